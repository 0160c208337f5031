/*
 * Shows a graded essay report. It loads the grading result for zuowenid and parses it into one of
 * two bean types, chosen by channel ("4" or any other value). It then fills a header and adds one
 * fragment per report section into fixed FrameLayout containers. Network callbacks never touch
 * views; they post codes to mHandler, which does the UI work. Each section added also appends a
 * LeimuBean to l_leimu, which feeds two horizontal tab rows that share one adapter. After layout,
 * setallfragmentynum records each section's scroll offset, so tapping a tab scrolls to its section
 * and scrolling selects the matching tab by binary search.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.data.OcrCoordinate;
import com.sylenex.data.PaperSummary;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PanpingDesLeimuAdapter;
import com.sylenex.nhstudent.adapter.YoudaoSimpleAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.bean.CallBackBean;
import com.sylenex.nhstudent.bean.CewenwangSimpleBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LeimuBean;
import com.sylenex.nhstudent.bean.OcrInfoBean;
import com.sylenex.nhstudent.bean.OcrMarkBean;
import com.sylenex.nhstudent.bean.SyncBookDataBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.bean.YoudaoYTJNineBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.fragment.ImpoveSkillFragment;
import com.sylenex.nhstudent.fragment.JiYuFragment;
import com.sylenex.nhstudent.fragment.PaperGradingFragment;
import com.sylenex.nhstudent.fragment.PeiYouFragment;
import com.sylenex.nhstudent.fragment.ReWriteFragment;
import com.sylenex.nhstudent.fragment.ThreeBuzuFragment;
import com.sylenex.nhstudent.fragment.ThreeCankaomobanFragment;
import com.sylenex.nhstudent.fragment.ThreeJianyiFragment;
import com.sylenex.nhstudent.fragment.ThreeMingxiaoliwenFragment;
import com.sylenex.nhstudent.fragment.ThreePianpingFragment;
import com.sylenex.nhstudent.fragment.ThreeYoudianFragment;
import com.sylenex.nhstudent.fragment.ThreeZicijupigaiFragment;
import com.sylenex.nhstudent.fragment.ViptuijianFragment;
import com.sylenex.nhstudent.fragment.ZongPingWebFragment;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ReportShowUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.cynovan.module_correctionrecord.consts.OnFragmentReadyCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Intent extras read in initViews decide which buttons show and which parser runs. setDate uses
 * views looked up in initViews, so initViews must run first.
 */
public class LearnWriteDesForReportActivty extends BaseSecondActivity implements View.OnClickListener, OnFragmentReadyCallback {



    private TextView tv_title;
    private TextView right_btn;

    private ImageView img_collect,img_public;
    /**
     * Parsed report for channel "4". getpingfendata fills it before posting INT_LIQI_BASE_SUCCESS,
     * and the handler, setbaseui and setfragmentlist read it afterwards.
     */
    private YoudaoPingfenBean youdaoPingfenBean;
    /**
     * Collect state for practiceId, where getData() is 1 when collected and 0 otherwise, as
     * setcollectinfo and the toggle in mHandler read it. Only getcollectstatus loads it, and
     * setcollectstatus reads it to choose the request.
     */
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;
    private CallBackBean callBackBean;


    RelativeLayout relative_weidu,relative_title,relative_newtitle,relative_top;
    LinearLayout linear_xiding;
    private RecyclerView recycler_simple;
    /**
     * Both tab rows are bound to panpingDesLeimuAdapter and so to l_leimu, so a selection change
     * shows in both. recycler_leimu_xiding sits inside the sticky bar linear_xiding.
     */
    RecyclerView recycler_leimu,recycler_leimu_xiding;
    private YoudaoSimpleAdapter simpleAdapter;
    PanpingDesLeimuAdapter panpingDesLeimuAdapter;
    private List<CewenwangSimpleBean> l_mysimple = new ArrayList<>();


    UserJavaBean userJavaBean;
    JavaCallBean  yuzhicallback,tougaocallback,downcallbean;

    /**
     * One fixed container per report section. A container gets a fragment only when its section
     * has data, but setallfragmentynum attaches a layout listener to every one of them.
     */
    FrameLayout fragment_zicijupigai,fragment_pianping,fragment_youdian,fragment_buzu,fragment_jianyi,fragment_mingxiaoliwen,fragment_cankaomoban,fragment_zongping,fragment_vipvideotuijian,fragment_improveskill,fragment_yuanwentisheng,fragment_peiyouzuoye,fragment_jiyu;
    ScrollInterceptScrollView scrollview_all;
    /**
     * cewendata is filled only on channel "4" and cewendatanine only on other channels; the one
     * not matching channel stays null.
     */
    YoudaoYTJNineBean  youdaoYTJNineBean;
    private YoudaoPingfenYTJBean.Data.JudgeResult cewendatanine;
    private YoudaoPingfenBean.Data.JudgeResult  cewendata;

    //控件
    ImageView img_back_xiding,img_kaitonghuiyuan;




    /**
     * These defaults are overwritten in initViews from the intent extras, which carry their own
     * defaults; for example channel becomes "" when that extra is missing.
     */
    private String zuowenid="";
    boolean isNewReport=false;
    private String content_num="0";
    String bujixu="";
    String status="-1";
    private boolean ismine=true;
    private String practiceId="";
    private String status_public="1";
    String channel="4";

    /**
     * Message codes handled by mHandler. Each value must stay unique, because the switch
     * dispatches on msg.what alone.
     */
    private static final int INT_STUDENT_SUCCESS=113;
    private static final int INT_STUDENT_FAULT=114;
    public static final int INT_COLLECT_SUCCESS=2;
    private static final int INT_COLLECT_FAULT=3;
    public static final int INT_COLLECT_SET_SUCCESS=4;
    private static final int INT_COLLECT_SET_FAULT=5;
    private static final int INT_YUZHI_SUCCESS=6;
    public static final int INT_YUZHI_FAULT=7;
    private static final int INT_TOUGAO_SUCCESS=8;
    public static final int INT_TOUGAO_FAULT=9;
    public static final int INT_LIQI_BASE_FAULT=12;
    private static final int INT_LIQI_BASE_SUCCESS=11;
    private static final int INT_DOWNLOAD_SUCCESS=13;

    public static final int INT_DOWNLOAD_FAULT=14;
    private static final int TOKEN_LOST=15;


    @BindView(R.id.progressJindu)
    ConstraintLayout progressJindu;
    /**
     * Replaced by the returned score string when INT_YUZHI_SUCCESS is handled.
     */
    String fenshu="90";
    /**
     * Filled from the loaded report's images and OCR data when INT_LIQI_BASE_SUCCESS is handled.
     */
    List<String>l_image =new ArrayList<>();
    List<OcrInfoBean> ocrInfoBeans=new ArrayList<>();

    String ocrChannel = "";
    String ocrModify = "";
    HashMap<Integer, Bitmap> map_bitmap = new HashMap<>();
    private List<Bitmap> l_bitmaps = new ArrayList<>();
    List<Bitmap> l_tempbitmap =new ArrayList<>();
    private List<OcrMarkBean> l_mark = new ArrayList<>();
    boolean isover=false;
    int defaultnum=0;
    int statusbarheight =0;
    /**
     * Window y of recycler_leimu, captured in onWindowFocusChanged. The scroll listener compares
     * scrollY with it to decide when the sticky tab row appears.
     */
    int leimuheightfromscrom =0;
    /**
     * Tabs in the order their sections were added. The binary search in getrecyclerviewposition
     * needs xposition to rise with list index, so entries must be appended in the order their
     * containers sit in the scroll view.
     */
    List<LeimuBean> l_leimu=new ArrayList<>();

    /**
     * Set from vipLevel in setstudentinfo after every resume.
     */
    boolean isvip=false;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_learnwrite_des_forreport;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        statusbarheight = getStatusBarHeight();
        LogUtils.d("statusbarheight==="+ statusbarheight);

        setBackShow(true);
        // getExtras() is used without a null check, so this activity must be started with an
        // extras Bundle.
        Bundle bundle=getIntent().getExtras();
        zuowenid=bundle.getString("zuowenid","");
        isNewReport=bundle.getBoolean("isNewReport",false);
        content_num=bundle.getString("content_num","");
        bujixu=bundle.getString("bujixu","");
        status=bundle.getString("status","-1");
        LogUtils.d("status==bundle=="+status);
        channel=bundle.getString("channel","");
        LogUtils.d("status==bundle=="+channel);
        // ismine defaults to true and practiceId to empty. Any exception here is logged, and the
        // fields keep their earlier values.
        try{
            ismine=bundle.getBoolean("ismine",true);
            practiceId=bundle.getString("practiceId","");
        }catch (Exception e){
            LogUtils.d("异常信息==="+e.toString());
        }
        img_back_xiding=(ImageView)findViewById(R.id.img_back_xiding);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_zuowentype=(TextView)findViewById(R.id.tv_zuowentype);

        tv_grade=(TextView)findViewById(R.id.tv_grade);
        tv_score=(TextView)findViewById(R.id.tv_score);
        tv_manfen=(TextView)findViewById(R.id.tv_manfen);
        tv_zishu=(TextView)findViewById(R.id.tv_zishu);
        right_btn=(TextView)findViewById(R.id.right_btn);
        img_collect=(ImageView)findViewById(R.id.img_collect);
        img_public=(ImageView)findViewById(R.id.img_public);
        relative_weidu=(RelativeLayout)findViewById(R.id.relative_weidu);
        recycler_simple=(RecyclerView)findViewById(R.id.recycler_simple);
        // initsimpleview needs recycler_simple, which is assigned on the line above.
        initsimpleview();


        scrollview_all=(ScrollInterceptScrollView)findViewById(R.id.scrollview_all);

        relative_title=(RelativeLayout)findViewById(R.id.relative_title);
        relative_newtitle=(RelativeLayout)findViewById(R.id.relative_newtitle);
        relative_top=(RelativeLayout)findViewById(R.id.relative_top);
        linear_xiding=(LinearLayout)findViewById(R.id.linear_xiding);
        recycler_leimu=(RecyclerView)findViewById(R.id.recycler_leimu);
        recycler_leimu_xiding=(RecyclerView)findViewById(R.id.recycler_leimu_xiding);


        fragment_zicijupigai=(FrameLayout)findViewById(R.id.fragment_zicijupigai);
        fragment_pianping=(FrameLayout)findViewById(R.id.fragment_pianping);
        fragment_youdian=(FrameLayout)findViewById(R.id.fragment_youdian);
        fragment_buzu=(FrameLayout)findViewById(R.id.fragment_buzu);
        fragment_jianyi=(FrameLayout)findViewById(R.id.fragment_jianyi);
        fragment_mingxiaoliwen=(FrameLayout)findViewById(R.id.fragment_mingxiaoliwen);
        fragment_cankaomoban=(FrameLayout)findViewById(R.id.fragment_cankaomoban);
        fragment_zongping=(FrameLayout)findViewById(R.id.fragment_zongping);
        fragment_vipvideotuijian=(FrameLayout)findViewById(R.id.fragment_vipvideotuijian);
        fragment_improveskill=(FrameLayout)findViewById(R.id.fragment_improveskill);
        fragment_yuanwentisheng=(FrameLayout)findViewById(R.id.fragment_yuanwentisheng);
        fragment_peiyouzuoye=(FrameLayout)findViewById(R.id.fragment_peiyouzuoye);
        fragment_jiyu=(FrameLayout)findViewById(R.id.fragment_jiyu);

        img_kaitonghuiyuan=(ImageView)findViewById(R.id.img_kaitonghuiyuan);

        // initrecyclerview needs both tab RecyclerViews, which are looked up above.
        initrecyclerview();
    }

    @Override
    protected void setDate() {
        // setdefaultinfos may start the collect-status request, then listeners are attached, then
        // the report load shows a progress dialog. All results arrive later through mHandler.
        setdefaultinfos();
        initclick();
        getpingfendata();
    }
    private void initclick(){
        right_btn.setOnClickListener(this);
        img_collect.setOnClickListener(this);
        img_kaitonghuiyuan.setOnClickListener(this);
        img_back_xiding.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23. On older devices neither the
        // sticky bar nor the tab selection follows the scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY==="+scrollY);

                    //顶部区域滚出屏幕后显示吸顶栏
                    int[]location=new int[2];
                    // These are window coordinates, so location[1] plus the header height is the
                    // header's bottom edge. While that edge is at or below the window top (>= 0),
                    // part of the header is visible and the sticky bar stays hidden. Example: a
                    // top of -300 with a height of 400 gives 100, so the bar stays hidden.
                    relative_top.getLocationInWindow(location);
                    if((location[1]+relative_top.getHeight())>=0){
                        linear_xiding.setVisibility(View.INVISIBLE);
                    }else{
                        linear_xiding.setVisibility(View.VISIBLE);
                        int[] location_recycler=new int[2];
                        recycler_leimu.getLocationInWindow(location_recycler);
                        LogUtils.d("recycler_leimu.getHeight()==="+recycler_leimu.getHeight());
                        LogUtils.d("leimuheightfromscrom==="+ leimuheightfromscrom);
                        // The sticky tab row appears once scrollY passes the point where the
                        // inline tab row reaches the top. Example: leimuheightfromscrom 900 and a
                        // row height of 120 show it from scrollY 780 on.
                        if(scrollY>=(leimuheightfromscrom - recycler_leimu.getHeight())){
                            recycler_leimu_xiding.setVisibility(View.VISIBLE);
                        }else{
                            recycler_leimu_xiding.setVisibility(View.GONE);
                        }
                    }

                    // Runs on every scroll event, after the sticky-bar update, to select the tab
                    // of the section now at the top.
                    getrecyclerviewposition(scrollY);

                }
            });
        }
    }
    private void initrecyclerview(){
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        recycler_leimu.setLayoutManager(manager);
        panpingDesLeimuAdapter=new PanpingDesLeimuAdapter(this,l_leimu, new PanpingDesLeimuAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // Single selection: all flags are cleared, then the tapped one is set before both
                // rows are refreshed.
                for(int j=0;j<l_leimu.size();j++){
                    l_leimu.get(j).setIsselected(false);
                }
                l_leimu.get(position).setIsselected(true);
                panpingDesLeimuAdapter.notifyDataSetChanged();
                //点击定位数据
                int yposition=l_leimu.get(position).getXposition();
                // yposition is the scroll offset computed in setscrollweizhi. It stays 0 until
                // that section's container has been laid out, so an early tap scrolls to the top.
                scrollview_all.scrollTo(0,yposition);

            }
        });
        recycler_leimu.setAdapter(panpingDesLeimuAdapter);


        // A LayoutManager can be attached to only one RecyclerView, so the sticky row needs its
        // own manager. The adapter and its list are shared.
        LinearLayoutManager manager_xiding = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        recycler_leimu_xiding.setLayoutManager(manager_xiding);
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_btn:
                // Passes grade and theme from the bean that matches channel. If that bean or its
                // data is null, the exception is logged and the editor opens without them.
                Intent toCewenwangxiezuowenActivty=new Intent();
                toCewenwangxiezuowenActivty.setClass(this, CewenwangxiezuowenActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("zuowenid",zuowenid);
                bundle.putString("practiceId",practiceId);
                try{
                    if (channel.equalsIgnoreCase("4")){
                        bundle.putString("lianxigrade",youdaoPingfenBean.getData().getGradeName());
                        bundle.putString("lianxitheme",youdaoPingfenBean.getData().getThemeName());
                    }else if (channel.equalsIgnoreCase("9")) {
                        bundle.putString("lianxigrade",youdaoYTJNineBean.getData().getGradeName());
                        bundle.putString("lianxitheme",youdaoYTJNineBean.getData().getThemeName());
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                }
                toCewenwangxiezuowenActivty.putExtras(bundle);
                startActivity(toCewenwangxiezuowenActivty);
                // Closes this report, so going back from the editor does not return here.
                finish();
                break;
            case R.id.img_collect:
                // Sends the opposite of the current collect state; see setcollectstatus.
                setcollectstatus();
                break;
            case R.id.img_kaitonghuiyuan:

                Intent intent=new Intent(this, MemberBenefitsActivty.class);
                startActivity(intent);
                break;
            case R.id.img_back_xiding:
                finish();
                break;

        }

    }
    private void setdefaultinfos() {
        // Three cases. The user's own practice shows the continue button. Another user's practice
        // hides both buttons and fetches the collect state. A report with no practiceId shows the
        // continue button. img_collect is hidden in every case.
        if (!TextUtils.isEmpty(practiceId)) {
            setHeadTitle("学生作文提升报告");

            if (ismine) {
                setRightData("继续批改");
                img_collect.setVisibility(View.GONE);
            } else {
                right_btn.setVisibility(View.GONE);
                img_collect.setVisibility(View.GONE);
                //收藏
                getcollectstatus();
            }
        } else {
            // 作文报告
            setHeadTitle("学生作文提升报告");
            setRightData("继续批改");
            img_collect.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Refetches user info on every resume, so the membership button updates after the user
        // returns from MemberBenefitsActivty.
        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * The no-argument Handler takes the Looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread whatever thread the network callbacks use. Callbacks
     * store parsed beans in fields before sending a code, and the cases below read those fields.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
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
                    // Flips the stored state locally instead of refetching it, taking the toggle
                    // sent by setcollectstatus as applied: 0 becomes 1, and any other value
                    // becomes 0.
                    if(tuijianlianxiCollectStutusBean.getData()==0){
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(LearnWriteDesForReportActivty.this,"收藏成功");
                    }else{
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(LearnWriteDesForReportActivty.this,"取消收藏成功");
                    }
                    setcollectinfo();
                    break;
                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_YUZHI_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_YUZHI_SUCCESS:
                    dismissProgressDialog();
                    // fullScore stays "" when channel is neither "4" nor "9".
                    String fullScore="";
                    if(channel.equalsIgnoreCase("4")){
                        fullScore=cewendata.getResult().getScoreCollection().getScore();
                    }else if(channel.equalsIgnoreCase("9")){
                        fullScore=cewendatanine.getResult().getScoreCollection().getScore();
                    }
                    String predicateScore=yuzhicallback.getData();

                    // fenshu takes the returned data string as it is, with no formatting.
                    fenshu=predicateScore;

                    Double.parseDouble(fullScore);
                    Double.parseDouble(predicateScore);
                    LogUtils.d("status=="+status);
                    LogUtils.d("ismine=="+ismine);
                    break;
                case INT_TOUGAO_FAULT:
                    dismissProgressDialog();
                    String tousumsg="";
                    // Falls back to a fixed message when the callback bean or its msg is missing.
                    if((tougaocallback==null)|| TextUtils.isEmpty(tougaocallback.getMsg())){
                        tousumsg="投稿异常，请稍后重试";
                    }else{
                        tousumsg=tougaocallback.getMsg();
                    }
                    ToastUtils.toast(LearnWriteDesForReportActivty.this,tousumsg);
                    break;
                case INT_TOUGAO_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(LearnWriteDesForReportActivty.this,"投稿成功");
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    // setpingfendes fills the header first. The fragment builders below read the
                    // same bean, and any channel other than "4" or "9" adds no sections.
                    setpingfendes();

                    if(channel.equalsIgnoreCase("4")){
                        setfragmentlist();
                        // Image and OCR fields are copied after the fragments are queued. The
                        // fragments get their data from their own argument Bundles, not from these
                        // fields.
                        l_image =youdaoPingfenBean.getData().getImageUrls();
                        ocrInfoBeans=youdaoPingfenBean.getData().getOcrInfos();
                        ocrChannel= youdaoPingfenBean.getData().getOcrChannel()+"";
                        ocrModify=youdaoPingfenBean.getData().getOcrModify();
                    }else if(channel.equalsIgnoreCase("9")){
                        setfragmentlistfornine();
                        l_image =youdaoYTJNineBean.getData().getImageUrls();
                        ocrInfoBeans=youdaoYTJNineBean.getData().getOcrInfos();
                        ocrChannel= youdaoYTJNineBean.getData().getOcrChannel()+"";
                        ocrModify=youdaoYTJNineBean.getData().getOcrModify();
                    }

                    break;
                case INT_DOWNLOAD_FAULT:
                    dismissProgressDialog();
                    String floadmsg="";
                    if((downcallbean==null)|| TextUtils.isEmpty(downcallbean.getMsg())){
                        floadmsg="地址异常，请稍后重试";
                    }else{
                        floadmsg=downcallbean.getMsg();
                    }
                    ToastUtils.toast(LearnWriteDesForReportActivty.this,floadmsg);
                    break;
                case INT_DOWNLOAD_SUCCESS:
                    dismissProgressDialog();
                    // Opens the returned address in an external app; see openExternalBrowser.
                    String url=downcallbean.getData();
                    openExternalBrowser(url);
                    break;
                case TOKEN_LOST:
                    // Sent by getstudentinfo when the user response has status 10006.
                    exitlogin();
                    break;

                default:
                    break;
            }

        }
    };
    private void getpingfendata(){

        showProgressDialog(" 数据更新中...");
        // Sends the stored token and zuowenid. The response is parsed on the callback's thread,
        // and only the outcome code goes to mHandler.
        OkHttptool.getchineseassessresult(PreferenceHelper.getInstance(this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {

                LogUtils.e("判评详情=",string);

                Gson gson = new Gson();
                try {
                    // Any channel other than "4" is parsed as the nine-channel bean, though the
                    // handler renders only "4" and "9".
                    if(channel.equalsIgnoreCase("4")){
                        youdaoPingfenBean=gson.fromJson(string,YoudaoPingfenBean.class);
                        // Only status 0 counts as success. Any other status, a null parse result,
                        // or an exception such as a missing data object posts INT_LIQI_BASE_FAULT.
                        if((youdaoPingfenBean!=null)&&(youdaoPingfenBean.getStatus()==0)){

                            cewendata=youdaoPingfenBean.getData().getJudgeResult();
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);

                        }
                    }else{
                        youdaoYTJNineBean=gson.fromJson(string,YoudaoYTJNineBean.class);
                        if((youdaoYTJNineBean!=null)&&(youdaoYTJNineBean.getStatus()==0)){
                            // In the nine-channel bean the judge result sits one level deeper,
                            // inside a nested result object.
                            cewendatanine=youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult();
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);

                        }
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);

                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        });

    }

    private void getcollectstatus(){

        // Runs only for another user's practice (see setdefaultinfos). On success, setcollectinfo
        // picks the icon from the loaded state.
        OkHttptool.gettuijianlianxicollectstatus(PreferenceHelper.getInstance(this).getToken(), practiceId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取收藏状态信息===="+string);
                try {

                    tuijianlianxiCollectStutusBean=gson.fromJson(string,TuijianlianxiCollectStutusBean.class);
                    if((tuijianlianxiCollectStutusBean!=null)&&(tuijianlianxiCollectStutusBean.getStatus()==0)){

                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);

                    }
                }catch (Exception e){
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
    private void setcollectstatus(){

        showProgressDialog("收藏中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        // Sends "1" to collect when the current state is 0, and "-1" to cancel for any other
        // state. The bean loaded by getcollectstatus must exist before this runs.
        String liketype=tuijianlianxiCollectStutusBean.getData()==0?"1":"-1";
        OkHttptool.settuijianlianxicollectstatus(token,practiceId, liketype, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置收藏状态信息===="+string);
                try {
                    // Only status 0 counts as success. The local flag is flipped later, in
                    // INT_COLLECT_SET_SUCCESS.
                    callBackBean=gson.fromJson(string,CallBackBean.class);
                    if((callBackBean!=null)&&(callBackBean.getStatus()==0 )){
                        mHandler.sendEmptyMessage(INT_COLLECT_SET_SUCCESS);

                    }else{
                        mHandler.sendEmptyMessage(INT_COLLECT_SET_FAULT);
                    }
                }catch (Exception e){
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
    private void setcollectinfo(){

        // Only 1 shows the selected icon; 0 or any other value shows the unselected one.
        if(tuijianlianxiCollectStutusBean.getData()==1){
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        }else{
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    private TextView tv_zuowentype;
    private TextView tv_grade;
    private TextView tv_score;
    private TextView tv_manfen;
    private TextView tv_zishu;
    private void setbaseui(){
        // The word count comes from the content_num extra, not from the report.
        tv_zishu.setText(content_num+"字");
        if(channel.equalsIgnoreCase("4")){
            // The score comes from the top-level data and the full score from the judge result's
            // score collection, giving for example "86分" and "/100".
            tv_score.setText(youdaoPingfenBean.getData().getScore()+"分");
            tv_manfen.setText("/"+cewendata.getResult().getScoreCollection().getFullScore());
            tv_title.setText(youdaoPingfenBean.getData().getTitle());
            tv_grade.setText(youdaoPingfenBean.getData().getGradeName());
            tv_zuowentype.setText(youdaoPingfenBean.getData().getThemeName());
            tv_zishu.setText(content_num+"字");
        }else if(channel.equalsIgnoreCase("9")){
            tv_score.setText(youdaoYTJNineBean.getData().getScore()+"分");
            tv_manfen.setText("/"+cewendatanine.getResult().getScoreCollection().getFullScore());
            tv_title.setText(youdaoYTJNineBean.getData().getTitle());
            tv_grade.setText(youdaoYTJNineBean.getData().getGradeName());
            tv_zuowentype.setText(youdaoYTJNineBean.getData().getThemeName());
        }
        try{
            // Only practice reports show the public state, and it is read from the channel "4"
            // bean. If that bean or its practiceShow is null, the exception is logged and the icon
            // stays as it was.
            if(!TextUtils.isEmpty(practiceId)){
                if(youdaoPingfenBean.getData().getPracticeShow().equalsIgnoreCase("1")){
                    img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_selected);
                    // status_public holds the opposite of the shown state: practiceShow "1" gives
                    // "0", and any other value gives "1".
                    status_public="0";
                }else{
                    img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_select);
                    status_public="1";
                }
            }
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

    }

    private void initsimpleview(){
        // Two-column grid over l_mysimple.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        recycler_simple.setLayoutManager(manager);
        simpleAdapter=new YoudaoSimpleAdapter(this,l_mysimple);

        recycler_simple.setAdapter(simpleAdapter);
    }
    private void setfragmentlist() {
        // Channel "4" path. It builds the word and sentence correction section and the comment
        // section. It adds the example and template sections when the sync-book flag is "1", and
        // the overall comment when aiComment is non-empty. Each section added appends a tab in the
        // same order.
        List<YdcorrectedContentBean> l_youdaoerrorlist = cewendata.getResult().getCorrectedContent();

        List<YoudaoErrorList> l_error = new ArrayList<>();
        // If the first ReportShowUtils call throws, l_error stays empty. If only the second
        // throws, l_error keeps the first call's output. Either way the fragment still loads.
        try {
            //获取ⅹy轴信息
            l_error = ReportShowUtils.getYoudaoErrorListinfo(l_youdaoerrorlist, cewendata.getResult().getOrgContent());
            l_error=ReportShowUtils.setYoudaoErrorListinfo(l_error);

        } catch (Exception e) {
            LogUtils.d(e.toString());

        }


        String Content = cewendata.getResult().getOrgContent();
        //内容
        List<ContentList> list_content = new ArrayList<>();
        // The regex tries "\r\n" before "\n", so Windows line endings split without a leftover
        // "\r"; for example "A\r\nB" gives ["A","B"].
        list_content = getcontentlist(Content.split("\r\n|\n"));

        //段评，暂为空列表
        ArrayList l_r = new ArrayList<>();


        //好词
        List<GoodwordsList> list_goodword = new ArrayList<>();
        // getgoodwordslist cuts text with offsets from cewendata, so Content must be the same text
        // those offsets refer to.
        list_goodword = getgoodwordslist(Content);
        //显示第一个fragment
        ThreeZicijupigaiFragment lWriteFragment = new ThreeZicijupigaiFragment();
        Bundle bundle = new Bundle();
        // putParcelableArrayList takes an ArrayList, so each list cast here must be an ArrayList
        // of Parcelable items at runtime.
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) list_content);
        bundle.putParcelableArrayList("duanping", l_r);
        bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) list_goodword);
        bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_error);
        bundle.putString("title",youdaoPingfenBean.getData().getTitle());
        lWriteFragment.setArguments(bundle);

        // commitAllowingStateLoss lets the add go through even if the activity state was already
        // saved when the network result arrived. The cost is that the transaction may be missing
        // after a state restore.
        getSupportFragmentManager().beginTransaction().
                add(R.id.fragment_zicijupigai, lWriteFragment).commitAllowingStateLoss();

        // Only this first tab is created selected.
        l_leimu.add(new LeimuBean("字词句批改",true,0));

        ThreePianpingFragment threePianppingFragment=new ThreePianpingFragment();
        Bundle bundle_pianping=new Bundle();
        bundle_pianping.putString("pingjia",cewendata.getResult().getCommentCollection().getComment());
        threePianppingFragment.setArguments(bundle_pianping);
        getSupportFragmentManager().beginTransaction().
                add(R.id.fragment_pianping, threePianppingFragment).commitAllowingStateLoss();
        l_leimu.add(new LeimuBean("篇评",false,0));

        //页面先空白，如果有数据才加载
        String isSyncBook=youdaoPingfenBean.getData().getIsSyncBook();
        SyncBookDataBean syncBookData=youdaoPingfenBean.getData().getSyncBookData();
        // The example and template sections share the same flag and data object, so they appear
        // together or not at all.
        if (isSyncBook.equalsIgnoreCase("1")){
            ThreeMingxiaoliwenFragment threeMingxiaoliwenFragment=new ThreeMingxiaoliwenFragment();
            Bundle bundle_mingxiao=new Bundle();
            bundle_mingxiao.putParcelable("mingxiaoliwen",syncBookData.getArticleContent());
            bundle_mingxiao.putString("articleTitle",syncBookData.getArticleTitle());

            threeMingxiaoliwenFragment.setArguments(bundle_mingxiao);

            //加载名校例文
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_mingxiaoliwen, threeMingxiaoliwenFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("名校例文",false,0));

            ThreeCankaomobanFragment threeCankaomobanFragment=new ThreeCankaomobanFragment();
            Bundle bundle_cankaomoban=new Bundle();
            bundle_cankaomoban.putParcelable("cankaomuban",syncBookData.getTemplateContent());
            bundle_cankaomoban.putString("templatename",syncBookData.getTemplateName());

            threeCankaomobanFragment.setArguments(bundle_cankaomoban);

            //加载参考模板
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_cankaomoban, threeCankaomobanFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("参考模板",false,0));
        }
        // The overall comment tab is added only when aiComment is non-empty. Its content goes
        // through a factory method instead of a Bundle built here.
        if(!TextUtils.isEmpty(cewendata.getResult().getAiComment())){
            ZongPingWebFragment zongPingWebFragment = ZongPingWebFragment.newInstance(cewendata.getResult().getAiComment());
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_zongping, zongPingWebFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("总评",false,0));

        }
        // Measurement starts one second later on the main thread. The layout listeners then record
        // offsets once each container has a height.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setallfragmentynum();
            }
        },1000);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void setChildObjectForPosition(View v, int position) {
    }
    /**
     * Numbers the lines from 1, as strings: ["A","B"] becomes the entries ("1","A") and ("2","B").
     * Blank lines inside the text keep a number, but String.split drops trailing empty strings.
     */
    private List<ContentList> getcontentlist(String[] s_c){
        List<ContentList> l_c=new ArrayList<>();
        for(int i=0;i<s_c.length;i++){
            ContentList contentList=new ContentList();
            contentList.setCxb(""+(i+1));
            contentList.setCcontent(s_c[i]);
            l_c.add(contentList);
        }

        return l_c;

    }

    /**
     * Turns the judge result's sentence evaluations, plus phrase evaluations parsed from JSON
     * strings, into highlight entries. Each entry holds the text cut from c_content by its start
     * and end offsets, the 1-based paragraph containing it, its column within that paragraph, and
     * its type.
     */
    private List<GoodwordsList> getgoodwordslist(String c_content){

        String[] strcontent = c_content.split("\r\n|\n");
        List<GoodwordsList> list_good=new ArrayList<>();
        List<YddetailedEvaluationBean.SentenceEvaluation> list_sentence;
        List list_paragraph;
        // Any channel other than "4" or "9" yields no entries.
        if(channel.equalsIgnoreCase("4")){
            list_sentence= cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
            list_paragraph = cewendata.getResult().getDetailedEvaluation().getPhraseEvaluation();
        }else if(channel.equalsIgnoreCase("9")){
            list_sentence=cewendatanine.getResult().getDetailedEvaluation().getSentenceEvaluation();
            list_paragraph= cewendatanine.getResult().getDetailedEvaluation().getPhraseEvaluation();
        }else{
            list_sentence=new ArrayList<>();
            list_paragraph=new ArrayList<>();
        }

        try {
            Gson gson =new Gson();
            //词语评价是JSON字符串，解析后并入句子评价
            for (int j=0;j<list_paragraph.size();j++) {
                // Each phrase entry must be a JSON string. A non-String element or bad JSON throws
                // and stops the merge, and entries already appended stay in the list.
                YddetailedEvaluationBean.SentenceEvaluation yd = gson.fromJson((String) list_paragraph.get(j), YddetailedEvaluationBean.SentenceEvaluation.class);
                list_sentence.add(yd);
            }
        }catch (Exception e){
            LogUtils.d("好词解析异常"+e);
        }




        for(int i=0;i<list_sentence.size();i++){
            GoodwordsList goodwordsList=new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation sentenceEvaluationbean= list_sentence.get(i);
            int start=sentenceEvaluationbean.getStart();
            int end=sentenceEvaluationbean.getEnd();
            // Entries with an offset of -1 have no position in the text and are skipped. Index i
            // still counts them, so setIndex numbers can have gaps.
            if((start==-1)||(end==-1)){
                continue;
            }
            // end is exclusive. Example: for c_content "ab\ncd", start 3 and end 5 give "cd".
            String goodcontent=c_content.substring(start,end);
            goodwordsList.setGcontent(goodcontent);
            //遍历获取好词对应的段落
            int j=0;
            int paragraphno=0;
            String paragraph="";
            for(;j<strcontent.length;j++){
                if(strcontent[j].contains(goodcontent)){
                    paragraph = strcontent[j];
                    paragraphno=j+1;
                    break;
                }
            }
            // The column is measured with spaces removed, so "cd" in "a b cd" gives 2 rather than
            // 4. With no matching paragraph the result is -1 for non-empty text.
            int hangindex=paragraph.replaceAll(" ","").indexOf(goodcontent);
            goodwordsList.setGparagraph(""+paragraphno);
            goodwordsList.setStartindex(hangindex);
            goodwordsList.setIndex(i+1);
            goodwordsList.setType(sentenceEvaluationbean.getType());

            list_good.add(goodwordsList);

        }
        return list_good;


    }


    private void setfragmentlistfornine() {
        // Channel "9" path. The error list, content lines and highlights are built as in
        // setfragmentlist. The first section is then either the text correction view or the
        // paper-image grading view, and the rest depends on aiComment and isNewReport.
        List<YdcorrectedContentBean> l_youdaoerrorlist=youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult().getResult().getCorrectedContent();
        // Empty when the server sends no original content.
        String strcontent = TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult().getResult().getOrgContent())
                ? "" : youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult().getResult().getOrgContent();
        List<AdviceListBean> l_youdian=youdaoYTJNineBean.getData().getJudgeResult().getAdvantageList();
        List<AdviceListBean> l_buzu=youdaoYTJNineBean.getData().getJudgeResult().getWeaknessList();
        List<AdviceListBean> l_liju=youdaoYTJNineBean.getData().getJudgeResult().getAdviceList();
        List<YoudaoErrorList> l_error = new ArrayList<>();
        // Same fallback as in setfragmentlist: an exception leaves l_error empty or holding only
        // the first call's output.
        try {
            //获取ⅹy轴信息
            l_error = ReportShowUtils.getYoudaoErrorListinfo(l_youdaoerrorlist, strcontent);
            l_error=ReportShowUtils.setYoudaoErrorListinfo(l_error);

        } catch (Exception e) {
            LogUtils.d(e.toString());

        }


        //内容
        List<ContentList> list_content = new ArrayList<>();
        list_content = getcontentlist(strcontent.split("\r\n|\n"));

        //段评，暂为空列表
        ArrayList l_r = new ArrayList<>();


        //好词
        List<GoodwordsList> list_goodword = new ArrayList<>();
        list_goodword = getgoodwordslist(strcontent);

        LogUtils.d("l_error长度==="+l_error.size());
        //显示第一个fragment


        //有坐标和图片时显示卷面批改图
        boolean isshown_error=false;
        // The paper view needs coordinates. They are taken first from the first OCR entry's data
        // and otherwise from the judge result's own coordinate.
        List<OcrInfoBean> ocrInfos=youdaoYTJNineBean.getData().getOcrInfos();
        OcrCoordinate ocrCoordinate=null;
        if(!ocrInfos.isEmpty()){
            OcrInfoBean.Data dsdata=ocrInfos.get(0).getData();
            if(dsdata!=null){
                if(dsdata.getCoordinate()!=null){
                    ocrCoordinate = dsdata.getCoordinate();
                    isshown_error=true;
                }
            }
        }
        if(!isshown_error){
            if (youdaoYTJNineBean.getData().getJudgeResult().getOcrCoordinate() != null) {
                ocrCoordinate = youdaoYTJNineBean.getData().getJudgeResult().getOcrCoordinate();
                isshown_error=true;
            }
        }
        List<String>timageUrls=youdaoYTJNineBean.getData().getImageUrls();
        // The paper view also needs at least one image URL; without one the text view is used.
        if(isshown_error){
            //空判断
            if((timageUrls==null)||(timageUrls.isEmpty())){
                isshown_error=false;
            }
        }

        // Text view path. Unlike channel "4", no title is passed.
        if(!isshown_error){
            ThreeZicijupigaiFragment lWriteFragment = new ThreeZicijupigaiFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) list_content);
            bundle.putParcelableArrayList("duanping", l_r);
            bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) list_goodword);
            bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_error);

            lWriteFragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_zicijupigai, lWriteFragment).commitAllowingStateLoss();

            // Both branches name the first tab 卷面批改, which is the name the zicijupigai layout
            // listener looks up.
            l_leimu.add(new LeimuBean("卷面批改",true,0));
        }else{
            YoudaoPingfenYTJBean.Data.JudgeResult.Result result=youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult().getResult();
            PaperSummary paperSummary = youdaoYTJNineBean.getData().getJudgeResult().getPaperSummary();
            // Built through the fragment's companion factory with the images, coordinates, result
            // and paper summary.
            PaperGradingFragment lWriteFragment =  PaperGradingFragment.Companion.newInstance(timageUrls,ocrCoordinate,result,paperSummary);
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_zicijupigai, lWriteFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("卷面批改",true,0));
        }



        //优点
        if(TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getAiComment())){
            // The advantages section is added only when aiComment is empty and the list is
            // non-empty. The fragment gets l_youdian, which comes from the same getter.
            List<AdviceListBean> l_youdianlist2=youdaoYTJNineBean.getData().getJudgeResult().getAdvantageList();
            if((l_youdianlist2!=null)&&(l_youdianlist2.size()>0)){
                ThreeYoudianFragment threeYoudianFragment=new ThreeYoudianFragment();
                Bundle bundle_paoping=new Bundle();
                bundle_paoping.putParcelableArrayList("youdian",(ArrayList<? extends Parcelable>) l_youdian);
                threeYoudianFragment.setArguments(bundle_paoping);
                //加载优点
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_youdian, threeYoudianFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("优点",false,0));

            }
        }
        // Older reports show the weakness, advice and overall comment sections. New reports show
        // the overall comment first, then the sections named 提升, 默写提升作文, 培优作业 and 寄语, each when
        // its data exists.
        if(!isNewReport){
            List<AdviceListBean> l_buzu2=youdaoYTJNineBean.getData().getJudgeResult().getWeaknessList();
            if((l_buzu2!=null)&&(l_buzu2.size()>0)){
                ThreeBuzuFragment threeBuzuFragment=new ThreeBuzuFragment();
                Bundle bundle_buzu=new Bundle();
                bundle_buzu.putParcelableArrayList("quedian",(ArrayList<? extends Parcelable>) l_buzu);
                threeBuzuFragment.setArguments(bundle_buzu);
                //加载不足
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_buzu, threeBuzuFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("不足",false,0));

            }

            List<AdviceListBean> l_liju2=youdaoYTJNineBean.getData().getJudgeResult().getAdviceList();
            if((l_liju2!=null)&&(l_liju2.size()>0)){
                ThreeJianyiFragment threeJianyiFragment=new ThreeJianyiFragment();
                String liju="";
                if(l_liju!=null){

                    // Numbered from 1, one comment per line: comments "A" and "B" give
                    // "1.A\n2.B\n".
                    for(int i=0;i<l_liju.size();i++){
                        liju+=(i+1)+"."+l_liju.get(i).getComment()+"\n";
                    }
                }
                Bundle bundle_jianyi=new Bundle();
                bundle_jianyi.putString("liju",liju);
                bundle_jianyi.putParcelableArrayList("lijulist",(ArrayList<? extends Parcelable>) l_liju);
                threeJianyiFragment.setArguments(bundle_jianyi);
                //加载建议
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_jianyi, threeJianyiFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("建议",false,0));

            }
            //总评
            if(!TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getAiComment())){
                ZongPingWebFragment zongPingWebFragment = ZongPingWebFragment.newInstance(youdaoYTJNineBean.getData().getJudgeResult().getAiComment());
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_zongping, zongPingWebFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评",false,0));

            }
        }else{


            // In this branch the overall comment tab comes before the 提升 tab in l_leimu.
            if(!TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getAiComment())){
                ZongPingWebFragment zongPingWebFragment = ZongPingWebFragment.newInstance(youdaoYTJNineBean.getData().getJudgeResult().getAiComment());
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_zongping, zongPingWebFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评",false,0));

            }
            List<AdviceListBean> l_improvelist=youdaoYTJNineBean.getData().getJudgeResult().getAdviceList();
            if((l_improvelist!=null)&&(l_improvelist.size()>0)){
                ImpoveSkillFragment threeImpoveSkillFragment=new ImpoveSkillFragment();
                Bundle bundle_jianyi=new Bundle();
                // The raw ArrayList casts skip generic checks, but each list must still be an
                // ArrayList of Parcelable items at runtime.
                bundle_jianyi.putParcelableArrayList("weaknessList",(ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getJudgeResult().getWeaknessList());
                bundle_jianyi.putParcelableArrayList("improveSkill",(ArrayList)(youdaoYTJNineBean.getData().getJudgeResult().getImproveSkill()));
                bundle_jianyi.putParcelableArrayList("adviceList",(ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getJudgeResult().getAdviceList());
                bundle_jianyi.putParcelableArrayList("improvehomework",(ArrayList)(youdaoYTJNineBean.getData().getJudgeResult().getImproveHomework()));
                threeImpoveSkillFragment.setArguments(bundle_jianyi);
                //加载提升
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_improveskill, threeImpoveSkillFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("提升",false,0));

            }
            // Each remaining section needs either a non-null, non-empty list or a non-empty string
            // before its fragment and tab are added.
            if((youdaoYTJNineBean.getData().getJudgeResult().getReWriteList()!=null)&&(youdaoYTJNineBean.getData().getJudgeResult().getReWriteList().size()>0)){
                ReWriteFragment rewriteFragment=new ReWriteFragment ();
                Bundle bundle_jianyi=new Bundle();
                bundle_jianyi.putParcelableArrayList("reWriteList",(ArrayList)(youdaoYTJNineBean.getData().getJudgeResult().getReWriteList()));
                rewriteFragment.setArguments(bundle_jianyi);
                //加载默写提升作文
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_yuanwentisheng, rewriteFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("默写提升作文",false,0));

            }
            //培优作业
            if((youdaoYTJNineBean.getData().getJudgeResult().getOptimizeHomework()!=null)&&(youdaoYTJNineBean.getData().getJudgeResult().getOptimizeHomework().size()>0)){
                PeiYouFragment rewriteFragment=new PeiYouFragment ();
                Bundle bundle_jianyi=new Bundle();
                bundle_jianyi.putParcelableArrayList("peiyoudianping",(ArrayList)(youdaoYTJNineBean.getData().getJudgeResult().getOptimizeHomework()));
                rewriteFragment.setArguments(bundle_jianyi);
                //加载培优作业
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_peiyouzuoye, rewriteFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("培优作业",false,0));

            }
            //寄语
            if((!TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getWish()))){
                JiYuFragment rewriteFragment=new JiYuFragment ();
                Bundle bundle_jianyi=new Bundle();
                bundle_jianyi.putString("peiyoudianping",(youdaoYTJNineBean.getData().getJudgeResult().getWish()));
                rewriteFragment.setArguments(bundle_jianyi);
                //加载寄语
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment_jiyu, rewriteFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("寄语",false,0));

            }

        }

        //提升资源
        if((!TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getRecommendVideo()))&&(!youdaoYTJNineBean.getData().getJudgeResult().getRecommendVideo().equals("[]"))){

            // The recommended video is passed as a raw string. An empty value or the literal "[]"
            // means there is nothing to show, so no tab is added.
            ViptuijianFragment rewriteFragment=new ViptuijianFragment ();
            Bundle bundle_jianyi=new Bundle();
            bundle_jianyi.putString("recommendVideo",(youdaoYTJNineBean.getData().getJudgeResult().getRecommendVideo()));
            rewriteFragment.setArguments(bundle_jianyi);
            //加载提升资源
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragment_vipvideotuijian, rewriteFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("提升资源",false,0));
        }
        LogUtils.e("加载","检测");
        // Only the text view path schedules measurement here. The paper view path relies on
        // onFragmentContentReady instead.
        if(!isshown_error){

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("youdaoPingfenBean=开始检测");
                    setallfragmentynum();
                }
            },1000);
            LogUtils.e("加载","检测滚动");
        }




    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus==="+hasFocus);
        // Losing focus keeps the last recorded value.
        if(!hasFocus){
            return;
        }

        int[] location=new int[2];
        recycler_leimu.getLocationInWindow(location);
        // Recorded each time focus returns. The window y depends on the scroll position at that
        // moment: at scroll 0 it is the row's full distance from the window top.
        leimuheightfromscrom = location[1];
        LogUtils.d("leimuheight==="+ leimuheightfromscrom);
    }

    private void setpingfendes(){
        setbaseui();
        // Hides relative_weidu once the report data is shown.
        relative_weidu.setVisibility(View.GONE);
        String sno="";
        if(channel.equalsIgnoreCase("4")){
            sno=youdaoPingfenBean.getData().getSerialNo();
        }else if(channel.equalsIgnoreCase("9")){
            sno=youdaoYTJNineBean.getData().getSerialNo();
        }else{
            // For an unknown channel the header stays empty apart from the word count, and the
            // button rules below are skipped.
            return;
        }
        // Looks up the locally stored essay by serial number. A null result throws inside the try
        // below and leaves right_btn as it was.
        ZuowenBean zuowenBean= ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().loadzuowenno(sno);
        try{
            if(ismine){
                // For the user's own reports, a pnum of 5 or more hides the continue button: 5
                // hides it and 4 shows it.
                if(zuowenBean.getPnum()>=5){
                    right_btn.setVisibility(View.GONE);
                }else{
                    right_btn.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        // bujixu "no" always hides the button. It is checked last, so it overrides the pnum rule.
        if(bujixu.equalsIgnoreCase("no")){
            right_btn.setVisibility(View.GONE);
        }
    }
    /**
     * Adds a one-shot global layout listener to each of the 13 containers. Each listener waits for
     * a layout pass in which its container has a non-zero height, removes itself, and passes the
     * container's y and height to setscrollweizhi under a tab name. Every call adds fresh
     * listeners, so the delayed calls and onFragmentContentReady re-measure all sections.
     */
    private void setallfragmentynum(){

        //字词句批改
        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A height of 0 means not yet laid out or empty. In that case the listener stays
                // registered and checks again on the next layout pass.
                if (fragment_zicijupigai.getHeight() > 0) {
                    // Removing the listener first keeps later layout passes from overwriting the
                    // offset. getY is the container's position inside its parent.
                    fragment_zicijupigai.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("卷面批改",(int)fragment_zicijupigai.getY(),fragment_zicijupigai.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_zicijupigai.getY()+"  高度    "+fragment_zicijupigai.getHeight());
                }
            }
        });

        //篇评
        fragment_pianping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_pianping.getHeight() > 0) {
                    fragment_pianping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("篇评",(int)fragment_pianping.getY(),fragment_pianping.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_pianping.getY()+"  高度    "+fragment_pianping.getHeight());
                }
            }
        });
        //优点
        fragment_youdian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_youdian.getHeight() > 0) {
                    fragment_youdian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("优点",(int)fragment_youdian.getY(),fragment_youdian.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_youdian.getY()+"  高度    "+fragment_youdian.getHeight());
                }
            }
        });
        //不足
        fragment_buzu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_buzu.getHeight() > 0) {
                    fragment_buzu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("不足",(int)fragment_buzu.getY(),fragment_buzu.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_buzu.getY()+"  高度    "+fragment_buzu.getHeight());
                }
            }
        });
        //建议
        fragment_jianyi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_jianyi.getHeight() > 0) {
                    fragment_jianyi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("建议",(int)fragment_jianyi.getY(),fragment_jianyi.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_jianyi.getY()+"  高度    "+fragment_jianyi.getHeight());
                }
            }
        });
        //名校例文
        fragment_mingxiaoliwen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_mingxiaoliwen.getHeight() > 0) {
                    fragment_mingxiaoliwen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("名校例文",(int)fragment_mingxiaoliwen.getY(),fragment_mingxiaoliwen.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_mingxiaoliwen.getY()+"  高度    "+fragment_mingxiaoliwen.getHeight());
                }
            }
        });
        //参考模板
        fragment_cankaomoban.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_cankaomoban.getHeight() > 0) {
                    fragment_cankaomoban.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("参考模板",(int)fragment_cankaomoban.getY(),fragment_cankaomoban.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_cankaomoban.getY()+"  高度    "+fragment_cankaomoban.getHeight());
                }
            }
        });
        //总评
        fragment_zongping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zongping.getHeight() > 0) {
                    fragment_zongping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("总评",(int)fragment_zongping.getY(),fragment_zongping.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_zongping.getY()+"  高度    "+fragment_zongping.getHeight());
                }
            }
        });
        //提升
        fragment_improveskill.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_improveskill.getHeight() > 0) {
                    fragment_improveskill.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("提升",(int)fragment_improveskill.getY(),fragment_improveskill.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_improveskill.getY()+"  高度    "+fragment_improveskill.getHeight());
                }
            }
        });
        //默写提升作文
        fragment_yuanwentisheng.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_yuanwentisheng.getHeight() > 0) {
                    fragment_yuanwentisheng.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("默写提升作文",(int)fragment_yuanwentisheng.getY(),fragment_yuanwentisheng.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_yuanwentisheng.getY()+"  高度    "+fragment_yuanwentisheng.getHeight());
                }
            }
        });
        //培优作业
        fragment_peiyouzuoye.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_peiyouzuoye.getHeight() > 0) {
                    fragment_peiyouzuoye.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("培优作业",(int)fragment_peiyouzuoye.getY(),fragment_peiyouzuoye.getHeight());
                    LogUtils.d("培优作业的高度==="+ fragment_peiyouzuoye.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_peiyouzuoye.getY()+"  高度    "+fragment_peiyouzuoye.getHeight());
                }
            }
        });
        //寄语
        fragment_jiyu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_jiyu.getHeight() > 0) {
                    fragment_jiyu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("寄语",(int)fragment_jiyu.getY(),fragment_jiyu.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_jiyu.getY()+"  高度    "+fragment_jiyu.getHeight());
                }
            }
        });
        //提升资源
        fragment_vipvideotuijian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_vipvideotuijian.getHeight() > 0) {
                    fragment_vipvideotuijian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 的 View 尺寸已经就绪，可以进行处理
                    // 例如读取 width 和 height
                    setscrollweizhi("提升资源",(int)fragment_vipvideotuijian.getY(),fragment_vipvideotuijian.getHeight());
                    LogUtils.d("onGlobalLayout=="+ fragment_vipvideotuijian.getY()+"  高度    "+fragment_vipvideotuijian.getHeight());
                }
            }
        });
        // Moving to offset 1 fires the scroll listener whenever the offset changes, so the sticky
        // bar and the tab selection are recomputed with the new tabs.
        scrollview_all.scrollTo(0,1);
        for(int j=0;j<l_leimu.size();j++){
            l_leimu.get(j).setIsselected(false);
        }
        // Requires at least one tab. Selection is reset to the first tab, and both rows scroll to
        // it.
        l_leimu.get(0).setIsselected(true);
        recycler_leimu.scrollToPosition(0);
        recycler_leimu_xiding.scrollToPosition(0);
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }



    /**
     * Stores the section's target scroll offset on the first tab whose name contains tabtype,
     * 120dp above the container's top. Example: if dp2px(120) is 360, a y of 2000 gives 1640. The
     * loop returns on the first match, so the refresh at the end runs only when no name matched;
     * new values show on the next notify elsewhere.
     */
    private void setscrollweizhi(String tabtype,int weizhi,int height){
        LogUtils.d("加载"+tabtype);
        //寻找位置
        for(int i=0;i<l_leimu.size();i++){
            LeimuBean leimuBean= l_leimu.get(i);
            if(leimuBean.getLeimuname().contains(tabtype)){
                l_leimu.get(i).setXposition(weizhi- UIUtils.dp2px(120));
                l_leimu.get(i).setHeight(height);
                return;
            }
        }
        //刷新列表
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }
    private int mLastSelectedIndex = -1;
    /**
     * Picks the last tab whose xposition is at or below scrollY. Example: positions 0, 800 and
     * 1500 with scrollY 1000 select index 1. A scrollY below the first position selects 0, and one
     * at or above the last selects the last tab.
     */
    private void getrecyclerviewposition(int scrollY){
        if(l_leimu!=null&&!l_leimu.isEmpty()){
            int low=0;
            int high=l_leimu.size()-1;
            //第一个点的位置
            if(scrollY<l_leimu.get(0).getXposition()){
                updateSelection(0);
                return;
            }
            //最后一个位置
            if(scrollY>=l_leimu.get(high).getXposition()){
                updateSelection(high);
                return;
            }
            //二分查找最后一个位置不超过scrollY的类目
            int index=0;
            // low and high narrow until they cross, and index keeps the best match found so far.
            while (low<= high){
                // Written as (high-low)/2+low so the sum cannot overflow an int.
                int mid=(high-low)/2+low;
                if(l_leimu.get(mid).getXposition()<=scrollY){
                    index=mid;
                    low=mid+1;
                }else{
                    high=mid-1;
                }
            }
            updateSelection(index);
        }

    }
    private void updateSelection(int newIndex) {
        // Out-of-range indexes are ignored.
        if (newIndex >= 0 && newIndex < l_leimu.size()) {
            // 取消所有选中状态
            for (int i = 0; i < l_leimu.size(); i++) {
                l_leimu.get(i).setIsselected(false);
            }
            // 设置新选中项
            l_leimu.get(newIndex).setIsselected(true);
            // This runs on every scroll event, so the whole list is rebound each time.
            panpingDesLeimuAdapter.notifyDataSetChanged();

            mLastSelectedIndex = newIndex;
            LogUtils.d("position===" + newIndex);
            // 安全滚动
            safeScrollToPosition(recycler_leimu, newIndex);
            safeScrollToPosition(recycler_leimu_xiding, newIndex);
        }

    }

    /**
     * Skips a row that has no layout manager, and logs the error instead of throwing if scrolling
     * fails.
     */
    private void safeScrollToPosition(RecyclerView rv, int position) {
        if (rv == null || rv.getLayoutManager() == null) return;

        try {
            rv.getLayoutManager().scrollToPosition(position);
        } catch (Exception e) {
            LogUtils.d("Scroll failed: " + e.getMessage());
        }
    }

    private void openExternalBrowser(String  url) {
        try {
            // resolveActivity returns null when no installed app handles ACTION_VIEW for this URI;
            // starting the intent anyway would throw ActivityNotFoundException.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));

            // 检查是否有应用可以处理此意图
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            } else {
                ToastUtils.toast(this,"没有浏览器应用！");
            }
        } catch (Exception e) {
            LogUtils.d("跳转浏览器异常"+e.toString());
        }
    }

    private void getstudentinfo(){

        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("个人中心onSuccess","onSuccess===="+string);
                Gson gson = new Gson();
                try {

                    userJavaBean=gson.fromJson(string,UserJavaBean.class);
                    // A null parse result sends nothing. Status 0 loads the VIP state, 10006 sends
                    // TOKEN_LOST, and any other status sends the fault code.
                    if(userJavaBean!=null){
                        if(userJavaBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        }else{
                            if(userJavaBean.getStatus()==10006){
                                mHandler.sendEmptyMessage(TOKEN_LOST);
                            }else{
                                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                            }

                        }
                    }

                }catch (Exception e){
                    Log.d("","解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }


            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }
    private void setstudentinfo(){
        // Only vipLevel "2" sets isvip and hides img_kaitonghuiyuan; any other level shows it.
        if(userJavaBean.getData().getVipLevel().equalsIgnoreCase("2")){
            isvip=true;
            img_kaitonghuiyuan.setVisibility(View.GONE);
        }else{
            isvip=false;
            img_kaitonghuiyuan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFragmentContentReady(String fragmentTag, View containerView) {
        LogUtils.d("fragmentTag=="+fragmentTag);
        LogUtils.d("接收数据111");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setallfragmentynum();
                LogUtils.d("接收数据222");
                dismissProgressDialog();
                progressJindu.setVisibility(View.GONE);
            }
        },100);
    }

    @Override
    public void onFragmentStar() {
       LogUtils.d("接收数据开始");
        progressJindu.setVisibility(View.VISIBLE);

    }
}
