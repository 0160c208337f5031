/*
 * Looks up a user by account, shows the result, and can send a friend request or open that user's
 * detail screen. The search button copies the input into keyword, and getnotifyinfo sends it
 * through OkHttptool with the stored token and own account. The reply is parsed into
 * searchfriendBean and reported to mHandler as a message code. mHandler dismisses the progress
 * dialog, switches between the no-result and result layouts, and calls setuserinfo on success. The
 * detail click and addf both read searchfriendBean, so they act on the latest search reply; addf
 * keeps its own reply in addfcallbean for the failure toast.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.stbean.SearchfriendBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class SpaceSearchfriendActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes for mHandler, paired as success and failure per request: the NOTIFY pair
     * reports the search and the ADDF pair reports the friend request.
     */
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    public static final int INT_NOTIFY_SUCCESS = 2;
    private static final int INT_NOTIFY_FAULT = 3;
    public static final int INT_ADDF_SUCCESS = 4;
    private static final int INT_ADDF_FAULT = 5;

    ImageView imageView_back, img_head, img_del;
    TextView right_btn, tv_name, tv_school, tv_grade, tv_addfriend, tv_zhiwu, tv_zhiwei;
    LinearLayout linear_result_no, linear_resule, linear_frienddes;
    int page = 1;
    int rows = 10;
    SearchfriendBean searchfriendBean;
    /**
     * Reply to the last friend request, read by mHandler to choose the failure text.
     */
    JavaCallBean addfcallbean;//添加好友的返回实体
    EditText edit_user_name;
    SearchView searchView;

    /**
     * Filled from edit_user_name only when the search button is pressed, not while typing.
     */
    public String keyword = "";//查找的关键词

    @Override
    protected void setDate() {

        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        getIntent().getExtras();
        imageView_back = findViewById(R.id.imageView_back);
        searchView = findViewById(R.id.searchView);
        right_btn = findViewById(R.id.right_btn);
        linear_result_no = findViewById(R.id.linear_result_no);
        linear_resule = findViewById(R.id.linear_resule);
        linear_frienddes = findViewById(R.id.linear_frienddes);

        img_head = findViewById(R.id.img_head);
        tv_name = findViewById(R.id.tv_name);
        tv_zhiwei = findViewById(R.id.tv_zhiwei);
        tv_school = findViewById(R.id.tv_school);
        tv_grade = findViewById(R.id.tv_grade);
        tv_addfriend = findViewById(R.id.tv_addfriend);
        tv_zhiwu = findViewById(R.id.tv_zhiwu);
        edit_user_name = findViewById(R.id.edit_user_name);
        img_del = findViewById(R.id.img_del);


        initsearch();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_spacesearchfriend;
    }

    private void initclick() {
        imageView_back.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        linear_frienddes.setOnClickListener(this);
        tv_addfriend.setOnClickListener(this);
        img_del.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.right_btn) {
            // The text is taken exactly as typed, spaces included; an empty field is stopped
            // inside getnotifyinfo.
            keyword=edit_user_name.getText().toString();
            getnotifyinfo();

        } else if (id == R.id.img_del) {//清除输入内容
            // Setting empty text also fires the TextWatcher, which hides img_del again.
            edit_user_name.setText("");

        } else if (id == R.id.imageView_back) {
            finish();

        } else if (id == R.id.linear_frienddes) {
            // Opens the detail screen with the found user's account and friend type, with
            // isfromsearch set to true. It reads searchfriendBean.getData() without a check, so a
            // parsed search reply with data must already be held.
            String account=searchfriendBean.getData().getAccount();//账号
            String type=searchfriendBean.getData().getFriendType();
            Intent intent = new Intent();
            intent.setClass(this, FriendDesActivty.class);
            Bundle bundle = new Bundle();
            bundle.putString("account", account);
            bundle.putString("type", type);
            bundle.putBoolean("isfromsearch",true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.tv_addfriend) {
           // addf does nothing unless a search reply with data is held.
           addf();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initsearch() {
        try {
            // The SearchView's inner text field is found through the framework id
            // android:id/search_src_text. If that lookup finds nothing, the calls below throw and
            // the catch only logs, leaving the default styling.
            int identifier = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView mTextView = searchView.findViewById(identifier);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mTextView.setTextColor(getResources().getColor(R.color.color_acb9b7));
            mTextView.setHintTextColor(getResources().getColor(R.color.color_999999));
        } catch (Exception e) {
            LogUtils.d("设置 searchview 内容=" + e.toString());
        }


        edit_user_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's space, so the input does not shift
                // when the icon appears or disappears.
                if (TextUtils.isEmpty(s)) {
                    img_del.setVisibility(View.INVISIBLE);
                } else {
                    img_del.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable s) {

            }


        });


    }

    private void getnotifyinfo() {
        // An empty keyword only shows a toast; no request is made and no progress dialog opens.
        if(TextUtils.isEmpty(keyword)){
            ToastUtils.toast(this, "请输入账号搜索");
        }else {
            showProgressDialog(" 信息获取中...");
            String token = PreferenceHelper.getInstance(this).getToken();
            LogUtils.d("token===" + token);
            // The arguments are the token, the logged-in account, then the searched keyword. The
            // callback only parses the reply and posts codes; all view changes happen in mHandler.
            OkHttptool.getsearchfriend(token, PreferenceHelper.getInstance(this).getAccountname(), keyword, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String string) {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("获取列表信息====" + string);
                    //首先判断是否符合json格式
                    try {
                        // If parsing throws, searchfriendBean keeps the previous search's value,
                        // so the failure toast can show that earlier message.
                        searchfriendBean = gson.fromJson(string, SearchfriendBean.class);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        return;
                    }
                    if (searchfriendBean != null) {
                        // Only status 0 counts as success. Any other status, a null parse result,
                        // or onFailed all end in INT_NOTIFY_FAULT.
                        if (searchfriendBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                }

                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            });

        }

    }

    //设置获取的好友信息
    private void setuserinfo() {
        // getData(), getFriendType() and getInfo() are read without null checks, so the reply must
        // contain all three.
        SearchfriendBean.Data data = searchfriendBean.getData();
        Glide.with(this).load(data.getAvatar())
                .error(R.drawable.img_person_head)
                .circleCrop()
                .into(img_head);
        tv_name.setText(data.getNickName());

        //备注职位信息
        String string_data = "";
        String split_zhi = " ";
        // Friend type "1" joins entries with "、" and is labelled 老师 with a 职务 prefix; any other
        // type joins with a space and is labelled 同学 with a 班级 prefix.
        if (data.getFriendType().equalsIgnoreCase("1")) {
            split_zhi = "、";

        } else {
            split_zhi = " ";
        }
        //拼接备注的职位信息
        for (int i = 0; i < data.getInfo().size(); i++) {
            if(TextUtils.isEmpty(string_data)){//第一次添加
                if(!TextUtils.isEmpty(data.getInfo().get(i))){//非空添加
                    string_data = data.getInfo().get(i);
                }

            }else{//不是第一次添加了

                if(!TextUtils.isEmpty(data.getInfo().get(i))){//添加非空
                    string_data = string_data + split_zhi + data.getInfo().get(i);
                }

            }


        }

        tv_zhiwu.setText(string_data);


        //老师还是同学
        if (data.getFriendType().equalsIgnoreCase("1")) {//老师
            tv_zhiwei.setText("老师");
            tv_zhiwu.setText("职务：" + string_data);
        } else {//同学
            tv_zhiwei.setText("同学");
            tv_zhiwu.setText("班级：" + string_data);

        }

        //职业信息为空就隐藏
        if (TextUtils.isEmpty(string_data)) {
            tv_zhiwu.setVisibility(View.GONE);
        } else {
            tv_zhiwu.setVisibility(View.VISIBLE);
        }

        try {
            // The first two info entries go to school and grade. With fewer than two entries, get
            // throws and both views are hidden, even when the first was already set.
            tv_school.setText(data.getInfo().get(0));
            tv_grade.setText(data.getInfo().get(1));
        } catch (Exception e) {
            LogUtils.d(e.toString());
            tv_school.setVisibility(View.GONE);
            tv_grade.setVisibility(View.GONE);

        }



        //如果是好友就不显示加为好友了，不是好友就显示添加
        if (data.isFriend()) {
            tv_addfriend.setVisibility(View.GONE);
        } else {
            tv_addfriend.setVisibility(View.VISIBLE);
        }


    }

    private void addf() {
        if (searchfriendBean != null) {
            if (searchfriendBean.getData() != null) {
                showProgressDialog(" 信息获取中...");
                String token = PreferenceHelper.getInstance(this).getToken();
                LogUtils.d("token===" + token);
                // Sends own account, the found account and its friend type. The reply is judged
                // like the search: only status 0 is success.
                OkHttptool.getaddfr(token, PreferenceHelper.getInstance(this).getAccountname(), searchfriendBean.getData().getAccount(), searchfriendBean.getData().getFriendType(), new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.e("好友详情====", string);
                        //首先判断是否符合json格式
                        try {
                            addfcallbean = gson.fromJson(string, JavaCallBean.class);
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                            return;
                        }
                        if (addfcallbean != null) {
                            if (addfcallbean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_ADDF_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                        }

                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_ADDF_FAULT);
                    }
                });
            }
        }

    }

    /**
     * Built with the no-argument constructor while the activity is being created, so it runs on
     * the main thread's looper. That is what lets codes posted from the network callbacks update
     * views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_SUCCESS:

                    dismissProgressDialog();
                    break;
                case INT_WRONG_FAULT:

                    dismissProgressDialog();
                    ToastUtils.toast(SpaceSearchfriendActivity.this, "没有更多内容了！");
                    break;

                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    linear_result_no.setVisibility(View.GONE);
                    linear_resule.setVisibility(View.VISIBLE);
                    setuserinfo();

                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    //没有结果就显示
                    linear_result_no.setVisibility(View.VISIBLE);
                    linear_resule.setVisibility(View.GONE);
                    // The toast uses the message from searchfriendBean when one is present,
                    // otherwise a fixed fallback.
                    String msgContent = searchfriendBean != null&&!TextUtils.isEmpty(searchfriendBean.getMsg())?searchfriendBean.getMsg():"没有更多数据！";

                    ToastUtils.toast(SpaceSearchfriendActivity.this, msgContent);
                    break;

                case INT_ADDF_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(SpaceSearchfriendActivity.this, "发送添加好友成功");

                    break;
                case INT_ADDF_FAULT:
                    dismissProgressDialog();
                    // Same rule with addfcallbean, falling back to the fixed add-failed text.
                    String tip = addfcallbean!=null&&!TextUtils.isEmpty(addfcallbean.getMsg()) ?addfcallbean.getMsg():"添加失败！";

                    ToastUtils.toast(SpaceSearchfriendActivity.this, tip);
                    break;

            }

        }

    };
}
