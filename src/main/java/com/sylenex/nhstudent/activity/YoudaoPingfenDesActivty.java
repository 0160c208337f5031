/*
 * Shows one essay assessment report. The report id and display flags come from the launching
 * intent, and one network request fetches the report; channel "4" maps it into YoudaoPingfenBean
 * and any other channel into YoudaoYTJNineBean. Each network callback stores its parsed result in
 * a field and posts a message code to mHandler, which runs on the main thread. There it fills the
 * header, adds one fragment per report section into fixed containers and appends a matching entry
 * to l_leimu. Two horizontal category bars share one adapter over l_leimu: delayed layout
 * listeners record each section's offset, taps jump to it, and scrolling selects the entry by
 * binary search. When the OCR fields allow, page images are loaded with Glide, marked with the
 * report's corrections and handed to a viewer, while VIP status, re-requested on each resume,
 * gates the report download.
 */
package com.sylenex.nhstudent.activity;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.data.OcrCoordinate;
import com.sylenex.data.PaperSummary;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.polish.CnPolishActivity;
import com.sylenex.nhstudent.activity.polish.CnPolishResultActivity;
import com.sylenex.nhstudent.adapter.PanpingDesLeimuAdapter;
import com.sylenex.nhstudent.adapter.YoudaoSimpleAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.bean.BigBinder;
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
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.bean.YoudaoYTJNineBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.custom.WxShareUtils;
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
import com.sylenex.nhstudent.utils.CanvasBitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.OcrDrawTool;
import com.sylenex.nhstudent.utils.PkTipDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ReportShowUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TougaoGuizeforDesDialog;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.cynovan.module_correctionrecord.consts.OnFragmentReadyCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Also receives OnFragmentReadyCallback events: onFragmentStar shows the progress overlay and
 * onFragmentContentReady re-measures the section offsets once a fragment's content is laid out.
 */
public class YoudaoPingfenDesActivty extends BaseSecondActivity implements View.OnClickListener, OnFragmentReadyCallback {

    /**
     * Message codes for mHandler. Each request callback sends the success or fault code of its own
     * request; codes with no case in handleMessage, such as INT_YUZHI_FAULT and INT_STUDENT_FAULT,
     * leave the screen unchanged when they arrive.
     */
    public static final int INT_COLLECT_SUCCESS = 2;
    private static final int INT_COLLECT_FAULT = 3;
    public static final int INT_COLLECT_SET_SUCCESS = 4;
    private static final int INT_COLLECT_SET_FAULT = 5;
    private static final int INT_YUZHI_SUCCESS = 6;
    public static final int INT_YUZHI_FAULT = 7;
    private static final int INT_TOUGAO_SUCCESS = 8;
    public static final int INT_TOUGAO_FAULT = 9;
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;
    private static final int INT_DOWNLOAD_SUCCESS = 13;
    public static final int INT_DOWNLOAD_FAULT = 14;
    private static final int TOKEN_LOST = 15;
    private static final int INT_STUDENT_SUCCESS = 113;
    private static final int INT_STUDENT_FAULT = 114;
    private static final int INT_INTO_JUNGE_IMAGE = 313;

    /**
     * Report id passed to every request on this screen; toPolish parses it with Integer.parseInt,
     * so on that path it has to hold a decimal integer.
     */
    private String zuowenid = "";

    //报告状态
    boolean isNewReport = true;

    RelativeLayout relative_top;
    /**
     * Sticky bar made visible by the scroll listener once relative_top has scrolled fully above
     * the window.
     */
    LinearLayout linear_xiding;
    RelativeLayout relative_newtitle;
    /**
     * Outer scroll view whose scrollY drives the sticky bar and category selection, and whose
     * scrollTo is the jump target of category taps.
     */
    ScrollInterceptScrollView scrollview_all;
    RelativeLayout relative_title;
    ImageView img_back_xiding;
    private TextView right_btn;
    /**
     * Fixed containers, one per report section; a section's fragment is added into its container,
     * and setallfragmentynum measures each container to find the section's scroll offset.
     */
    FrameLayout fragment_zicijupigai, fragment_pianping, fragment_youdian, fragment_buzu, fragment_jianyi
            , fragment_mingxiaoliwen, fragment_cankaomoban, fragment_zongping, fragment_improveskill
            , fragment_yuanwentisheng, fragment_peiyouzuoye, fragment_jiyu, fragment_vipvideotuijian;
    /**
     * recycler_leimu sits in the page and recycler_leimu_xiding in the sticky bar; both show the
     * same l_leimu through one adapter.
     */
    RecyclerView recycler_leimu, recycler_leimu_xiding;
    private TextView tv_title, tv_zuowentype, tv_grade, tv_score, tv_manfen, tv_zishu;

    /**
     * Word count shown in the header as given; initViews replaces the "0" default with the extra,
     * or with an empty string when the extra is missing.
     */
    private String content_num = "0";

    private ImageView img_collect;
    private ImageView img_public;
    RelativeLayout relative_weidu;
    private RecyclerView recycler_simple;

    /**
     * Status from the intent; when it equals "1" the submission entry stays hidden even if the
     * score reaches the threshold.
     */
    String status = "-1";
    /**
     * Whether the report belongs to the current user. False hides continue, polish, PK and
     * download, hides the original-draft entry on OCR channel "2", and, with a practiceId,
     * triggers the favourite-status request.
     */
    private boolean ismine = true;
    /**
     * Non-empty only when the intent carries a practice id; it enables the favourite request for
     * others' reports and the public-display icon in setbaseui.
     */
    private String practiceId = "";
    /**
     * Set to "0" when the report's practiceShow is "1", and to "1" otherwise.
     */
    private String status_public = "1";
    /**
     * Selects the data shape: "4" reads youdaoPingfenBean and cewendata, "9" reads
     * youdaoYTJNineBean and cewendatanine. getpingfendata parses every non-"4" value as the nine
     * bean, but the success handler stops after the header for values other than "4" and "9".
     */
    String channel = "4";
    private List<CewenwangSimpleBean> l_mysimple = new ArrayList<CewenwangSimpleBean>();
    private YoudaoSimpleAdapter simpleAdapter;
    /**
     * Threshold shown in the submission dialog; the INT_YUZHI_SUCCESS case replaces it with the
     * server threshold before comparing the score.
     */
    String fenshu = "90";
    /**
     * Page image URLs of the report; their count is the target the loaded bitmap count must reach
     * before drawing starts.
     */
    List<String> l_image = new ArrayList<String>();
    List<OcrInfoBean> ocrInfoBeans = new ArrayList<OcrInfoBean>();
    String ocrChannel = "";
    String ocrModify = "";
    /**
     * Page index to bitmap, filled as Glide delivers pages, so the pages can be put back in URL
     * order whatever order the loads finish in.
     */
    HashMap<Integer, Bitmap> map_bitmap = new HashMap<Integer, Bitmap>();
    /**
     * Bitmaps in arrival order; for multi-page reports it is rebuilt in index order from
     * map_bitmap once every page has arrived, and this is the list CanvasBitmapUtils draws on.
     */
    private List<Bitmap> l_bitmaps = new ArrayList<Bitmap>();
    /**
     * Marked page bitmaps returned by CanvasBitmapUtils; setbitmapinfo hands these to the viewer.
     */
    List<Bitmap> l_tempbitmap = new ArrayList<>();
    /**
     * Marks for the page drawing, cleared and rebuilt on each call to drawablebitmapsinfo.
     */
    private List<OcrMarkBean> l_mark = new ArrayList<OcrMarkBean>();
    /**
     * Becomes true once the marked pages are drawn. It stops later image messages from drawing
     * again and lets the original-draft tap open the viewer instead of showing the drawing toast.
     */
    boolean isover = false;
    /**
     * Counts image messages handled after all pages were present; it is only logged.
     */
    int defaultnum = 0;
    int statusbarheight = 0;
    /**
     * Window y of recycler_leimu, captured in onWindowFocusChanged and used as the threshold for
     * showing the sticky category row.
     */
    int leimuheightfromscrom = 0;

    /**
     * Parsed channel "4" response; the nine bean below holds the other response shape. Only one of
     * the two is filled for a given channel.
     */
    private YoudaoPingfenBean youdaoPingfenBean;
    /**
     * Judge result of a channel "4" report; cewendatanine below is the nested Youdao result of a
     * channel "9" report.
     */
    private YoudaoPingfenBean.Data.JudgeResult cewendata;
    YoudaoYTJNineBean youdaoYTJNineBean;
    private YoudaoPingfenYTJBean.Data.JudgeResult cewendatanine;

    /**
     * Category entries shown by both bars, in the order the sections were added.
     * getrecyclerviewposition binary-searches their recorded offsets, so those offsets have to
     * ascend along the list.
     */
    List<LeimuBean> l_leimu = new ArrayList<LeimuBean>();
    /**
     * VIP flag set by setvipui; the download entry requests the report URL only when it is true
     * and otherwise shows the non-VIP dialog.
     */
    boolean isvip = false;
    PanpingDesLeimuAdapter panpingDesLeimuAdapter;
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;
    /**
     * Response of the favourite toggle; only its status is read.
     */
    private CallBackBean callBackBean;
    //获取投稿阈值 返回结果
    JavaCallBean yuzhicallback;
    //获取投稿信息
    JavaCallBean tougaocallback;

    //获取用户vip信息
    UserJavaBean userJavaBean;

    /**
     * VIP data parsed by getVipInfos; setvipui treats null as non-VIP.
     */
    VipTypeBean vipTypeBean;
    //报告下载返回结果
    JavaCallBean downcallbean;

    /**
     * Action entries; initclick routes them to onClick, while setdefaultinfos, setpingfendes and
     * the handler decide which of them are visible.
     */
    LinearLayout linear_share, linear_tougao, linear_yuangaodianping, linear_xiazai, linear_pk, linear_polish;//分享
    /**
     * Membership entry, hidden for VIP users by setvipui.
     */
    ImageView img_kaitonghuiyuan;
    private TextView tv_polish;
    //下载
    ImageView img_xiazaiyashi;
    TextView tv_xiazaiyashi;
    /**
     * Progress overlay shown from onFragmentStar until onFragmentContentReady hides it.
     */
    @BindView(R.id.progressJindu)
    ConstraintLayout progressJindu;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowen_youdaodes_threezero;
    }

    /**
     * Reads the launch extras into fields, binds views and sets up the sample grid and both
     * category bars; the fields read here decide later visibility and which bean a response is
     * parsed into.
     */
    @Override
    protected void initViews() {
        //间接地通过一个布局view也可以达到目的
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        // The status bar height is only logged.
        statusbarheight = getStatusBarHeight();
        LogUtils.d("statusbarheight===" + statusbarheight);

        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        zuowenid = bundle.getString("zuowenid", "");


        isNewReport = bundle.getBoolean("isNewReport", true);
        content_num = bundle.getString("content_num", "");


        // "no" makes setpingfendes hide the continue button regardless of the submission count.
        bujixu = bundle.getString("bujixu", "");
        status = bundle.getString("status", "-1");
        LogUtils.d("status==bundle==" + status);
        channel = bundle.getString("channel", "");
        LogUtils.d("status==bundle==" + channel);
        // Any exception here is only logged, and the two fields keep their defaults.
        try {
            ismine = bundle.getBoolean("ismine", true);
            practiceId = bundle.getString("practiceId", "");
        } catch (Exception e) {
            LogUtils.d("异常信息===" + e.toString());
        }
        img_back_xiding = findViewById(R.id.img_back_xiding);
        tv_title = findViewById(R.id.tv_title);
        tv_zuowentype = findViewById(R.id.tv_zuowentype);
        tv_grade = findViewById(R.id.tv_grade);
        tv_score = findViewById(R.id.tv_score);
        tv_manfen = findViewById(R.id.tv_manfen);


        tv_zishu = findViewById(R.id.tv_zishu);
        right_btn = findViewById(R.id.right_btn);

        img_collect = findViewById(R.id.img_collect);
        img_public = findViewById(R.id.img_public);
        relative_weidu = findViewById(R.id.relative_weidu);
        recycler_simple = findViewById(R.id.recycler_simple);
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
        fragment_improveskill = findViewById(R.id.fragment_improveskill);


        fragment_yuanwentisheng = findViewById(R.id.fragment_yuanwentisheng);

        fragment_peiyouzuoye = findViewById(R.id.fragment_peiyouzuoye);

        fragment_jiyu = findViewById(R.id.fragment_jiyu);

        img_kaitonghuiyuan = findViewById(R.id.img_kaitonghuiyuan);

        linear_share = findViewById(R.id.linear_share);
        linear_tougao = findViewById(R.id.linear_tougao);
        linear_yuangaodianping = findViewById(R.id.linear_yuangaodianping);
        linear_xiazai = findViewById(R.id.linear_xiazai);
        linear_pk = findViewById(R.id.linear_pk);
        linear_polish = findViewById(R.id.linear_polish);

        img_xiazaiyashi = findViewById(R.id.img_xiazaiyashi);
        tv_xiazaiyashi = findViewById(R.id.tv_xiazaiyashi);
        tv_polish = findViewById(R.id.tv_polish);


        initrecyclerview();
    }

    /**
     * Sets visibility defaults and listeners before starting the report request, so the views are
     * ready when the asynchronous result reaches mHandler.
     */
    @Override
    protected void setDate() {
        setdefaultinfos();
        initclick();

        getpingfendata();
    }

    private void initclick() {
        right_btn.setOnClickListener(this);
        img_collect.setOnClickListener(this);
        linear_yuangaodianping.setOnClickListener(this);
        img_kaitonghuiyuan.setOnClickListener(this);
        linear_share.setOnClickListener(this);
        linear_tougao.setOnClickListener(this);
        linear_yuangaodianping.setOnClickListener(this);
        linear_xiazai.setOnClickListener(this);
        linear_pk.setOnClickListener(this);
        linear_polish.setOnClickListener(this);
        img_back_xiding.setOnClickListener(this);



        // The scroll listener API needs Android 6.0; on older versions neither the sticky bar nor
        // the category highlighting follows scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);
                    int[] locationdada0 = new int[2];
                    relative_top.getLocationInWindow(locationdada0);
                    // The sticky bar stays hidden while any part of relative_top is still on
                    // screen: with the view at window y -50 and height 40 the sum is -10, so the
                    // sticky bar appears.
                    if (locationdada0[1] + relative_top.getHeight() >= 0) {
                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {

                        linear_xiding.setVisibility(View.VISIBLE);
                        int[] locy = new int[2];
                        recycler_leimu.getLocationInWindow(locy);

                        LogUtils.d("recycler_leimu.getHeight()===" + recycler_leimu.getHeight());

                        LogUtils.d("leimuheightfromscrom===" + leimuheightfromscrom);

                        // Within the sticky bar, the category row appears once scrollY reaches the
                        // bar's captured window y minus its height; for a bar at y 800 that is 100
                        // high, that is from scrollY 700.
                        if (scrollY >= (leimuheightfromscrom - recycler_leimu.getHeight())) {
                            recycler_leimu_xiding.setVisibility(View.VISIBLE);
                        } else {
                            recycler_leimu_xiding.setVisibility(View.GONE);
                        }

                    }
                    // Category selection is updated on every scroll event, whether or not the
                    // sticky bar is shown.
                    getrecyclerviewposition(scrollY);
                }
            });
        }

    }

    /**
     * Both bars use the same adapter and list, so a selection made through either one shows in
     * both.
     */
    private void initrecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(YoudaoPingfenDesActivty.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_leimu.setLayoutManager(linearLayoutManager);
        panpingDesLeimuAdapter = new PanpingDesLeimuAdapter(YoudaoPingfenDesActivty.this, l_leimu, new PanpingDesLeimuAdapter.WebviewCallBack() {
            // Tap handler: select the tapped entry alone and jump the scroll view to its recorded
            // offset. Entries not yet measured by setscrollweizhi still hold 0, so tapping them
            // scrolls to the top.
            @Override
            public void call(int position) {

                for (int i = 0; i < l_leimu.size(); i++) {
                    l_leimu.get(i).setIsselected(false);
                }
                l_leimu.get(position).setIsselected(true);
                panpingDesLeimuAdapter.notifyDataSetChanged();

                int yposition = l_leimu.get(position).getXposition();
                scrollview_all.scrollTo(0, yposition);

            }
        });
        recycler_leimu.setAdapter(panpingDesLeimuAdapter);


        LinearLayoutManager linearLayoutManagerlinearlayout = new LinearLayoutManager(YoudaoPingfenDesActivty.this);
        linearLayoutManagerlinearlayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_leimu_xiding.setLayoutManager(linearLayoutManagerlinearlayout);
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the writing screen for another correction of the same essay and finishes this
            // one. Grade and theme come from whichever bean the channel uses; if the report has
            // not loaded, the exception is logged and those two extras are left out.
            case R.id.right_btn:

                Intent intent = new Intent();
                intent.setClass(YoudaoPingfenDesActivty.this, CewenwangxiezuowenActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("zuowenid", zuowenid);
                bundle.putString("practiceId", practiceId);

                //参数 年级和主题
                try {
                    if (channel.equalsIgnoreCase("4")) {
                        bundle.putString("lianxigrade", youdaoPingfenBean.getData().getGradeName());
                        bundle.putString("lianxitheme", youdaoPingfenBean.getData().getThemeName());
                    } else if (channel.equalsIgnoreCase("9")) {
                        bundle.putString("lianxigrade", youdaoYTJNineBean.getData().getGradeName());
                        bundle.putString("lianxitheme", youdaoYTJNineBean.getData().getThemeName());
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }

                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            // Reachable only after setcollectinfo has made the icon visible, which happens once
            // the favourite status has loaded.
            case R.id.img_collect:
                setcollectstatus();
                break;
            // The viewer needs the drawn pages, so until drawablebitmapsinfo finishes only a toast
            // is shown.
            case R.id.linear_yuangaodianping:

                if (isover) {
                    setbitmapinfo();
                } else {
                    ToastUtils.toast(YoudaoPingfenDesActivty.this, "图片绘制中...");
                }
                break;
            case R.id.img_kaitonghuiyuan:
                Intent intentvip = new Intent(YoudaoPingfenDesActivty.this, MemberBenefitsActivty.class);
                startActivity(intentvip);

                break;
            case R.id.linear_share:

                sharedialog();
                break;
            case R.id.linear_polish:
                toPolish();
                break;
            // The dialog receives the threshold in fenshu; confirming closes any progress dialog
            // and sends the submission.
            case R.id.linear_tougao:

                new TougaoGuizeforDesDialog(YoudaoPingfenDesActivty.this, fenshu, new TougaoGuizeforDesDialog.MessageCallBack() {
                    @Override
                    public void zhentougao() {
                        dismissProgressDialog();
                        tougao();
                    }
                }).show();

                break;
            case R.id.linear_pk:
                toPk();
                break;
            // isvip reflects the last VIP request, made in onResume.
            case R.id.linear_xiazai:

                if (isvip) {
                    getdownloadurl();
                } else {
                    shownovipdialog();
                }
                break;
            case R.id.img_back_xiding:
                finish();
                break;
        }

    }

    /**
     * Without a rewrite, opens the polish screen with the report id as an integer and the grade;
     * with one, opens the result of the first rewrite. Channel "4" reads youdaoPingfenBean and
     * every other channel reads youdaoYTJNineBean.
     */
    private void toPolish() {
        // Does nothing until the report has loaded, as both paths read it.
        if (channel.equalsIgnoreCase("4") ? youdaoPingfenBean == null || youdaoPingfenBean.getData() == null
                : youdaoYTJNineBean == null || youdaoYTJNineBean.getData() == null) {
            return;
        }
        if (channel.equalsIgnoreCase("4")) {
            if (youdaoPingfenBean.getData().getRewriteList().isEmpty()) {
                Integer practiceId = Integer.parseInt(zuowenid);
                String grade = youdaoPingfenBean.getData().getGradeName();
                CnPolishActivity.Companion.start(this, practiceId, grade);
            } else {
                CnPolishResultActivity.Companion.start(this, youdaoPingfenBean.getData().getRewriteList().get(0).getId());
            }
        } else {
            if (youdaoYTJNineBean.getData().getRewriteList().isEmpty()) {
                Integer practiceId = Integer.parseInt(zuowenid);
                String grade = youdaoYTJNineBean.getData().getGradeName();
                CnPolishActivity.Companion.start(this, practiceId, grade);
            } else {
                CnPolishResultActivity.Companion.start(this, youdaoYTJNineBean.getData().getRewriteList().get(0).getId());
            }
        }
    }

    /**
     * Both branches set the same title. The only distinct case is a practice report owned by
     * someone else: the continue button is hidden and the favourite status is requested, and the
     * icon stays hidden until that request succeeds.
     */
    private void setdefaultinfos() {
        if (!TextUtils.isEmpty(practiceId)) {
            setHeadTitle("学生作文提升报告");
            if (ismine) {
                setRightData("继续批改");
                img_collect.setVisibility(View.GONE);
            } else {
                right_btn.setVisibility(View.GONE);
                img_collect.setVisibility(View.GONE);

                getcollectstatus();
            }
        } else {
            setHeadTitle("学生作文提升报告");
            setRightData("继续批改");
            img_collect.setVisibility(View.GONE);
        }


        // Reports of others also lose the polish, PK and download entries, whatever practiceId
        // holds.
        if (!ismine) {
            linear_polish.setVisibility(View.GONE);
            linear_pk.setVisibility(View.GONE);
            linear_xiazai.setVisibility(View.GONE);

        }

    }


    /**
     * VIP status is re-requested on every resume, so coming back from the membership screen
     * refreshes the download entry.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Fills the header from the loaded bean: score and full score, title, grade and theme. The
     * word count is set first, so it appears even for channels other than "4" and "9".
     */
    private void setbaseui() {

        tv_zishu.setText(content_num + "字");

        if (channel.equalsIgnoreCase("4")) {
            tv_score.setText(youdaoPingfenBean.getData().getScore() + "分");
            tv_manfen.setText("/" + cewendata.getResult().getScoreCollection().getFullScore());
            tv_title.setText(youdaoPingfenBean.getData().getTitle());
            tv_grade.setText(youdaoPingfenBean.getData().getGradeName());
            tv_zuowentype.setText(youdaoPingfenBean.getData().getThemeName());
            tv_zishu.setText(content_num + "字");
        } else if (channel.equalsIgnoreCase("9")) {
            tv_score.setText(youdaoYTJNineBean.getData().getScore() + "分");
            tv_manfen.setText("/" + cewendatanine.getResult().getScoreCollection().getFullScore());
            tv_title.setText(youdaoYTJNineBean.getData().getTitle());
            tv_grade.setText(youdaoYTJNineBean.getData().getGradeName());
            tv_zuowentype.setText(youdaoYTJNineBean.getData().getThemeName());
        }

        try {

            // The public-display icon is set only for practice reports; any exception here is only
            // logged and leaves the header text already set.
            if (!TextUtils.isEmpty(practiceId)) {
                //是否公开展示
                if (youdaoPingfenBean.getData().getPracticeShow().equalsIgnoreCase("1")) {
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
     * Two-column grid adapter over l_mysimple.
     */
    private void initsimpleview() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(YoudaoPingfenDesActivty.this, 2);
        recycler_simple.setLayoutManager(linearLayoutManager);
        simpleAdapter = new YoudaoSimpleAdapter(YoudaoPingfenDesActivty.this, l_mysimple);
        recycler_simple.setAdapter(simpleAdapter);

    }

    /**
     * Builds the channel "4" report: original-text correction, paragraph comment, the two
     * sync-book sections when isSyncBook is "1", and the overall comment when present. Each
     * fragment goes into its fixed container and adds a category entry in the same order, the
     * first one selected; offsets are measured one second later.
     */
    private void setfragmentlist() {

        //卷面批改
        List<YdcorrectedContentBean> correctedContentBeans = cewendata.getResult().getCorrectedContent();
        String titlecontent = "";
        // Missing original text becomes "", which splits into a single empty line.
        if (!TextUtils.isEmpty(cewendata.getResult().getOrgContent())) {
            titlecontent = cewendata.getResult().getOrgContent();
        }

        List<YoudaoErrorList> l_error = new ArrayList<>();
        // If the first call succeeds and the second throws, l_error keeps the first call's result;
        // if the first throws, the list stays empty.
        try {
            l_error = ReportShowUtils.getYoudaoErrorListinfo(correctedContentBeans, titlecontent);
            l_error = ReportShowUtils.setYoudaoErrorListinfo(l_error);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        // Lines are split on CRLF or LF: "a\r\nb\nc" gives three lines, numbered 1 to 3 by
        // getcontentlist.
        String[] d_c = titlecontent.split("\r\n|\n");

        List<ContentList> l_content = getcontentlist(d_c);
        // No paragraph comments are passed on this path; the fragment receives an empty list.
        List<Parcelable> l_duanping = new ArrayList<>();
        List<GoodwordsList> l_good = getgoodwordslist(titlecontent);


        ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
        Bundle bundle = new Bundle();
        //卷面批改  原文
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) l_content);
        bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) l_duanping);
        bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_good);
        bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_error);
        bundle.putString("title", youdaoPingfenBean.getData().getTitle());
        threeZicijupigaiFragment.setArguments(bundle);
        // commitAllowingStateLoss lets these commits run from the asynchronous handler even after
        // the activity state was saved, at the cost that the transaction may then be lost.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();
        // Name, selected flag and offset; the offset stays 0 until setscrollweizhi records the
        // laid-out position.
        l_leimu.add(new LeimuBean("卷面批改", true, 0));


        //篇评
        ThreePianpingFragment pianpingFragment = new ThreePianpingFragment();
        Bundle bundlepingjia = new Bundle();
        bundlepingjia.putString("pingjia", cewendata.getResult().getCommentCollection().getComment());
        pianpingFragment.setArguments(bundlepingjia);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_pianping, pianpingFragment).commitAllowingStateLoss();
        l_leimu.add(new LeimuBean("篇评", false, 0));


        String issyndata = youdaoPingfenBean.getData().getIsSyncBook();
        SyncBookDataBean syncBookDataBean = youdaoPingfenBean.getData().getSyncBookData();
        // The example-essay and template sections are added only with sync-book data, using the
        // article and template of syncBookDataBean.
        if (issyndata.equalsIgnoreCase("1")) {
            //名校例文有同步数据时才显示
            ThreeMingxiaoliwenFragment mingxiaoliwen = new ThreeMingxiaoliwenFragment();
            Bundle bundleliwen = new Bundle();
            bundleliwen.putParcelable("mingxiaoliwen", syncBookDataBean.getArticleContent());
            bundleliwen.putString("articleTitle", syncBookDataBean.getArticleTitle());
            mingxiaoliwen.setArguments(bundleliwen);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_mingxiaoliwen, mingxiaoliwen).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("名校例文", false, 0));

            ThreeCankaomobanFragment threeCankaomobanFragment = new ThreeCankaomobanFragment();

            Bundle bundlemuban = new Bundle();
            bundlemuban.putParcelable("cankaomuban", syncBookDataBean.getTemplateContent());
            bundlemuban.putString("templatename", syncBookDataBean.getTemplateName());
            threeCankaomobanFragment.setArguments(bundlemuban);
            //参考模板
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_cankaomoban, threeCankaomobanFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("参考模板", false, 0));
        }

        if (!TextUtils.isEmpty(cewendata.getResult().getAiComment())) {
            ZongPingWebFragment zongpingword = ZongPingWebFragment.newInstance(cewendata.getResult().getAiComment());
            //总评
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongpingword).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("总评", false, 0));
        }

        // The one-second delay gives the added fragments time to attach and lay out before layout
        // listeners are attached and the selection is reset to the first entry.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("youdaoPingfenBean=开始检测");
                setallfragmentynum();
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both channels use the same request, and channel decides which class Gson maps the response
     * into. Status 0 stores the judge result and posts success; a null parse, another status, an
     * exception or a failed request all post INT_LIQI_BASE_FAULT, which only closes the progress
     * dialog.
     */
    private void getpingfendata() {

        showProgressDialog(" 数据更新中...");

        OkHttptool.getchineseassessresult(PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {


                LogUtils.e("判评详情=", response);
                Gson gson = new Gson();
                try {
                    if (channel.equalsIgnoreCase("4")) {
                        youdaoPingfenBean = gson.fromJson(response, YoudaoPingfenBean.class);

                        if (youdaoPingfenBean != null) {
                            if (youdaoPingfenBean.getStatus() == 0) {
                                cewendata = youdaoPingfenBean.getData().getJudgeResult();
                                mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);

                            } else {
                                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                        }

                    } else {
                        youdaoYTJNineBean = gson.fromJson(response, YoudaoYTJNineBean.class);
                        if (youdaoYTJNineBean != null) {
                            if (youdaoYTJNineBean.getStatus() == 0) {
                                // In this shape the judge result used elsewhere sits one level
                                // deeper, under getYoudaoResult.
                                cewendatanine = youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult();
                                mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);

                            } else {
                                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                        }

                    }


                } catch (Exception e) {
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
     * Loads whether a practice report is in the user's favourites; only a status-0 response
     * reaches setcollectinfo.
     */
    private void getcollectstatus() {
        OkHttptool.gettuijianlianxicollectstatus(PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getToken(), practiceId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取收藏状态信息====" + response);
                try {
                    tuijianlianxiCollectStutusBean = gson.fromJson(response, TuijianlianxiCollectStutusBean.class);
                    if (tuijianlianxiCollectStutusBean != null) {
                        if (tuijianlianxiCollectStutusBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                        }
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

    /**
     * Toggles the favourite: data 0 sends "1", anything else sends "-1". It reads the bean loaded
     * by getcollectstatus, which the icon's visibility already requires.
     */
    private void setcollectstatus() {
        showProgressDialog("收藏中...");

        String usertoken = PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getToken();
        String collectstatus = tuijianlianxiCollectStutusBean.getData() == 0 ? "1" : "-1";

        OkHttptool.settuijianlianxicollectstatus(usertoken, practiceId, collectstatus, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置收藏状态信息====" + response);
                try {
                    callBackBean = gson.fromJson(response, CallBackBean.class);
                    if (callBackBean != null) {
                        if (callBackBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_COLLECT_SET_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_COLLECT_SET_FAULT);
                        }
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
     * Data 1 shows the selected icon; any other value shows the unselected one.
     */
    private void setcollectinfo() {
        img_collect.setVisibility(View.VISIBLE);
        if (tuijianlianxiCollectStutusBean.getData() == 1) {
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    /**
     * Created during field initialisation on the main thread, so the no-argument Handler binds to
     * the main looper and every UI update posted from network and image callbacks runs there, one
     * message at a time.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_COLLECT_SUCCESS: {
                    dismissProgressDialog();
                    setcollectinfo();
                }
                break;
                case INT_COLLECT_FAULT: {
                    dismissProgressDialog();

                }
                break;

                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                // Order matters here: setpingfendes fills the header and starts the threshold
                // request, then the section fragments are built, then the OCR fields are copied
                // for the page-drawing path below.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();

                    setpingfendes();
                    if (channel.equalsIgnoreCase("4")) {

                        setfragmentlist();

                        if (youdaoPingfenBean.getData().getRewriteList().isEmpty()) {
                            tv_polish.setText("作文润色");
                        } else {
                            tv_polish.setText("润色结果");
                        }

                        l_image = youdaoPingfenBean.getData().getImageUrls();
                        ocrInfoBeans = youdaoPingfenBean.getData().getOcrInfos();
                        ocrChannel = youdaoPingfenBean.getData().getOcrChannel() + "";
                        ocrModify = youdaoPingfenBean.getData().getOcrModify();
                    } else if (channel.equalsIgnoreCase("9")) {
                        setfragmentlistfornine();

                        if (youdaoYTJNineBean.getData().getRewriteList().isEmpty()) {
                            tv_polish.setText("作文润色");
                        } else {
                            tv_polish.setText("润色结果");
                        }

                        l_image = youdaoYTJNineBean.getData().getImageUrls();
                        ocrInfoBeans = youdaoYTJNineBean.getData().getOcrInfos();
                        ocrChannel = youdaoYTJNineBean.getData().getOcrChannel() + "";
                        ocrModify = youdaoYTJNineBean.getData().getOcrModify();
                    } else {
                        // For channels other than "4" and "9" handling stops after the header.
                        return;
                    }
                    // Page drawing runs only when ocrModify is empty or "0" and ocrChannel is "2"
                    // on one's own report; the other cases hide the original-draft entry, and the
                    // returns leave handleMessage at once.
                    if (TextUtils.isEmpty(ocrModify) || ocrModify.equalsIgnoreCase("0")) {
                        if (!TextUtils.isEmpty(ocrChannel)) {
                            //ocr数据有
                            if (ocrChannel.equals("2")) {
                                if (!ismine) {
                                    linear_yuangaodianping.setVisibility(View.GONE);
                                    return;
                                }
                                linear_yuangaodianping.setVisibility(View.VISIBLE);
                            } else {
                                linear_yuangaodianping.setVisibility(View.GONE);
                                return;
                            }

                            // Splits OCR words into single characters before the pages are loaded;
                            // drawablebitmapsinfo computes its mark positions as counts of visible
                            // characters.
                            setocrinfobeansdatas();

                            //获取原稿点评的图片
                            getyuangaodianpingbitmap();

                        }
                    } else {
                        linear_yuangaodianping.setVisibility(View.GONE);
                    }

                    break;
                // Shows the submission entry only when the report score reaches the server
                // threshold, the status is not "1" and the report is one's own. With score "92"
                // and threshold "90", 92 >= 90 and the entry appears. Both strings go through
                // Double.parseDouble.
                case INT_YUZHI_SUCCESS: {
                    String score = "";
                    if (channel.equalsIgnoreCase("4")) {
                        score = cewendata.getResult().getScoreCollection().getScore();
                    } else if (channel.equalsIgnoreCase("9")) {
                        score = cewendatanine.getResult().getScoreCollection().getScore();
                    }


                    String yuzhi = yuzhicallback.getData();
                    // fenshu is updated before the comparison so the submission dialog shows the
                    // server threshold.
                    fenshu = yuzhi;
                    double grade = Double.parseDouble(score);
                    double dyuzhi = Double.parseDouble(yuzhi);

                    LogUtils.d("status==" + status);
                    LogUtils.d("ismine==" + ismine);
                    if (grade >= dyuzhi) {
                        if (status.equals("1")) {
                            linear_tougao.setVisibility(View.GONE);
                        } else {
                            if (ismine) {
                                linear_tougao.setVisibility(View.VISIBLE);
                            } else {
                                linear_tougao.setVisibility(View.GONE);
                            }

                        }

                    } else {
                        linear_tougao.setVisibility(View.GONE);
                    }


                }

                break;

                case INT_TOUGAO_SUCCESS: {
                    dismissProgressDialog();
                    ToastUtils.toast(YoudaoPingfenDesActivty.this, "投稿成功");
                }
                break;
                case INT_TOUGAO_FAULT: {
                    dismissProgressDialog();
                    String tip = "投稿异常，请稍后重试";
                    // Prefer the server's message; fall back to the generic text when there is
                    // none.
                    if (tougaocallback != null && !TextUtils.isEmpty(tougaocallback.getMsg())) {
                        tip = tougaocallback.getMsg();
                    }
                    ToastUtils.toast(YoudaoPingfenDesActivty.this, tip);
                }

                break;

                case INT_DOWNLOAD_SUCCESS: {
                    // The report URL from the response is opened outside the app.
                    openExternalBrowser(downcallbean.getData());
                }
                break;
                case INT_DOWNLOAD_FAULT: {
                    String tip = "地址异常，请稍后重试";
                    if (downcallbean != null && !TextUtils.isEmpty(downcallbean.getMsg())) {
                        tip = downcallbean.getMsg();
                    }
                    ToastUtils.toast(YoudaoPingfenDesActivty.this, tip);
                }
                break;

                case INT_COLLECT_SET_SUCCESS: {
                    dismissProgressDialog();

                    // The server accepted the toggle, so the local flag is flipped to match and
                    // the icon redrawn without re-requesting the status.
                    if (tuijianlianxiCollectStutusBean.getData() == 0) {
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(YoudaoPingfenDesActivty.this, "收藏成功");
                    } else {
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(YoudaoPingfenDesActivty.this, "取消收藏成功");
                    }
                    setcollectinfo();
                }

                break;
                case INT_COLLECT_SET_FAULT: {
                    dismissProgressDialog();
                }

                break;

                // Handled once per loaded page. Nothing happens until the bitmap count equals the
                // URL count, so a page whose load fails keeps drawing from starting and leaves
                // isover false.
                case INT_INTO_JUNGE_IMAGE: {

                    LogUtils.d("l_bitmap.size===" + l_bitmaps.size());
                    LogUtils.d("l_bitmap.size===" + l_image.size());
                    if (l_bitmaps.size() == l_image.size()) {

                        // With one page the bitmap is already in l_bitmaps; msg.obj is only
                        // logged.
                        if (l_image.size() == 1) {
                            Bitmap bitmap0 = (Bitmap) msg.obj;
                            LogUtils.d("单个bitmap 的宽高===" + bitmap0.getWidth() + "  " + bitmap0.getHeight());
                        } else {

                            // Pages may arrive in any order: arrivals 2, 0, 1 fill l_bitmaps as
                            // [p2, p0, p1], and the TreeMap's ascending keys rebuild it as [p0,
                            // p1, p2].
                            l_bitmaps.clear();
                            //将数据按照索引从小到大进行排序
                            Map<Integer, Bitmap> treeMap = new TreeMap<Integer, Bitmap>();
                            treeMap.putAll(map_bitmap);
                            Set<Integer> keys = treeMap.keySet();
                            for (Integer key : keys) {
                                l_bitmaps.add(treeMap.get(key));
                            }
                        }

                        // Draws once; an exception while drawing is logged and hides the
                        // original-draft entry.
                        if (!isover) {
                            try {
                                drawablebitmapsinfo();
                            } catch (Exception e) {
                                LogUtils.d(e.toString());
                                linear_yuangaodianping.setVisibility(View.GONE);

                            }
                        }


                        defaultnum += 1;

                        LogUtils.d("defaultnum===" + defaultnum);
                    }
                }
                break;
                case TOKEN_LOST:
                    exitlogin();
                    break;
            }
        }
    };

    /**
     * Fills the header, then decides the continue and submission entries. The continue button
     * hides for one's own report once the local record for this serial number shows 5 or more
     * submissions, and whenever bujixu is "no". Team work hides submission; otherwise the
     * threshold request decides it.
     */
    private void setpingfendes() {
        setbaseui();
        relative_weidu.setVisibility(View.GONE);

        String ostring = "";
        if (channel.equalsIgnoreCase("4")) {

            ostring = youdaoPingfenBean.getData().getSerialNo();
        } else if (channel.equalsIgnoreCase("9")) {
            ostring = youdaoYTJNineBean.getData().getSerialNo();
        } else {
            return;
        }
        //获取提交次数
        ZuowenBean mZuowen = ZuowenDataBase.getDatabase(YoudaoPingfenDesActivty.this).zuowenDataBeanDao().loadzuowenno(ostring);

        // With 4 submissions the button shows, with 5 it hides. A missing record makes getPnum
        // throw; the exception is logged and the button keeps its current visibility.
        try {
            if (ismine) {
                if (mZuowen.getPnum() >= 5) {
                    right_btn.setVisibility(View.GONE);
                } else {
                    right_btn.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        if (bujixu.equalsIgnoreCase("no")) {
            //补交续的报告--不能再提交
            right_btn.setVisibility(View.GONE);
        }
        String isTeamWork = "";
        //团队作业不显示投稿
        if (channel.equalsIgnoreCase("4")) {
            isTeamWork = youdaoPingfenBean.getData().getIsTeamWork();
        } else if (channel.equalsIgnoreCase("9")) {
            isTeamWork = youdaoYTJNineBean.getData().getIsTeamWork();
        } else {
            return;
        }

        LogUtils.d("isTeamWork===" + isTeamWork);
        // An empty flag is treated like not team work.
        if (!TextUtils.isEmpty(isTeamWork)) {
            if (isTeamWork.equalsIgnoreCase("1")) {
                linear_tougao.setVisibility(View.GONE);
            } else {
                gettougaoyuzhi();
            }
        } else {
            gettougaoyuzhi();
        }

    }

    //分享
    private void sharedialog() {

        //分享弹窗
        PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).setIsgetzuowennum(false);

        // Share flow: pick a type, check that WeChat is installed, confirm in a second dialog,
        // then share the report page; channel "9" uses its own share variant and every other
        // channel uses the default one.
        WxShareUtils wxShareUtils = new WxShareUtils(YoudaoPingfenDesActivty.this);

        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String types) {

                LogUtils.d("type====" + types);

                if (checkweixin()) {
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            String token = PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getToken();
                            if (channel.equalsIgnoreCase("9")) {
                                wxShareUtils.sharewxwebviewYDforNine(types, token, zuowenid);
                            } else {
                                wxShareUtils.sharewxwebviewYD(types, token, zuowenid);
                            }


                        }
                    });

                } else {
                    ToastUtils.toast(YoudaoPingfenDesActivty.this, "请安装微信再进行分享！");
                }

            }
        });

    }

    //PK
    private void toPk() {
        //pk dialog
        new PkTipDialog(this, () -> {

            // PK flow: tip dialog, share-type dialog, WeChat check and a confirmation dialog, then
            // shareForPK with the student id, the report id and 1. Grade and theme are read only
            // for the log line and stay empty when the report has not loaded.
            WxShareUtils wxShareUtils = new WxShareUtils(YoudaoPingfenDesActivty.this);
            new MyShareDialog(YoudaoPingfenDesActivty.this, new MyShareDialog.MydialogCallBase() {
                @Override
                public void callback(String types) {

                    if (wxShareUtils.checkweixin()) {

                        alterAnotherDialog(new AlterAnotherProjectCallBack() {
                            @Override
                            public void alterCallBack() {
                                PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getToken();
                                String stuid = PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getStuid();
                                String JudgeId = zuowenid;
                                String grade = "";
                                String ThemeName = "";
                                // The report may not have loaded yet; grade and theme are only logged.
                                if (channel.equalsIgnoreCase("4") && youdaoPingfenBean != null && youdaoPingfenBean.getData() != null) {
                                    grade = youdaoPingfenBean.getData().getGradeName();
                                    ThemeName = youdaoPingfenBean.getData().getThemeName();
                                } else if (channel.equalsIgnoreCase("9") && youdaoYTJNineBean != null && youdaoYTJNineBean.getData() != null) {
                                    grade = youdaoYTJNineBean.getData().getGradeName();
                                    ThemeName = youdaoYTJNineBean.getData().getThemeName();
                                }
                                String language = "1";
                                LogUtils.d("userId: " + stuid + "  language: " + language + "   JudgeId: " + JudgeId
                                        + "   grade： " + grade + "  channel: " + channel + "ThemeName: " + ThemeName);

                                wxShareUtils.shareForPK(types, stuid, zuowenid, 1);


                            }
                        });
                    } else {
                        ToastUtils.toast(YoudaoPingfenDesActivty.this, "请安装微信再进行PK！");
                    }

                }
            }).show();

        })
                .show();
    }

    //获取到行列表
    private List<ContentList> getcontentlist(String[] d_c) {
        // One ContentList per line with a 1-based line number as text: ["a", "b"] gives ("1", "a")
        // and ("2", "b").
        List<ContentList> l_content = new ArrayList<ContentList>();

        for (int i = 0; i < d_c.length; i++) {
            ContentList contentList = new ContentList();
            contentList.setCxb((i + 1) + "");
            contentList.setCcontent(d_c[i]);
            l_content.add(contentList);
        }
        return l_content;
    }

    //好词好句
    private List<GoodwordsList> getgoodwordslist(String titlecontent) {
        // Collects the good sentences and phrases for the text fragment. Spans come from offsets
        // into the full text; each is placed in the first line containing it, with that line's
        // 1-based number and the span's index inside the line once spaces are removed.
        String[] d_c = titlecontent.split("\r\n|\n");

        List<GoodwordsList> l_good = new ArrayList<GoodwordsList>();
        List<YddetailedEvaluationBean.SentenceEvaluation> cigoodwords = new ArrayList<>();
        List<String> sentenceEvaluations = new ArrayList<>();


        // For a channel other than "4" and "9" both lists stay empty, and so does the result.
        if (channel.equalsIgnoreCase("4")) {

            cigoodwords = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
            sentenceEvaluations = cewendata.getResult().getDetailedEvaluation().getPhraseEvaluation();

        } else if (channel.equalsIgnoreCase("9")) {
            cigoodwords = cewendatanine.getResult().getDetailedEvaluation().getSentenceEvaluation();
            sentenceEvaluations = cewendatanine.getResult().getDetailedEvaluation().getPhraseEvaluation();
        }
        cigoodwords = new ArrayList<>(cigoodwords);

        try {
            //词语
            Gson gson = new Gson();
            // Each phrase entry is a JSON string parsed into the sentence type; if one fails to
            // parse, the loop stops there and the entries already added are kept.
            for (int i = 0; i < sentenceEvaluations.size(); i++) {
                String cigood = sentenceEvaluations.get(i);
                YddetailedEvaluationBean.SentenceEvaluation sentenceEvaluation = gson.fromJson(cigood, YddetailedEvaluationBean.SentenceEvaluation.class);
                // Phrase evaluations are appended to a copy of the sentence list, so the bean's
                // list, which drawablebitmapsinfo reads, keeps only the sentences.
                cigoodwords.add(sentenceEvaluation);
            }
        } catch (Exception e) {
            LogUtils.d("好词解析异常" + e);
        }


        for (int i = 0; i < cigoodwords.size(); i++) {
            GoodwordsList goodwordsList = new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation sentenceEvaluation = cigoodwords.get(i);
            int startcode = sentenceEvaluation.getStart();
            int endcode = sentenceEvaluation.getEnd();
            // Entries with an offset of -1 have no span and are skipped; their list index is still
            // used by setIndex, so the numbering can have gaps.
            if (startcode == -1 || endcode == -1) {
                continue;
            }
            String content_good = titlecontent.substring(startcode, endcode);
            goodwordsList.setGcontent(content_good);
            String content_paragraph = "";
            int cxb = 0;
            // A span found in no line keeps paragraph 0 and an empty line, which makes startindex
            // -1; repeated text is assigned to its first line.
            for (int j = 0; j < d_c.length; j++) {
                if (d_c[j].contains(content_good)) {
                    cxb = j + 1;
                    content_paragraph = d_c[j];
                    break;
                }
            }

            String contd_ctemp = content_paragraph.replaceAll(" ", "");
            int startindex = contd_ctemp.indexOf(content_good);
            goodwordsList.setGparagraph(cxb + "");
            goodwordsList.setStartindex(startindex);
            goodwordsList.setIndex(i + 1);
            goodwordsList.setType(sentenceEvaluation.getType());
            l_good.add(goodwordsList);
        }

        return l_good;
    }

    //获取投稿阈值
    private void gettougaoyuzhi() {
        // Requests the submission score threshold; only a status-0 response reaches the handler
        // case that decides the submission entry, so on any other outcome the entry keeps its
        // current visibility.
        OkHttptool.gettougaoyuzhiinfo(PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("获取投稿阈值信息===" + response);
                Gson gson = new Gson();
                try {
                    yuzhicallback = gson.fromJson(response, JavaCallBean.class);
                    if (yuzhicallback != null) {
                        if (yuzhicallback.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_YUZHI_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
                        }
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

    //投稿信息
    private void tougao() {
        // Submits the report; the handler closes the progress dialog and shows a success toast, or
        // the server's message or a default text.
        showProgressDialog(" 投稿中...");
        OkHttptool.gettougaoinfo(PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("投稿===" + response);
                Gson gson = new Gson();
                try {
                    tougaocallback = gson.fromJson(response, JavaCallBean.class);

                    if (tougaocallback != null) {

                        if (tougaocallback.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_TOUGAO_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_TOUGAO_FAULT);
                        }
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

    /**
     * Builds the channel "9" report. The original-text section uses the image-based grading view
     * when coordinates and page URLs exist and the text view otherwise; the remaining sections
     * depend on isNewReport from the intent, a different flag from the local isnewReport.
     */
    private void setfragmentlistfornine() {
        YoudaoPingfenYTJBean.Data.JudgeResult cewendataTemp = youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult();

        //卷面批改
        List<YdcorrectedContentBean> correctedContentBeans = cewendataTemp.getResult().getCorrectedContent();
        // Empty when the server sends no original content, as on channel "4".
        String titlecontent = TextUtils.isEmpty(cewendataTemp.getResult().getOrgContent()) ? "" : cewendataTemp.getResult().getOrgContent();
        List<YoudaoErrorList> l_error = new ArrayList<>();
        try {
            l_error = ReportShowUtils.getYoudaoErrorListinfo(correctedContentBeans, titlecontent);
            l_error = ReportShowUtils.setYoudaoErrorListinfo(l_error);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        String[] d_c = titlecontent.split("\r\n|\n");
        List<ContentList> l_content = getcontentlist(d_c);
        List<Parcelable> l_duanping = new ArrayList<>();
        List<GoodwordsList> l_good = getgoodwordslist(titlecontent);
        LogUtils.d("l_error长度===" + l_error.size());

        List<OcrInfoBean> ocrInfo = youdaoYTJNineBean.getData().getOcrInfos();

        OcrCoordinate ocrCoordinate = null;


        //有坐标和图片时使用新的卷面批改
        boolean isnewReport = false;
        // Coordinates come from the first OCR entry if it has them, else from the judge result;
        // without page URLs the text view is used even when coordinates exist.
        if (!ocrInfo.isEmpty()) {
            OcrInfoBean.Data data = ocrInfo.get(0).getData();
            if (data != null && data.getCoordinate() != null) {
                isnewReport = true;
                ocrCoordinate = data.getCoordinate();
            }
        }
        if (!isnewReport && youdaoYTJNineBean.getData().getJudgeResult().getOcrCoordinate() != null) {
            isnewReport = true;
            ocrCoordinate = youdaoYTJNineBean.getData().getJudgeResult().getOcrCoordinate();
        }
        List<String> imageUrls = youdaoYTJNineBean.getData().getImageUrls();
        if (isnewReport && (imageUrls == null || imageUrls.isEmpty())) {
            isnewReport = false;
        }
        if (!isnewReport) {
            // Unlike channel "4", the text fragment receives no title here.
            ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
            Bundle bundle = new Bundle();
            //卷面批改  原文
            bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) l_content);
            bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) l_duanping);
            bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_good);
            bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_error);
            threeZicijupigaiFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("卷面批改", true, 0));
        } else {
            // Image path: page URLs, coordinates, the nested result and the paper summary go to
            // PaperGradingFragment.
            YoudaoPingfenYTJBean.Data.JudgeResult.Result result = youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult().getResult();
            PaperSummary paperSummary = youdaoYTJNineBean.getData().getJudgeResult().getPaperSummary();
            PaperGradingFragment mPaperGradingFragment = PaperGradingFragment.Companion.newInstance(imageUrls, ocrCoordinate, result, paperSummary);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, mPaperGradingFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("卷面批改", true, 0));
        }

        List<AdviceListBean> vauntList = youdaoYTJNineBean.getData().getJudgeResult().getAdvantageList();
        List<AdviceListBean> weaknessList = youdaoYTJNineBean.getData().getJudgeResult().getWeaknessList();
        List<AdviceListBean> advice = youdaoYTJNineBean.getData().getJudgeResult().getAdviceList();

        //有总评时就不显示优点了
        if (TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getAiComment())) {
            //如果优点有数据 显示优点
            if (vauntList != null && vauntList.size() > 0) {
                //优点
                ThreeYoudianFragment threeYoudianFragment = new ThreeYoudianFragment();
                Bundle bundlex = new Bundle();
                bundlex.putParcelableArrayList("youdian", (ArrayList<? extends Parcelable>) vauntList);
                threeYoudianFragment.setArguments(bundlex);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, threeYoudianFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("优点", false, 0));

            }

        }


        // isNewReport false adds weaknesses, numbered advice and the overall comment. isNewReport
        // true adds the overall comment, then skill improvement, rewrite, extra homework and
        // message sections, each only when its data is present.
        if (!isNewReport) {
            //如果不足有数据 显示不足
            if (weaknessList != null && weaknessList.size() > 0) {
                //不足
                ThreeBuzuFragment threeBuzuFragment = new ThreeBuzuFragment();
                Bundle bundlex = new Bundle();
                bundlex.putParcelableArrayList("quedian", (ArrayList<? extends Parcelable>) weaknessList);
                threeBuzuFragment.setArguments(bundlex);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_buzu, threeBuzuFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("不足", false, 0));
            }

            if (advice != null && advice.size() > 0) {

                //建议
                ThreeJianyiFragment threeJianyiFragment = new ThreeJianyiFragment();
                // Advice comments are joined as numbered lines: comments "A" and "B" give
                // "1.A\n2.B\n".
                String liju = "";
                if (advice != null) {
                    for (int m = 0; m < advice.size(); m++) {
                        liju = liju + (m + 1) + "." + advice.get(m).getComment() + "\n";
                    }
                }
                Bundle bundleli = new Bundle();
                bundleli.putString("liju", liju);
                bundleli.putParcelableArrayList("lijulist", (ArrayList<? extends Parcelable>) advice);
                threeJianyiFragment.setArguments(bundleli);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jianyi, threeJianyiFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("建议", false, 0));
            }
            if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getAiComment())) {
                ZongPingWebFragment zongpingword = ZongPingWebFragment.newInstance(youdaoYTJNineBean.getData().getJudgeResult().getAiComment());
                //总评
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongpingword).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            }

        } else {
            if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getAiComment())) {
                ZongPingWebFragment zongpingword = ZongPingWebFragment.newInstance(youdaoYTJNineBean.getData().getJudgeResult().getAiComment());
                //总评
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongpingword).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            }

            // This section is gated on the advice list but also carries weaknesses, improvement
            // skills and homework.
            if (youdaoYTJNineBean.getData().getJudgeResult().getAdviceList() != null && youdaoYTJNineBean.getData().getJudgeResult().getAdviceList().size() > 0) {
                ImpoveSkillFragment impoveSkillFragment = new ImpoveSkillFragment();
                Bundle argss = new Bundle();
                argss.putParcelableArrayList("weaknessList", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getJudgeResult().getWeaknessList());
                argss.putParcelableArrayList("improveSkill", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getJudgeResult().getImproveSkill());
                argss.putParcelableArrayList("adviceList", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getJudgeResult().getAdviceList());
                argss.putParcelableArrayList("improvehomework", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getJudgeResult().getImproveHomework());

                impoveSkillFragment.setArguments(argss);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, impoveSkillFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("提升", false, 0));
            }

            if (youdaoYTJNineBean.getData().getJudgeResult().getReWriteList() != null && youdaoYTJNineBean.getData().getJudgeResult().getReWriteList().size() > 0) {
                ReWriteFragment reWriteFragment = new ReWriteFragment();
                Bundle argssreewriter = new Bundle();
                argssreewriter.putParcelableArrayList("reWriteList", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getJudgeResult().getReWriteList());
                reWriteFragment.setArguments(argssreewriter);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, reWriteFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("默写提升作文", false, 0));
            }

            if (youdaoYTJNineBean.getData().getJudgeResult().getOptimizeHomework() != null && youdaoYTJNineBean.getData().getJudgeResult().getOptimizeHomework().size() > 0) {
                PeiYouFragment peiYouFragment = new PeiYouFragment();
                Bundle bundle_peiyou = new Bundle();
                bundle_peiyou.putParcelableArrayList("peiyoudianping", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getJudgeResult().getOptimizeHomework());
                peiYouFragment.setArguments(bundle_peiyou);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, peiYouFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("培优作业", false, 0));
            }
            if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getWish())) {
                JiYuFragment jiYuFragment = new JiYuFragment();
                Bundle bundle_jiyu = new Bundle();
                bundle_jiyu.putString("peiyoudianping", youdaoYTJNineBean.getData().getJudgeResult().getWish());
                jiYuFragment.setArguments(bundle_jiyu);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jiyu, jiYuFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("寄语", false, 0));
            }
        }
        // Recommended videos arrive as a string; an empty value or "[]" adds no section.
        if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getJudgeResult().getRecommendVideo()) && !youdaoYTJNineBean.getData().getJudgeResult().getRecommendVideo().equals("[]")) {
            //提升课程
            ViptuijianFragment viptuijianFragment = new ViptuijianFragment();
            Bundle bundle_video = new Bundle();
            bundle_video.putString("recommendVideo", youdaoYTJNineBean.getData().getJudgeResult().getRecommendVideo());
            viptuijianFragment.setArguments(bundle_video);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_vipvideotuijian, viptuijianFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("提升资源", false, 0));
        }
        LogUtils.e("加载", "检测");
        // The text path measures offsets after one second; on the image path measuring waits for
        // onFragmentContentReady.
        if (!isnewReport) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("youdaoPingfenBean=开始检测");
                    setallfragmentynum();
                }
            }, 1000);
            LogUtils.e("加载", "检测滚动");
        }


    }

    /**
     * Starts one Glide load per page URL, tied to this activity through Glide.with(this). Each
     * delivered bitmap is stored by arrival and by page index, then announced to mHandler after
     * 100 ms. A failed load is only logged and sends no message.
     */
    private void getyuangaodianpingbitmap() {

        for (int i = 0; i < l_image.size(); i++) {
            String url = l_image.get(i);
            // finalI captures the page index for the asynchronous callback, since the changing
            // loop variable cannot be captured.
            int finalI = i;
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The arrival list's size is the completion check; the map keeps the
                            // page index for reordering.
                            l_bitmaps.add(resource);
                            map_bitmap.put(finalI, resource);
                            Message msg = new Message();
                            msg.obj = resource;
                            msg.what = INT_INTO_JUNGE_IMAGE;
                            mHandler.sendMessageDelayed(msg, 100);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtils.d("图片加载失败 ====onLoadFailed");

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

        }
    }

    /**
     * Opens the original-draft viewer with the drawn pages, passed inside a BigBinder through
     * Bundle.putBinder rather than as bitmap extras.
     */
    private void setbitmapinfo() {


        BigBinder binder = new BigBinder(l_tempbitmap);
        LogUtils.d("l_bitmaps的长度==" + l_tempbitmap.size());
        Intent intent = new Intent(YoudaoPingfenDesActivty.this, YuangaodianpingActivty.class);
        Bundle bundle = new Bundle();
        bundle.putBinder("bitmaps", binder);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    //绘制图片
    private void drawablebitmapsinfo() {
        // Builds every mark for the page images and draws them: "g" for good sentences, "c" for
        // good phrases, and "a", "d" or "r" for corrections. Positions are character offsets into
        // the original text minus the spaces, CRs and LFs up to the end of the span, so they count
        // only visible characters. It is called from the image handler case once all pages are in
        // order.
        LogUtils.d("drawablebitmapsinfo");
        l_mark.clear();
        List<YddetailedEvaluationBean.SentenceEvaluation> cigoodwords = new ArrayList<>();
        List<YdcorrectedContentBean> correctL = new ArrayList<>();
        List<String> sentenceEvaluations = new ArrayList<>();
        String titlecontent = "";
        if (channel.equalsIgnoreCase("4")) {
            titlecontent = cewendata.getResult().getOrgContent();
            cigoodwords = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
            correctL = cewendata.getResult().getCorrectedContent();
            //词语评价
            sentenceEvaluations = cewendata.getResult().getDetailedEvaluation().getPhraseEvaluation();
        } else if (channel.equalsIgnoreCase("9")) {
            titlecontent = cewendatanine.getResult().getOrgContent();
            cigoodwords = cewendatanine.getResult().getDetailedEvaluation().getSentenceEvaluation();
            correctL = cewendatanine.getResult().getCorrectedContent();
            sentenceEvaluations = cewendatanine.getResult().getDetailedEvaluation().getPhraseEvaluation();
        }

        // Sentence example: in "ab\ncd", start 3 and end 5 give "cd"; the prefix up to the span's
        // end, "ab\ncd", holds one LF, so the position is 3 - 1 = 2.
        for (int i = 0; i < cigoodwords.size(); i++) {
            OcrMarkBean ocrMarkBean = new OcrMarkBean();
            int startindex = cigoodwords.get(i).getStart();
            int endindex = cigoodwords.get(i).getEnd();
            String goodword = titlecontent.substring(startindex, endindex);
            LogUtils.d("content_good=" + goodword);
            String content_abc = titlecontent.substring(0, startindex + goodword.length());

            int a = OcrDrawTool.countChar(content_abc, ' ');
            int b = OcrDrawTool.countChar(content_abc, '\r');
            int c = OcrDrawTool.countChar(content_abc, '\n');
            startindex = startindex - (a + b + c);
            LogUtils.d("abc===" + a + " " + b + "  " + c);
            LogUtils.d("positon===" + startindex);


            ocrMarkBean.setType("g");
            ocrMarkBean.setContent(goodword);
            ocrMarkBean.setDes("");
            ocrMarkBean.setParagraph(0);
            ocrMarkBean.setPosition(startindex);

            l_mark.add(ocrMarkBean);
        }

        if (!sentenceEvaluations.isEmpty()) {
            for (int i = 0; i < sentenceEvaluations.size(); i++) {
                Gson gson = new Gson();
                String cigood = sentenceEvaluations.get(i);
                // Phrase entries are JSON strings parsed on the fly; a parse failure throws out of
                // this method into the caller's catch.
                YddetailedEvaluationBean.PhraseEvaluation sentenceEvaluation = gson.fromJson(cigood, YddetailedEvaluationBean.PhraseEvaluation.class);
                OcrMarkBean ocrMarkBean = new OcrMarkBean();

                int startindex_ci = sentenceEvaluation.getStart();
                int endindex_ci = sentenceEvaluation.getEnd();
                String goodword_ci = titlecontent.substring(startindex_ci, endindex_ci);
                LogUtils.d("content_goodci=" + goodword_ci);
                String content_abc1 = titlecontent.substring(0, startindex_ci + goodword_ci.length());

                int a1 = OcrDrawTool.countChar(content_abc1, ' ');
                int b1 = OcrDrawTool.countChar(content_abc1, '\r');
                int c1 = OcrDrawTool.countChar(content_abc1, '\n');
                startindex_ci = startindex_ci - (a1 + b1 + c1);
                LogUtils.d("abc===" + a1 + " " + b1 + "  " + c1);
                LogUtils.d("positon===" + startindex_ci);

                ocrMarkBean.setType("c");
                ocrMarkBean.setContent(goodword_ci);
                ocrMarkBean.setDes("");
                ocrMarkBean.setParagraph(0);
                ocrMarkBean.setPosition(startindex_ci);
                l_mark.add(ocrMarkBean);
            }
        }

        // Each corrected sentence can carry several error chunks, and each chunk becomes one mark.
        for (int i = 0; i < correctL.size(); i++) {
            int cstart = correctL.get(i).getOrgSentStart();
            LogUtils.d("error_content=" + correctL.get(i).getOrgSent());
            List<YdcorrectedContentBean.ErrorInfos> errorInfos = correctL.get(i).getErrorInfos();
            for (int j = 0; j < errorInfos.size(); j++) {
                OcrMarkBean ocrMarkBean = new OcrMarkBean();
                YdcorrectedContentBean.ErrorInfos ee = errorInfos.get(j);
                String o = ee.getOrgChunk();
                String c = ee.getCorChunk();
                int cstart_e = ee.getOrgChunkStart();
                LogUtils.d("o=" + o);
                // Correction offsets are relative to their sentence, so the sentence start is
                // added. Here the prefix ends one character after the chunk start: sentence start
                // 3 and chunk start 1 in "ab\ncde" give offset 4, prefix "ab\ncd" with one LF,
                // position 3.
                cstart_e = cstart_e + cstart;
                String content_a = titlecontent.substring(0, cstart_e + 1);
                LogUtils.d("kongnu===" + content_a);
                int a = OcrDrawTool.countChar(content_a, ' ');
                int b = OcrDrawTool.countChar(content_a, '\r');
                int c_num = OcrDrawTool.countChar(content_a, '\n');
                cstart_e = cstart_e - (a + b + c_num);
                LogUtils.d("abc===" + a + " " + b + "  " + c_num);
                LogUtils.d("positon===" + cstart_e);

                String des = "";

                // An empty original chunk means an insertion, an empty corrected chunk a deletion,
                // and both present a replacement; the description carries the corrected chunk
                // where there is one.
                if (TextUtils.isEmpty(o)) {
                    //添加
                    des = "建议添加\"" + c + "\"";

                    ocrMarkBean.setType("a");
                } else if (TextUtils.isEmpty(c)) {
                    //删除
                    ocrMarkBean.setType("d");
                    des = "建议删除此处";
                } else {
                    //修改
                    des = "建议修改为\"" + c + "\"";
                    ocrMarkBean.setType("r");
                }

                ocrMarkBean.setContent(o);
                ocrMarkBean.setParagraph(0);
                ocrMarkBean.setPosition(cstart_e);
                ocrMarkBean.setDes(des);


                l_mark.add(ocrMarkBean);
            }

        }

        //根据标注 添加到Bitmap上


        CanvasBitmapUtils canvasBitmapUtils = new CanvasBitmapUtils(YoudaoPingfenDesActivty.this, l_mark, ocrInfoBeans, l_bitmaps);

        // CanvasBitmapUtils draws the marks onto the ordered pages using the split OCR words;
        // isover is set only after it returns, so a failure leaves it false.
        l_tempbitmap = canvasBitmapUtils.drawableyuangao();


        LogUtils.d("绘制结束！");
        isover = true;


    }

    /**
     * Splits every multi-character OCR word into one word per character, each keeping the original
     * bounding box: "ab" with box B becomes ("a", B) and ("b", B). Lines are updated in place, so
     * drawablebitmapsinfo sees the split words. A null list is left alone.
     */
    private void setocrinfobeansdatas() {


        if (ocrInfoBeans == null) {
            return;
        }


        for (int k = 0; k < ocrInfoBeans.size(); k++) {
            //获取区域
            int regionlength = ocrInfoBeans.get(k).getResult().getRegions().size();
            for (int i = 0; i < regionlength; i++) {
                List<OcrInfoBean.Result.Region.Lines> lines = ocrInfoBeans.get(k).getResult().getRegions().get(i).getLines();
                //获取行数
                for (int j = 0; j < lines.size(); j++) {
                    List<OcrInfoBean.Result.Region.Lines.Words> words = lines.get(j).getWords();
                    //获取单词
                    List<OcrInfoBean.Result.Region.Lines.Words> l_words = new ArrayList<OcrInfoBean.Result.Region.Lines.Words>();
                    //将长度大于1的单字与单字进行分离
                    for (int index = 0; index < words.size(); index++) {
                        String word = words.get(index).getWord();
                        String boundingBox = words.get(index).getBoundingBox();
                        if (word.length() > 1) {
                            for (int m = 0; m < word.length(); m++) {
                                OcrInfoBean.Result.Region.Lines.Words w = new OcrInfoBean.Result.Region.Lines.Words(boundingBox, word.substring(m, m + 1));
                                l_words.add(w);
                            }
                        } else {
                            l_words.add(words.get(index));
                        }
                    }
                    //将新添加的数据添加到当前对象中去
                    ocrInfoBeans.get(k).getResult().getRegions().get(i).getLines().get(j).setWords(l_words);

                }
            }

        }
        LogUtils.d("");


    }

    /**
     * Records the category bar's window y whenever the window gains focus; the value reflects the
     * scroll offset at that moment.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus===" + hasFocus);
        if (!hasFocus) {
            return;
        }
        //记录类目栏在窗口中的位置
        int[] locationdada = new int[2];
        recycler_leimu.getLocationInWindow(locationdada);
        leimuheightfromscrom = locationdada[1];
        LogUtils.d("leimuheight===" + leimuheightfromscrom);


    }

    /**
     * Attaches a one-shot layout listener to each section container. A listener waits until its
     * container has a height, records that container's offset and height under its category label,
     * then removes itself. Afterwards the scroll view is nudged to y 1 and the selection reset to
     * the first entry, which needs l_leimu to be non-empty.
     */
    private void setallfragmentynum() {

        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zicijupigai.getHeight() > 0) {
                    fragment_zicijupigai.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    setscrollweizhi("卷面批改", (int) fragment_zicijupigai.getY(), fragment_zicijupigai.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_zicijupigai.getY() + "  高度    " + fragment_zicijupigai.getHeight());


                }
            }
        });
        fragment_pianping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_pianping.getHeight() > 0) {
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
                    fragment_yuanwentisheng.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("默写提升作文", (int) fragment_yuanwentisheng.getY(), fragment_yuanwentisheng.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_yuanwentisheng.getY() + "  高度    " + fragment_yuanwentisheng.getHeight());

                }
            }
        });

        fragment_peiyouzuoye.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (fragment_peiyouzuoye.getHeight() > 0) {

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
                    fragment_vipvideotuijian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("提升资源", (int) fragment_vipvideotuijian.getY(), fragment_vipvideotuijian.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_vipvideotuijian.getY() + "  高度    " + fragment_vipvideotuijian.getHeight());

                }
            }
        });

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
     * Stores the container's y minus 120 dp as the jump offset, plus the height. Matching uses
     * contains and stops at the first hit, so the order of l_leimu matters: title "提升" also
     * matches "默写提升作文", but "提升" is added first when present. The notify at the end runs only when
     * no entry matches.
     */
    private void setscrollweizhi(String title, int yposition, int height) {
        //记录类目对应模块的滚动位置与高度
        LogUtils.d("加载" + title);
        for (int i = 0; i < l_leimu.size(); i++) {
            if (l_leimu.get(i).getLeimuname().contains(title)) {
                l_leimu.get(i).setXposition(yposition - UIUtils.dp2px(120));
                l_leimu.get(i).setHeight(height);
                return;
            }
        }
        panpingDesLeimuAdapter.notifyDataSetChanged();


    }

    private int mLastSelectedIndex = -1;

    /**
     * Selects the entry whose section holds scrollY: before the first offset picks the first, at
     * or past the last picks the last, otherwise a binary search finds the last entry with offset
     * <= scrollY. With offsets [0, 400, 900] and scrollY 500, mid 1 (400) moves low to 2, mid 2
     * (900) moves high to 1, giving entry 1.
     */
    private void getrecyclerviewposition(int scrollY) {
        if (l_leimu == null || l_leimu.isEmpty()) return;

        // 先处理开头和结尾的区间
        int size = l_leimu.size();
        if (scrollY < l_leimu.get(0).getXposition()) {
            updateSelection(0);
            return;
        }
        if (scrollY >= l_leimu.get(size - 1).getXposition()) {
            updateSelection(size - 1);
            return;
        }

        // 二分查找当前滚动位置所在的类目
        int low = 0, high = size - 1, targetIndex = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midXPos = l_leimu.get(mid).getXposition();

            if (midXPos <= scrollY) {
                targetIndex = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }

        updateSelection(targetIndex);
    }

    /**
     * Marks only newIndex selected, refreshes both bars and scrolls each to the entry;
     * out-of-range indexes are ignored.
     */
    private void updateSelection(int newIndex) {
        if (newIndex < 0 || newIndex >= l_leimu.size()) return;

        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }

        l_leimu.get(newIndex).setIsselected(true);
        panpingDesLeimuAdapter.notifyDataSetChanged();


        // Only recorded; the selection itself is held in l_leimu.
        mLastSelectedIndex = newIndex;
        LogUtils.d("position===" + newIndex);
        // 安全的滚动操作
        safeScrollToPosition(recycler_leimu, newIndex);
        safeScrollToPosition(recycler_leimu_xiding, newIndex);

    }


    /**
     * Skips bars without a layout manager and logs instead of throwing if scrolling fails.
     */
    private void safeScrollToPosition(RecyclerView rv, int position) {
        if (rv == null || rv.getLayoutManager() == null) return;

        try {
            rv.getLayoutManager().scrollToPosition(position);
        } catch (Exception e) {
            LogUtils.d("Scroll failed: " + e.getMessage());
        }
    }

    /**
     * Value of the bujixu extra, read in initViews.
     */
    String bujixu = "";

    //下载
    private void getdownloadurl() {
        // Requests the report download URL; status 0 opens it in a browser, anything else toasts
        // the server message or a default.
        OkHttptool.getwordurl(PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new Gson();
                try {
                    downcallbean = gson.fromJson(string, JavaCallBean.class);
                    if (downcallbean != null && downcallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_DOWNLOAD_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_DOWNLOAD_FAULT);
                    }
                } catch (Exception e) {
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
     * Opens url with ACTION_VIEW when some app can handle it and toasts otherwise; any exception
     * is only logged.
     */
    private void openExternalBrowser(String url) {
        try {
            // 1. 构建打开浏览器的Intent
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            // 2. 检查是否有应用能处理该Intent
            if (browserIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(browserIntent);
            } else {
                ToastUtils.toast(this, "没有浏览器应用！");
            }
        } catch (Exception e) {
            LogUtils.d("跳转浏览器异常" + e.toString());
        }
    }

    //获取学生信息
    private void getstudentinfo() {
        // The response is parsed by getVipInfos and applied through setvipui; a failed request
        // posts INT_STUDENT_FAULT, which has no handler case, so the previous VIP state stays.
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(YoudaoPingfenDesActivty.this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.d("用户信息", "onSuccess====" + response);
                vipTypeBean = getVipInfos(response);
                setvipui();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    /**
     * VIP level "2" counts as VIP here and shows the enabled download icon with dark text; any
     * other level shows the membership entry and the grey download entry.
     */
    private void setstudentinfo() {
        if (userJavaBean.getData().getVipLevel().equalsIgnoreCase("2")) {
            isvip = true;
            img_kaitonghuiyuan.setVisibility(View.GONE);
            img_xiazaiyashi.setImageResource(R.drawable.icon_des_xiazai);
            tv_xiazaiyashi.setTextColor(Color.parseColor("#FF333333"));
        } else {
            isvip = false;
            img_kaitonghuiyuan.setVisibility(View.VISIBLE);
            img_xiazaiyashi.setImageResource(R.drawable.icon_des_xiazai_grey);
            tv_xiazaiyashi.setTextColor(Color.parseColor("#FF999999"));
        }
    }

    /**
     * Goes through runOnUiThread so it may be called from any thread; a null bean or isCorrectVip
     * false gives the non-VIP look with isvip false.
     */
    private void setvipui() {
        runOnUiThread(() -> {
            if (vipTypeBean == null) {
                isvip = false;
                img_kaitonghuiyuan.setVisibility(View.VISIBLE);
                img_xiazaiyashi.setImageResource(R.drawable.icon_des_xiazai_grey);
                tv_xiazaiyashi.setTextColor(Color.parseColor("#FF999999"));
            } else {
                if (vipTypeBean.isCorrectVip()) {
                    isvip = true;
                    img_kaitonghuiyuan.setVisibility(View.GONE);
                    img_xiazaiyashi.setImageResource(R.drawable.icon_des_xiazai);
                    tv_xiazaiyashi.setTextColor(Color.parseColor("#FF333333"));
                } else {
                    isvip = false;
                    img_kaitonghuiyuan.setVisibility(View.VISIBLE);
                    img_xiazaiyashi.setImageResource(R.drawable.icon_des_xiazai_grey);
                    tv_xiazaiyashi.setTextColor(Color.parseColor("#FF999999"));
                }
            }
        });

    }

    /**
     * A fragment reports its content is ready: after 100 ms the offsets are re-measured and both
     * the progress dialog and the overlay are hidden.
     */
    @Override
    public void onFragmentContentReady(String fragmentTag, @Nullable View contentView) {
        LogUtils.d("fragmentTag==" + fragmentTag);
        LogUtils.d("接收数据111");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                setallfragmentynum();
                LogUtils.d("接收数据222");

                dismissProgressDialog();

                progressJindu.setVisibility(View.GONE);
            }
        }, 100);
    }

    /**
     * A fragment starts loading content: the progress overlay is shown until
     * onFragmentContentReady.
     */
    @Override
    public void onFragmentStar() {
        LogUtils.d("接收数据开始");
        progressJindu.setVisibility(View.VISIBLE);

    }

    public static void setChildObjectForPosition(View view, int position) {
    }
}
