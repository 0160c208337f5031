/*
 * Displays one practice question together with its history of essay submissions, their score and a
 * collect state, all keyed by the titleId extra. Three server reads feed the screen: the practice
 * question is fetched once from setDate, while the history list and the collect status are fetched
 * again on every onResume. Each network callback only parses the JSON into a field and posts a
 * success or fault code to mHandler. The handler dismisses the progress dialog, then updates the
 * views, the adapter and a local Room record. A tap on a history row opens a detail screen chosen
 * by that row's correction channel, and the collect icon toggles the status loaded by the latest
 * status read.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TuijianlianxiHistorySecondAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CallBackBean;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.bean.CollectPracticeDesBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the parsed response of each request in a field, so that click handlers and mHandler can
 * read the latest data after the callback has returned.
 */
public class TuijianlianxitiCollectDesActivty extends BaseActivity implements View.OnClickListener {
    private TextView tv_fenshu, tv_content, tv_username, tv_grade, tv_tojiexi;
    private ImageView img_more, img_collect, img_user_head;
    /**
     * titleId keys every server call on this screen; userid is compared with the logged-in
     * student's id; practiceId is only forwarded to two of the detail screens.
     */
    private String titleId;
    private String userid;
    private String practiceId;
    private CallBackBean callBackBean;
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;
    private CollectPracticeDesBean collectPracticeDesBean;
    /**
     * Set by setmydata and forwarded as the ismine extra to the detail screens for channels 4, 9
     * and 2.
     */
    private boolean ismine = false;
    private ChinesePigaiDesInfoBean chinesePigaiInfoBean;
    int page = 1;
    int rows = 10;
    private RecyclerView mRecyclerView;
    TuijianlianxiHistorySecondAdapter chinesePigaiListAdapter;
    /**
     * Starts empty, so the list shows no rows until the history read succeeds. getnotifyinfo then
     * replaces this reference with the parsed list, which is why the handler passes the list to
     * the adapter again instead of only notifying it.
     */
    private List<ChinesePigaiDesInfoBean.Data.History> l_pigailist = new ArrayList<>();

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tuijianlianxi_collect_des_des;
    }

    @Override
    protected void initViews() {
        // Each extra defaults to an empty string when absent, so the later equality check and
        // requests get "" rather than null.
        Bundle zhairuMessage = this.getIntent().getExtras();
        titleId = zhairuMessage.getString("titleId", "");
        userid = zhairuMessage.getString("userid", "");
        practiceId = zhairuMessage.getString("practiceId", "");
        tv_fenshu = findViewById(R.id.tv_fenshu);
        tv_content = findViewById(R.id.tv_content);
        img_more = findViewById(R.id.img_more);
        img_collect = findViewById(R.id.img_collect);
        img_user_head = findViewById(R.id.img_user_head);
        tv_username = findViewById(R.id.tv_username);
        tv_grade = findViewById(R.id.tv_grade);
        tv_tojiexi = findViewById(R.id.tv_tojiexi);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        chinesePigaiListAdapter = new TuijianlianxiHistorySecondAdapter(this, l_pigailist);
        chinesePigaiListAdapter.setPigaiCallBack(new TuijianlianxiHistorySecondAdapter.PigaiCallBack() {
            @Override
            public void jixupigai(int po) {
                Intent intent = new Intent();
                intent.setClass(TuijianlianxitiCollectDesActivty.this, CewenwangxiezuowenActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("zuowenid", l_pigailist.get(po).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void pigaides(int po) {
                Intent intent = new Intent();
                String channel = l_pigailist.get(po).getCorrectChannel();
                if (channel.equalsIgnoreCase("4") || channel.equalsIgnoreCase("9")) {
                    intent.setClass(TuijianlianxitiCollectDesActivty.this, YoudaoPingfenDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(po).getId());
                    bundle.putBoolean("ismine", ismine);
                    bundle.putString("practiceId", practiceId);
                    // The title is read from the history response object, not from the row.
                    bundle.putString("titlename", chinesePigaiInfoBean.getData().getContent().getTitle());
                    bundle.putString("content_num", l_pigailist.get(po).getWordCount());
                    bundle.putString("status", l_pigailist.get(po).getHasContribute());
                    bundle.putString("channel", channel);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (channel.equalsIgnoreCase("2")) {
                    intent.setClass(TuijianlianxitiCollectDesActivty.this, CewenwangDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(po).getId());
                    bundle.putBoolean("ismine", ismine);
                    bundle.putString("practiceId", practiceId);
                    bundle.putString("status", l_pigailist.get(po).getHasContribute());
                    bundle.putString("grade", l_pigailist.get(po).getGrade());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (channel.equalsIgnoreCase("5") || channel.equalsIgnoreCase("6") || channel.equalsIgnoreCase("7")) {
                    intent.setClass(TuijianlianxitiCollectDesActivty.this, ZhenrenpigaiDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(po).getId());
                    bundle.putString("status", l_pigailist.get(po).getHasContribute());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (channel.equalsIgnoreCase("8")) {
                    // Channel 8 gets the same extras as channels 4 and 9 except ownership and
                    // practiceId.
                    intent.setClass(TuijianlianxitiCollectDesActivty.this, YoudaoPingfenDesYTJActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(po).getId());
                    bundle.putString("titlename", chinesePigaiInfoBean.getData().getContent().getTitle());
                    bundle.putString("content_num", l_pigailist.get(po).getWordCount());
                    bundle.putString("status", l_pigailist.get(po).getHasContribute());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // Any other channel value, including an empty one, only writes a log line and
                    // opens nothing.
                    LogUtils.d("无渠道信息");
                }
            }

            @Override
            public void lookpic(int po) {
                // Previews every non-empty image URL of the tapped row, starting at the first
                // image.
                String[] imgurlList = l_pigailist.get(po).getImgUrl();
                showonepiclistforadapter(imgurlList);
            }
        });
        mRecyclerView.setAdapter(chinesePigaiListAdapter);
        initupdataadapter();
    }

    @Override
    protected void setDate() {
        // Collect visibility and the practice question are set only once, here. The history list
        // and the collect state are left to onResume, so they refresh each time the screen returns
        // to the front.
        setBackShow(true);
        setHeadTitle("作文详情");
        initclick();
        setmydata();
        getlianxides();
    }

    private void setmydata() {
        // When the stored student id equals the essay owner's id, the collect icon becomes
        // INVISIBLE, which keeps its space but takes no taps, so a student's own essay cannot be
        // collected here.
        if (PreferenceHelper.getInstance(this).getStuid().equalsIgnoreCase(userid)) {
            img_collect.setVisibility(View.INVISIBLE);
            ismine = true;
        } else {
            img_collect.setVisibility(View.VISIBLE);
            ismine = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both reads run on every resume. Changes made on a detail screen, such as new history
        // rows or a changed collect state, therefore show up when the user comes back.
        getnotifyinfo();
        getcollectstatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void initclick() {
        img_collect.setOnClickListener(this);
        img_more.setOnClickListener(this);
        tv_tojiexi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_collect:
                setcollectstatus();
                break;
            case R.id.img_more:
                // Expands the question text to up to 100 lines and removes the expand button, so
                // expanding happens only once per screen.
                tv_content.setMaxLines(100);
                img_more.setVisibility(View.GONE);
                break;
            case R.id.tv_tojiexi:
                // Ignores the tap until the practice read has produced data, because every extra
                // below comes from that response.
                if (collectPracticeDesBean == null || collectPracticeDesBean.getData() == null) {
                    break;
                }
                intent = new Intent(this, TuijianlianxiliwenandjiexiActivty.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("subject", "语文");
                // Both id and practiceId carry the practice question's own id, not the practiceId
                // extra this screen received.
                mBundle.putString("id", collectPracticeDesBean.getData().getPracticeQuestion().getId() + "");
                mBundle.putString("practiceId", collectPracticeDesBean.getData().getPracticeQuestion().getId() + "");
                String lianxigrade = "";
                // Maps the grade name to a starting grade. A name containing 高 gives 高一 and one
                // containing 初 gives 初一; the 初 check runs second, so it wins if both characters
                // appear. Any other name, for example one with neither character, is passed on
                // unchanged.
                if (collectPracticeDesBean.getData().getPracticeQuestion().getGradeName().contains("高")) {
                    lianxigrade = "高一";
                }
                if (collectPracticeDesBean.getData().getPracticeQuestion().getGradeName().contains("初")) {
                    lianxigrade = "初一";
                }

                mBundle.putString("lianxigrade", TextUtils.isEmpty(lianxigrade) ? collectPracticeDesBean.getData().getPracticeQuestion().getGradeName() : lianxigrade);
                mBundle.putString("lianxitheme", "文体不限");
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void showonepiclistforadapter(String[] pisc) {
        List<String> oplist = new ArrayList<>();
        // Drops null or empty URLs, so the preview only receives real image addresses.
        for (int i = 0; i < pisc.length; i++) {
            if (!TextUtils.isEmpty(pisc[i])) {
                oplist.add(pisc[i]);
            }
        }
        List<UserViewInfo> dolist = new ArrayList<>();
        for (int i = 0; i < oplist.size(); i++) {
            if (!TextUtils.isEmpty(oplist.get(i))) {
                dolist.add(new UserViewInfo(oplist.get(i)));
            }
        }
        // Opens the image preview at index 0 with a numeric page indicator, single-tap dismissal
        // and drag enabled.
        GPreviewBuilder.from(this)
                .setData(dolist)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    /**
     * Codes come in pairs, one pair per request: the even value marks success and the next odd
     * value marks a fault.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_COLLECT_SUCCESS = 2;
    private static final int INT_COLLECT_FAULT = 3;
    public static final int INT_COLLECT_SET_SUCCESS = 4;
    private static final int INT_COLLECT_SET_FAULT = 5;
    public static final int INT_TUIJIANLIXNXIDES_SUCCESS = 6;
    private static final int INT_TUIJIANLIXNXIDES_FAULT = 7;


    private void getnotifyinfo() {
        // The dialog stays up until mHandler handles either result of this read.
        showProgressDialog(" 信息获取中...");
        OkHttptool.getchinesehistory(PreferenceHelper.getInstance(this).getToken(), titleId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取详情数据====" + result);
                try {
                    chinesePigaiInfoBean = gson.fromJson(result, ChinesePigaiDesInfoBean.class);
                    // Status 0 is success. Any other status, a null parse result or a parse
                    // exception is reported as a fault, and the current list is kept.
                    if (chinesePigaiInfoBean != null && chinesePigaiInfoBean.getStatus() == 0) {
                        l_pigailist.clear();
                        // Points the field at the parsed list instead of copying into the old one,
                        // so the adapter still holds the previous object until the handler calls
                        // setdata.
                        l_pigailist = chinesePigaiInfoBean.getData().getHistoryList();
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    private void getlianxides() {
        // Runs once per screen, from setDate. Its success code makes the handler fill the author,
        // grade line, avatar and question text.
        OkHttptool.getcollectlianxides(PreferenceHelper.getInstance(this).getToken(), titleId, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取收藏的推荐联系的详情数据====" + result);
                try {
                    collectPracticeDesBean = gson.fromJson(result, CollectPracticeDesBean.class);
                    if (collectPracticeDesBean != null && collectPracticeDesBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_TUIJIANLIXNXIDES_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_TUIJIANLIXNXIDES_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_TUIJIANLIXNXIDES_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TUIJIANLIXNXIDES_FAULT);
            }
        });
    }

    private void getcollectstatus() {
        // The status data is an integer where 1 means collected. The parsed bean is kept so that
        // setcollectstatus can choose the action and setcollectinfo can pick the icon.
        OkHttptool.gettuijianlianxicollectstatus(PreferenceHelper.getInstance(this).getToken(), titleId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取收藏状态信息====" + result);
                try {
                    tuijianlianxiCollectStutusBean = gson.fromJson(result, TuijianlianxiCollectStutusBean.class);
                    if (tuijianlianxiCollectStutusBean != null && tuijianlianxiCollectStutusBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
            }
        });
    }

    private void setcollectstatus() {
        if (tuijianlianxiCollectStutusBean == null || tuijianlianxiCollectStutusBean.getData() == null) {
            return;
        }
        showProgressDialog("收藏中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        // The collect endpoint takes a rank: "1" adds the collection when the current status is 0,
        // and "-1" removes it otherwise. It reads the status that getcollectstatus loaded in
        // onResume, so a tap does nothing until that response has arrived.
        String rank = tuijianlianxiCollectStutusBean.getData() == 0 ? "1" : "-1";
        OkHttptool.settuijianlianxicollectstatus(token, titleId, rank, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置收藏状态信息====" + result);
                try {
                    // Only the response status is checked. On success the handler flips the local
                    // status itself instead of reading it from the server again.
                    callBackBean = gson.fromJson(result, CallBackBean.class);
                    if (callBackBean != null && callBackBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SET_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_SET_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_COLLECT_SET_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_SET_FAULT);
            }
        });
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and can
     * touch views no matter which thread the network callback used.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS: {
                    dismissProgressDialog();
                    // The local record is written before the adapter and score view are refreshed,
                    // all from the same parsed history response.
                    setroomdata();
                    chinesePigaiListAdapter.setdata(l_pigailist);
                    chinesePigaiListAdapter.notifyDataSetChanged();
                    setuidata();
                    break;
                }
                case INT_NOTIFY_FAULT: {
                    dismissProgressDialog();
                    break;
                }
                case INT_COLLECT_SUCCESS: {
                    dismissProgressDialog();
                    setcollectinfo();
                    break;
                }
                case INT_COLLECT_FAULT: {
                    dismissProgressDialog();
                    break;
                }
                case INT_COLLECT_SET_SUCCESS: {
                    dismissProgressDialog();
                    // Flips the cached status: 0 becomes 1 with the 收藏成功 toast, and any other
                    // value becomes 0 with the cancel toast. The icon is then redrawn to match.
                    if (tuijianlianxiCollectStutusBean.getData() == 0) {
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(TuijianlianxitiCollectDesActivty.this, "收藏成功");
                    } else {
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(TuijianlianxitiCollectDesActivty.this, "取消收藏成功");
                    }
                    setcollectinfo();
                    break;
                }
                case INT_COLLECT_SET_FAULT: {
                    dismissProgressDialog();
                    break;
                }

                case INT_TUIJIANLIXNXIDES_SUCCESS: {
                    dismissProgressDialog();
                    setlianxiinfo();
                    break;
                }
                case INT_TUIJIANLIXNXIDES_FAULT: {
                    dismissProgressDialog();
                    break;
                }
            }
        }
    };

    private void setcollectinfo() {
        // Only a status of exactly 1 shows the selected icon; 0 and any other value show the
        // unselected one.
        if (tuijianlianxiCollectStutusBean.getData() == 1) {
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    private void setuidata() {
        ChinesePigaiDesInfoBean.Data.Content content = chinesePigaiInfoBean.getData().getContent();
        // Appends 分 to the score string; for example, "85" is shown as 85分.
        tv_fenshu.setText(content.getScore() + "分");
    }

    /**
     * 将分数和批改次数保存到本地数据库
     */
    private void setroomdata() {
        // assessCount arrives as a string and must parse as a decimal integer, otherwise
        // Integer.parseInt throws a NumberFormatException here.
        int pnum = Integer.parseInt(chinesePigaiInfoBean.getData().getContent().getAssessCount());
        String fensu = chinesePigaiInfoBean.getData().getContent().getScore();//分数
        String serialNo = chinesePigaiInfoBean.getData().getContent().getSerialNo();
        ZuowenDataBase db = ZuowenDataBase.getDatabase(this);
        // Local records are looked up by the essay's serialNo. A new serialNo gets a fresh row
        // holding the score, the count and false.
        ZuowenBean zuowenBean = db.zuowenDataBeanDao().loadzuowenno(serialNo);
        if (zuowenBean == null) {
            ZuowenBean newZuowenBean = new ZuowenBean(serialNo, fensu, pnum, false);
            db.zuowenDataBeanDao().insertzuowendatabean(newZuowenBean);
        } else {
            // For a known serialNo only the count changes; the stored score is kept, and the row
            // is written back through the same insert call.
            zuowenBean.setPnum(pnum);
            db.zuowenDataBeanDao().insertzuowendatabean(zuowenBean);
        }
    }


    private void setlianxiinfo() {
        try {
            // Wrapped in try so that a missing field in the practice response only writes a log
            // line and leaves the rest of the screen as it is.
            CollectPracticeDesBean.DataBean.PracticeQuestionBean practiceQuestion = collectPracticeDesBean.getData().getPracticeQuestion();
            tv_username.setText(collectPracticeDesBean.getData().getUserName());
            tv_grade.setText(practiceQuestion.getGradeName() + " | " + practiceQuestion.getThemeName() + " | " + practiceQuestion.getWordRequire() + "字");
            // The default head image covers loading, a failed load and a null avatar URL, and
            // every loaded avatar is cropped to a circle.
            Glide.with(this).load(collectPracticeDesBean.getData().getAvatar())
                    .error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head)
                    .fallback(R.drawable.img_person_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(img_user_head);
            // Turns the HTML question into plain text first, then removes the 【题文】 marker, so
            // markup never reaches the text view.
            String content = Html.fromHtml(practiceQuestion.getDataTitle()).toString().replace("【题文】", "");
            tv_content.setText(content);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

    }


    private void initupdataadapter() {

    }
}
