/*
 * Shows one recommended-practice essay, with its text, score and revision count, and the list of
 * its graded submissions. The viewer can favourite it, or, when the viewer is its author, switch
 * it public or private and submit a graded version. Each server call goes through OkHttptool with
 * the stored token, parses the JSON with Gson inside its callback and posts a what-code to
 * mHandler, which then updates fields, views and adapters. On every resume the submission
 * threshold is fetched first if it is not yet held, and that result, success or failure, starts
 * the history fetch; the favourite status is fetched alongside. The history response is also
 * written to the local database through ZuowenDataBase, keyed by the essay's serial number.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TuijianlianxiHistoryMineSecondAdapter;
import com.sylenex.nhstudent.adapter.TuijianlianxiHistorySecondAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CallBackBean;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TougaoGuizeforDesDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐练习题的历史列表
 */
public class TuijianlianxitiHistoryActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes for mHandler come in success/fault pairs, one pair per server call below, and
     * each callback posts exactly one code of its pair so the handler always gets to dismiss the
     * progress dialog.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;  //获取信息成功
    private static final int INT_NOTIFY_FAULT = 1;   //获取信息失败
    public static final int INT_COLLECT_SUCCESS = 2;  //获取收藏状态信息成功
    private static final int INT_COLLECT_FAULT = 3;   //获取收藏状态信息失败
    public static final int INT_COLLECT_SET_SUCCESS = 4;  //设置收藏状态信息成功
    private static final int INT_COLLECT_SET_FAULT = 5;   //设置收藏状态信息失败
    public static final int INT_PUBILC_SET_SUCCESS = 6;  //设置公开状态信息成功
    private static final int INT_PUBLIC_SET_FAULT = 7;   //设置公开状态信息失败
    private static final int INT_YUZHI_SUCCESS = 8;  //获取投稿阈值信息成功
    public static final int INT_YUZHI_FAULT = 9;   //获取投稿阈值信息失败
    private static final int INT_TOUGAO_SUCCESS = 10;  //投稿信息成功
    public static final int INT_TOUGAO_FAULT = 11;   //投稿信息失败

    /**
     * Passed as the "titleId" extra; it identifies the essay for the history, favourite-status and
     * favourite-set requests.
     */
    private String titleId;
    private String userid;
    private String practiceId; // 练习ID
    /**
     * Last parsed history response; setuidata, setroomdata and the detail-screen launchers all
     * read its content, so they may only run after a successful history fetch.
     */
    private ChinesePigaiDesInfoBean chinesePigaiInfoBean;
    /**
     * Replaced, not refilled, by each successful history fetch, so an adapter only sees new rows
     * after the handler passes this list to setdata.
     */
    private List<ChinesePigaiDesInfoBean.Data.History> l_pigailist = new ArrayList<>();
    TuijianlianxiHistoryMineSecondAdapter tuijianlianxiHistoryMineAdapter;
    TuijianlianxiHistorySecondAdapter chinesePigaiListAdapter;
    /**
     * Stays null until the first favourite-status response parses; setcollectstatus ignores clicks
     * until then, and its data field is flipped locally after each successful set.
     */
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;
    private CallBackBean callBackBean;
    private TextView tv_title;//作文题目
    private TextView tv_pigai_num;  //批改场次
    private TextView tv_createtime; //作文创建时间
    private TextView tv_fenshu;  //作文分数
    private TextView tv_content; //作文内容
    private ImageView img_more;  //更多信息
    private ImageView img_collect; //收藏图标
    private LinearLayout linear_public; //是否公开
    private ImageView img_public; // 公开信息图标
    private RecyclerView mRecyclerView;
    /**
     * Decided once in setmydata and never changed afterwards; it chooses the adapter, the visible
     * controls and the extras passed to detail screens.
     */
    private boolean ismine = false;
    int page = 1;                           //页码
    int rows = 10;                          //每页数量
    /**
     * Holds the value the next public-status request sends, which is the opposite of what the icon
     * currently shows; setuidata sets it from the server and each successful request flips it.
     */
    private String status_public = "1";   //0 不公开  1  公开

    //用作于投稿操作
    JavaCallBean yuzhicallback;
    JavaCallBean tougaocallback;
    /**
     * Threshold shown in the submission dialog; it keeps this default until a threshold response
     * succeeds and replaces it with the server's data string.
     */
    String fenshu = "90";
    /**
     * Row index of the pending submission, written on the tap and read again by tougao and by the
     * success handler, so both refer to the row tapped last.
     */
    int tougaoposition = 0;



    /**
     * Created during activity construction, so it runs on the main thread and is where network
     * results, delivered in callbacks, are turned into view changes.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // Caches the score and revision count before the lists are refreshed; this
                    // needs chinesePigaiInfoBean, which the success path has just set.
                    setroomdata();
                    // For the owner's view, eligibility flags are computed before the data is
                    // handed to the adapter when a threshold has arrived, so the submit buttons
                    // show the current threshold.
                    if (ismine) {
                        if (yuzhicallback != null) {
                            setmypigailistinfo();
                        }
                        tuijianlianxiHistoryMineAdapter.setdata(l_pigailist);
                        tuijianlianxiHistoryMineAdapter.notifyDataSetChanged();
                    } else {
                        chinesePigaiListAdapter.setdata(l_pigailist);
                        chinesePigaiListAdapter.notifyDataSetChanged();
                    }
                    setuidata();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo();
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_COLLECT_SET_SUCCESS:
                    dismissProgressDialog();
                    // The request was sent as the inverse of this value, so the local state is
                    // flipped to match instead of being fetched again: 0 becomes 1 with the
                    // "favourited" toast, anything else becomes 0.
                    if (tuijianlianxiCollectStutusBean.getData() == 0) {
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(TuijianlianxitiHistoryActivty.this, "收藏成功");
                    } else {
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(TuijianlianxitiHistoryActivty.this, "取消收藏成功");
                    }
                    setcollectinfo();
                    break;
                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_PUBILC_SET_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(TuijianlianxitiHistoryActivty.this, "设置成功");
                    // A "0" just sent means the essay is now private, so the unselected icon is
                    // shown and the next request will send "1"; otherwise the reverse.
                    if (status_public.equalsIgnoreCase("0")) {
                        img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_select);
                        status_public = "1";
                    } else {
                        img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_selected);
                        status_public = "0";
                    }
                    break;
                case INT_PUBLIC_SET_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_YUZHI_SUCCESS:
                    dismissProgressDialog();
                    // The threshold string is kept for the submission dialog; setmypigailistinfo
                    // parses it again from yuzhicallback, and the history fetch follows so rows
                    // are flagged against it.
                    String data = yuzhicallback.getData();
                    fenshu = data;
                    getnotifyinfo();
                    break;
                case INT_YUZHI_FAULT:
                    dismissProgressDialog();
                    // Clearing the bean makes the history handler skip eligibility flags and makes
                    // the next onResume request the threshold again; the history still loads.
                    yuzhicallback = null;
                    getnotifyinfo();
                    break;

                case INT_TOUGAO_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(TuijianlianxitiHistoryActivty.this,"投稿成功");
                    // Marking the row locally means a second tap on it hits the "already
                    // submitted" check without reloading the history.
                    l_pigailist.get(tougaoposition).setHasContribute("1");
                    tuijianlianxiHistoryMineAdapter.notifyItemChanged(tougaoposition);
                    break;
                case INT_TOUGAO_FAULT:
                    dismissProgressDialog();
                    // The server's message is preferred when the response parsed and carried one;
                    // a parse or network failure leaves tougaocallback as it was from an earlier
                    // attempt or null.
                    String string="投稿异常，请稍后重试";
                    if (tougaocallback!=null&&!TextUtils.isEmpty(tougaocallback.getMsg())){
                        string=tougaocallback.getMsg();
                    }
                    ToastUtils.toast(TuijianlianxitiHistoryActivty.this,string);
                    break;



                default:
                    break;
            }
        }
    };

    /**
     * Fills the header views from the history response's content and, for a practice, the
     * public-status icon.
     */
    private void setuidata() {
        ChinesePigaiDesInfoBean.Data.Content content = chinesePigaiInfoBean.getData().getContent();
        tv_createtime.setText(content.getCreateTime());
        tv_title.setText(content.getTitle());
        tv_pigai_num.setText(content.getAssessCount() + "次修改");
        tv_fenshu.setText(content.getScore() + "分");
        String content1 = content.getContent();
        // Every ASCII space is removed, then each line gets an eight-space indent and a trailing
        // newline; e.g. "ab c\nd" becomes "        abc\n        d\n". String.split drops trailing
        // empty lines, so blank lines at the end are lost.
        String conetent2 = content1.replaceAll(" ", "");
        String[] strings = conetent2.split("\n");
        List<String> stringList = new ArrayList<>();
        for (String s : strings) {
            String s1 = s.replaceAll(" ", "");
            stringList.add("        " + s1 + "\n");
        }
        // Lines are joined in order by string concatenation; an empty content gives one indented
        // empty line.
        String s = "";
        for (String studentpicaiDesBean1 : stringList) {
            s = s + studentpicaiDesBean1;
        }
        tv_content.setText(s);

        try {
            // The public icon is only set when a practice id was passed; any exception here, such
            // as a missing practiceShow, is logged and the icon keeps its previous state.
            if (!TextUtils.isEmpty(practiceId)) {
                // A practiceShow of "1" means currently public, so status_public becomes "0", the
                // value that would make it private.
                if (chinesePigaiInfoBean.getData().getContent().getPracticeShow().equalsIgnoreCase("1")) {
                    img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_selected);
                    status_public = "0";
                } else {
                    img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_select);
                    status_public = "1";
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

    }

    /**
     * Only a data value of 1 shows the favourited icon; any other value shows the unselected one.
     */
    private void setcollectinfo() {
        if (tuijianlianxiCollectStutusBean.getData() == 1) {
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongwen_zuowenpigai_des;
    }


    @Override
    protected void setDate() {
        setBackShow(true);
        setHeadTitle("作文详情");
        initclick();
    }

    @Override
    protected void initViews() {
        // Extras are read without a null check, so the launching screen must pass a bundle;
        // missing keys fall back to empty strings.
        Bundle extras = getIntent().getExtras();
        titleId = extras.getString("titleId", "");
        userid = extras.getString("userid", "");
        practiceId = extras.getString("practiceId", "");
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_pigai_num = (TextView) findViewById(R.id.tv_pigai_num);
        tv_createtime = (TextView) findViewById(R.id.tv_createtime);
        tv_fenshu = (TextView) findViewById(R.id.tv_fenshu);
        tv_content = (TextView) findViewById(R.id.tv_content);
        img_more = (ImageView) findViewById(R.id.img_more);
        img_collect = (ImageView) findViewById(R.id.img_collect);
        linear_public = (LinearLayout) findViewById(R.id.linear_public);
        img_public = (ImageView) findViewById(R.id.img_public);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // Must run before the adapter is built, because ismine decides which adapter and callbacks
        // are installed.
        setmydata();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list scrolls together with its enclosing layout.
        mRecyclerView.setNestedScrollingEnabled(false);
        if (ismine) {
            tuijianlianxiHistoryMineAdapter = new TuijianlianxiHistoryMineSecondAdapter(this, l_pigailist);
            // The owner's adapter also offers submission, and its detail launchers pass the row's
            // contribution status on.
            tuijianlianxiHistoryMineAdapter.setPigaiCallBack(new TuijianlianxiHistoryMineSecondAdapter.PigaiCallBack() {


                @Override
                public void jixupigai(int position) {
                    Intent intent = new Intent();
                    intent.setClass(TuijianlianxitiHistoryActivty.this, CewenwangxiezuowenActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(position).getId());
                    bundle.putString("practiceId", practiceId);
                    bundle.putString("lianxigrade", l_pigailist.get(position).getGrade());
                    bundle.putString("lianxitheme", l_pigailist.get(position).getThemeName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }


                @Override
                public void pigaides(int position) {
                    Intent intent = new Intent();
                    String correctChannel = l_pigailist.get(position).getCorrectChannel();
                    // Channels "4" and "9", "2", "5"–"7" and "8" each open a different detail
                    // screen with their own extras; any other channel only logs and nothing opens.
                    if (correctChannel.equalsIgnoreCase("4") || correctChannel.equalsIgnoreCase("9")) {
                        //展示有道互批界面
                        intent.setClass(TuijianlianxitiHistoryActivty.this, YoudaoPingfenDesActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", l_pigailist.get(position).getId());
                        bundle.putBoolean("ismine", ismine);
                        bundle.putString("practiceId", practiceId);
                        bundle.putString("titlename", chinesePigaiInfoBean.getData().getContent().getTitle());
                        bundle.putString("content_num", l_pigailist.get(position).getWordCount());
                        bundle.putString("status", l_pigailist.get(position).getHasContribute());
                        bundle.putString("channel", correctChannel);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (correctChannel.equalsIgnoreCase("2")) {
                        //展示又多又好界面
                        intent.setClass(TuijianlianxitiHistoryActivty.this, CewenwangDesActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", l_pigailist.get(position).getId());
                        bundle.putBoolean("ismine", ismine);
                        bundle.putString("practiceId", practiceId);
                        bundle.putString("status", l_pigailist.get(position).getHasContribute());
                        bundle.putString("grade", l_pigailist.get(position).getGrade());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (correctChannel.equalsIgnoreCase("5") || correctChannel.equalsIgnoreCase("6") || correctChannel.equalsIgnoreCase("7")) {
                        //展示真人批改界面
                        intent.setClass(TuijianlianxitiHistoryActivty.this, ZhenrenpigaiDesActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", l_pigailist.get(position).getId());
                        bundle.putString("status", l_pigailist.get(position).getHasContribute());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (correctChannel.equalsIgnoreCase("8")) {
                        //展示有道手写界面
                        intent.setClass(TuijianlianxitiHistoryActivty.this, YoudaoPingfenDesYTJActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", l_pigailist.get(position).getId());
                        bundle.putString("titlename", chinesePigaiInfoBean.getData().getContent().getTitle());
                        bundle.putString("content_num", l_pigailist.get(position).getWordCount());
                        bundle.putString("status", l_pigailist.get(position).getHasContribute());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        LogUtils.d("无渠道信息");
                    }
                }

                @Override
                public void lookpic(int position) {
                    // Uses the row's image URL array; empty entries are dropped before the preview
                    // opens.
                    String[] imgUrl = l_pigailist.get(position).getImgUrl();
                    showonepiclistforadapter(imgUrl);
                }

                @Override
                public void pigaijilvtougao(int position) {
                    LogUtils.d("tougao");
                    // The index is stored before the duplicate check, so it always points at the
                    // most recently tapped row.
                    tougaoposition=position;
                    // A hasContribute of "1" marks a row already submitted; the server is not
                    // called again for it.
                    if (l_pigailist.get(position).getHasContribute().equalsIgnoreCase("1")){
                        ToastUtils.toast(TuijianlianxitiHistoryActivty.this,"已经投稿");
                        return;
                    }
                    // The dialog shows the current threshold string; only its confirm callback,
                    // zhentougao, starts the submission.
                    TougaoGuizeforDesDialog tougaoGuizeforDesDialog = new TougaoGuizeforDesDialog(TuijianlianxitiHistoryActivty.this, fenshu, new TougaoGuizeforDesDialog.MessageCallBack() {
                        @Override
                        public void zhentougao() {
                            dismissProgressDialog();
                            tougao();
                        }
                    });
                    tougaoGuizeforDesDialog.show();


                }
            });
            mRecyclerView.setAdapter(tuijianlianxiHistoryMineAdapter);
            initupdataadapter();
        } else {
            // Viewers who are not the author get an adapter without submission, and their detail
            // screens receive no contribution status.
            chinesePigaiListAdapter = new TuijianlianxiHistorySecondAdapter(this, l_pigailist);
            chinesePigaiListAdapter.setPigaiCallBack(new TuijianlianxiHistorySecondAdapter.PigaiCallBack() {
                @Override
                public void jixupigai(int position) {
                    Intent intent = new Intent();
                    intent.setClass(TuijianlianxitiHistoryActivty.this, CewenwangxiezuowenActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(position).getId());
                    bundle.putString("practiceId", practiceId);
                    bundle.putString("lianxigrade", l_pigailist.get(position).getGrade());
                    bundle.putString("lianxitheme", l_pigailist.get(position).getThemeName());
                    intent.putExtras(bundle);
                    startActivity(intent);

                }

                @Override
                public void pigaides(int position) {
                    Intent intent = new Intent();
                    String correctChannel = l_pigailist.get(position).getCorrectChannel();
                    // Only channels "4" and "9" open the first detail screen here; every other
                    // channel, including an empty one, opens the second.
                    if (correctChannel.equalsIgnoreCase("4") || correctChannel.equalsIgnoreCase("9")) {
                        //展示有道互批界面
                        intent.setClass(TuijianlianxitiHistoryActivty.this, YoudaoPingfenDesActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", l_pigailist.get(position).getId());
                        bundle.putBoolean("ismine", ismine);
                        bundle.putString("practiceId", practiceId);
                        bundle.putString("titlename", chinesePigaiInfoBean.getData().getContent().getTitle());
                        bundle.putString("content_num", l_pigailist.get(position).getWordCount());
                        bundle.putString("channel", correctChannel);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        //展示又多又好界面
                        intent.setClass(TuijianlianxitiHistoryActivty.this, CewenwangDesActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", l_pigailist.get(position).getId());
                        bundle.putBoolean("ismine", ismine);
                        bundle.putString("practiceId", practiceId);
                        bundle.putString("grade", l_pigailist.get(position).getGrade());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

                @Override
                public void lookpic(int position) {
                    String[] imgUrl = l_pigailist.get(position).getImgUrl();
                    showonepiclistforadapter(imgUrl);
                }

            });
            mRecyclerView.setAdapter(chinesePigaiListAdapter);
            initupdataadapter();
        }
    }

    private void initclick() {
        img_collect.setOnClickListener(this);
        img_more.setOnClickListener(this);
        linear_public.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_collect:  //收藏
                setcollectstatus();
                break;
            case R.id.img_more:   //显示更多
                // Lifts the text view's line limit to 100 and hides the button, so the full essay
                // shows for texts up to that many lines.
                tv_content.setMaxLines(100);
                img_more.setVisibility(View.GONE);
                break;
            case R.id.linear_public: //是否公开
                setpublicinfo();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Either branch ends with a history fetch, since the threshold handler calls getnotifyinfo
        // on success and on failure; the history is therefore reloaded on every resume, including
        // returns from detail screens.
        if (yuzhicallback==null){
            gettougaoyuzhi();
        }else {
            getnotifyinfo();
        }
        // Runs in parallel with the threshold or history request; its handler cases dismiss the
        // shared progress dialog even though this call does not show it.
        getcollectstatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //判断是否是自己的练习
    private void setmydata() {
        // The author's view hides the favourite icon and shows the public toggle; anyone else gets
        // the reverse.
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        if (stuid.equalsIgnoreCase(userid)) {
            img_collect.setVisibility(View.GONE);
            linear_public.setVisibility(View.VISIBLE);
            ismine = true;
        } else {
            img_collect.setVisibility(View.VISIBLE);
            linear_public.setVisibility(View.GONE);
            ismine = false;
        }
    }


    private void initupdataadapter() {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //获取历史作文频次信息
    private void getnotifyinfo() {
        // Loads the essay content and its submission history for titleId; the result is handled in
        // INT_NOTIFY_SUCCESS or INT_NOTIFY_FAULT.
        showProgressDialog(" 信息获取中...");
        OkHttptool.getchinesehistory(PreferenceHelper.getInstance(this).getToken(), titleId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取详情数据====" + string);
                try {
                    chinesePigaiInfoBean = gson.fromJson(string, ChinesePigaiDesInfoBean.class);
                    // A status of 0 is the success code for every response in this class; a null
                    // parse or any other status is treated as failure.
                    if (chinesePigaiInfoBean != null && chinesePigaiInfoBean.getStatus() == 0) {
                        // The old list is emptied before the field points at the response's list,
                        // which the handler then hands to the adapter.
                        l_pigailist.clear();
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

    //获取当前收藏状态
    private void getcollectstatus() {
        // The response's data field holds the favourite state that setcollectinfo and
        // setcollectstatus read.
        OkHttptool.gettuijianlianxicollectstatus(PreferenceHelper.getInstance(this).getToken(), titleId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取收藏状态信息====" + string);
                try {
                    tuijianlianxiCollectStutusBean = gson.fromJson(string, TuijianlianxiCollectStutusBean.class);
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

    //设置当前收藏状态
    private void setcollectstatus() {
        if (tuijianlianxiCollectStutusBean == null || tuijianlianxiCollectStutusBean.getData() == null) {
            return;
        }
        showProgressDialog("收藏中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        // The request sends "1" to add a favourite when the current state is 0, and "-1" for any
        // other state. Nothing is sent until getcollectstatus has filled
        // tuijianlianxiCollectStutusBean.
        String s = "-1";
        if (tuijianlianxiCollectStutusBean.getData() == 0) {
            s = "1";
        }
        OkHttptool.settuijianlianxicollectstatus(token, titleId, s, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置收藏状态信息====" + string);
                try {
                    callBackBean = gson.fromJson(string, CallBackBean.class);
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


    //根据列表 显示图片预览
    private void showonepiclistforadapter(String[] pisc) {
        // Empty or null URLs are dropped first, so the preview only gets pages that have an
        // address.
        List<String> tmep = new ArrayList<>();
        for (String s :
                pisc) {
            if (!TextUtils.isEmpty(s)) {
                tmep.add(s);
            }
        }

        // Each remaining URL becomes one preview item, in array order; an array of only empty
        // strings gives an empty preview.
        ArrayList<UserViewInfo> datas = new ArrayList<>();
        for (int i = 0; i < tmep.size(); i++) {
            if (TextUtils.isEmpty(tmep.get(i))) {
                continue;
            }
            UserViewInfo avatar = new UserViewInfo(tmep.get(i));
            datas.add(avatar);
        }
        // Opens the image preview on the first picture, one picture per fling, with drag enabled
        // and a numeric page indicator.
        GPreviewBuilder.from(this)
                .setData(datas)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    //暂存数据
    private void setroomdata() {
        // The revision count must parse as an integer, since it is stored as an int.
        int pnum = Integer.parseInt(chinesePigaiInfoBean.getData().getContent().getAssessCount());
        String speiyu = chinesePigaiInfoBean.getData().getContent().getScore();
        String serialNo = chinesePigaiInfoBean.getData().getContent().getSerialNo();
        ZuowenDataBase database = ZuowenDataBase.getDatabase(this);
        // Looks up the cached record by serial number; a new record takes the score, count and
        // false, while an existing one only has its count updated and is written back through the
        // same insert call.
        ZuowenBean zuowenBean = database.zuowenDataBeanDao().loadzuowenno(serialNo);
        if (zuowenBean == null) {
            ZuowenBean zuowenBean1 = new ZuowenBean(serialNo, speiyu, pnum, false);
            database.zuowenDataBeanDao().insertzuowendatabean(zuowenBean1);
        } else {
            zuowenBean.setPnum(pnum);
            database.zuowenDataBeanDao().insertzuowendatabean(zuowenBean);
        }
    }


    //设置当前练习是否公开
    private void setpublicinfo() {
        // Sends status_public, which is the inverse of the shown state, so each tap requests a
        // switch; the handler flips icon and value only on success.
        showProgressDialog("操作中...");
        OkHttptool.settuijianlianxipublicstatus(PreferenceHelper.getInstance(this).getToken(), practiceId, status_public, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置公开状态信息====" + string);
                try {
                    callBackBean = gson.fromJson(string, CallBackBean.class);
                    if (callBackBean != null && callBackBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_PUBILC_SET_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_PUBLIC_SET_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PUBLIC_SET_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PUBLIC_SET_FAULT);
            }
        });
    }

    //获取当前投稿阈值
    private void gettougaoyuzhi(){
        // The threshold is fetched with the token alone, not per essay, and its result triggers
        // the history fetch from the handler.
        showProgressDialog(" 数据更新中...");

        OkHttptool.gettougaoyuzhiinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("获取投稿阈值信息===" + string);
                Gson gson = new Gson();
                try {
                    // The bean is assigned before the status check, so a parsed response with a
                    // non-zero status is still non-null until the fault handler clears it.
                    yuzhicallback = gson.fromJson(string, JavaCallBean.class);
                    if (yuzhicallback != null && yuzhicallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_YUZHI_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
            }
        });
    }



    //执行作文投稿操作
    private void tougao() {
        // Submits the row at tougaoposition; the id is read here, when the dialog is confirmed,
        // not when the row was tapped.
        showProgressDialog(" 投稿中...");
        String id = l_pigailist.get(tougaoposition).getId();
        OkHttptool.gettougaoinfo(PreferenceHelper.getInstance(this).getToken(), id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("投稿===" + string);
                Gson gson = new Gson();
                try {
                    tougaocallback = gson.fromJson(string, JavaCallBean.class);
                    if (tougaocallback != null && tougaocallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_TOUGAO_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_TOUGAO_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_TOUGAO_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TOUGAO_FAULT);
            }
        });
    }

    private void setmypigailistinfo(){
        // Parses the threshold and flags each row whose score is at least that value; with
        // threshold "90", a score "92.5" is flagged true, "89" false.
        String fenshu = yuzhicallback.getData();
        double tougaoyuzhi = Double.parseDouble(fenshu);
        for (int i = 0; i < l_pigailist.size(); i++) {
            String pigaifenshu = l_pigailist.get(i).getScore();
            boolean istongguo=false;
            // A row with an empty score is never eligible, whatever the threshold.
            if (!TextUtils.isEmpty(pigaifenshu)){
                double infofenshu = Double.parseDouble(pigaifenshu);
                if (infofenshu>=tougaoyuzhi){
                    istongguo=true;
                }
            }
            // The flag is stored on each row, and the owner's adapter reads it when it rebinds
            // after setdata.
            l_pigailist.get(i).setIstougaook(istongguo);
        }
    }
}
