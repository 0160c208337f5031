/*
 * Shows a graded essay report. It reads an essay id from the launching intent, and optionally the
 * report JSON, then requests the full judging result. From that result it fills a score header, a
 * two-column grid of dimension scores and a vertical stack of fragment sections. A horizontal
 * category bar, mirrored by a pinned copy, jumps to a section when tapped and follows the scroll
 * position. Every network callback only parses JSON into a field and posts a message code to
 * mHandler, and mHandler makes the UI changes. When OCR data applies, each page image is loaded
 * and the good words, paragraph comments and errors are located in the recognised text and drawn
 * onto the pages for a separate viewer. Side actions cover collecting, submitting, downloading and
 * sharing.
 */
package com.sylenex.nhstudent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CewenwangSimpleAdapter;
import com.sylenex.nhstudent.adapter.PanpingDesLeimuAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.BigBinder;
import com.sylenex.nhstudent.bean.CallBackBean;
import com.sylenex.nhstudent.bean.CewenwangJavaBean;
import com.sylenex.nhstudent.bean.CewenwangSimpleBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.CtdataList;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.JiList;
import com.sylenex.nhstudent.bean.LeimuBean;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.OcrInfoBean;
import com.sylenex.nhstudent.bean.OcrMarkBean;
import com.sylenex.nhstudent.bean.SyncBookDataBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.fragment.ThreeCankaomobanFragment;
import com.sylenex.nhstudent.fragment.ThreeJianyiFragment;
import com.sylenex.nhstudent.fragment.ThreeMingxiaoliwenFragment;
import com.sylenex.nhstudent.fragment.ThreePianpingFragment;
import com.sylenex.nhstudent.fragment.ThreeZicijupigaiCewenwangFragment;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.CanvasBitmapUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.OcrDrawTool;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TougaoGuizeforDesDialog;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.utils.ZuowenScoreDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements View.OnClickListener so that initclick can register this activity on every clickable
 * view, and onClick tells the views apart by id.
 */
public class CewenwangDesActivty extends BaseSecondActivity implements View.OnClickListener{


    private TextView tv_title,tv_score, tv_manfen,tv_zuowentype, tv_grade,tv_duan,tv_ju,tv_zishu;
    private TextView right_btn;
    private ImageView img_collect;
    private RelativeLayout  relative_weidu;
    private RecyclerView recycler_simple;
    /**
     * Report JSON passed in the extras. When it is non-empty, initViews parses it at once so that
     * setscoredialog can run before the network result arrives.
     */
    private String result="";
    /**
     * Id sent with the report, submit, share and download requests. When a result string is
     * passed, the id inside that JSON replaces the extra.
     */
    private String zuowenid="";
    /**
     * Judging section of the report. It is set either from the passed result or in getpingfendata.
     * setbaseui, setpingfendes, setfragmentlist and drawablebitmapsinfo read it without checking,
     * so they may only run after it has been assigned.
     */
    private CewenwangJavaBean.Data.JudgeResult cewendata;

    ImageView img_back_xiding;
    ScrollInterceptScrollView scrollview_all;
    RelativeLayout relative_title;
    RelativeLayout relative_newtitle;
    RelativeLayout relative_top;
    LinearLayout linear_xiding;

    //穿透的recyclerview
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
    FrameLayout fragment_vipvideotuijian;

    /**
     * Prefix that setbaseui puts in front of the last three characters of get_guilei to build the
     * grade label.
     */
    String gradedefault = "";//普通等级：初中、高中


    /**
     * Message codes for mHandler. Each network request posts one success code or one fault code,
     * and the handler switch branches on these values.
     */
    public static final int INT_COLLECT_SUCCESS=2;
    private static final int INT_COLLECT_FAULT=3;

    public static final int INT_COLLECT_SET_SUCCESS=4;
    private static final int INT_COLLECT_SET_FAULT=5;
    private static final int INT_YUZHI_SUCCESS=6;
    public static final int INT_YUZHI_FAULT=7;
    private static final int INT_TOUGAO_SUCCESS=8;
    public static final int INT_TOUGAO_FAULT=9;
    private static final int INT_LIQI_BASE_SUCCESS=11;
    public static final int INT_LIQI_BASE_FAULT=12;
    private static final int INT_DOWNLOAD_SUCCESS = 13;
    public static final int INT_DOWNLOAD_FAULT = 14;
    private static final int INT_STUDENT_SUCCESS = 113;
    private static final int INT_STUDENT_FAULT = 114;
    /**
     * Posted once for each page image that Glide delivers. The handler starts drawing only when
     * the number delivered equals the number of URLs.
     */
    private static final int INT_INTO_JUNGE_IMAGE=313;


    //旗帜收藏
    private CewenwangJavaBean cewenwangInfoBean;
    /**
     * Parsed reply of the collect toggle request. Only its status is checked.
     */
    private CallBackBean callBackBean;
    /**
     * Collect state of the practice. Data 0 means not collected and 1 means collected. After a
     * successful toggle the handler flips it locally instead of fetching it again.
     */
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;
    /**
     * Defaults to true when the extra is missing. When false, the continue button and the submit
     * entry stay hidden and the collect state is fetched instead.
     */
    private boolean ismine = true;
    /**
     * Non-empty only when the report belongs to a practice. Together with ismine it decides
     * whether the collect state is requested.
     */
    private String practiceId="";
    private String status_public = "1";
    /**
     * When equal to "no", ignoring case, setpingfendes hides the continue button whatever the
     * local attempt count.
     */
    String bujixu = "";
    /**
     * When "1", the submit entry stays hidden even if the score reaches the threshold.
     */
    String status = "-1";
    /**
     * Set in setbaseui from whether the grade name contains "高". It gates the four extra
     * dimensions in setpingfendes.
     */
    private boolean isdevelop = true;



    //投稿阈值
    JavaCallBean yuzhicallback;
    //投稿回调
    JavaCallBean tougaocallback;
    //下载原稿回调
    JavaCallBean downcallbean;

    //弹框标识
    private Boolean istankuang =false;

    /**
     * Threshold text shown in the submit rules dialog. It holds "90" until the threshold request
     * replaces it with the server value.
     */
    String fenshu = "90";

    /**
     * Posted when the user-info reply has status 10006. The handler then logs the user out.
     */
    private static final int TOKEN_LOST =15;
    //原稿点评
    LinearLayout linear_tougao;
    LinearLayout linear_yuangaodianping;
    LinearLayout linear_xiazai;
    ImageView img_xiazaiyashi;
    TextView tv_xiazaiyashi;
    ImageView img_kaitonghuiyuan;
    LinearLayout linear_share;

    /**
     * Page image URLs from the report. A URL's list index is its page index, which map_bitmap uses
     * to restore order.
     */
    List<String> l_image = new ArrayList<>();
    /**
     * Per-page OCR results. setocrinfobeansdatas splits them into single-character words before
     * drawing.
     */
    List<OcrInfoBean> ocrInfoBeans = new ArrayList<>();
    String ocrChannel = "";
    String ocrModify = "";
    /**
     * Page index to bitmap. Glide may finish loads in any order, so this map is the source for
     * putting l_bitmaps back in page order.
     */
    HashMap<Integer,Bitmap> map_bitmap= new HashMap<>();
    /**
     * Bitmaps in the order they arrive. Its size is the completion counter, and it is rebuilt in
     * index order before drawing when there are several pages.
     */
    private List<Bitmap> l_bitmaps = new ArrayList<>();
    /**
     * Pages with marks drawn on them, produced by CanvasBitmapUtils and handed to the viewer
     * activity.
     */
    List<Bitmap> l_tempbitmap = new ArrayList<>();
    /**
     * Marks for the drawing pass. drawablebitmapsinfo clears it and fills it anew on each run.
     */
    private List<OcrMarkBean> l_mark=new ArrayList<>();
    List<Integer> l_pagenum = new ArrayList<>();
    /**
     * Becomes true only after drawing returns without an exception. It keeps drawing to one run
     * and gates opening the viewer.
     */
    boolean isover = false;


    /**
     * Counts handler messages that found the full image set. It is only logged.
     */
    int defaultnum = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowen_cewenwang_des_fenxiang;
    }


    /**
     * Reads the extras, binds the views and builds both adapters. setscoredialog is called before
     * any view lookup, so it must not touch views bound below.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(CewenwangDesActivty.this, findViewById(R.id.constraintLayout));
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        result = bundle.getString("result","");
        LogUtils.d("传递过来的惠特米勒数据==="+result);
        zuowenid = bundle.getString("zuowenid","");
        gradedefault = bundle.getString("grade","");
        bujixu = bundle.getString("bujixu","");

        status = bundle.getString("status","-1");
        LogUtils.d("status==bundle=="+status);

        // If reading these extras throws, ismine keeps true and practiceId keeps "" from the field
        // defaults.
        try {
            ismine = bundle.getBoolean("ismine", true);
            practiceId = bundle.getString("practiceId", "");
        }catch(Exception e){
            LogUtils.d(e.toString());
        }
        //result不等于空的时候  肯定不是老版本 我的测文的原因  进来
        if (!TextUtils.isEmpty(result)){
            cewenwangInfoBean = new Gson().fromJson(result,CewenwangJavaBean.class);
            cewendata = cewenwangInfoBean.getData().getJudgeResult();
            zuowenid= cewenwangInfoBean.getData().getId();
            // Runs only when a result string was passed. Opening the report without one skips the
            // score prompt and the local attempt record.
            setscoredialog();
        }

        tv_title = findViewById(R.id.tv_title);
        tv_score = findViewById(R.id.tv_score);
        tv_manfen = findViewById(R.id.tv_manfen);
        tv_zuowentype = findViewById(R.id.tv_zuowentype);
        tv_grade = findViewById(R.id.tv_grade);
        tv_duan = findViewById(R.id.tv_duan);
        tv_ju = findViewById(R.id.tv_ju);
        tv_zishu = findViewById(R.id.tv_zishu);

        right_btn = findViewById(R.id.right_btn);
        img_collect = findViewById(R.id.img_collect);

        relative_weidu = findViewById(R.id.relative_weidu);

        recycler_simple = findViewById(R.id.recycler_simple);
        img_back_xiding = findViewById(R.id.img_back_xiding);
        //数据展示仓库
        initsimpleview();

        scrollview_all = findViewById(R.id.scrollview_all);
        relative_title = findViewById(R.id.relative_title);
        relative_newtitle = findViewById(R.id.relative_newtitle);
        relative_top = findViewById(R.id.relative_top);
        linear_xiding = findViewById(R.id.linear_xiding);


        recycler_leimu = findViewById(R.id.recycler_leimu);
        recycler_leimu_xiding = findViewById(R.id.recycler_leimu_xiding);

        fragment_zicijupigai = findViewById(R.id.fragment_zicijupigai);
        fragment_pianping = findViewById(R.id.fragment_pianping);
        fragment_youdian = findViewById(R.id.fragment_youdian);
        fragment_buzu = findViewById(R.id.fragment_buzu);
        fragment_jianyi = findViewById(R.id.fragment_jianyi);
        fragment_mingxiaoliwen = findViewById(R.id.fragment_mingxiaoliwen);
        fragment_cankaomoban = findViewById(R.id.fragment_cankaomoban);
        fragment_zongping = findViewById(R.id.fragment_zongping);
        fragment_vipvideotuijian = findViewById(R.id.fragment_vipvideotuijian);
        img_kaitonghuiyuan = findViewById(R.id.img_kaitonghuiyuan);
        linear_share = findViewById(R.id.linear_share);
        linear_tougao = findViewById(R.id.linear_tougao);
        linear_yuangaodianping = findViewById(R.id.linear_yuangaodianping);
        linear_xiazai = findViewById(R.id.linear_xiazai);
        img_xiazaiyashi = findViewById(R.id.img_xiazaiyashi);
        tv_xiazaiyashi = findViewById(R.id.tv_xiazaiyashi);

        // Needs recycler_leimu, recycler_leimu_xiding and scrollview_all bound first, since the
        // tap callback scrolls scrollview_all.
        initrecyclerview();
    }


    /**
     * Sets the header and buttons, wires listeners, then starts the report request. Everything
     * that depends on the report fills in later from mHandler.
     */
    @Override
    protected void setDate() {
        setdefaultinfos();
        initclick();
        getpingfendata();
    }


    /**
     * A single adapter instance serves both the inline bar and the pinned bar, so one
     * notifyDataSetChanged updates the selection in both.
     */
    PanpingDesLeimuAdapter panpingDesLeimuAdapter;
    /**
     * Category entries in the order setfragmentlist adds their sections. getrecyclerviewposition's
     * binary search relies on their stored offsets rising with the index.
     */
    List<LeimuBean> l_leimu = new ArrayList<>();
    private void initrecyclerview(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CewenwangDesActivty.this, LinearLayoutManager.HORIZONTAL,false);
        recycler_leimu.setLayoutManager(linearLayoutManager);
        panpingDesLeimuAdapter = new PanpingDesLeimuAdapter(CewenwangDesActivty.this, l_leimu, new PanpingDesLeimuAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // Marks only the tapped entry as selected and scrolls the page to that entry's
                // stored offset. Offsets stay 0 until setscrollweizhi measures them, so an early
                // tap scrolls to the top.
                for (int i=0;i<l_leimu.size();i++){
                    l_leimu.get(i).setIsselected(false);
                }
                l_leimu.get(position).setIsselected(true);
                panpingDesLeimuAdapter.notifyDataSetChanged();
                int yposition = l_leimu.get(position).getXposition();
                scrollview_all.scrollTo(0,yposition);
            }
        });
        recycler_leimu.setAdapter(panpingDesLeimuAdapter);

        LinearLayoutManager linearLayoutManagerr = new LinearLayoutManager(CewenwangDesActivty.this, LinearLayoutManager.HORIZONTAL,false);
        recycler_leimu_xiding.setLayoutManager(linearLayoutManagerr);
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);
    }


    /**
     * 数据展示仓库
     */
    private List<CewenwangSimpleBean> l_mysimple = new ArrayList<>();
    private CewenwangSimpleAdapter simpleAdapter;
    private void initsimpleview(){
        // Two-column grid of dimension scores. The list starts empty and is filled by
        // setpingfendes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(CewenwangDesActivty.this,2);
        recycler_simple.setLayoutManager(gridLayoutManager);
        simpleAdapter = new CewenwangSimpleAdapter(CewenwangDesActivty.this,l_mysimple);
        recycler_simple.setAdapter(simpleAdapter);
    }

    /**
     * Picks the header and button state before the report loads. The collect icon is hidden in
     * every branch and appears only when setcollectinfo runs.
     */
    private void setdefaultinfos(){
        // The collect state is fetched only for a practice that belongs to another user. The
        // collect icon stays hidden until that state arrives (setcollectinfo).
        if (!TextUtils.isEmpty(practiceId)){
            setHeadTitle("学生作文提升报告");
            // The report owner can continue editing. For someone else's practice the button is
            // hidden and the collect state is requested.
            if (ismine) {
                setRightData("继续批改");
                img_collect.setVisibility(View.GONE);
            }else{
                right_btn.setVisibility(View.GONE);
                img_collect.setVisibility(View.GONE);
                //获取收藏状态
                getcollectstatus();
            }

        }else{
            setHeadTitle("学生作文提升报告");
            setRightData("继续批改");
            img_collect.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        // Refreshes user info on every resume. This keeps isvip and the download styling current,
        // for example after returning from the membership screen.
        super.onResume();
        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Fills the title, type, grade, paragraph, sentence and word counts, and derives isdevelop. It
     * requires cewenwangInfoBean and cewendata to be loaded.
     */
    private void setbaseui(){
        tv_title.setText(cewendata.getGet_title());

        // If reading the theme name throws, the type label falls back to the judged topic text.
        try{
            tv_zuowentype.setText(cewenwangInfoBean.getData().getThemeName());
        }catch (Exception e){
            tv_zuowentype.setText(cewendata.getGet_wenti());
        }

        String get_guilei = cewenwangInfoBean.getData().getJudgeResult().getGet_guilei();
        // Takes the last three characters. For example "ABCDEF" gives "DEF", which then becomes
        // gradedefault + "DEF". A value shorter than three characters makes substring throw.
        String grade = get_guilei.substring(get_guilei.length()-3,get_guilei.length());
        String gradea = gradedefault + grade;
        tv_grade.setText(gradea);

        tv_duan.setText(cewenwangInfoBean.getData().getJudgeResult().getGet_dlcount()+"段");
        tv_ju.setText(cewenwangInfoBean.getData().getJudgeResult().getGet_jvcount()+"句");
        tv_zishu.setText(cewendata.getGet_zicount()+"字");

        // Any grade name containing "高" turns on the extra dimensions. Other grade names turn them
        // off.
        if (cewenwangInfoBean.getData().getGradeName().contains("高")){
            isdevelop = true;
        }else{
            isdevelop = false;
        }
    }

    /**
     * Adds one fragment per section and one category entry per fragment, in page order. Each
     * entry's name must contain the same text later passed to setscrollweizhi, or its offset is
     * never filled.
     */
    private void setfragmentlist(){
        List<ErrorList> errorList = cewendata.getErrorList();
        List<ContentList> contentList = cewendata.getContentList();
        List<MeiList> meiList = cewendata.getMeiList();
        List<GoodwordsList> goodwordsList = cewendata.getGoodwordsList();
        List<JiList> jiList = cewendata.getJiList();

        ThreeZicijupigaiCewenwangFragment threeZicijupigaiFragment = new ThreeZicijupigaiCewenwangFragment();
        Bundle bundle = new Bundle();
        // The raw casts rely on the lists coming from Gson as ArrayList instances, which is what
        // Gson creates for List fields.
        bundle.putParcelableArrayList("content",(ArrayList) contentList);
        bundle.putParcelableArrayList("duanping",(ArrayList) meiList);
        bundle.putParcelableArrayList("good",(ArrayList) goodwordsList);
        bundle.putParcelableArrayList("errorlist",(ArrayList) errorList);
        bundle.putParcelableArrayList("jilist",(ArrayList) jiList);
        threeZicijupigaiFragment.setArguments(bundle);
        // Uses commitAllowingStateLoss because this runs from a handler message after an
        // asynchronous reply, which may arrive after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai,threeZicijupigaiFragment).commitAllowingStateLoss();
        // Only the first entry starts out selected. Every entry starts with offset 0 until its
        // container is measured.
        l_leimu.add(new LeimuBean("字词句批改",true,0));

        ThreePianpingFragment threePianpingFragment = new ThreePianpingFragment();
        Bundle bundlea = new Bundle();
        bundlea.putString("pingjia",cewendata.getGet_comments());
        threePianpingFragment.setArguments(bundlea);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_pianping,threePianpingFragment).commitAllowingStateLoss();
        l_leimu.add(new LeimuBean("篇评",false,0));

        ThreeJianyiFragment threeJianyiFragment = new ThreeJianyiFragment();
        Bundle bundleb = new Bundle();
        bundleb.putString("liju",cewendata.getGet_jianyi());
        threeJianyiFragment.setArguments(bundleb);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_jianyi,threeJianyiFragment).commitAllowingStateLoss();
        l_leimu.add(new LeimuBean("建议",false,0));

        String isSyncBook = cewenwangInfoBean.getData().getIsSyncBook();
        SyncBookDataBean syncBookDataBean = cewenwangInfoBean.getData().getSyncBookData();
        // Only a sync-book report, with isSyncBook "1", gets the example essay and template
        // sections. Otherwise the bar has three entries.
        if (isSyncBook.equalsIgnoreCase("1")){
            ThreeMingxiaoliwenFragment threeMingxiaoliwenFragment = new ThreeMingxiaoliwenFragment();
            Bundle bundlec = new Bundle();
            bundlec.putParcelable("mingxiaoliwen",syncBookDataBean.getArticleContent());
            bundlec.putString("articleTitle",syncBookDataBean.getArticleTitle());
            threeMingxiaoliwenFragment.setArguments(bundlec);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_mingxiaoliwen,threeMingxiaoliwenFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("名校例文",false,0));

            ThreeCankaomobanFragment threeCankaomobanFragment = new ThreeCankaomobanFragment();
            Bundle bundled = new Bundle();
            bundled.putParcelable("cankaomuban",syncBookDataBean.getTemplateContent());
            bundled.putString("templatename",syncBookDataBean.getTemplateName());
            threeCankaomobanFragment.setArguments(bundled);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_cankaomoban,threeCankaomobanFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("参考模板",false,0));
        }

        //防止第一个数据出现不刷新  造成位置不准确
        Handler ha = new Handler(Looper.getMainLooper());
        // Registers the layout listeners one second after the fragments are committed. Each
        // listener still waits for its container to have a positive height before it records a
        // position.
        ha.postDelayed(new Runnable() {
            @Override
            public void run() {
                setallfragmentynum();
            }
        },1000);
     }

    /**
     * Registers this activity for every clickable view, then installs the scroll listener that
     * drives the pinned bar and the automatic selection.
     */
    private void initclick(){
        img_back_xiding.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        img_collect.setOnClickListener(this);
        img_kaitonghuiyuan.setOnClickListener(this);
        linear_share.setOnClickListener(this);
        linear_tougao.setOnClickListener(this);
        linear_yuangaodianping.setOnClickListener(this);
        linear_xiazai.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23. On older devices the pinned bar
        // never appears and scrolling does not change the selection.
        if (Build.VERSION.SDK_INT >= 23){
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                    LogUtils.d("scrollY==="+scrollY);
                    int[] position = new int[2];
                    relative_top.getLocationInWindow(position);  // 获取控件的坐标， x 轴为位置 0，y 轴为位置 1

                    /*  计算控件底部距离屏幕顶部的距离 */
                    int positionFromScrollToBottom = position[1] + relative_top.getHeight();

                    // The pinned header stays hidden while the bottom edge of relative_top is at
                    // or below the window top. For example, a top at -50 with height 40 gives -10,
                    // so the pinned header shows.
                    if (positionFromScrollToBottom >= 0) {//top设置当前界面悬浮的布局
                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {
                        linear_xiding.setVisibility(View.VISIBLE);
                        int[] positiononscreen = new int[2];
                        recycler_leimu.getLocationInWindow(positiononscreen);

                        LogUtils.d("recycler_leimu.getHeight()==="+recycler_leimu.getHeight());
                        LogUtils.d("leimuheightfromscrom==="+leimuheightfromscrom);
                        //recycler_leimu_xiding  这个recyclerview  显示
                        if (scrollY >= (leimuheightfromscrom - recycler_leimu.getHeight())){
                            recycler_leimu_xiding.setVisibility(View.VISIBLE);
                        }else{
                            recycler_leimu_xiding.setVisibility(View.GONE);
                        }
                    }

                    // Runs on every scroll event, whether or not the pinned bar is visible, so the
                    // selected category follows the scroll.
                    getrecyclerviewposition(scrollY);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        Intent zuowenxiezuowen;
        switch (v.getId()){
            case R.id.img_back_xiding:
                finish();
                break;
            case R.id.right_btn:
                // Does nothing until the report has loaded, because the extras below read the
                // grade and topic from it.
                if (cewenwangInfoBean == null || cewenwangInfoBean.getData() == null || cewendata == null) break;
                zuowenxiezuowen = new Intent();
                zuowenxiezuowen.setClass(CewenwangDesActivty.this, CewenwangxiezuowenActivty.class);

                Bundle bundle = new Bundle();
                bundle.putString("zuowenid",zuowenid);
                bundle.putString("practiceId",practiceId);

                bundle.putString("lianxigrade",cewenwangInfoBean.getData().getGradeName());
                bundle.putString("lianxitheme",cewendata.getGet_wenti());

                zuowenxiezuowen.putExtras(bundle);
                startActivity(zuowenxiezuowen);
                // Finishes this report after opening the editor, so going back from the editor
                // does not return here.
                finish();
                break;
            case R.id.linear_share:
                sharedialog();
                break;

            case R.id.img_collect:
                setcollectstatus();
                break;
            case R.id.img_kaitonghuiyuan:
                Intent memberBenefitsActivty = new Intent(CewenwangDesActivty.this,MemberBenefitsActivty.class);
                startActivity(memberBenefitsActivty);
                break;
            case R.id.linear_tougao:
                // The dialog shows the current threshold in fenshu. Its confirm callback starts
                // the submit request.
                TougaoGuizeforDesDialog dialog = new TougaoGuizeforDesDialog(CewenwangDesActivty.this,fenshu,new TougaoGuizeforDesDialog.MessageCallBack(){
                    @Override
                    public void zhentougao() {
                        dismissProgressDialog();
                        tougao();
                    }
                });
                dialog.show();
                break;
            case R.id.linear_xiazai:
                // isvip stays false until getstudentinfo's reply has been handled, so an early tap
                // shows the non-member dialog.
                if (isvip){
                    getdownloadurl();
                }else{
                    shownovipdialog();
                }
                break;
            case R.id.linear_yuangaodianping:
                // Opens the annotated pages only after drawing has finished. Until then it shows a
                // progress toast.
                if (isover){
                    setbitmapinfo();
                }else{
                    ToastUtils.toast(CewenwangDesActivty.this,"图片绘制中...");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:

                    break;

                // Order matters here. The header and dimension grid come first, then the sections,
                // and the OCR step last because it reads fields that this same report filled.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();//评分左上信息
                    setfragmentlist();//分页信息
                    //获取红框 点评
                    l_image = cewenwangInfoBean.getData().getImageUrls();
                    ocrInfoBeans = cewenwangInfoBean.getData().getOcrInfos();
                    ocrChannel = cewenwangInfoBean.getData().getOcrChannel()+"";
                    ocrModify = cewenwangInfoBean.getData().getOcrModify();
                    // A non-empty ocrModify other than "0" hides the original-script entry.
                    // Otherwise only ocrChannel "2" shows it and starts loading. A null channel
                    // becomes the string "null" through concatenation and also hides it.
                    if (!TextUtils.isEmpty(ocrModify)&&!ocrModify.equalsIgnoreCase("0")){
                        linear_yuangaodianping.setVisibility(View.GONE);
                    }else{
                        if (!TextUtils.isEmpty(ocrChannel)){
                            if (ocrChannel.equals("2")){
                                linear_yuangaodianping.setVisibility(View.VISIBLE);
                                // Splits the OCR words before the images load, so the character
                                // boxes are ready when drawing starts.
                                setocrinfobeansdatas();
                                getyuangaodianpingbitmap();
                            }else{
                                linear_yuangaodianping.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                //测文网批改详情 失败
                case INT_LIQI_BASE_FAULT:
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
                    // The toggle inverts the local state: 0 becomes 1 with a collected toast,
                    // anything else becomes 0.
                    if (tuijianlianxiCollectStutusBean.getData().intValue()==0){
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(CewenwangDesActivty.this,"收藏成功");
                    }else{
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(CewenwangDesActivty.this,"取消收藏成功");
                    }
                    setcollectinfo();
                    break;
                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;

                case INT_YUZHI_SUCCESS:
                    dismissProgressDialog();
                    //一次两边都要做判断
                    String get_bscore= cewendata.getGet_bscore();
                    String yuzhi= yuzhicallback.getData();
                    // Stores the server threshold so that the submit rules dialog shows it instead
                    // of the default.
                    fenshu = yuzhi;
                    double fen = Double.parseDouble(get_bscore);
                    double yuzhifen = Double.parseDouble(yuzhi);
                    LogUtils.d("status=="+status);
                    LogUtils.d("ismine=="+ismine);
                    if (fen>=yuzhifen){
                        if (status.equals("1")){
                            linear_tougao.setVisibility(View.GONE);
                        }else{
                            if (ismine){
                                linear_tougao.setVisibility(View.VISIBLE);
                            }else{
                                linear_tougao.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        linear_tougao.setVisibility(View.GONE);
                    }

                    break;
                case INT_YUZHI_FAULT:
                    dismissProgressDialog();
                    break;

                case INT_TOUGAO_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(CewenwangDesActivty.this,"投稿成功");
                    break;
                case INT_TOUGAO_FAULT:
                    dismissProgressDialog();
                    String message="投稿异常，请稍后重试";
                    if (tougaocallback!=null){
                        if (!TextUtils.isEmpty(tougaocallback.getMsg())){
                            message=tougaocallback.getMsg();
                        }
                    }
                    ToastUtils.toast(CewenwangDesActivty.this,message);
                    break;
                case INT_DOWNLOAD_FAULT:
                    dismissProgressDialog();
                    String faultmessage="地址异常，请稍后重试";
                    if (downcallbean!=null){
                        if (!TextUtils.isEmpty(downcallbean.getMsg())){
                            faultmessage=downcallbean.getMsg();
                        }
                    }
                    ToastUtils.toast(CewenwangDesActivty.this,faultmessage);
                    break;
                case INT_DOWNLOAD_SUCCESS:
                    dismissProgressDialog();
                    //已成功通过浏览器打开下载地址  请在浏览器里查看！
                    openExternalBrowser(downcallbean.getData());
                    break;

                case TOKEN_LOST:
                    exitlogin();
                    break;

                //拿到图片的view返回结果
                case INT_INTO_JUNGE_IMAGE:
                    LogUtils.d("l_bitmap.size==="+l_bitmaps.size());
                    LogUtils.d("l_bitmap.size==="+l_image.size());
                    // Drawing waits until every URL has loaded. A failed load never reaches this
                    // count, so it hides the original-script entry instead.
                    if (l_bitmaps.size() == l_image.size()){
                        // With one page, l_bitmaps already holds it in the right place. The bitmap
                        // is also carried in msg.obj for logging.
                        if (l_image.size()==1){
                            Bitmap b = (Bitmap) msg.obj;
                            LogUtils.d("单个bitmap 的宽高==="+b.getWidth()+"  "+b.getHeight());
                        }else{
                            //按图片下标重新排序
                            l_bitmaps.clear();
                            Map<Integer,Bitmap> map = new TreeMap<>();
                            map.putAll(map_bitmap);
                            Iterator it = map.keySet().iterator();
                            while(it.hasNext()){
                                Integer key = (Integer) it.next();
                                l_bitmaps.add(map.get(key));
                            }
                        }
                        // Drawing runs at most once. Any exception it throws hides the entry and
                        // leaves isover false, so the viewer can never open.
                        if (!isover){
                            try{
                                drawablebitmapsinfo();
                            }catch (Exception e){
                                LogUtils.d("绘制异常"+e.toString());
                                linear_yuangaodianping.setVisibility(View.GONE);
                            }
                        }
                        defaultnum++;
                        LogUtils.d("defaultnum==="+defaultnum);
                    }
                    break;
            }
        }
    };

    //获取批改详情
    private void getpingfendata(){
        showProgressDialog( " 数据更新中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getchineseassessresult(token, zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String t) {
                LogUtils.d("测文网批改详情的返回数据==="+t);
                LogUtils.e("测文网=", t);
                Gson gson = new Gson();
                try{
                    cewenwangInfoBean = gson.fromJson(t, CewenwangJavaBean.class);
                    if(cewenwangInfoBean!=null&&cewenwangInfoBean.getStatus()==0){
                        cewendata = cewenwangInfoBean.getData().getJudgeResult();
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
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

    /**
     * Fetches the collect state of practiceId. Only status 0 posts success, which makes the icon
     * visible.
     */
    private void getcollectstatus(){
        String token= PreferenceHelper.getInstance(this).getToken();
        OkHttptool.gettuijianlianxicollectstatus(token, practiceId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String t) {
                Gson gson =new GsonBuilder().create();
                LogUtils.d("获取收藏状态信息===="+t);
                try{
                    tuijianlianxiCollectStutusBean = gson.fromJson(t, TuijianlianxiCollectStutusBean.class);
                    if(tuijianlianxiCollectStutusBean!=null&&tuijianlianxiCollectStutusBean.getStatus()==0){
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
            }});
    }

    /**
     * Sends "1" to collect when the state is 0, and "-1" to cancel otherwise. It reads the fetched
     * state directly, which holds because the icon is only made visible after that state has
     * arrived.
     */
    private void setcollectstatus(){
        showProgressDialog( "收藏中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        String status = "";
        if (tuijianlianxiCollectStutusBean.getData().intValue()==0){
            status = "1";
        }else{
            status = "-1";
        }
        OkHttptool.settuijianlianxicollectstatus(token, practiceId, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String t) {
                Gson gson =new GsonBuilder().create();
                LogUtils.d("设置收藏状态信息===="+t);
                try{
                    callBackBean = gson.fromJson(t, CallBackBean.class);
                    if(callBackBean!=null&&callBackBean.getStatus()==0){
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
            }});
    }

    /**
     * Makes the icon visible and picks the filled or outline image from the current state.
     */
    private void setcollectinfo(){
        img_collect.setVisibility(View.VISIBLE);
        if (tuijianlianxiCollectStutusBean.getData().intValue()==1){//0代表未收藏，1代表已收藏
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        }else{
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    /**
     * 设置评分简单横条的信息
     */
    private void setpingfendes(){
        setbaseui();
        List<CtdataList> ctdataList = cewendata.getCtdataList();
        tv_score.setText(cewendata.getGet_bscore()+"分");

        if (ctdataList!=null&&ctdataList.size()>0){
            for (int i=0;i<ctdataList.size();i++){
                // Recognised titles add an entry with their raw value. "文面整洁" is parsed but adds
                // nothing, and the last four titles count only when isdevelop is true. Each
                // Double.valueOf call throws on a non-numeric value before the entry is added.
                if (ctdataList.get(i).getCtitle().equalsIgnoreCase("切合题意")){
                    Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("切合题意",ctdataList.get(i).getCvalue()));
                }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("中心突出")){
                    Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("中心突出",ctdataList.get(i).getCvalue()));
                }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("内容充实")){
                    Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("内容充实",ctdataList.get(i).getCvalue()));
                }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("思想健康")){
                    Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("思想健康",ctdataList.get(i).getCvalue()));
                }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("感情真挚")){
                    Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("感情真挚",ctdataList.get(i).getCvalue()));
                }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("字数达标")){
                    Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("字数达标",ctdataList.get(i).getCvalue()));
                }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("结构严谨")){
                    Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("结构严谨",ctdataList.get(i).getCvalue()));
                }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("语言流畅")){
                    Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("语言流畅",ctdataList.get(i).getCvalue()));
                }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("文面整洁")){
                    Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                }else{
                    if (isdevelop){
                        if(ctdataList.get(i).getCtitle().equalsIgnoreCase("深刻")){
                            Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("深        刻",ctdataList.get(i).getCvalue()));
                        }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("丰富")){
                            Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("丰        富",ctdataList.get(i).getCvalue()));
                        }else if(ctdataList.get(i).getCtitle().equalsIgnoreCase("文采")){
                            Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("文        采",ctdataList.get(i).getCvalue()));
                        }else{
                            if(ctdataList.get(i).getCtitle().equalsIgnoreCase("创意")){
                                Double c = Double.valueOf(ctdataList.get(i).getCvalue());
                                l_mysimple.add(new CewenwangSimpleBean("创        意",ctdataList.get(i).getCvalue()));
                            }
                        }
                    }
                }

            }

            // The adapter receives the grid data only when ctdataList is non-empty. An empty or
            // null list leaves the grid empty.
            simpleAdapter.setL_data(l_mysimple);
        }

        if (true){
            relative_weidu.setVisibility(View.GONE);

            // Looks up the local attempt record by serial number. For the owner, five or more
            // attempts hide the continue button. A missing record makes getPnum throw, which is
            // caught and leaves the button as it was.
            String questionId = cewenwangInfoBean.getData().getSerialNo();


            ZuowenBean zuowenBean = ZuowenDataBase.getDatabase(CewenwangDesActivty.this).zuowenDataBeanDao().loadzuowenno(questionId);

            try{
                if (ismine){
                    if(zuowenBean.getPnum()>=5){
                        right_btn.setVisibility(View.GONE);
                    }else{
                        right_btn.setVisibility(View.VISIBLE);
                    }
                }
            }catch (Exception e){
                LogUtils.d(e.toString());
            }


            // The "no" extra is checked last, so it overrides the attempt check above.
            if (bujixu.equalsIgnoreCase("no")){
                right_btn.setVisibility(View.GONE);
            }

            // Team work, "1", hides the submit entry and skips the threshold request. Any other
            // value, or an empty one, fetches the threshold.
            String isTeamWork =  cewenwangInfoBean.getData().getIsTeamWork();
            LogUtils.d("isTeamWork==="+isTeamWork);
            if (!TextUtils.isEmpty(isTeamWork)){
                if (isTeamWork.equalsIgnoreCase("1")){
                    linear_tougao.setVisibility(View.GONE);
                    return;
                }else{
                    gettougaoyuzhi();
                }
            }else{
                gettougaoyuzhi();
            }


        }
    }

    /**
     * The share type chosen in the first dialog is passed on. Sharing stops with a toast if WeChat
     * is missing, and otherwise a second confirmation dialog triggers the WeChat web share for
     * this essay.
     */
    private void sharedialog() {
        PreferenceHelper.getInstance(CewenwangDesActivty.this).setIsgetzuowennum(false);//设置作文数量不要获取  返回再单独获取一次
        WxShareUtils wxShareUtils = new WxShareUtils(CewenwangDesActivty.this);
        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type====" + type);

                if (checkweixin()){

                }else{
                    ToastUtils.toast(CewenwangDesActivty.this,"请安装微信再进行分享！");
                    return;
                }

                //微信分享
                alterAnotherDialog(new AlterAnotherProjectCallBack() {
                    @Override
                    public void alterCallBack() {
                        String token= PreferenceHelper.getInstance(CewenwangDesActivty.this).getToken();
                        wxShareUtils.sharewxwebview(type,token,zuowenid);
                    }
                });
            }
        });
    }

    /**
     * Updates the local record for this question and may show a share prompt. Scores in [60, 80)
     * prompt type "2" at most once per calendar day. Reaching 80 prompts type "1" once per
     * question.
     */
    private void setscoredialog(){
        String questionId = cewenwangInfoBean.getData().getSerialNo();
        String score = cewenwangInfoBean.getData().getJudgeResult().getGet_bscore();

        // The score must parse as a float, or this method throws.
        float fevt = Float.parseFloat(score);

        if (fevt >= 60&&fevt<80){
            String strtoday = PreferenceHelper.getInstance(CewenwangDesActivty.this).getScoreDialoginfo();
            String today = DateUtils.getCurrentDate();
            LogUtils.d("strtoday==="+strtoday);
            LogUtils.d("today==="+today);
            // The stored date string is compared with today's, and today is saved after the prompt
            // so that it is not shown again the same day.
            if (!strtoday.equalsIgnoreCase(today)){
                sharezuowendialog("2");
                PreferenceHelper.getInstance(CewenwangDesActivty.this).setScoreDialoginfo(today);
            }
        }

            ZuowenDataBase zuowenDataBase = ZuowenDataBase.getDatabase(CewenwangDesActivty.this);
            ZuowenBean zuowenBean = zuowenDataBase.zuowenDataBeanDao().loadzuowenno(questionId);
            // On the first attempt, a record is inserted with count 1. A score of at least 80 also
            // marks it as overtaken and prompts type "1" straight away.
            if (zuowenBean==null){
                if (fevt>=80){
                    zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(questionId,score,1,true));
                    sharezuowendialog("1");
                }else{
                    zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(questionId,score,1,false));
                }
            }else{
                String maxscore = "";
                if (zuowenBean.getMaxscore()!=null){
                    maxscore = zuowenBean.getMaxscore();
                }else{
                    maxscore = "0";
                }
                // On a later attempt the count grows by one and the stored maximum is kept or
                // raised. For example, a record with maximum "75" and count 2 plus a new score 82
                // becomes count 3 with maximum "82". Because it was not yet overtaken, it prompts
                // "1" and sets the flag.
                zuowenBean.setPnum(zuowenBean.getPnum()+1);
                LogUtils.d("score=="+maxscore);
                float fe = 0f;
                if (!TextUtils.isEmpty(maxscore)){
                    fe = Float.parseFloat(maxscore);
                }
                if (fevt>fe){
                    zuowenBean.setMaxscore(score);
                }else{
                    zuowenBean.setMaxscore(maxscore);
                }
                String mmx = "";
                if (zuowenBean.getMaxscore()!=null){
                    mmx = zuowenBean.getMaxscore();
                }else{
                    mmx = "0";
                }
                LogUtils.d("mmx=="+mmx);
                float ft = 0f;
                if (!TextUtils.isEmpty(mmx)){
                    ft = Float.parseFloat(mmx);
                }
                if(zuowenBean.isIsovertake()){
                    //超越的分享
                }else{
                    if (ft >= 80){
                        sharezuowendialog("1");
                        zuowenBean.setIsovertake(true);
                    }
                }
                // The updated record is passed back to the same insert call that creates new
                // records.
                zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(zuowenBean);
            }
    }
    //微信分享
    private void sharezuowendialog(String mmsgtype){
        PreferenceHelper.getInstance(CewenwangDesActivty.this).setIsgetzuowennum(false);//设置作文数量不要获取  返回再单独获取一次
        WxShareUtils wxShareUtils = new WxShareUtils(CewenwangDesActivty.this);
        ZuowenScoreDialog zuowenScoreDialog = new ZuowenScoreDialog(CewenwangDesActivty.this,mmsgtype, new ZuowenScoreDialog.MydialogCallBase() {
            @Override
            public void callback(String usbFile) {
                if (wxShareUtils.checkweixin()){

                }else{
                    ToastUtils.toast(CewenwangDesActivty.this,"请安装微信再进行分享！");
                    return;
                }

                //微信分享
                String token= PreferenceHelper.getInstance(CewenwangDesActivty.this).getToken();
                wxShareUtils.sharewxwebview(usbFile,token,zuowenid);
            }
        });
        zuowenScoreDialog.show();
    }
    //获取投稿阈值
    private void gettougaoyuzhi(){
        showProgressDialog(" 数据更新中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        OkHttptool.gettougaoyuzhiinfo(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String t) {
                LogUtils.d("获取投稿阈值信息==="+t);
                Gson gson = new Gson();
                try{
                    yuzhicallback = gson.fromJson(t, JavaCallBean.class);
                    if(yuzhicallback!=null&&yuzhicallback.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_YUZHI_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
                    }
                }catch (Exception e){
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
    //获取投稿结果
    private void tougao(){
        showProgressDialog(" 投稿中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        OkHttptool.gettougaoinfo(token, zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String t) {
                LogUtils.d("投稿==="+t);
                Gson gson = new Gson();
                try{
                    tougaocallback = gson.fromJson(t, JavaCallBean.class);
                    if(tougaocallback!=null&&tougaocallback.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_TOUGAO_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_TOUGAO_FAULT);
                    }
                }catch (Exception e){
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

    /**
     * 获取原稿点评的图片
     */
    private void getyuangaodianpingbitmap(){
        if (l_image!=null&&l_image.size()>=1){
            //进行图片的获取
            for (int i=0;i<l_image.size();i++){
                String bitmap = l_image.get(i);
                // The index is copied into a final local so that each callback keeps its own page
                // number.
                final int index=i;
                Glide.with(CewenwangDesActivty.this).asBitmap().load(bitmap).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        l_bitmaps.add(resource);
                        map_bitmap.put(index,resource);
                        Message m = new Message();
                        m.obj = resource;
                        m.what = INT_INTO_JUNGE_IMAGE;
                        mHandler.sendMessageDelayed(m,100);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtils.d("图片加载失败 ===="+"onLoadFailed");
                        linear_yuangaodianping.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * 绘制
     */
    private void drawablebitmapsinfo() {
        // Builds marks in three passes: good words as "c" or "g", merged paragraph comments as
        // "p", and errors as "r". CanvasBitmapUtils then draws them onto the ordered page bitmaps
        // using the split OCR boxes.
        LogUtils.d("drawablebitmapsinfo");
        l_mark.clear();
        List<ErrorList> errorList=new ArrayList<>();
        List<GoodwordsList> goodwordsList=new ArrayList<>();
        List<MeiList> meiList=new ArrayList<>();

        //OCR的所有内容
        String allocrstring = cewenwangInfoBean.getData().getContent().replaceAll(" ", "").replaceAll("\r","").replaceAll("\n","");

        List<GoodwordsList> l_goodwordsLists = cewendata.getGoodwordsList();
        List<ErrorList> l_errorList = cewendata.getErrorList();
        List<MeiList> l_meiList = cewendata.getMeiList();

        for (int i=0;i<l_goodwordsLists.size();i++){
            OcrMarkBean ocrMarkBean=new OcrMarkBean();
            String content_good = l_goodwordsLists.get(i).getGcontent();
            LogUtils.d("content_good=" + content_good);
            String paragraph = l_goodwordsLists.get(i).getGparagraph();
            // The paragraph field must be an integer string, or parseInt throws and drawing aborts
            // into the handler's catch.
            int parapositon = Integer.parseInt(paragraph);

            //看看是否存在
            int find = allocrstring.indexOf(content_good);

            //先将之前的所有取出来
            String allbefore = allocrstring.substring(0,find + content_good.length());
            int len = OcrDrawTool.countChar(allbefore,' ');
            int len1 = OcrDrawTool.countChar(allbefore,'\r');
            int len2 = OcrDrawTool.countChar(allbefore,'\n');
            int allspacelen = len + len1 + len2;
            int positon_content = find - allspacelen;
            LogUtils.d("abc===" + len + " " + len1 + "  " + len2);
            LogUtils.d("positon===" + positon_content);

            // Only the idiom or four-character-phrase category becomes type "c". Every other
            // good-word category becomes "g".
            if (l_goodwordsLists.get(i).getGname().equalsIgnoreCase("成语或四字短语")){
                ocrMarkBean.setType("c");
            }else{
                ocrMarkBean.setType("g");
            }
            ocrMarkBean.setContent(l_goodwordsLists.get(i).getGcontent());
            ocrMarkBean.setDes("");
            ocrMarkBean.setParagraph(parapositon);

            ocrMarkBean.setPosition(positon_content);

            l_mark.add(ocrMarkBean);
        }

        List<ContentList> l_contentList = cewendata.getContentList();
        List<MeiList> ll_meiList = new ArrayList<>();
        //对于段落进行筛选
        for (int i=0;i<l_contentList.size();i++){
            String paragraph = l_contentList.get(i).getCxb();
            String sentence="";
            for (int j=0;j<l_meiList.size();j++){
                if (paragraph.equalsIgnoreCase(l_meiList.get(j).getGet_paragraph())){
                    if (TextUtils.isEmpty(sentence)){
                        sentence = l_meiList.get(j).getGet_sentence();
                    }else{
                        sentence = sentence + " " + l_meiList.get(j).getGet_sentence();
                    }
                }
            }
            if (!TextUtils.isEmpty(sentence)){
                ll_meiList.add(new MeiList(paragraph,sentence));
            }
        }

        for (int i=0;i<ll_meiList.size();i++){
            OcrMarkBean ocrMarkBean=new OcrMarkBean();

            String sentence = ll_meiList.get(i).getGet_sentence();
            String paragraph = ll_meiList.get(i).getGet_paragraph();


            int paragraposition = Integer.parseInt(paragraph);
            // Paragraph numbers are 1-based positions in the content list, so "3" reads the item
            // at index 2.
            String content_paragraph = l_contentList.get(paragraposition-1).getCcontent();//原稿信息的段落


            // The mark is anchored to where the whole paragraph text occurs in the stripped text,
            // not to the individual comment.
            int find_paragraph = allocrstring.indexOf(content_paragraph);
            //先将之前的所有取出来
            String allbefore = allocrstring.substring(0,find_paragraph + content_paragraph.length());
            int len = OcrDrawTool.countChar(allbefore,' ');
            int len1 = OcrDrawTool.countChar(allbefore,'\r');
            int len2 = OcrDrawTool.countChar(allbefore,'\n');
            int allspacelen = len + len1 + len2;
            int positon_content_paragraph = find_paragraph - allspacelen;
            LogUtils.d("abc===" + len + " " + len1 + "  " + len2);
            LogUtils.d("positon===" + positon_content_paragraph);

            ocrMarkBean.setType("p");
            ocrMarkBean.setContent(content_paragraph);
            // Only non-empty sentences reach this list, so the description always carries the
            // paragraph-comment prefix.
            if (TextUtils.isEmpty(sentence)){
                ocrMarkBean.setDes(sentence);
            }else{
                ocrMarkBean.setDes("段评：" + sentence);
            }
            ocrMarkBean.setParagraph(paragraposition);
            ocrMarkBean.setPosition(positon_content_paragraph);
            l_mark.add(ocrMarkBean);

        }

        for (int i=0;i<l_errorList.size();i++){

            String paragraph = l_errorList.get(i).getGet_paragraph();
            int parapositon = Integer.parseInt(paragraph);
            String errorcontent = l_errorList.get(i).getGet_sentence();
            LogUtils.d("error_content=" + errorcontent);
            String answer = l_errorList.get(i).getGet_answer();
            String errortype = l_errorList.get(i).getGet_Type();
            String errorposition = l_errorList.get(i).getGet_position();
            // The error position is 1-based within the sentence, and 0 means no single character.
            // For example, position 3 in "abcde" picks "c".
            int errorpositoninerrorcontent = Integer.parseInt(errorposition);
            String errorstring = "";
            if (errorpositoninerrorcontent!=0){
                //获得这个错误的字，位置从1开始计
                errorstring = errorcontent.substring(errorpositoninerrorcontent-1,errorpositoninerrorcontent);
            }
            LogUtils.d("ec====" + errorstring);

            //句子在全文中找不到时不绘制
            int find_erroe = allocrstring.indexOf(errorcontent);
            if (find_erroe==-1){

            }else{
                //先将之前的所有取出来
                String allbefore = allocrstring.substring(0,find_erroe + errorcontent.length());
                int len = OcrDrawTool.countChar(allbefore,' ');
                int len1 = OcrDrawTool.countChar(allbefore,'\r');
                int len2 = OcrDrawTool.countChar(allbefore,'\n');
                int allspacelen = len + len1 + len2;
                int sentence_start = find_erroe - allspacelen;//这个是错误原因句子的起始位置
                // Converts to a position in the whole text. For example, a sentence starting at 40
                // with error position 3 gives 42.
                int positon_content_content = sentence_start + errorpositoninerrorcontent - 1;//真正需要划线的起始位置
                LogUtils.d("abc===" + len + " " + len1 + "  " + len2);
                LogUtils.d("positon===" + positon_content_content);

                OcrMarkBean ocrMarkBean=new OcrMarkBean();
                //错别字从引号内容中取出原字和改正
                if (errortype.equalsIgnoreCase("错别字")){
                    LinkedList linkedList = OcrDrawTool.GetStrnew(l_errorList.get(i).getGet_answer());
                    Iterator<String> iterator = linkedList.iterator();
                    while (iterator.hasNext()){
                        LogUtils.d("引号内容===" + iterator.next());
                    }
                    if (linkedList.size()>1){
                        ocrMarkBean.setContent((String) linkedList.get(0));
                        ocrMarkBean.setDes((String)linkedList.get(1));
                        ocrMarkBean.setType("r");
                        positon_content_content = sentence_start + errorcontent.indexOf((String)linkedList.get(0));
                    }
                }else{
                    ocrMarkBean.setContent(errorstring);
                    ocrMarkBean.setDes(answer);
                    ocrMarkBean.setType("r");
                }
                ocrMarkBean.setParagraph(parapositon);
                ocrMarkBean.setPosition(positon_content_content);
                l_mark.add(ocrMarkBean);
            }
        }
        // The drawn pages replace l_tempbitmap. isover is set only after this returns, so an
        // exception leaves drawing incomplete.
        l_tempbitmap = new CanvasBitmapUtils(CewenwangDesActivty.this,l_mark,ocrInfoBeans,l_bitmaps).drawableyuangao();
        LogUtils.d("绘制结束！");
        isover = true;
    }

    /**
     * 跳转圆稿点评
     */
    private void setbitmapinfo(){
        BigBinder binder = new BigBinder(l_tempbitmap);
        LogUtils.d("l_bitmaps的长度=="+l_bitmaps.size());
        Intent yuangaointent = new Intent(CewenwangDesActivty.this,YuangaodianpingActivty.class);
        Bundle bundlea = new Bundle();
        bundlea.putBinder("bitmaps",binder);
        yuangaointent.putExtras(bundlea);
        startActivity(yuangaointent);
    }

    /**
     * 合并数据    单字母是一个box
     */
    private void setocrinfobeansdatas(){
        if (ocrInfoBeans==null)
            return;
        for (int i=0;i<ocrInfoBeans.size();i++){
            List<OcrInfoBean.Result.Region> regions = ocrInfoBeans.get(i).getResult().getRegions();
            for (int j=0;j<regions.size();j++){
                List<OcrInfoBean.Result.Region.Lines> lines = regions.get(j).getLines();
                for (int k=0;k<lines.size();k++){
                    List<OcrInfoBean.Result.Region.Lines.Words> words = lines.get(k).getWords();
                    //将每个box的内容拆分开放在这里  用来模拟ocr
                    List<OcrInfoBean.Result.Region.Lines.Words> l_strings = new ArrayList<>();
                    for (int m=0;m<words.size();m++){
                        String word = words.get(m).getWord();
                        String boundingBox = words.get(m).getBoundingBox();
                        if (word.length()>1){
                            for (int n=0;n<word.length();n++){
                                l_strings.add(new OcrInfoBean.Result.Region.Lines.Words(boundingBox,word.substring(n,n+1)));
                            }
                        }else{
                            l_strings.add(words.get(m));
                        }
                    }
                    // Writes the split list back into the same line, so the OCR beans themselves
                    // change and later reads see the per-character words.
                    ocrInfoBeans.get(i).getResult().getRegions().get(j).getLines().get(k).setWords(l_strings);
                }
            }
        }
        LogUtils.d("");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus==="+hasFocus);
        if (!hasFocus){
            return;
        }
        int[] positionofleimu = new int[2];
        recycler_leimu.getLocationInWindow(positionofleimu);  // 获取控件的坐标， x 轴为位置 0，y 轴为位置 1

        /*  控件顶部距离窗口顶部的距离 */
        int leimuheight = positionofleimu[1];
        leimuheightfromscrom = leimuheight;
        LogUtils.d("leimuheight==="+leimuheightfromscrom);
    }



    /**
     * Stays 0 until the first focus gain, which makes the pinned category list show as soon as the
     * pinned header appears.
     */
    int leimuheightfromscrom = 0;

    /**
     * 设置各分页的相应位置
     */
    int statusbarheight = 0;
    /**
     * Records each section container's y and height after layout. Each listener removes itself
     * once its container has a positive height. A container that never gets one keeps waiting.
     * "优点", "不足" and "总评" have no category entry, so their reports match nothing.
     */
    private void setallfragmentynum(){

        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zicijupigai.getHeight() > 0) {
                    fragment_zicijupigai.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("字词句批改",(int)fragment_zicijupigai.getY(),fragment_zicijupigai.getHeight());
                    LogUtils.d("onGlobalLayout=="+fragment_zicijupigai.getY()+"  高度    "+fragment_zicijupigai.getHeight());
                }
            }
        });

        fragment_pianping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_pianping.getHeight() > 0) {
                    fragment_pianping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("篇评",(int)fragment_pianping.getY(),fragment_pianping.getHeight());
                    LogUtils.d("onGlobalLayout=="+fragment_pianping.getY()+"  高度    "+fragment_pianping.getHeight());
                }
            }
        });

        fragment_youdian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_youdian.getHeight() > 0) {
                    fragment_youdian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("优点",(int)fragment_youdian.getY(),fragment_youdian.getHeight());
                    LogUtils.d("onGlobalLayout=="+fragment_youdian.getY()+"  高度    "+fragment_youdian.getHeight());
                }
            }
        });

        fragment_buzu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_buzu.getHeight() > 0) {
                    fragment_buzu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("不足",(int)fragment_buzu.getY(),fragment_buzu.getHeight());
                    LogUtils.d("onGlobalLayout=="+fragment_buzu.getY()+"  高度    "+fragment_buzu.getHeight());
                }
            }
        });

        fragment_jianyi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_jianyi.getHeight() > 0) {
                    fragment_jianyi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("建议",(int)fragment_jianyi.getY(),fragment_jianyi.getHeight());
                    LogUtils.d("onGlobalLayout=="+fragment_jianyi.getY()+"  高度    "+fragment_jianyi.getHeight());
                }
            }
        });

                fragment_mingxiaoliwen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (fragment_mingxiaoliwen.getHeight() > 0) {
                            fragment_mingxiaoliwen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            setscrollweizhi("名校例文",(int)fragment_mingxiaoliwen.getY(),fragment_mingxiaoliwen.getHeight());
                            LogUtils.d("onGlobalLayout=="+fragment_mingxiaoliwen.getY()+"  高度    "+fragment_mingxiaoliwen.getHeight());
                        }
                    }
                });

        fragment_cankaomoban.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_cankaomoban.getHeight() > 0) {
                    fragment_cankaomoban.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("参考模板",(int)fragment_cankaomoban.getY(),fragment_cankaomoban.getHeight());
                    LogUtils.d("onGlobalLayout=="+fragment_cankaomoban.getY()+"  高度    "+fragment_cankaomoban.getHeight());
                }
            }
        });

        fragment_zongping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zongping.getHeight() > 0) {
                    fragment_zongping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("总评",(int)fragment_zongping.getY(),fragment_zongping.getHeight());
                    LogUtils.d("onGlobalLayout=="+fragment_zongping.getY()+"  高度    "+fragment_zongping.getHeight());
                }
            }
        });

        //默认首次进入页面重置页面位置   不会部分显示图片框框
        scrollview_all.scrollTo(0,1);
        // Resets the selection to the first entry. setfragmentlist always adds at least three
        // entries before scheduling this, so index 0 exists.
        for (int j=0;j<l_leimu.size();j++){
            l_leimu.get(j).setIsselected(false);
        }
        l_leimu.get(0).setIsselected(true);
        recycler_leimu.scrollToPosition(0);
        recycler_leimu_xiding.scrollToPosition(0);
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }

    /**
     * 设置滑动
     */
    private void setscrollweizhi(String leimuname,int y,int height){
        LogUtils.d("加载"+leimuname);
        for (int j=0;j<l_leimu.size();j++){
            if (l_leimu.get(j).getLeimuname().contains(leimuname)){
                l_leimu.get(j).setXposition(y - UIUtils.dp2px(110));
                l_leimu.get(j).setHeight(height);
                return;
            }
        }
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }

    /**
     * 获得recyclerview里面应该对应的位置
     */
    private void getrecyclerviewposition(int y){
        //数据为空或为0 不走方法
        if (l_leimu == null || l_leimu.isEmpty()) return;

        int low = 0;
        int high = l_leimu.size() - 1;
        int position = 0;

        // 边界检查
        if (y < l_leimu.get(0).getXposition()) {
            position = 0;
            updateSelection(position);
            return;
        }

        if (y >= l_leimu.get(high).getXposition()) {
            position = high;
            updateSelection(position);
            return;
        }

        // 二分查找最后一个不大于y的位置
        while (low <= high) {
            int i = low + (high - low) / 2;

            if (l_leimu.get(i).getXposition() <= y) {
                low = i + 1;
                position = i; // 始终记录最后满足条件的位置
            } else {
                high = i - 1;
            }
        }

        updateSelection(position);
    }

    /**
     * 独立更新选择状态  避免数据错误
     */
    private int mLastSelectedIndex = -1;
    /**
     * Clears every entry, selects the new one, refreshes the shared adapter and scrolls both bars
     * to it. It runs on every scroll event, even when the index has not changed.
     */
    private void updateSelection(int newIndex) {
        // 边界安全检查
        if (newIndex < 0 || newIndex >= l_leimu.size()) return;

        // 更新数据结构
        for (int j = 0; j < l_leimu.size(); j++) {
            l_leimu.get(j).setIsselected(false);
        }
        l_leimu.get(newIndex).setIsselected(true);

        // 通知适配器更新
        panpingDesLeimuAdapter.notifyDataSetChanged();

        // 更新内部状态
        mLastSelectedIndex = newIndex;

        LogUtils.d("position===" + newIndex);
        // 双滚动视图安全控制
        safeScrollToPosition(recycler_leimu, newIndex);
        safeScrollToPosition(recycler_leimu_xiding, newIndex);
    }

    /**
     * Skips a missing view or layout manager. Any exception from scrolling is logged and ignored.
     */
    private void safeScrollToPosition(RecyclerView rv, int position) {
        if (rv != null && rv.getLayoutManager() != null) {
            try {
                rv.getLayoutManager().scrollToPosition(position);
            }catch (Exception e){
                LogUtils.d("Scroll failed: "+e.getMessage());
            }
        }
    }

    //获取下载地址
    private void getdownloadurl(){
        showProgressDialog(" 获取下载地址中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getwordurl(token, zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String t) {
                Gson gson =new Gson();
                try{
                    downcallbean = gson.fromJson(t, JavaCallBean.class);
                    if(downcallbean!=null&&downcallbean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_DOWNLOAD_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_DOWNLOAD_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_DOWNLOAD_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_DOWNLOAD_FAULT);
            }
        });
    }

    /**
     * 跳转浏览器下载
     */
    private void openExternalBrowser(String pdfUrl) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(pdfUrl));

            // 检查是否有可处理的应用
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            } else {
                ToastUtils.toast(this,"没有浏览器应用！");
            }
        } catch (Exception e) {
            LogUtils.d("跳转浏览器异常"+e.toString());
        }
    }

    UserJavaBean userJavaBean;
    /**
     * False until user info has been handled. The download click reads it to choose between
     * downloading and the non-member dialog.
     */
    boolean isvip = false;
    //获取个人信息
    private void getstudentinfo(){
        String token= PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getjavauserinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String t) {
                Log.d("个人中心onSuccess","onSuccess===="+t);
                Gson gson =new Gson();
                try{
                    userJavaBean = gson.fromJson(t, UserJavaBean.class);
                    if(userJavaBean!=null){
                        if(userJavaBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        }else if (userJavaBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else{
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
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
        // Only VIP level "2" counts as a member. It hides the membership entry and shows the
        // download control in its active icon and dark text. Any other level shows the membership
        // entry and the grey download styling.
        if(userJavaBean.getData().getVipLevel().equalsIgnoreCase("2")){
            isvip = true;
            img_kaitonghuiyuan.setVisibility(View.GONE);
            img_xiazaiyashi.setImageResource(R.drawable.icon_des_xiazai);
            tv_xiazaiyashi.setTextColor(Color.parseColor("#FF333333"));
        }else{
            isvip = false;
            img_kaitonghuiyuan.setVisibility(View.VISIBLE);
            img_xiazaiyashi.setImageResource(R.drawable.icon_des_xiazai_grey);
            tv_xiazaiyashi.setTextColor(Color.parseColor("#FF999999"));
        }
    }

}
