/*
 * Shows a grade-filtered list of writing-lesson entries and gates opening an entry on login and
 * membership state. During setup the grade list is built, and the stored grade (or the fallback)
 * is marked selected and requested. Each resume re-fetches the user info, which sets isVip and the
 * membership banner on the UI thread. Network callbacks parse JSON with Gson and post message
 * codes to mHandler, which refills the list shared with the adapter or logs out when the token is
 * lost. Picking a grade in the dialog updates the selection flags and requests the list again.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.LearWriteListAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.LearnWriteBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.custom.SourceGradeDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class LearnWriteListActivty extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Message codes posted from the network callbacks to mHandler; only TOKEN_LOST and
     * INT_LEARNWRITE_SUCCESS have a case there, so the other codes arrive and change nothing.
     */
    private static final int INT_STUDENT_SUCCESS = 113;//获取会员信息成功
    private static final int INT_STUDENT_FAULT = 114;//获取会员信息失败
    private static final int INT_LEARNWRITE_SUCCESS = 908;//获取学写作文列表成功
    private static final int INT_LEARNWRITE_FAULT = 909;//获取学写作文列表失败

    private static final int TOKEN_LOST = 15;//token失效

    RelativeLayout relative_parent;
    LinearLayout linear_grade;
    TextView tv_kaitonghuiyuan;
    TextView tv_grade;
    RecyclerView recyclerview;
    LinearLayout linear_learnwrite_no;

    /**
     * Written only inside setvipui's runOnUiThread block, and read by the item click callback to
     * choose between opening the detail screen and showing the non-member dialog.
     */
    boolean isVip = false;

    UserJavaBean userJavaBean;
    VipTypeBean vipTypeBean;
    LearnWriteBean learnWriteBean;

    /**
     * The adapter is constructed with this same list object, so its contents are refilled in place
     * rather than the field being reassigned.
     */
    List<LearnWriteBean.Data> l_learn = new ArrayList<>();
    List<ManyGradeBean> l_grade = new ArrayList<>();

    LearWriteListAdapter learWriteListAdapter;

    /**
     * The current grade name, sent as the filter of the list request; setup and the grade dialog
     * overwrite it.
     */
    String defaultgrade = "四年级";

    /**
     * Built with the no-argument constructor during field initialisation, so it posts to the
     * looper of the thread that creates the activity, letting network callbacks hand results back
     * to that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Status 10006 from the user-info request lands here: the progress dialog is
                // closed before the logout routine runs.
                case TOKEN_LOST:
                    dismissProgressDialog();
                    exitlogin();
                    break;

                case INT_LEARNWRITE_SUCCESS:
                    // learnWriteBean was assigned in the callback before this message was sent, so
                    // it holds the response that triggered it.
                    l_learn.clear();
                    l_learn.addAll(learnWriteBean.getData());
                    learWriteListAdapter.notifyDataSetChanged();
                    // The empty-state view replaces the list when a successful response carries
                    // zero entries.
                    if (l_learn.size() > 0) {
                        linear_learnwrite_no.setVisibility(View.GONE);
                    } else {
                        linear_learnwrite_no.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_learnwrite_list;
    }

    /**
     * Uses the fields bound in initViews, so those views must already be assigned; initgradeinfo
     * writes to tv_grade and starts the first list request.
     */
    @Override
    protected void setDate() {
        setHeadTitle("学写作文");
        setBackShow(true);
        initclick();
        initadapter();
        initgradeinfo();
    }


    private void initadapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        // position indexes l_learn, the same list the adapter renders.
        learWriteListAdapter = new LearWriteListAdapter(LearnWriteListActivty.this, l_learn, new LearWriteListAdapter.LearnWriteCallBack() {
            @Override
            public void setcallback(int position) {
                //详情
                if (TextUtils.isEmpty(PreferenceHelper.getInstance(LearnWriteListActivty.this).getToken())) {
                    // An empty stored token counts as logged out, so the user is sent to login
                    // before any membership check.
                    Intent intent = new Intent(LearnWriteListActivty.this, LoginActivty.class);
                    startActivity(intent);
                } else {
                    if (isVip) {
                        // The detail title joins the entry's name and title with a bullet, and the
                        // extras carry the entry id and the avatar from the last user-info
                        // response.
                        String titlename = l_learn.get(position).getName() + "•" + l_learn.get(position).getTitle();
                        Intent intent = new Intent(LearnWriteListActivty.this, LearnWriteDesActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("journalId", l_learn.get(position).getId());
                        bundle.putString("titlename", titlename);
                        bundle.putString("userAvatar", userJavaBean.getData().getAvatar());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        shownovipdialog();
                    }
                }
            }
        });
        recyclerview.setAdapter(learWriteListAdapter);
    }

    private void initclick() {
        tv_kaitonghuiyuan.setOnClickListener(this);
        linear_grade.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        relative_parent = findViewById(R.id.relative_parent);
        tv_kaitonghuiyuan = findViewById(R.id.tv_kaitonghuiyuan);
        linear_grade = findViewById(R.id.linear_grade);
        tv_grade = findViewById(R.id.tv_grade);
        recyclerview = findViewById(R.id.recyclerview);
        linear_learnwrite_no = findViewById(R.id.linear_learnwrite_no);
        // Runs after relative_parent is bound, because it reads and rewrites that view's layout
        // params.
        setparentjushang();
        tv_kaitonghuiyuan.setText(UIUtils.changeTextColor("星海会员免费查看全部内容，快来开通星海会员吧！开通会员", R.color.color_6f49fa, 23, 27));
    }

    /**
     * Pushes the content below the status bar by setting the top margin to the status bar height.
     * This assumes relative_parent's parent is a RelativeLayout, since the cast would fail
     * otherwise.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top=====" + top);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_kaitonghuiyuan:
                if (TextUtils.isEmpty(PreferenceHelper.getInstance(LearnWriteListActivty.this).getToken())) {
                    Intent intent = new Intent(LearnWriteListActivty.this, LoginActivty.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(LearnWriteListActivty.this, MemberBenefitsActivty.class);
                    startActivity(intent);
                }
                break;
            case R.id.linear_grade:
                // getLocationInWindow fills [x, y] of the grade button within the window.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                System.out.println("----->LocationInWindow" + location[0] + "-->y" + location[1]);

                // The value passed to the dialog is the button's vertical window coordinate plus
                // 20, for example y = 300 gives 320.
                int center_x = location[1] + 20;
                new SourceGradeDialog(LearnWriteListActivty.this, l_grade, center_x, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String grade) {
                        // Exactly one entry, the one whose name equals the chosen grade, ends up
                        // selected; defaultgrade takes that name.
                        for (int i = 0; i < l_grade.size(); i++) {
                            if (l_grade.get(i).getGradename().equals(grade)) {
                                l_grade.get(i).setIsselected(true);
                                defaultgrade = l_grade.get(i).getGradename();
                            } else {
                                l_grade.get(i).setIsselected(false);
                            }
                        }
                        tv_grade.setText(grade);
                        // Reloads the list for the newly chosen grade; the handler then replaces
                        // l_learn's contents.
                        getJournalList(defaultgrade);
                    }

                    @Override
                    public void dismissdialog() {

                    }
                }).show();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching user info on every resume keeps isVip and the banner current when the user
        // comes back from another screen, for example the membership screen.
        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String loginString) {
                // The VIP state is derived from the raw response before the user bean is parsed,
                // so the banner updates even if that parse later throws.
                vipTypeBean = getVipInfos(loginString);
                setvipui();
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(loginString, UserJavaBean.class);
                    if (userJavaBean != null) {
                        // Status 0 means success and 10006 means the token is lost; any other
                        // status, like a parse exception, is posted as a failure. A null bean
                        // posts nothing.
                        if (userJavaBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                } catch (Exception ex) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                //获取用户信息失败
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    /**
     * Any response without a resource VIP flag, including a null vipTypeBean, counts as not a
     * member and keeps the membership banner visible.
     */
    private void setvipui() {
        runOnUiThread(
                () -> {
                    if (vipTypeBean == null) {
                        isVip = false;
                        tv_kaitonghuiyuan.setVisibility(View.VISIBLE);
                    } else {
                        if (vipTypeBean.isResourceVip()) {
                            isVip = true;
                            tv_kaitonghuiyuan.setVisibility(View.GONE);
                        } else {
                            isVip = false;
                            tv_kaitonghuiyuan.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
    }

    /**
     * Replaces the field's initial empty list with the nine fixed grades, each starting unselected
     * with its name and a third code argument.
     */
    private void initgradeinfo() {
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("四年级", false, "3"));
        l_grade.add(new ManyGradeBean("五年级", false, "4"));
        l_grade.add(new ManyGradeBean("六年级", false, "5"));
        l_grade.add(new ManyGradeBean("七年级", false, "6"));
        l_grade.add(new ManyGradeBean("八年级", false, "7"));
        l_grade.add(new ManyGradeBean("九年级", false, "8"));
        l_grade.add(new ManyGradeBean("高一", false, "9"));
        l_grade.add(new ManyGradeBean("高二", false, "10"));
        l_grade.add(new ManyGradeBean("高三", false, "11"));

        // The grade stored in preferences wins. An empty value falls back to the first grade, so
        // the list request always gets a non-empty name.
        defaultgrade = PreferenceHelper.getInstance(LearnWriteListActivty.this).getAllgrade();
        if (TextUtils.isEmpty(defaultgrade)) {
            defaultgrade = "四年级";
        }

        // Matching ignores case. A stored name that matches no entry leaves every entry
        // unselected, but it is still shown and requested.
        if (!TextUtils.isEmpty(defaultgrade)) {
            for (int i = 0; i < l_grade.size(); i++) {
                if (defaultgrade.equalsIgnoreCase(l_grade.get(i).getGradename())) {
                    l_grade.get(i).setIsselected(true);
                } else {
                    l_grade.get(i).setIsselected(false);
                }
            }
        }
        tv_grade.setText(defaultgrade);
        getJournalList(defaultgrade);
    }

    /**
     * The parameter shadows the field of the same name; the request sends the token, an empty
     * second argument and the grade name.
     */
    private void getJournalList(String defaultgrade) {
        //按年级获取学写作文列表
        OkHttptool.getJudgeJournalList(PreferenceHelper.getInstance(this).getToken(), "", defaultgrade, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String sourceloginString) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("学写作文的列表信息=====", sourceloginString);
                try {
                    learnWriteBean = gson.fromJson(sourceloginString, LearnWriteBean.class);
                    if (learnWriteBean != null) {
                        // Only status 0 counts as success. A null result, any other status, a
                        // parse exception or a transport failure all post INT_LEARNWRITE_FAULT,
                        // which leaves the current list unchanged.
                        if (learnWriteBean.getStatus() == 0) {
                            //返回数据成功
                            mHandler.sendEmptyMessage(INT_LEARNWRITE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                    }
                } catch (Exception ex) {
                    LogUtils.d(ex.toString());
                    mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
            }
        });
    }

}
