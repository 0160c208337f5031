/*
 * Shows the marking result of one submission at a time out of a list handed in through the
 * launching intent, and lets the user page through that list. For a submission marked as uploaded,
 * getmyhomeworkinfo fetches its result by id and parses the JSON into one of two bean shapes,
 * chosen by correctChannel. A success message on mHandler then fills the header and builds one
 * fragment per available section into fixed FrameLayouts. Each section gets a tab in l_leimu,
 * shown by two horizontal RecyclerViews that share one adapter. About a second later the measured
 * containers give the tabs their scroll targets, so a tab tap jumps the page and page scrolling
 * moves the highlight. Role "1" can also post a score or return the submission; replies come back
 * through mHandler, which updates the cached row and refreshes the user panel.
 */
package com.sylenex.nhstudent.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PanpingDesLeimuAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LeimuBean;
import com.sylenex.nhstudent.bean.PiyueRequestInfoBean;
import com.sylenex.nhstudent.bean.SyncBookDataBean;
import com.sylenex.nhstudent.bean.TeamForYoudaoPingfenBean;
import com.sylenex.nhstudent.bean.TeamYoudaoYTJNineBean;
import com.sylenex.nhstudent.bean.TuihuiRequestInfoBean;
import com.sylenex.nhstudent.bean.WorkUpinfolistBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.fragment.ImpoveSkillFragment;
import com.sylenex.nhstudent.fragment.JiYuFragment;
import com.sylenex.nhstudent.fragment.PeiYouFragment;
import com.sylenex.nhstudent.fragment.ReWriteFragment;
import com.sylenex.nhstudent.fragment.ThreeYoudianFragment;
import com.sylenex.nhstudent.fragment.ThreeZicijupigaiFragment;
import com.sylenex.nhstudent.fragment.ViptuijianFragment;
import com.sylenex.nhstudent.fragment.ZongPingWebFragment;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PingfenForZuowenDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ReportShowUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TuihuiDialog;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound in initViews and listeners in setDate, and setDate's helpers use those views, so
 * initViews has to run first. Network callbacks never touch views themselves; they only store a
 * parsed bean in a field and post a message code to mHandler.
 */
public class LookHomeworkYoudaoActivty extends BaseActivity implements View.OnClickListener{

    ImageView img_head;
    private TextView tv_current;
    private TextView tv_all;
    private TextView tv_manfen;
    private TextView tv_title;
    private TextView tv_zuowentype;
    private TextView tv_grade;
    private TextView tv_score;
    TextView tv_pingfen;
    RecyclerView recycler_leimu;
    RecyclerView recycler_leimu_xiding;
    FrameLayout fragment_zicijupigai;
    FrameLayout fragment_pianping;
    FrameLayout fragment_youdian;
    FrameLayout fragment_buzu;
    FrameLayout fragment_jianyi;
    FrameLayout fragment_mingxiaoliwen;
    FrameLayout fragment_cankaomoban;
    FrameLayout fragment_zongping;
    FrameLayout fragment_improveskill;
    FrameLayout fragment_yuanwentisheng;
    FrameLayout fragment_peiyouzuoye;
    FrameLayout fragment_jiyu;
    FrameLayout fragment_vipvideotuijian;
    private TextView tv_down;
    private TextView tv_up;
    private TextView tv_yuantu;
    TextView tv_tuihui;
    private TextView tv_user_des;
    private TextView tv_medal_des;
    LinearLayout linear_nopic;
    LinearLayout linear_top;
    LinearLayout linear_xiding;
    RelativeLayout relative_youdao;
    LinearLayout linear_leaderpiyue;
    ScrollInterceptScrollView scrollview_all;
    PanpingDesLeimuAdapter panpingDesLeimuAdapter;
    /**
     * Read from the intent with "1" as its default; only "1" gets the score and return buttons,
     * which both initViews and setuserinfo enforce.
     */
    private String roleId;
    PingfenForZuowenDialog pingfenDialog;

    /**
     * Position of the shown submission in l_message. It is moved by setlookpicinfo and read by
     * onClick and every handler branch that updates the cached row.
     */
    private int index;
    /**
     * Image list for the viewer. onClick fills it from the loaded result, and
     * downLoadCompleteforTifInfos swaps downloaded .tif entries in it for local paths.
     */
    List<String> l_img_look = new ArrayList<>();
    private List<WorkUpinfolistBean.Data> l_message = new ArrayList<>();
    /**
     * Message codes for mHandler. handleMessage switches on them, so each value must differ from
     * all the others.
     */
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;
    private static final int INT_PINGFEN_SUCCESS = 102;
    public static final int INT_PINGFEN_FAULT = 103;
    private static final int INT_CHEHUI_SUCCESS = 14;
    public static final int INT_CHEHUI_FAULT = 15;
    private static final int INT_DOWNLOAD_TIF_SUCCESS = 1261;

    private TeamForYoudaoPingfenBean youdaoPingfenBean;
    private TeamYoudaoYTJNineBean youdaoYTJNineBean;
    /**
     * Stays "8" until a result is parsed, so setbaseui and getgoodwordslist take the "8" branch
     * before any fetch. getmyhomeworkinfo overwrites it with each result's channel, even one that
     * neither branch handles.
     */
    String correctChannel = "8";
    /**
     * Section tabs in display order. Each one holds its label, a selected flag, a scroll target
     * stored through setXposition, and a height.
     */
    List<LeimuBean> l_leimu = new ArrayList<>();
    int statusbarheight = 0;
    int leimuheightfromscrom = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread. So every branch below can touch views, even when the message was posted from a
     * network callback.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Header first, then the section fragments for the channel. A channel other than
                // "8" or "9" never gets here, because getmyhomeworkinfo sends the fault code for
                // it instead.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    if (correctChannel.equalsIgnoreCase("8")){
                        setfragmentlist();

                    }else if (correctChannel.equalsIgnoreCase("9")){
                        setfragmentlistfornine();
                    }

                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                // alterscore was stored by getpingfeninfos before its request, so the header shows
                // the score the user just entered without a refetch.
                case INT_PINGFEN_SUCCESS:
                    dismissProgressDialog();
                    pingfenDialog.dismiss();
                    tv_score.setText(alterscore);
                    ToastUtils.toast(LookHomeworkYoudaoActivty.this, "评分成功");
                    // The cached row gets the review fields only when piyueRequestInfoBean is set.
                    // setuserinfo then redraws the buttons from whatever that row now holds.
                    if (piyueRequestInfoBean != null){
                        l_message.get(index).setReviewStatus("1");
                        l_message.get(index).setReviewScore(piyueRequestInfoBean.getReviewScore());
                        l_message.get(index).setReviewLevel(piyueRequestInfoBean.getReviewLevel());
                        l_message.get(index).setReviewComment(piyueRequestInfoBean.getReviewComment());
                    }

                    setuserinfo();
                    break;
                case INT_PINGFEN_FAULT:
                    dismissProgressDialog();
                    // Fallback text, used when the reply bean is missing or carries no message.
                    String str_messsage_error = "异常信息！";
                    if (pingfencallbean != null && !TextUtils.isEmpty(pingfencallbean.getMsg())){
                        str_messsage_error = pingfencallbean.getMsg();
                    }
                    ToastUtils.toast(LookHomeworkYoudaoActivty.this,str_messsage_error);
                    break;
                case INT_CHEHUI_SUCCESS:
                    dismissProgressDialog();
                    tuihuiDialog.dismiss();
                    ToastUtils.toast(LookHomeworkYoudaoActivty.this, "退回成功");
                    // The row is marked not uploaded with review status "-1". So setuserinfo
                    // switches to the no-picture panel, and its "-1" branch hides the score and
                    // return buttons for this item.
                    if (tuihuiRequestInfoBean != null){
                        l_message.get(index).setIsUpload("0");
                        l_message.get(index).setReviewStatus("-1");
                        l_message.get(index).setReviewReturnRemark(tuihuiRequestInfoBean.getReviewReturnRemark());
                    }

                    setuserinfo();
                    break;
                case INT_CHEHUI_FAULT:
                    dismissProgressDialog();
                    String str_messsage_error1 = "异常信息！";
                    if (chehuicallbean != null && !TextUtils.isEmpty(chehuicallbean.getMsg())){
                        str_messsage_error1 = chehuicallbean.getMsg();
                    }
                    ToastUtils.toast(LookHomeworkYoudaoActivty.this,str_messsage_error1);
                    break;
                // Posted by downLoadCompleteforTifInfos once no ".tif" entry is left in
                // l_img_look. It builds the same array as the non-tif path in onClick; empty
                // entries stay null in the array.
                case INT_DOWNLOAD_TIF_SUCCESS:
                    String[] str_img = new String[l_img_look.size()];
                    for (int j = 0; j <l_img_look.size() ; j++) {
                        if (!TextUtils.isEmpty(l_img_look.get(j))){
                            str_img[j] = l_img_look.get(j);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(LookHomeworkYoudaoActivty.this, str_img);
                    break;
            }
        }
    };
    TuihuiDialog tuihuiDialog;
    String alterscore = "";
    private YoudaoPingfenBean.Data.JudgeResult cewendata;
    private YoudaoPingfenYTJBean.Data.JudgeResult cewendatanine;
    JavaCallBean pingfencallbean;
    JavaCallBean chehuicallbean;
    PiyueRequestInfoBean piyueRequestInfoBean;
    TuihuiRequestInfoBean tuihuiRequestInfoBean;
    /**
     * Runs the first-page setup: title, back button, listeners, then the initial item through
     * setdefaultpicinfo, which may start the first fetch.
     */
    @Override
    protected void setDate() {
        setHeadTitle("批改详情");
        setBackShow(true);
        initclick();


        setdefaultpicinfo();
    }

    private void initclick() {
        tv_up.setOnClickListener(this);
        tv_down.setOnClickListener(this);
        tv_yuantu.setOnClickListener(this);
        tv_pingfen.setOnClickListener(this);
        tv_tuihui.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23. Below that the sticky tab bar is
        // never toggled, and scrolling never moves the tab highlight.
        if (Build.VERSION.SDK_INT>=23){
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);
                    int[] location = new int[2];
                    // location[1] is linear_top's top edge in window pixels. It goes negative once
                    // the header has scrolled above the window's top, and that is when the sticky
                    // copy of the tabs in linear_xiding is shown. INVISIBLE keeps that bar's
                    // layout space, so toggling it does not shift the page.
                    linear_top.getLocationInWindow(location);
                    LogUtils.d("scrollY===location[1]===" + location[1]);
                    LogUtils.d("scrollY===xidingheight" + linear_xiding.getHeight());
                    if (location[1] >= 0) {
                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {
                        linear_xiding.setVisibility(View.VISIBLE);
                    }

                    // Passes the raw scroll offset on every scroll event; the tab scroll targets
                    // are in the same units as this offset.
                    getrecyclerviewposition(scrollY);

                }
            });
        }

        scrollview_all.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits for the first layout pass in which the word-correction container has a
                // real height. It then resets the selection to the first tab, which assumes
                // l_leimu already holds at least one entry by then.
                if (fragment_zicijupigai.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    scrollview_all.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    for (int i = 0; i < l_leimu.size(); i++) {
                        l_leimu.get(i).setIsselected(false);
                    }
                    l_leimu.get(0).setIsselected(true);
                    panpingDesLeimuAdapter.notifyDataSetChanged();
                    recycler_leimu.scrollToPosition(0);
                }
            }
        });



    }

    @Override
    protected void initViews() {
        // getStatusBarHeight comes from BaseActivity; its result is kept in statusbarheight.
        statusbarheight = getStatusBarHeight();
        LogUtils.d("statusbarheight===" + statusbarheight);
        // Must come before the role check below, because roleId is only set from the intent extras
        // here.
        getdatefromintent();
        tv_current = (TextView) findViewById(R.id.tv_current);
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_up = (TextView) findViewById(R.id.tv_up);
        tv_down = (TextView) findViewById(R.id.tv_down);
        img_head = (ImageView) findViewById(R.id.img_head);
        tv_medal_des = (TextView) findViewById(R.id.tv_medal_des);
        tv_user_des = (TextView) findViewById(R.id.tv_user_des);
        linear_nopic = (LinearLayout) findViewById(R.id.linear_nopic);
        relative_youdao = (RelativeLayout) findViewById(R.id.relative_youdao);
        linear_leaderpiyue = (LinearLayout) findViewById(R.id.linear_leaderpiyue);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_zuowentype = (TextView) findViewById(R.id.tv_zuowentype);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_manfen = (TextView) findViewById(R.id.tv_manfen);
        tv_yuantu = (TextView) findViewById(R.id.tv_yuantu);
        tv_pingfen = (TextView) findViewById(R.id.tv_pingfen);
        tv_tuihui = (TextView) findViewById(R.id.tv_tuihui);
        // First pass of the role gate. setuserinfo applies it again after the per-status rules, so
        // a non-"1" role never ends up seeing these buttons.
        if (roleId.equalsIgnoreCase("1")){
            tv_pingfen.setVisibility(View.VISIBLE);
            tv_tuihui.setVisibility(View.VISIBLE);
        }else {
            tv_pingfen.setVisibility(View.GONE);
            tv_tuihui.setVisibility(View.GONE);
        }
        linear_top = (LinearLayout) findViewById(R.id.linear_top);
        scrollview_all = (ScrollInterceptScrollView) findViewById(R.id.scrollview_all);
        recycler_leimu = (RecyclerView) findViewById(R.id.recycler_leimu);
        recycler_leimu_xiding = (RecyclerView) findViewById(R.id.recycler_leimu_xiding);
        fragment_zicijupigai = (FrameLayout) findViewById(R.id.fragment_zicijupigai);
        fragment_pianping = (FrameLayout) findViewById(R.id.fragment_pianping);
        fragment_youdian = (FrameLayout) findViewById(R.id.fragment_youdian);
        fragment_buzu = (FrameLayout) findViewById(R.id.fragment_buzu);
        fragment_jianyi = (FrameLayout) findViewById(R.id.fragment_jianyi);
        fragment_mingxiaoliwen = (FrameLayout) findViewById(R.id.fragment_mingxiaoliwen);
        fragment_cankaomoban = (FrameLayout) findViewById(R.id.fragment_cankaomoban);
        fragment_zongping = (FrameLayout) findViewById(R.id.fragment_zongping);
        fragment_improveskill = (FrameLayout) findViewById(R.id.fragment_improveskill);
        fragment_yuanwentisheng = (FrameLayout) findViewById(R.id.fragment_yuanwentisheng);
        fragment_peiyouzuoye = (FrameLayout) findViewById(R.id.fragment_peiyouzuoye);
        fragment_jiyu = (FrameLayout) findViewById(R.id.fragment_jiyu);
        fragment_vipvideotuijian = (FrameLayout) findViewById(R.id.fragment_vipvideotuijian);
        linear_xiding = (LinearLayout) findViewById(R.id.linear_xiding);
        initrecyclerview();
    }

    /**
     * Both RecyclerViews get their own horizontal LinearLayoutManager but share
     * panpingDesLeimuAdapter and its list. A selection change in l_leimu, followed by one
     * notifyDataSetChanged, therefore shows in both bars.
     */
    private void initrecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_leimu.setLayoutManager(linearLayoutManager);
        panpingDesLeimuAdapter = new PanpingDesLeimuAdapter(this, l_leimu, new PanpingDesLeimuAdapter.WebviewCallBack() {
            @Override
            public void call(int type) {
                for (int i = 0; i < l_leimu.size(); i++) {
                    l_leimu.get(i).setIsselected(false);
                }
                l_leimu.get(type).setIsselected(true);
                panpingDesLeimuAdapter.notifyDataSetChanged();
                int yposition = l_leimu.get(type).getXposition();
                scrollview_all.scrollTo(0, yposition);
            }
        });
        recycler_leimu.setAdapter(panpingDesLeimuAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_leimu_xiding.setLayoutManager(linearLayoutManager1);
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);
    }

    /**
     * A missing "index" extra gives 0 and a missing "roleId" gives "1". Any exception while
     * reading the extras is only logged, leaving whatever the fields held before.
     */
    private void getdatefromintent() {
        Bundle extras = getIntent().getExtras();
        try {
            l_message  = extras.getParcelableArrayList("picarray");
            index  = extras.getInt("index", 0);
            roleId = extras.getString("roleId", "1");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pingfen:
                // This branch reads youdaoPingfenBean, so it relies on a result having been loaded
                // for the current item.
                WorkUpinfolistBean.Data bean1 = l_message.get(index);
                String score = bean1.getReviewScore();
                String reviewLevel = bean1.getReviewLevel();
                String reviewComment = bean1.getReviewComment();
                String str_manfen = youdaoPingfenBean.getData().getFullScore();
                // An empty full score from the result falls back to "100" for the dialog.
                if (TextUtils.isEmpty(str_manfen)){
                    str_manfen = "100";
                }
                pingfenDialog = new PingfenForZuowenDialog(this, bean1.getNickName(), score, str_manfen,new PingfenForZuowenDialog.PingfenCallback() {
                    @Override
                    public void pingfen(String score, String level, String pingyu) {
                        // bean1 is captured when the dialog opens, so the score goes to the
                        // submission that was shown at that moment, even if index changes later.
                        getpingfeninfos(bean1.getId(), score, level, pingyu);
                    }
                });
                pingfenDialog.show();
                break;
            case R.id.tv_tuihui:
                WorkUpinfolistBean.Data bean2 = l_message.get(index);
                tuihuiDialog = new TuihuiDialog(this, bean2.getNickName(), new TuihuiDialog.PingfenCallback() {
                    @Override
                    public void pingfen(String pingyu) {
                        // The return request carries only the captured id and the text the dialog
                        // hands back.
                        gettuihuiinfos(bean2.getId(), pingyu);
                    }
                });
                tuihuiDialog.show();
                break;
            case R.id.tv_yuantu:
                // Only entries containing ".tif" get downloaded. Each one starts its own async
                // download, and the viewer opens later from mHandler once every .tif entry has
                // been replaced. A failed download keeps its .tif entry, so the viewer is not
                // opened through that path.
                l_img_look = youdaoPingfenBean.getData().getImageUrl();
                boolean ishavetif = false;
                for (int j = 0; j < l_img_look.size(); j++) {
                    if (l_img_look.get(j).contains(".tif")) {
                        //先下载图片
                        File externalFilesDir = getExternalFilesDir(null);
                        File myDir = new File(externalFilesDir + File.separator);
                        ishavetif = true;
                        // The file is named after the current time in milliseconds and the entry
                        // position, so downloads started in the same millisecond get distinct names.
                        File file = new File(myDir, System.currentTimeMillis() + "_" + j + ".png");
                        LogUtils.d("localpath===" + file.getPath());
                        OkHttptool.downImg(l_img_look.get(j), file, new MyCallBack.DownImgCallBack() {
                            @Override
                            public void onSuccess(String callBackImgUrl, String callBackFilePath) {
                                downLoadCompleteforTifInfos(callBackImgUrl, callBackFilePath);
                            }

                            @Override
                            public void onFailed() {
                            }
                        });
                    }
                }
                // With no .tif entry the viewer opens at once. The array has the list's length,
                // and empty URLs leave null slots in it.
                if (!ishavetif){
                    String[] str_img = new String[l_img_look.size()];
                    for (int j = 0; j <l_img_look.size() ; j++) {
                        if (!TextUtils.isEmpty(l_img_look.get(j))){
                            str_img[j] = l_img_look.get(j);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(this, str_img);
                }

                break;
            case R.id.tv_up:
                // -1 pages back and 1 pages forward. At the ends tv_up or tv_down is unclickable,
                // which keeps the step inside the list in normal use.
                setlookpicinfo(-1);
                break;
            case R.id.tv_down:
                setlookpicinfo(1);
                break;
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus===" + hasFocus);
        if (hasFocus){
            int[] location = new int[2];
            recycler_leimu.getLocationInWindow(location);
            leimuheightfromscrom = location[1];
            LogUtils.d("leimuheight===" + leimuheightfromscrom);
        }

    }

    private void setlookpicinfo(int type) {
        // Hidden until the new item's result arrives; setbaseui shows it again when that result
        // has images.
        tv_yuantu.setVisibility(View.GONE);
        LogUtils.d("index+type===" + index + type);
        index = index + type;
        LogUtils.d("index===" + (index + 1));
        // The counter is 1-based and is updated before the range check. If the new index falls
        // outside l_message, the method returns before it touches the buttons or loads anything.
        tv_current.setText("" + (index+1));
        if (index > l_message.size() - 1 || index < 0) {
            index = index + type;
            return;
        }
        // Button states follow the position. For example, with 3 items, stepping from 1 to 2
        // reaches the last index, so tv_up becomes clickable and tv_down does not.
        if (index == 0) {
            tv_up.setTextColor(Color.parseColor("#FFCCCCCC"));
            tv_up.setClickable(false);
            tv_down.setBackgroundColor(Color.parseColor("#FF6F49FA"));
            tv_down.setClickable(true);
        } else if (index == l_message.size() - 1) {
            tv_up.setTextColor(Color.parseColor("#FF333333"));
            tv_up.setClickable(true);
            tv_down.setBackgroundColor(Color.parseColor("#FFB7A4FC"));
            tv_down.setClickable(false);

        } else {
            tv_up.setTextColor(Color.parseColor("#FF333333"));
            tv_up.setClickable(true);
            tv_down.setBackgroundColor(Color.parseColor("#FF6F49FA"));
            tv_down.setClickable(true);
        }
        String uploadid = l_message.get(index).getId();
        String isUpload = l_message.get(index).getIsUpload();
        LogUtils.d("isUpload===" + isUpload);
        // isUpload "0" shows the no-picture panel and fetches nothing. Any other value starts a
        // fetch for this item's id, and the sections are rebuilt when its reply arrives.
        if (isUpload.equalsIgnoreCase("0")){
            relative_youdao.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);
            linear_leaderpiyue.setVisibility(View.INVISIBLE);

        }else {
            relative_youdao.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);
            getmyhomeworkinfo(uploadid);
            linear_leaderpiyue.setVisibility(View.VISIBLE);
        }


        setuserinfo();


    }

    /**
     * Redraws the user panel and the action buttons from the cached row at index alone, with no
     * network call. That is why the score and return handlers call it after editing that row.
     */
    private void setuserinfo() {
        String isUpload = l_message.get(index).getIsUpload();
        LogUtils.d("isUpload===" + isUpload);
        if (isUpload.equalsIgnoreCase("0")){
            relative_youdao.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);
        }else {
            relative_youdao.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);
        }
        // The avatar loads asynchronously, and img_person_head is shown when the load fails.
        Glide.with(this).load(l_message.get(index).getAvatar()).error(R.drawable.img_person_head).into(img_head);
        tv_medal_des.setText(l_message.get(index).getNickName());
        if (TextUtils.isEmpty(l_message.get(index).getSlogan())){
            tv_user_des.setVisibility(View.GONE);
        }else {
            tv_user_des.setVisibility(View.VISIBLE);
            tv_user_des.setText(l_message.get(index).getSlogan());
        }
        WorkUpinfolistBean.Data bean = l_message.get(index);
        if (bean.getIsUpload().equalsIgnoreCase("0")){
            linear_leaderpiyue.setVisibility(View.INVISIBLE);
        }else {
            linear_leaderpiyue.setVisibility(View.VISIBLE);
            // An empty review status counts as "0". Only "-1" hides the score and return buttons;
            // "1", "0" and any other value show them, before the role gate below.
            String str_review = bean.getReviewStatus();
            if (TextUtils.isEmpty(str_review)){
                str_review = "0";
            }
            if (str_review.equalsIgnoreCase("1")){
                tv_pingfen.setVisibility(View.VISIBLE);
                tv_tuihui.setVisibility(View.VISIBLE);
            }else if (str_review.equalsIgnoreCase("0")){
                tv_pingfen.setVisibility(View.VISIBLE);
                tv_tuihui.setVisibility(View.VISIBLE);
            }else if (str_review.equalsIgnoreCase("-1")){
                tv_pingfen.setVisibility(View.GONE);
                tv_tuihui.setVisibility(View.GONE);

            }else {
                tv_pingfen.setVisibility(View.VISIBLE);
                tv_tuihui.setVisibility(View.VISIBLE);
            }
            // Only role "1" grades and returns, whatever the status.
            if (!roleId.equalsIgnoreCase("1")){
                tv_pingfen.setVisibility(View.GONE);
                tv_tuihui.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getReviewScore())){
                String str_review_score = bean.getReviewScore()+"分  ";
            }

            if (!TextUtils.isEmpty(bean.getReviewLevel())){
                String str_review_level = bean.getReviewLevel();
            }
        }


    }

    /**
     * First-page variant of setlookpicinfo. It sets the total, the counter and the button states
     * for the intent's index, then loads that item.
     */
    private void setdefaultpicinfo() {
        tv_current.setText("" + (index+1)) ;
        tv_all.setText(""+ l_message.size());
        if (index == 0) {
            tv_up.setTextColor(Color.parseColor("#FFCCCCCC"));
            tv_up.setClickable(false);
            tv_down.setBackgroundColor(Color.parseColor("#FF6F49FA"));
            tv_down.setClickable(true);
        } else if (index == l_message.size() - 1) {
            tv_up.setTextColor(Color.parseColor("#FF333333"));
            tv_up.setClickable(true);
            tv_down.setBackgroundColor(Color.parseColor("#FFB7A4FC"));
            tv_down.setClickable(false);

        } else {
            tv_up.setTextColor(Color.parseColor("#FF333333"));
            tv_up.setClickable(true);
            tv_down.setBackgroundColor(Color.parseColor("#FF6F49FA"));
            tv_down.setClickable(true);
        }
        // Runs after the branches above and overrides them: with a single item, index 0 took the
        // first branch, so both buttons are set unclickable here.
        if (l_message.size() == 1){
            tv_up.setTextColor(Color.parseColor("#FFCCCCCC"));
            tv_up.setClickable(false);
            tv_down.setBackgroundColor(Color.parseColor("#FFB7A4FC"));
            tv_down.setClickable(false);
        }
        String uploadid = l_message.get(index).getId();
        String isUpload = l_message.get(index).getIsUpload();
        tv_yuantu.setVisibility(View.GONE);
        if (isUpload.equalsIgnoreCase("0")){
            relative_youdao.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);

        }else {
            relative_youdao.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);
            getmyhomeworkinfo(uploadid);
        }


        setuserinfo();

    }
    /**
     * Fetches the result for one upload id with the stored token. Success needs a non-null parse
     * with status 0 and a channel of "8" or "9"; every other outcome, including onFailed, posts
     * INT_LIQI_BASE_FAULT.
     */
    private void getmyhomeworkinfo(String uploadid) {
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token"+token);
        OkHttptool.getmyhomeworkinfos(token,uploadid,"0" ,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("有道批改详情的返回数据=", string);
                Gson gson = new Gson();
                // youdaoPingfenBean is parsed for both channels. setbaseui reads it for "8", and
                // onClick reads its image list whatever the channel.
                youdaoPingfenBean = gson.fromJson(string, TeamForYoudaoPingfenBean.class);

                if (youdaoPingfenBean != null && youdaoPingfenBean.getStatus() == 0){
                    correctChannel = youdaoPingfenBean.getData().getCorrectChannel();
                    if (correctChannel.equalsIgnoreCase("8")){
                        cewendata = youdaoPingfenBean.getData().getAssessResult();
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                    }else if (correctChannel.equalsIgnoreCase("9")){
                        // Channel "9" parses the same JSON string a second time into the other
                        // bean shape. In that shape the judge result sits one level deeper, under
                        // getYoudaoResult.
                        youdaoYTJNineBean = gson.fromJson(string, TeamYoudaoYTJNineBean.class);
                        cewendatanine = youdaoYTJNineBean.getData().getAssessResult().getYoudaoResult();
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                    }
                }else {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                }


            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        });
    }

    private void setpingfendes() {
        setbaseui();

    }

    /**
     * Builds the channel "8" sections. Old tabs and fragments are dropped first, so paging to
     * another item does not stack sections. The first section always comes before the isSyncBook
     * gate; the others follow only when isSyncBook is "1". Each one is added to its fixed
     * container together with a matching tab.
     */
    private void setfragmentlist() {
        l_leimu.clear();
        // Also executes pending transactions. Fragments committed for the previous item, but not
        // yet attached, are removed along with the rest.
        clearsectionfragments();
        List<YdcorrectedContentBean> correctedContentBeanList = cewendata.getResult().getCorrectedContent();
        String eassyOrigin = cewendata.getResult().getOrgContent();
        // Each "\n"-separated part of the original essay is one paragraph. An empty essay still
        // yields one empty paragraph.
        String[] split = eassyOrigin.split("\n");

        List<YoudaoErrorList> l_errolist = new ArrayList<>();
        // A failure while building the error list is only logged; the section is then built with
        // an empty list.
        try {
            l_errolist = ReportShowUtils.getYoudaoErrorListinfo(correctedContentBeanList, eassyOrigin);
            l_errolist = ReportShowUtils.setYoudaoErrorListinfo(l_errolist);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        List<ContentList> l_content = getcontentlist(split);
        ArrayList l_duanpinglist = new ArrayList<>();
        // getgoodwordslist reads correctChannel, which the fetch has already set to "8" before
        // this runs.
        List<GoodwordsList> l_goodwords = getgoodwordslist(eassyOrigin);

        ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putParcelableArrayList("content", (ArrayList) l_content);
        bundle1.putParcelableArrayList("duanping", l_duanpinglist);
        bundle1.putParcelableArrayList("good", (ArrayList) l_goodwords);
        bundle1.putParcelableArrayList("errorlist", (ArrayList) l_errolist);
        bundle1.putString("title", youdaoPingfenBean.getData().getTitle());
        threeZicijupigaiFragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();
        // The word-correction tab is the only one created selected, and it is always entry 0.
        // setallfragmentynum and the initial layout listener both rely on that.
        l_leimu.add(new LeimuBean("字词句批改", true, 0));

        String isSyncBook = youdaoPingfenBean.getData().getIsSyncBook();
        SyncBookDataBean syncBookData = youdaoPingfenBean.getData().getSyncBookData();
        // adviceList holds getAdvantageList(), and it feeds the 优点 section below.
        List<AdviceListBean> adviceList = syncBookData.getAdvantageList();
        syncBookData.getWeaknessList();
        syncBookData.getAdviceList();
        // Returning here also skips the delayed position pass, so setallfragmentynum is not
        // scheduled for this item.
        if (!isSyncBook.equalsIgnoreCase("1")) {
            return;
        }

        // A non-empty AI comment gets the 总评 section. Only when that comment is empty are the
        // advantages shown instead, so at most one of the two appears.
        if (!TextUtils.isEmpty(syncBookData.getAiComment())) {
            //总评
            ZongPingWebFragment fragment4 = ZongPingWebFragment.newInstance(syncBookData.getAiComment());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, fragment4).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("总评", false, 0));
        } else {
            if (adviceList != null && adviceList.size() > 0) {
                //优点
                ThreeYoudianFragment youdianFragment = new ThreeYoudianFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelableArrayList("youdian", (ArrayList) adviceList);
                youdianFragment.setArguments(bundle2);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, youdianFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("优点", false, 0));
            }
        }
        // The 提升 section is gated on the advice list alone. Its bundle also carries the weakness,
        // skill and homework lists, whatever their sizes.
        if (syncBookData.getAdviceList() != null && syncBookData.getAdviceList().size() > 0) {
            //提升
            ImpoveSkillFragment impoveSkillFragment = new ImpoveSkillFragment();
            Bundle bundleguize = new Bundle();
            bundleguize.putParcelableArrayList("weaknessList", (ArrayList) syncBookData.getWeaknessList());
            bundleguize.putParcelableArrayList("improveSkill", (ArrayList) syncBookData.getImproveSkill());
            bundleguize.putParcelableArrayList("adviceList", (ArrayList) syncBookData.getAdviceList());
            bundleguize.putParcelableArrayList("improvehomework", (ArrayList) syncBookData.getImproveHomework());
            impoveSkillFragment.setArguments(bundleguize);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, impoveSkillFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("提升", false, 0));
        }

        // getrecyclerviewposition's binary search assumes tab positions rise with list order. So
        // sections must be added here in the same vertical order as their containers in the
        // layout.
        if (syncBookData.getReWriteList() != null && syncBookData.getReWriteList().size() > 0) {
            //原文提升
            ReWriteFragment fragment4 = new ReWriteFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putParcelableArrayList("reWriteList", (ArrayList) syncBookData.getReWriteList());
            fragment4.setArguments(bundle3);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, fragment4).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("原文提升", false, 0));

        }

        if (syncBookData.getOptimizeHomework() != null && syncBookData.getOptimizeHomework().size() > 0) {
            //培优作业
            PeiYouFragment fragment4 = new PeiYouFragment();
            Bundle bundle5 = new Bundle();
            bundle5.putParcelableArrayList("peiyoudianping", (ArrayList) syncBookData.getOptimizeHomework());
            fragment4.setArguments(bundle5);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, fragment4).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("培优作业", false, 0));
        }

        if (!TextUtils.isEmpty(syncBookData.getWish())) {
            //寄语
            JiYuFragment fragment4 = new JiYuFragment();
            Bundle bundle5 = new Bundle();
            bundle5.putString("peiyoudianping", syncBookData.getWish());
            fragment4.setArguments(bundle5);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_jiyu, fragment4).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("寄语", false, 0));

        }

        // A recommendation that is empty, or exactly the text "[]", adds no section.
        if (!TextUtils.isEmpty(syncBookData.getRecommendVideo()) && !syncBookData.getRecommendVideo().equals("[]")) {
            //推荐视频
            ViptuijianFragment fragment4 = new ViptuijianFragment();
            Bundle bundle6 = new Bundle();
            bundle6.putString("recommendVideo", syncBookData.getRecommendVideo());
            fragment4.setArguments(bundle6);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_vipvideotuijian, fragment4).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("推荐视频", false, 0));
        }

        // The fragments were committed with commitAllowingStateLoss and still have to attach and
        // lay out. The position pass is therefore scheduled one second later on the main Looper,
        // instead of running now.
        Handler handler = new Handler(Looper.getMainLooper());
        // 1秒后计算各模块的位置
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setallfragmentynum();
            }
        }, 1000);
    }

    /**
     * Only the containers filled by the two builders are listed. A fragment counts as a section
     * fragment when its getId equals one of these container ids.
     */
    private void clearsectionfragments() {
        int[] ids = {R.id.fragment_zicijupigai, R.id.fragment_zongping, R.id.fragment_youdian,
                R.id.fragment_improveskill, R.id.fragment_yuanwentisheng, R.id.fragment_peiyouzuoye,
                R.id.fragment_jiyu, R.id.fragment_vipvideotuijian};
        // Executing pending commits first puts fragments that were added but not yet attached into
        // getFragments, so the loop can remove them too. Because transactions run in commit order,
        // this removal also runs before the adds the caller commits next.
        getSupportFragmentManager().executePendingTransactions();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            for (int id : ids) {
                if (fragment != null && fragment.getId() == id) {
                    transaction.remove(fragment);
                }
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fills the header from the bean that matches correctChannel. For both channels, tv_yuantu is
     * shown only when the image list has at least one entry; a null list hides it.
     */
    private void setbaseui() {
        if (correctChannel.equalsIgnoreCase("8")){
            tv_score.setText("" + youdaoPingfenBean.getData().getScore());
            tv_manfen.setText("/" + youdaoPingfenBean.getData().getFullScore() + "分");
            tv_title.setText(youdaoPingfenBean.getData().getTitle());
            String book = youdaoPingfenBean.getData().getGradeName();
            tv_grade.setText(book);
            String typeName = youdaoPingfenBean.getData().getThemeName();
            if (!TextUtils.isEmpty(typeName)) {
                tv_zuowentype.setVisibility(View.VISIBLE);
                tv_zuowentype.setText(typeName);
            }else {
                tv_zuowentype.setVisibility(View.GONE);
            }
            List<String> l_img = youdaoPingfenBean.getData().getImageUrl();
            // The size log throws on a null list, and this catch keeps that from stopping the
            // method before the null check below.
            try {
                LogUtils.d("l_img===" + l_img.size());
            }catch (Exception e){
                LogUtils.d("e===" + e.toString());
            }
            if (l_img == null ||l_img.size()<1){
                tv_yuantu.setVisibility(View.GONE);
            }else {
                tv_yuantu.setVisibility(View.VISIBLE);
            }
        }else if (correctChannel.equalsIgnoreCase("9")){
            tv_score.setText("" + youdaoYTJNineBean.getData().getScore());
            tv_manfen.setText("/" + youdaoYTJNineBean.getData().getFullScore() + "分");
            tv_title.setText(youdaoYTJNineBean.getData().getTitle());
            String book = youdaoYTJNineBean.getData().getGradeName();
            tv_grade.setText(book);
            String typeName = youdaoYTJNineBean.getData().getThemeName();
            if (!TextUtils.isEmpty(typeName)) {
                tv_zuowentype.setVisibility(View.VISIBLE);
                tv_zuowentype.setText(typeName);
            }else {
                tv_zuowentype.setVisibility(View.GONE);
            }
            List<String> l_img = youdaoYTJNineBean.getData().getImageUrl();
            try {
                LogUtils.d("l_img===" + l_img.size());
            }catch (Exception e){
                LogUtils.d("e===" + e.toString());
            }
            if (l_img == null ||l_img.size()<1){
                tv_yuantu.setVisibility(View.GONE);
            }else {
                tv_yuantu.setVisibility(View.VISIBLE);
            }
        }else {
            LogUtils.d("无此渠道");
        }


    }

    /**
     * Numbers paragraphs from 1, stored as text. For example, "A\nB" gives entries ("1","A") and
     * ("2","B").
     */
    private List<ContentList> getcontentlist(String[] split) {
        List<ContentList> l_contentlist = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            ContentList contentList = new ContentList();
            contentList.setCxb("" + (i + 1));
            contentList.setCcontent(split[i]);
            l_contentlist.add(contentList);
        }

        return l_contentlist;
    }

    /**
     * Turns sentence evaluations into highlight entries. Each one gets the evaluated text cut from
     * the essay, the 1-based paragraph that first contains it, its offset in that paragraph, a
     * 1-based running index and the evaluation type. An unknown channel yields an empty list.
     */
    private List<GoodwordsList> getgoodwordslist(String eassyOrigin) {
        String[] split = eassyOrigin.split("\n");
        List<GoodwordsList> l_goodwordslist = new ArrayList<>();
        List<YddetailedEvaluationBean.SentenceEvaluation> l_goodwords = new ArrayList<>();
        if (correctChannel.equalsIgnoreCase("8")){
            l_goodwords = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
        }else if (correctChannel.equalsIgnoreCase("9")){
            l_goodwords = cewendatanine.getResult().getDetailedEvaluation().getSentenceEvaluation();
        }else {
            l_goodwords.clear();
        }
        for (int i = 0; i < l_goodwords.size(); i++) {
            GoodwordsList goodwordsList = new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation sentenceEvaluation = l_goodwords.get(i);
            // The start offset is inclusive and the end exclusive, and both must lie inside the
            // essay, or substring throws. For example, in "Hi.\nSun,rain.", start 4 and end 8 give
            // "Sun,".
            String str_gcontent = eassyOrigin.substring(sentenceEvaluation.getStart(), sentenceEvaluation.getEnd());
            goodwordsList.setGcontent(str_gcontent);

            int linesum = 0;
            String str_line = "";
            // The first paragraph containing the text wins. In the example above, "Sun," is found
            // in paragraph 2, so linesum becomes 2. Text found in no paragraph leaves linesum 0
            // and an empty line.
            for (int j = 0; j < split.length; j++) {
                if (split[j].contains(str_gcontent)) {
                    linesum = j + 1;
                    str_line = split[j];
                    break;
                }
            }

            // The offset is taken inside the paragraph with all spaces removed. In the example,
            // "Sun,rain." has no spaces and the offset is 0. Text that itself contains a space is
            // not found in the stripped line, and gets -1.
            String replace = str_line.replaceAll(" ", "");
            int startindex = replace.indexOf(str_gcontent);
            goodwordsList.setGparagraph("" + linesum);
            goodwordsList.setStartindex(startindex);
            goodwordsList.setIndex(i + 1);
            goodwordsList.setType(sentenceEvaluation.getType());
            l_goodwordslist.add(goodwordsList);
        }
        return l_goodwordslist;
    }

    private void getpingfeninfos(String id, String score, String lever, String pingyu) {
        // Stored before the request so that the success branch of mHandler can put this score into
        // the header.
        alterscore = score;
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getpiyuedesinfosforzuowen(token, id, score, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "评分====" + string);
                Gson gson = new Gson();
                // Status 0 counts as success and any other status as failure. A reply that Gson
                // parses to null posts neither message.
                pingfencallbean = gson.fromJson(string, JavaCallBean.class);
                if (pingfencallbean != null) {
                    if (pingfencallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_PINGFEN_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
            }
        });
    }
    private void gettuihuiinfos(String id, String pingyu) {
        String token = PreferenceHelper.getInstance(this).getToken();
        // Created before the request, so the success branch can copy its remark into the cached
        // row.
        tuihuiRequestInfoBean = new TuihuiRequestInfoBean(id, pingyu);
        OkHttptool.gettuihuiinfos(token, id, pingyu, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "评分====" + string);
                Gson gson = new Gson();
                chehuicallbean = gson.fromJson(string, JavaCallBean.class);
                if (chehuicallbean != null) {
                    if (chehuicallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_CHEHUI_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_CHEHUI_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHEHUI_FAULT);
            }
        });
    }
    /**
     * Channel "9" version of setfragmentlist, reading every section from the result's
     * assessResult. The first section's bundle carries no title, no isSyncBook gate applies, and
     * no video section is built.
     */
    private void setfragmentlistfornine() {
        l_leimu.clear();
        clearsectionfragments();
        List<YdcorrectedContentBean> correctedContentBeanList = cewendatanine.getResult().getCorrectedContent();
        String eassyOrigin = cewendatanine.getResult().getOrgContent();
        String[] split = eassyOrigin.split("\n");

        List<YoudaoErrorList> l_errolist = new ArrayList<>();
        try {
            l_errolist = ReportShowUtils.getYoudaoErrorListinfo(correctedContentBeanList, eassyOrigin);
            l_errolist = ReportShowUtils.setYoudaoErrorListinfo(l_errolist);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        List<ContentList> l_content = getcontentlist(split);
        ArrayList l_duanpinglist = new ArrayList<>();
        List<GoodwordsList> l_goodwords = getgoodwordslist(eassyOrigin);

        ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putParcelableArrayList("content", (ArrayList) l_content);
        bundle1.putParcelableArrayList("duanping", l_duanpinglist);
        bundle1.putParcelableArrayList("good", (ArrayList) l_goodwords);
        bundle1.putParcelableArrayList("errorlist", (ArrayList) l_errolist);
        threeZicijupigaiFragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();
        l_leimu.add(new LeimuBean("字词句批改", true, 0));

        // adviceList holds the advantage list, and it feeds the 优点 section when the AI comment is
        // empty.
        List<AdviceListBean> adviceList = youdaoYTJNineBean.getData().getAssessResult().getAdvantageList();
        youdaoYTJNineBean.getData().getAssessResult().getWeaknessList();
        youdaoYTJNineBean.getData().getAssessResult().getAdviceList();
        if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getAssessResult().getAiComment())) {
            //总评
            ZongPingWebFragment fragment4 = ZongPingWebFragment.newInstance(youdaoYTJNineBean.getData().getAssessResult().getAiComment());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, fragment4).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("总评", false, 0));
        } else {
            if (adviceList != null && adviceList.size() > 0) {
                //优点
                ThreeYoudianFragment youdianFragment = new ThreeYoudianFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelableArrayList("youdian", (ArrayList) adviceList);
                youdianFragment.setArguments(bundle2);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, youdianFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("优点", false, 0));
            }
        }
        if (youdaoYTJNineBean.getData().getAssessResult().getAdviceList() != null && youdaoYTJNineBean.getData().getAssessResult().getAdviceList().size() > 0) {
            //提升
            ImpoveSkillFragment impoveSkillFragment = new ImpoveSkillFragment();
            Bundle bundleguize = new Bundle();
            bundleguize.putParcelableArrayList("weaknessList", (ArrayList) youdaoYTJNineBean.getData().getAssessResult().getWeaknessList());
            bundleguize.putParcelableArrayList("improveSkill", (ArrayList) youdaoYTJNineBean.getData().getAssessResult().getImproveSkill());
            bundleguize.putParcelableArrayList("adviceList", (ArrayList) youdaoYTJNineBean.getData().getAssessResult().getAdviceList());
            bundleguize.putParcelableArrayList("improvehomework", (ArrayList) youdaoYTJNineBean.getData().getAssessResult().getImproveHomework());
            impoveSkillFragment.setArguments(bundleguize);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, impoveSkillFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("提升", false, 0));
        }

        if (youdaoYTJNineBean.getData().getAssessResult().getReWriteList() != null && youdaoYTJNineBean.getData().getAssessResult().getReWriteList().size() > 0) {
            //原文提升
            ReWriteFragment fragment4 = new ReWriteFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putParcelableArrayList("reWriteList", (ArrayList) youdaoYTJNineBean.getData().getAssessResult().getReWriteList());
            fragment4.setArguments(bundle3);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, fragment4).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("原文提升", false, 0));

        }


        if (youdaoYTJNineBean.getData().getAssessResult().getOptimizeHomework() != null && youdaoYTJNineBean.getData().getAssessResult().getOptimizeHomework().size() > 0) {
            //培优作业
            PeiYouFragment fragment4 = new PeiYouFragment();
            Bundle bundle5 = new Bundle();
            bundle5.putParcelableArrayList("peiyoudianping", (ArrayList) youdaoYTJNineBean.getData().getAssessResult().getOptimizeHomework());
            fragment4.setArguments(bundle5);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, fragment4).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("培优作业", false, 0));
        }

        if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getAssessResult().getWish())) {
            //寄语
            JiYuFragment fragment4 = new JiYuFragment();
            Bundle bundle5 = new Bundle();
            bundle5.putString("peiyoudianping", youdaoYTJNineBean.getData().getAssessResult().getWish());
            fragment4.setArguments(bundle5);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_jiyu, fragment4).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("寄语", false, 0));
        }

        //推荐视频没有

        Handler handler = new Handler(Looper.getMainLooper());
        // 1秒后计算各模块的位置
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setallfragmentynum();
            }
        }, 1000);
    }
    /**
     * Registers one listener per section container. Each listener records that container's Y and
     * height on the first layout pass where the height is above zero, then unregisters itself. A
     * container that never gets a height keeps its listener and never reports, and its tab keeps
     * its earlier scroll target.
     */
    private void setallfragmentynum() {

        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zicijupigai.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_zicijupigai.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // getY is the container's top in its parent's coordinates. It is cast to int
                    // before setscrollweizhi subtracts the 120dp offset from it.
                    setscrollweizhi("字词句批改", (int) fragment_zicijupigai.getY(), fragment_zicijupigai.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_zicijupigai.getY() + "  高度    " + fragment_zicijupigai.getHeight());

                }
            }
        });

        fragment_pianping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_pianping.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_pianping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("篇评", (int) fragment_pianping.getY(), fragment_pianping.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_pianping.getY() + "  高度    " + fragment_pianping.getHeight());

                }
            }
        });

        fragment_youdian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_youdian.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_youdian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("优点", (int) fragment_youdian.getY(), fragment_youdian.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_youdian.getY() + "  高度    " + fragment_youdian.getHeight());

                }
            }
        });

        fragment_buzu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_buzu.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_buzu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("不足", (int) fragment_buzu.getY(), fragment_buzu.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_buzu.getY() + "  高度    " + fragment_buzu.getHeight());

                }
            }
        });

        fragment_jianyi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_jianyi.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_jianyi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("建议", (int) fragment_jianyi.getY(), fragment_jianyi.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_jianyi.getY() + "  高度    " + fragment_jianyi.getHeight());

                }
            }
        });

        fragment_mingxiaoliwen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_mingxiaoliwen.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_mingxiaoliwen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("名校例文", (int) fragment_mingxiaoliwen.getY(), fragment_mingxiaoliwen.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_mingxiaoliwen.getY() + "  高度    " + fragment_mingxiaoliwen.getHeight());

                }
            }
        });

        fragment_cankaomoban.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_cankaomoban.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_cankaomoban.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("参考模板", (int) fragment_cankaomoban.getY(), fragment_cankaomoban.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_cankaomoban.getY() + "  高度    " + fragment_cankaomoban.getHeight());

                }
            }
        });

        fragment_zongping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zongping.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_zongping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("总评", (int) fragment_zongping.getY(), fragment_zongping.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_zongping.getY() + "  高度    " + fragment_zongping.getHeight());

                }
            }
        });

        fragment_improveskill.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_improveskill.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_improveskill.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("提升", (int) fragment_improveskill.getY(), fragment_improveskill.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_improveskill.getY() + "  高度    " + fragment_improveskill.getHeight());

                }
            }
        });

        fragment_yuanwentisheng.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_yuanwentisheng.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_yuanwentisheng.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("原文提升", (int) fragment_yuanwentisheng.getY(), fragment_yuanwentisheng.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_yuanwentisheng.getY() + "  高度    " + fragment_yuanwentisheng.getHeight());

                }
            }
        });

        fragment_peiyouzuoye.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_peiyouzuoye.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_peiyouzuoye.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("培优作业", (int) fragment_peiyouzuoye.getY(), fragment_peiyouzuoye.getHeight());
                    LogUtils.d("培优作业的高度===" + fragment_peiyouzuoye.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_peiyouzuoye.getY() + "  高度    " + fragment_peiyouzuoye.getHeight());

                }
            }
        });

        fragment_jiyu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_jiyu.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_jiyu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("寄语", (int) fragment_jiyu.getY(), fragment_jiyu.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_jiyu.getY() + "  高度    " + fragment_jiyu.getHeight());

                }
            }
        });

        fragment_vipvideotuijian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_vipvideotuijian.getHeight() > 0) {
                    // 移除监听器，以免多次触发
                    fragment_vipvideotuijian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("推荐视频", (int) fragment_vipvideotuijian.getY(), fragment_vipvideotuijian.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_vipvideotuijian.getY() + "  高度    " + fragment_vipvideotuijian.getHeight());

                }
            }
        });

        // Moves the scroll view to y=1. When this changes the position, it triggers the API 23+
        // scroll listener. The tab selection is then reset to entry 0, which both builders always
        // add before scheduling this pass.
        scrollview_all.scrollTo(0, 1);
        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }
        l_leimu.get(0).setIsselected(true);
        recycler_leimu.scrollToPosition(0);
        recycler_leimu_xiding.scrollToPosition(0);
        panpingDesLeimuAdapter.notifyDataSetChanged();

    }

    /**
     * Matches by substring, so the first tab whose label contains leixing takes the values. For
     * example, Y 900 on a screen where 120dp is 360px stores 540. A label with no tab, such as a
     * section never added, changes nothing.
     */
    private void setscrollweizhi(String leixing, int yposition, int height) {
        LogUtils.d("加载" + leixing);
        for (int i = 0; i < l_leimu.size(); i++) {
            if (l_leimu.get(i).getLeimuname().contains(leixing)) {
                l_leimu.get(i).setXposition(yposition - UIUtils.dp2px(120));
                l_leimu.get(i).setHeight(height);
                return;
            }
        }
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }

    // 记录最后一次选中的索引
    private int mLastSelectedIndex = -1;

    /**
     * 通过二分查找定位当前滚动位置对应的类目
     */
    private void getrecyclerviewposition(int scrollY) {
        // 1. 检查列表是否为空
        if (l_leimu == null || l_leimu.isEmpty()) {
            return;
        }

        int listSize = l_leimu.size();

        // 2. 边界快速检查
        // 如果滚动位置小于第一个元素的起始位置，选中第0个
        if (scrollY < l_leimu.get(0).getXposition()) {
            updateSelection(0);
            return;
        }

        // 如果滚动位置大于等于最后一个元素的起始位置，选中最后一个
        if (scrollY >= l_leimu.get(listSize - 1).getXposition()) {
            updateSelection(listSize - 1);
            return;
        }

        // 3. 使用二分查找定位
        int low = 0;
        int high = listSize - 1;
        int targetPosition = 0;

        while (low <= high) {
            int mid = (low + high) >>> 1; // 无符号右移，防止溢出
            int midX = l_leimu.get(mid).getXposition();

            if (midX <= scrollY) {
                // 起始位置不大于滚动位置，记录并继续向右查找
                targetPosition = mid;
                low = mid + 1;
            } else {
                // 起始位置大于滚动位置，向左缩小范围
                high = mid - 1;
            }
        }

        // 4. 更新UI和内部状态
        updateSelection(targetPosition);
    }

    /**
     * 统一处理选中状态更新和RecyclerView跳转
     */
    private void updateSelection(int newIndex) {
        // 确保索引有效
        if (newIndex < 0 || newIndex >= l_leimu.size()) {
            return;
        }

        // 遍历更新数据模型
        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }

        l_leimu.get(newIndex).setIsselected(true);
        panpingDesLeimuAdapter.notifyDataSetChanged();

        mLastSelectedIndex = newIndex;

        LogUtils.d("position===" + newIndex);

        // 滚动到指定位置
        safeScrollToPosition(recycler_leimu, newIndex);
        safeScrollToPosition(recycler_leimu_xiding, newIndex);
    }

    /**
     * 安全的滚动方法
     */
    private void safeScrollToPosition(RecyclerView recyclerView, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        try {
            recyclerView.getLayoutManager().scrollToPosition(position);
        } catch (Exception e) {
            LogUtils.d("Scroll failed: " + e.getMessage());
        }
    }

    /**
     * Called once per finished .tif download. The entry equal to callBackImgUrl, ignoring case, is
     * replaced by the path of the file that BitmapUtils writes from the downloaded file. The
     * viewer message is posted only by the call that leaves no ".tif" entry in l_img_look, so with
     * two .tif images only the second completion opens it.
     */
    private void downLoadCompleteforTifInfos(String callBackImgUrl, String callBackFilePath) {
        boolean ishaveTif = false;
        for (int j = 0; j < l_img_look.size(); j++) {
            File externalFilesDir = getExternalFilesDir(null);
            File myDir = new File(externalFilesDir + File.separator);
            File file = new File(myDir, System.currentTimeMillis() + ".png");
            BitmapUtils.saveBitmapToInternalStorage(callBackFilePath, file.getPath());
            if (l_img_look.get(j).equalsIgnoreCase(callBackImgUrl)) {
                l_img_look.set(j, file.getPath());
            }
        }

        for (int j = 0; j < l_img_look.size(); j++) {
            // A remaining .tif entry means other downloads are still pending, so the method
            // returns and leaves the viewer to a later call.
            if (l_img_look.get(j).contains(".tif")){
                ishaveTif = true;
                return;
            }
        }
        if (!ishaveTif){
            mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_lookhomework_youdao;
    }
}
