/*
 * Shows the graded report for one essay id and builds a scrollable page from it: a score header,
 * report sections chosen by report type, a horizontal category bar that follows and drives the
 * scroll position, and actions such as submission, collect, share, PK, polish, Word download and
 * an annotated original-script viewer. Each network call parses its JSON reply with Gson and posts
 * an integer code to mHandler, and the UI work for each code runs there. initViews reads the
 * extras and binds the views. setDate then sets the default visibility, registers clicks and
 * starts the report fetch, whose success message drives setpingfendes, setfragmentlist and the
 * image loading in that order. The parsed report, the category list l_leimu and the mark and
 * bitmap lists are shared by those steps, and onResume refetches the user info so the download
 * action tracks the current membership level.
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
import androidx.annotation.RequiresApi;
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
import com.sylenex.nhstudent.activity.polish.CnPolishActivity;
import com.sylenex.nhstudent.activity.polish.CnPolishResultActivity;
import com.sylenex.nhstudent.adapter.PanpingDesLeimuAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.bean.BigBinder;
import com.sylenex.nhstudent.bean.CallBackBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LeimuBean;
import com.sylenex.nhstudent.bean.OcrInfoBean;
import com.sylenex.nhstudent.bean.OcrMarkBean;
import com.sylenex.nhstudent.bean.PolishRecordItem;
import com.sylenex.nhstudent.bean.SyncBookDataYTJBean;
import com.sylenex.nhstudent.bean.SyncBookSetBean;
import com.sylenex.nhstudent.bean.TemplateContentBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.fragment.ImpoveSkillFragment;
import com.sylenex.nhstudent.fragment.JiYuFragment;
import com.sylenex.nhstudent.fragment.PeiYouFragment;
import com.sylenex.nhstudent.fragment.ReWriteFragment;
import com.sylenex.nhstudent.fragment.ThreeBuzuFragment;
import com.sylenex.nhstudent.fragment.ThreeCankaomobanFragment;
import com.sylenex.nhstudent.fragment.ThreeJianyiFragment;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * One click handler serves every button registered in initclick. Most actions read
 * youdaoPingfenBean, which stays null until the report request succeeds.
 */
public class YoudaoPingfenDesYTJActivty extends BaseSecondActivity implements View.OnClickListener {
    /**
     * The essay id from the extras. It is sent to the report, submission, share, PK and download
     * requests and is passed on to the continue and polish screens; toPolish parses it as an
     * integer.
     */
    private String zuowenid = "";
    /**
     * Shown with a "字" suffix in setbaseui. initViews replaces this default with the extra, or
     * with "" when the extra is absent.
     */
    private String content_num = "0"; //字数
    private TextView tv_title;
    private TextView tv_zuowentype;
    private TextView tv_grade;
    private TextView tv_score;
    private TextView tv_manfen;
    private LinearLayout linear_xuanze;
    private LinearLayout linear_tiankong;
    private LinearLayout linear_zhuguanti;
    private LinearLayout linear_tifendian;
    private TextView tv_zishu;
    private TextView right_btn;

    ScrollInterceptScrollView scrollview_all;

    /**
     * Parsed report, assigned in the report callback before INT_LIQI_BASE_SUCCESS is posted; null
     * until then and also after a failed parse.
     */
    private YoudaoPingfenYTJBean youdaoPingfenBean;
    /**
     * Judge result taken from youdaoPingfenBean; it holds the original text, corrections, good
     * sentences and phrases, comments and score used to build the page.
     */
    private YoudaoPingfenYTJBean.Data.JudgeResult cewendata;

    /**
     * Message codes for mHandler. Every code used in its switch (2 to 15, 113, 114, 313) has a
     * distinct value, so a new code must not reuse any of them.
     */
    private static final int INT_YUZHI_SUCCESS = 6;//投稿
    public static final int INT_YUZHI_FAULT = 7;//投稿
    private static final int INT_TOUGAO_SUCCESS = 8;//投稿
    public static final int INT_TOUGAO_FAULT = 9;//投稿
    /**
     * Reply to the collect toggle request; only its status is checked.
     */
    private CallBackBean callBackBean;
    public static final int INT_COLLECT_SUCCESS = 2;
    private static final int INT_COLLECT_FAULT = 3;
    public static final int INT_COLLECT_SET_SUCCESS = 4;
    private static final int INT_COLLECT_SET_FAULT = 5;
    /**
     * Collect state of the practice: getData 1 means collected and 0 means not. It is flipped
     * locally only after the server confirms a toggle.
     */
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;


    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;
    /**
     * Threshold reply; getData holds the minimum score for submission as a string.
     */
    JavaCallBean yuzhicallback;
    /**
     * Submission reply; on failure its msg, when present, replaces the default toast.
     */
    JavaCallBean tougaocallback;
    /**
     * The value "no" hides the continue-correcting button in setpingfendes, overriding the
     * revision-count check.
     */
    String bujixu = "";
    /**
     * Passed unchanged to the continue screen when the correction channel is "8".
     */
    SyncBookSetBean syncBookSet;

    private static final int INT_DOWNLOAD_SUCCESS = 13;
    public static final int INT_DOWNLOAD_FAULT = 14;
    private static final int TOKEN_LOST = 15;
    private static final int INT_STUDENT_SUCCESS = 113;
    private static final int INT_STUDENT_FAULT = 114;
    /**
     * Download reply; on success getData is the URL opened in the browser.
     */
    JavaCallBean downcallbean;

    RelativeLayout relative_title;
    RelativeLayout relative_newtitle;
    RelativeLayout relative_top;
    LinearLayout linear_xiding;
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
    ImageView img_kaitonghuiyuan;
    LinearLayout linear_share;
    LinearLayout linear_tougao;
    LinearLayout linear_yuangaodianping;
    private ImageView img_collect;
    private ImageView img_public;
    private TextView tv_polish;
    LinearLayout linear_pk;
    LinearLayout linear_polish;
    LinearLayout linear_xiazai;
    ImageView img_xiazaiyashi;
    TextView tv_xiazaiyashi;

    FrameLayout fragment_yuanwentisheng;
    FrameLayout fragment_improveskill;
    FrameLayout fragment_peiyouzuoye;

    /**
     * Read from the extras; "1" keeps the submit entry hidden even when the score reaches the
     * threshold.
     */
    String status = "-1";
    /**
     * Chooses the section set in setfragmentlist: true uses the AI-comment layout, false uses the
     * synced-book or whole-essay comment layout.
     */
    boolean isNewReport = true;//true是新报告，false是老报告
    /**
     * False means another student's work, which hides polish, PK, download, submission and the
     * original-script viewer.
     */
    private boolean ismine = true;

    /**
     * Non-empty when the report belongs to a practice; only then is the public icon set, and for a
     * report that is not mine the collect state is fetched.
     */
    private String practiceId = "";
    /**
     * Set to "0" when the report's practiceShow is "1", and to "1" otherwise.
     */
    private String status_public = "1";

    ImageView img_back_xiding;
    FrameLayout fragment_jiyu;
    UserJavaBean userJavaBean;

    /**
     * Threshold text shown by the submission rule dialog; the default is replaced by the server
     * threshold once INT_YUZHI_SUCCESS arrives.
     */
    String fenshu = "90";

    //    原稿批阅
    List<String> l_image = new ArrayList<>();
    /**
     * OCR results, one per image in l_image order. After setocrinfobeansdatas every word entry
     * holds a single character.
     */
    List<OcrInfoBean> ocrInfoBeans = new ArrayList<>();
    /**
     * Built by string concatenation, so a null channel becomes the text "null" rather than staying
     * empty.
     */
    String ocrChannel = "";
    /**
     * A non-empty value other than "0" hides the original-script viewer.
     */
    String ocrModify = "";
    /**
     * Loaded bitmaps keyed by their index in l_image, so page order can be restored however the
     * loads finish.
     */
    HashMap<Integer, Bitmap> map_bitmap = new HashMap<>();
    /**
     * Bitmaps in arrival order; its size is compared with l_image to detect that every load is
     * done, and it is then rebuilt in index order when there are several pages.
     */
    private List<Bitmap> l_bitmaps = new ArrayList<>();
    /**
     * Annotated page bitmaps produced by CanvasBitmapUtils and handed to the viewer screen.
     */
    List<Bitmap> l_tempbitmap = new ArrayList<>();
    /**
     * Marks to draw on the pages; each mark's position counts only the original-text characters
     * that are not spaces, carriage returns or line feeds.
     */
    private List<OcrMarkBean> l_mark = new ArrayList<>();

    /**
     * Word count of each OCR image, rebuilt by setmarkpagingNew and used there as page cut points.
     */
    List<Integer> l_pagenum = new ArrayList<>();
    /**
     * Becomes true once the annotated pages are drawn; it gates the viewer button and stops a
     * second drawing pass.
     */
    boolean isover = false;
    /**
     * Incremented each time all images have arrived; it is only logged.
     */
    int defaultnum = 0;
    int statusbarheight = 0;
    /**
     * Window y of the category bar captured in onWindowFocusChanged; the scroll listener compares
     * scrollY against it minus the bar height to show the pinned bar.
     */
    int leimuheightfromscrom = 0;
    /**
     * Categories in the order their sections were added. Index 0 is always 字词句批改 because
     * setfragmentlist adds it first. getXposition holds the vertical scroll target, despite its
     * name.
     */
    List<LeimuBean> l_leimu = new ArrayList<>();
    /**
     * Set by setstudentinfo; false until user info arrives, so an early download tap shows the
     * non-member dialog.
     */
    boolean isvip = false;
    /**
     * One adapter is shared by both category bars, so a single notifyDataSetChanged refreshes
     * both.
     */
    PanpingDesLeimuAdapter panpingDesLeimuAdapter;
    /**
     * Posted once per loaded image; the handler acts only when every image has arrived.
     */
    private static final int INT_INTO_JUNGE_IMAGE = 313;


    @Override
    protected void initViews() {
        // Makes the status bar transparent over the top image container.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        setBackShow(true);
        // The extras must be present; each value that is read falls back to its default when its
        // key is missing.
        Bundle bundle = getIntent().getExtras();
        zuowenid = bundle.getString("zuowenid", "");
        content_num = bundle.getString("content_num", "");
        bujixu = bundle.getString("bujixu", "");
        status = bundle.getString("status", "-1");
        syncBookSet = bundle.getParcelable("syncBookSet");
        isNewReport = bundle.getBoolean("isNewReport", true);
        LogUtils.d("status==bundle==" + status);
        // If reading these two throws, ismine stays true and practiceId stays "", so the page
        // behaves as the student's own non-practice report.
        try {
            ismine = bundle.getBoolean("ismine", true);
            practiceId = bundle.getString("practiceId", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        tv_title = findViewById(R.id.tv_title);
        tv_zuowentype = findViewById(R.id.tv_zuowentype);
        tv_grade = findViewById(R.id.tv_grade);
        tv_score = findViewById(R.id.tv_score);
        tv_manfen = findViewById(R.id.tv_manfen);
        linear_xuanze = findViewById(R.id.linear_xuanze);
        linear_tiankong = findViewById(R.id.linear_tiankong);
        linear_zhuguanti = findViewById(R.id.linear_zhuguanti);
        linear_tifendian = findViewById(R.id.linear_tifendian);
        tv_zishu = findViewById(R.id.tv_zishu);
        right_btn = findViewById(R.id.right_btn);

        img_back_xiding = findViewById(R.id.img_back_xiding);
        img_collect = findViewById(R.id.img_collect);
        img_public = findViewById(R.id.img_public);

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

        linear_pk = findViewById(R.id.linear_pk);
        linear_polish = findViewById(R.id.linear_polish);
        linear_xiazai = findViewById(R.id.linear_xiazai);
        img_xiazaiyashi = findViewById(R.id.img_xiazaiyashi);
        tv_xiazaiyashi = findViewById(R.id.tv_xiazaiyashi);

        tv_polish = findViewById(R.id.tv_polish);


        // Must come after the recycler views are bound, since it sets their layout managers and
        // the shared adapter.
        initrecyclerview();
    }


    /**
     * Both bars scroll horizontally and share l_leimu through one adapter, so tapping in either
     * bar updates the selection in both.
     */
    private void initrecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_leimu.setLayoutManager(linearLayoutManager);
        // On a tap, only the tapped category is marked selected and the page scrolls to its stored
        // offset. For a section measured at y 2000 with 120 dp worth 360 px, the stored value is
        // 1640, so the section lands 120 dp below the top.
        panpingDesLeimuAdapter = new PanpingDesLeimuAdapter(this, l_leimu, new PanpingDesLeimuAdapter.WebviewCallBack() {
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
        LinearLayoutManager linearLayoutManagerxiding = new LinearLayoutManager(this);
        linearLayoutManagerxiding.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_leimu_xiding.setLayoutManager(linearLayoutManagerxiding);
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);
    }


    /**
     * Defaults and listeners are set before the fetch, so the buttons and scroll tracking exist
     * before the report reply fills the page.
     */
    @Override
    protected void setDate() {
        setdefaultinfos();
        initclick();
        getpingfendata();
    }

    private void setdefaultinfos() {
        // Viewing someone else's practice hides the editing actions and fetches the collect state.
        // The collect icon stays hidden until that state arrives (setcollectinfo shows it).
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

        // Applies whether or not a practice id is present: for someone else's work the polish, PK
        // and download entries are hidden in both branches.
        if (!ismine) {
            linear_polish.setVisibility(View.GONE);
            linear_pk.setVisibility(View.GONE);
            linear_xiazai.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowen_youdao_des_share_yitiji;
    }


    private void initsimpleview() {

    }


    /**
     * Refetches user info on each resume, so the membership state and download styling refresh
     * when returning, for example from the membership screen.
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
     * Needs youdaoPingfenBean and cewendata; it is only reached through setpingfendes after a
     * successful report fetch. A score of 85 with a full score of 100 shows "85分" and "/100".
     */
    private void setbaseui() {
        tv_score.setText(youdaoPingfenBean.getData().getScore() + "分");
        tv_manfen.setText("/" + cewendata.getResult().getScoreCollection().getFullScore());

        tv_zishu.setText(content_num + "字");

        tv_title.setText(youdaoPingfenBean.getData().getTitle());
        tv_grade.setText(youdaoPingfenBean.getData().getGradeName());

        if (!TextUtils.isEmpty(youdaoPingfenBean.getData().getThemeName())) {
            tv_zuowentype.setVisibility(View.VISIBLE);
            tv_zuowentype.setText(youdaoPingfenBean.getData().getThemeName());
        } else {
            tv_zuowentype.setVisibility(View.GONE);
        }
        // A null practiceShow makes equalsIgnoreCase throw; the catch logs it and leaves the
        // public icon and status_public unchanged.
        try {
            if (!TextUtils.isEmpty(practiceId)) {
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
     * Adds one fragment per available report section and appends a matching category to l_leimu in
     * page order. The category names must match those passed to setscrollweizhi, because offsets
     * are attached by name.
     */
    private void setfragmentlist() {
        // If the first helper throws, mlist stays empty. If only the second throws, mlist keeps
        // the first helper's result.
        List<YdcorrectedContentBean> correctedContent = cewendata.getResult().getCorrectedContent();
        List<YoudaoErrorList> mlist = new ArrayList<>();
        try {
            mlist = ReportShowUtils.getYoudaoErrorListinfo(correctedContent, cewendata.getResult().getOrgContent());
            mlist = ReportShowUtils.setYoudaoErrorListinfo(mlist);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        String orgContent = cewendata.getResult().getOrgContent();
        // Splits paragraphs on CRLF or LF; "a\r\nb\nc" gives three ContentList entries numbered 1
        // to 3.
        String contents[] = orgContent.split("\r\n|\n");
        List<ContentList> clist = getcontentlist(contents);

        // Always empty; it fills the fragment's duanping argument.
        List<ContentList> dlist = new ArrayList<>();
        // Reads cewendata's detailed evaluation, so it must run after cewendata is set.
        List<GoodwordsList> glist = getgoodwordslist(orgContent);

        ThreeZicijupigaiFragment mfragment = new ThreeZicijupigaiFragment();
        Bundle mbundle = new Bundle();
        mbundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) clist);
        mbundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) dlist);
        mbundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) glist);
        mbundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) mlist);
        mbundle.putString("title", youdaoPingfenBean.getData().getTitle());
        mfragment.setArguments(mbundle);
        // The commit runs asynchronously, so the container has no measured height yet; offsets are
        // read later in setallfragmentynum.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, mfragment).commitAllowingStateLoss();
        // Selected by default, with offset 0 until its container is measured.
        l_leimu.add(new LeimuBean("字词句批改", true, 0));

        // "1" selects the synced-book sections on the old-report path. It is read before the
        // branch, so a null value throws here whenever isNewReport is false.
        String aiLevel = youdaoPingfenBean.getData().getIsSyncBook();
        SyncBookDataYTJBean syncBookData = youdaoPingfenBean.getData().getSyncBookData();


        // Old reports show advantage or overall-comment sections, weaknesses, advice and template
        // when isSyncBook is "1", and otherwise only the whole-essay comment. New reports show the
        // AI comment plus optional sections. syncBookData must be non-null on the synced and new
        // report paths; the video check below skips it when it is null.
        if (!isNewReport) {
            // The advantages fragment is used only when there is no AI comment; otherwise the AI
            // comment fills the overall-comment slot instead, so the two never both appear.
            if (aiLevel.equalsIgnoreCase("1")) {
                List<AdviceListBean> youdian = syncBookData.getAdvantageList();
                List<AdviceListBean> quedian = syncBookData.getWeaknessList();
                List<AdviceListBean> liju = syncBookData.getAdviceList();

                if (TextUtils.isEmpty(syncBookData.getAiComment())) {
                    if (youdian != null && youdian.size() > 0) {
                        ThreeYoudianFragment mYoudFragment = new ThreeYoudianFragment();
                        Bundle mYoudBundle = new Bundle();
                        mYoudBundle.putParcelableArrayList("youdian", (ArrayList<? extends Parcelable>) youdian);
                        mYoudFragment.setArguments(mYoudBundle);
                        getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, mYoudFragment).commitAllowingStateLoss();
                        l_leimu.add(new LeimuBean("优点", false, 0));
                    }
                } else {
                    if (!TextUtils.isEmpty(syncBookData.getAiComment())) {
                        ZongPingWebFragment zongping = ZongPingWebFragment.newInstance(syncBookData.getAiComment());
                        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongping).commitAllowingStateLoss();
                        l_leimu.add(new LeimuBean("总评", false, 0));
                    }
                }


                if (quedian != null && quedian.size() > 0) {
                    ThreeBuzuFragment mBuzuFragment = new ThreeBuzuFragment();
                    Bundle mBuzuBundle = new Bundle();
                    mBuzuBundle.putParcelableArrayList("quedian", (ArrayList<? extends Parcelable>) quedian);
                    mBuzuFragment.setArguments(mBuzuBundle);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_buzu, mBuzuFragment).commitAllowingStateLoss();
                    l_leimu.add(new LeimuBean("不足", false, 0));
                }

                // Numbers each advice comment from 1; two comments "A" and "B" give "1.A\n2.B\n".
                String liju_string = "";
                if (liju != null) {
                    for (int i = 0; i < liju.size(); i++) {
                        liju_string = liju_string + (i + 1) + "." + liju.get(i).getComment() + "\n";
                    }
                }

                // The advice fragment is added even when liju is null or empty; it then receives
                // an empty string.
                ThreeJianyiFragment mJianyiFragment = new ThreeJianyiFragment();
                Bundle mJianyiBundle = new Bundle();
                mJianyiBundle.putString("liju", liju_string);
                mJianyiBundle.putParcelableArrayList("lijulist", (ArrayList<? extends Parcelable>) liju);
                mJianyiFragment.setArguments(mJianyiBundle);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jianyi, mJianyiFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("建议", false, 0));

                // The template fragment is optional and carries the template name with it.
                TemplateContentBean cankaomuban = syncBookData.getTemplateContent();
                if (cankaomuban != null) {
                    ThreeCankaomobanFragment mCankaomobanFragment = new ThreeCankaomobanFragment();
                    Bundle mCankaomobanBundle = new Bundle();
                    mCankaomobanBundle.putParcelable("cankaomuban", cankaomuban);
                    mCankaomobanBundle.putString("templatename", syncBookData.getTemplateName());
                    mCankaomobanFragment.setArguments(mCankaomobanBundle);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_cankaomoban, mCankaomobanFragment).commitAllowingStateLoss();
                    l_leimu.add(new LeimuBean("参考模板", false, 0));
                }
            } else {


                // Whole-essay comment path for old reports that are not synced-book reports.
                ThreePianpingFragment mPianpingFragment = new ThreePianpingFragment();
                Bundle mPianpingBundle = new Bundle();
                mPianpingBundle.putString("pingjia", cewendata.getResult().getCommentCollection().getComment());
                mPianpingFragment.setArguments(mPianpingBundle);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_pianping, mPianpingFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("篇评", false, 0));
            }
        } else {
            // New-report path; each section below is added only when its data is present and
            // non-empty.
            if (!TextUtils.isEmpty(syncBookData.getAiComment())) {
                ZongPingWebFragment zongping = ZongPingWebFragment.newInstance(syncBookData.getAiComment());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongping).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            }

            // Added only when adviceList is non-empty, although the fragment also receives the
            // weakness, skill and homework lists.
            if (syncBookData.getAdviceList() != null) {
                if (syncBookData.getAdviceList().size() > 0) {
                    ImpoveSkillFragment mImpoveFragment = new ImpoveSkillFragment();
                    Bundle mImpoveBundle = new Bundle();
                    mImpoveBundle.putParcelableArrayList("weaknessList", (ArrayList<? extends Parcelable>) syncBookData.getWeaknessList());
                    mImpoveBundle.putParcelableArrayList("improveSkill", (ArrayList<? extends Parcelable>) syncBookData.getImproveSkill());
                    mImpoveBundle.putParcelableArrayList("adviceList", (ArrayList<? extends Parcelable>) syncBookData.getAdviceList());
                    mImpoveBundle.putParcelableArrayList("improvehomework", (ArrayList<? extends Parcelable>) syncBookData.getImproveHomework());
                    mImpoveFragment.setArguments(mImpoveBundle);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, mImpoveFragment).commitAllowingStateLoss();
                    l_leimu.add(new LeimuBean("提升", false, 0));
                }
            }

            if (syncBookData.getReWriteList() != null) {
                if (syncBookData.getReWriteList().size() > 0) {
                    ReWriteFragment mReWriteFragment = new ReWriteFragment();
                    Bundle mReWriteBundle = new Bundle();
                    mReWriteBundle.putParcelableArrayList("reWriteList", (ArrayList<? extends Parcelable>) syncBookData.getReWriteList());
                    mReWriteFragment.setArguments(mReWriteBundle);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, mReWriteFragment).commitAllowingStateLoss();
                    l_leimu.add(new LeimuBean("原文提升", false, 0));
                }
            }


            if (syncBookData.getOptimizeHomework() != null) {
                if (syncBookData.getOptimizeHomework().size() > 0) {
                    PeiYouFragment mPeiyouFragment = new PeiYouFragment();
                    Bundle mPeiyouBundle = new Bundle();
                    mPeiyouBundle.putParcelableArrayList("peiyoudianping", (ArrayList<? extends Parcelable>) syncBookData.getOptimizeHomework());
                    mPeiyouFragment.setArguments(mPeiyouBundle);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, mPeiyouFragment).commitAllowingStateLoss();
                    l_leimu.add(new LeimuBean("培优作业", false, 0));
                }
            }

            // A non-empty wish string adds the message section.
            if (!TextUtils.isEmpty(syncBookData.getWish())) {
                JiYuFragment mJiyuFragment = new JiYuFragment();
                Bundle mJiyuBundle = new Bundle();
                mJiyuBundle.putString("peiyoudianping", syncBookData.getWish());
                mJiyuFragment.setArguments(mJiyuBundle);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jiyu, mJiyuFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("寄语", false, 0));
            }

        }

        // Adds the video section only when the string is neither empty nor the literal "[]".
        if (syncBookData != null && !TextUtils.isEmpty(syncBookData.getRecommendVideo()) && !syncBookData.getRecommendVideo().equals("[]")) {
            ViptuijianFragment mViptuijianFragment = new ViptuijianFragment();
            Bundle mViptuijianFragmentl = new Bundle();
            mViptuijianFragmentl.putString("recommendVideo", syncBookData.getRecommendVideo());
            mViptuijianFragment.setArguments(mViptuijianFragmentl);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_vipvideotuijian, mViptuijianFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("推荐视频", false, 0));
        }
        // Waits one second so the added fragments can be laid out before their offsets are
        // measured; the commits are asynchronous.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setallfragmentynum();
            }
        }, 1000);
    }


    /**
     * All buttons route to onClick. Scroll tracking needs API 23 or later; below that the category
     * bars do not follow scrolling.
     */
    private void initclick() {
        right_btn.setOnClickListener(this);

        img_collect.setOnClickListener(this);
        img_back_xiding.setOnClickListener(this);
        img_kaitonghuiyuan.setOnClickListener(this);
        linear_share.setOnClickListener(this);
        linear_tougao.setOnClickListener(this);
        linear_yuangaodianping.setOnClickListener(this);
        linear_xiazai.setOnClickListener(this);

        linear_pk.setOnClickListener(this);
        linear_polish.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);
                    int[] location = new int[2];
                    relative_top.getLocationInWindow(location);
                    // While the bottom edge of relative_top is still on screen, its window y plus
                    // its height is at least 0 and the pinned header stays INVISIBLE, keeping its
                    // space. Once it is fully scrolled away, the pinned header shows.
                    if (location[1] + relative_top.getHeight() >= 0) {
                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {
                        linear_xiding.setVisibility(View.VISIBLE);
                        int[] location2 = new int[2];
                        recycler_leimu.getLocationInWindow(location2);
                        LogUtils.d("recycler_leimu.getHeight()===" + recycler_leimu.getHeight());
                        LogUtils.d("leimuheightfromscrom===" + leimuheightfromscrom);
                        // The pinned category bar appears once the page has scrolled to within one
                        // bar height of the original bar's position. With the bar at 1200 and a
                        // height of 120, it shows from scrollY 1080.
                        if (scrollY >= (leimuheightfromscrom - recycler_leimu.getHeight())) {
                            recycler_leimu_xiding.setVisibility(View.VISIBLE);
                        } else {
                            recycler_leimu_xiding.setVisibility(View.GONE);
                        }
                    }
                    // Runs on every scroll event, so the selected category follows the page in
                    // both directions.
                    getrecyclerviewposition(scrollY);
                }
            });
        }
        LogUtils.d("新方法");

        // One-shot: on the first layout where the correction container has height, the listener
        // removes itself and selects the first category. It relies on l_leimu holding at least one
        // entry by then.
        scrollview_all.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_zicijupigai.getHeight();
                if (height > 0) {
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

    /**
     * Records the bar's window position at whatever scroll offset the page has when focus returns;
     * losing focus leaves the last value.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus===" + hasFocus);
        if (!hasFocus) {
            return;
        }
        int[] location2 = new int[2];
        recycler_leimu.getLocationInWindow(location2);
        leimuheightfromscrom = location2[1];
        LogUtils.d("leimuheight===" + leimuheightfromscrom);
    }

    /**
     * Each case runs one action. The shared intent is used only by the channel "8" continue
     * branch.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.linear_share://分享
                sharedialog();
                break;
            case R.id.linear_tougao://投稿
                //这里弹投稿规则弹窗
                new TougaoGuizeforDesDialog(YoudaoPingfenDesYTJActivty.this, fenshu, new TougaoGuizeforDesDialog.MessageCallBack() {
                    @Override
                    public void zhentougao() {
                        dismissProgressDialog();
                        tougao();
                        //投稿
                    }
                }).show();
                break;
            case R.id.img_back_xiding:
                finish();
                break;
            case R.id.img_collect:
                setcollectstatus();
                break;
            case R.id.img_kaitonghuiyuan:
                startActivity(new Intent(this, MemberBenefitsActivty.class));
                break;
            // The download URL is fetched only for members, as decided by setstudentinfo.
            case R.id.linear_xiazai:
                if (isvip) {
                    getdownloadurl();
                } else {
                    shownovipdialog();
                }
                break;
            // Opens the viewer only after drawablebitmapsinfo has finished; until then a
            // drawing-in-progress toast shows.
            case R.id.linear_yuangaodianping:
                if (isover) {
                    setbitmapinfo();
                } else {
                    ToastUtils.toast(this, "图片绘制中...");
                }
                break;
            case R.id.right_btn:
                // Correction channel "8" continues with the synced-book settings; other channels
                // pass the practice and its grade and theme instead. Either way this page
                // finishes. Does nothing until the report has loaded.
                if (youdaoPingfenBean == null || youdaoPingfenBean.getData() == null) {
                    break;
                }
                if (youdaoPingfenBean.getData().getCorrectChannel().equalsIgnoreCase("8")) {
                    //继续批改
                    intent.setClass(this, CewenwangxiezuowenTongbuActivty.class);
                    Bundle budle = new Bundle();
                    budle.putString("zuowenid", zuowenid);
                    budle.putParcelable("syncBookSet", syncBookSet);
                    intent.putExtras(budle);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent();
                    intent2.setClass(this, CewenwangxiezuowenTongbuActivty.class);
                    Bundle budle2 = new Bundle();
                    budle2.putString("zuowenid", zuowenid);
                    budle2.putString("practiceId", practiceId);
                    budle2.putString("lianxigrade", youdaoPingfenBean.getData().getGradeName());
                    budle2.putString("lianxitheme", youdaoPingfenBean.getData().getThemeName());
                    intent2.putExtras(budle2);
                    startActivity(intent2);
                }
                // Runs after either branch, so this report page is removed from the back stack.
                finish();
                break;
            case R.id.linear_pk:
                toPk();
                break;
            case R.id.linear_polish:
                toPolish();
                break;
        }


    }

    /**
     * With no earlier polish record, a new polish starts from this essay; otherwise the first
     * record's result opens. zuowenid must parse as an integer. Does nothing until the report has
     * loaded.
     */
    private void toPolish() {
        if (youdaoPingfenBean == null || youdaoPingfenBean.getData() == null) {
            return;
        }
        List<PolishRecordItem> polishRecords = youdaoPingfenBean.getData().getRewriteList();
        if (polishRecords.isEmpty()) {
            Integer correctionId = Integer.parseInt(zuowenid);
            String gradeName = youdaoPingfenBean.getData().getGradeName();
            CnPolishActivity.Companion.start(this, correctionId, gradeName);
        } else {
            // Uses only the first record's id, even when the report has several.
            Integer recordId = polishRecords.get(0).getId();
            CnPolishResultActivity.Companion.start(this, recordId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The progress dialog is dismissed in mHandler for both outcomes. A status of 0 counts as
     * success; any other status, parse error or network failure posts INT_LIQI_BASE_FAULT and
     * leaves the page unbuilt.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getchineseassessresult(PreferenceHelper.getInstance(this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("测文网批改详情的返回数据===" + string);
                LogUtils.e("测文网=", string);
                Gson mGson = new Gson();
                try {
                    youdaoPingfenBean = mGson.fromJson(string, YoudaoPingfenYTJBean.class);
                    if (youdaoPingfenBean != null && youdaoPingfenBean.getStatus() == 0) {
                        // cewendata is set before the message is posted, so the handler can read
                        // it.
                        cewendata = youdaoPingfenBean.getData().getJudgeResult();
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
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
     * Called only for a practice that is not mine. On success the handler shows the collect icon
     * with its state; on failure the icon stays hidden.
     */
    private void getcollectstatus() {
        OkHttptool.gettuijianlianxicollectstatus(PreferenceHelper.getInstance(this).getToken(), practiceId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson mGosn = new GsonBuilder().create();
                LogUtils.d("获取收藏状态信息====" + string);
                try {
                    tuijianlianxiCollectStutusBean = mGosn.fromJson(string, TuijianlianxiCollectStutusBean.class);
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

    /**
     * Sends "1" to collect when the current state is 0, and "-1" to cancel otherwise. The icon it
     * belongs to is only shown after the collect state loads, so tuijianlianxiCollectStutusBean is
     * set when this runs.
     */
    private void setcollectstatus() {
        showProgressDialog("收藏中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String collectstatus = "0";
        if (tuijianlianxiCollectStutusBean.getData() == 0) {
            collectstatus = "1";
        } else {
            collectstatus = "-1";
        }
        OkHttptool.settuijianlianxicollectstatus(token, practiceId, collectstatus, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson mGosn = new GsonBuilder().create();
                LogUtils.d("设置收藏状态信息====" + string);
                try {
                    callBackBean = mGosn.fromJson(string, CallBackBean.class);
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
     * Shows the icon and picks the filled image when getData is 1 and the empty image for any
     * other value.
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
     * Order matters: the header, then the continue button, then the submission check. The revision
     * count comes from the local database row for the report's serial number.
     */
    private void setpingfendes() {
        setbaseui();
        String serialno = youdaoPingfenBean.getData().getSerialNo();
        ZuowenBean mz = ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().loadzuowenno(serialno);
        try {
            if (ismine) {
                // Five or more revisions hide the continue button and four or fewer show it. A
                // missing row makes getPnum throw, and the catch leaves the button as it was.
                if (mz.getPnum() >= 5) {
                    right_btn.setVisibility(View.GONE);
                } else {
                    right_btn.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        // Applied after the revision check so it always wins.
        if (bujixu.equalsIgnoreCase("no")) {
            right_btn.setVisibility(View.GONE);
        }

        // Team-work reports ("1") hide submission without asking for a threshold; any other value,
        // including empty, fetches the threshold, and INT_YUZHI_SUCCESS then decides.
        String isteam = youdaoPingfenBean.getData().getIsTeamWork();
        LogUtils.d("isTeamWork===" + isteam);
        if (!TextUtils.isEmpty(isteam)) {
            if (isteam.equalsIgnoreCase("1")) {
                linear_tougao.setVisibility(View.GONE);
            } else {
                gettougaoyuzhi();
            }
        } else {
            gettougaoyuzhi();
        }

    }

    /**
     * The chosen share type is used only when checkweixin passes. A second dialog from
     * alterAnotherDialog must then confirm before the web page is shared with the token and
     * zuowenid.
     */
    private void sharedialog() {
        // Clears the stored flag through setIsgetzuowennum(false) before the share dialog opens.
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
        WxShareUtils wxShareUtils = new WxShareUtils(this);
        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type====" + type);
                if (checkweixin()) {
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            String token = PreferenceHelper.getInstance(YoudaoPingfenDesYTJActivty.this).getToken();
                            wxShareUtils.sharewxwebviewYD(type, token, zuowenid);
                        }
                    });
                } else {
                    ToastUtils.toast(YoudaoPingfenDesYTJActivty.this, "请安装微信再进行分享！");
                }
            }
        });
    }


    /**
     * Flow: tip dialog, then the share dialog, whose callback passes a file path string, then a
     * checkweixin test, then shareForPK with the student id and zuowenid.
     */
    private void toPk() {
        new PkTipDialog(this, () -> {
            WxShareUtils wxShareUtils = new WxShareUtils(this);
            new MyShareDialog(this, new MyShareDialog.MydialogCallBase() {
                @Override
                public void callback(String usbFile) {
                    if (wxShareUtils.checkweixin()) {
                        String token = PreferenceHelper.getInstance(YoudaoPingfenDesYTJActivty.this).getToken();
                        String stuid = PreferenceHelper.getInstance(YoudaoPingfenDesYTJActivty.this).getStuid();
                        // The report may not have loaded yet; its channel goes unused and its grade is only logged.
                        YoudaoPingfenYTJBean.Data data = youdaoPingfenBean == null ? null : youdaoPingfenBean.getData();
                        String channelid = data == null ? "" : data.getCorrectChannel();
                        // Language code "1" appears only in the log line below; shareForPK
                        // receives the literal 1 directly.
                        String language = "1";//作文语言
                        String JudgeId = zuowenid;
                        LogUtils.d("userId: " + stuid + "  language: "+language+"   JudgeId: "+JudgeId+"   grade： " + (data == null ? "" : data.getGradeName()));
                        wxShareUtils.shareForPK(usbFile,stuid,JudgeId,1);
                    } else {
                        ToastUtils.toast(YoudaoPingfenDesYTJActivty.this, "请安装微信再进行PK！");
                    }
                }
            }).show();
        }).show();
    }


    /**
     * 把正文分理出来
     */
    private List<ContentList> getcontentlist(String[] s) {
        List<ContentList> list = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            ContentList c = new ContentList();
            // Paragraph numbers are 1-based strings matching the split order.
            c.setCxb((i + 1) + "");
            c.setCcontent(s[i]);
            list.add(c);
        }
        return list;
    }

    /**
     * Builds one entry per good sentence or phrase with its text, 1-based paragraph number and
     * start index. Each entry's start and end must lie within gorgcontent, or substring throws.
     */
    private List<GoodwordsList> getgoodwordslist(String gorgcontent) {
        String contents[] = gorgcontent.split("\r\n|\n");
        List<GoodwordsList> list = new ArrayList<>();
        List<YddetailedEvaluationBean.SentenceEvaluation> haos = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
        List<String> haos_ci = cewendata.getResult().getDetailedEvaluation().getPhraseEvaluation();
        // Each phrase is a JSON string parsed as a SentenceEvaluation and appended to haos, so
        // sentences and phrases are numbered in one sequence, sentences first. A parse error stops
        // at that phrase, and the ones already added remain.
        try {
            Gson mgson = new Gson();
            for (int i = 0; i < haos_ci.size(); i++) {
                String s = haos_ci.get(i);
                YddetailedEvaluationBean.SentenceEvaluation y = mgson.fromJson(s,
                        YddetailedEvaluationBean.SentenceEvaluation.class);
                haos.add(y);
            }
        } catch (Exception e) {
            LogUtils.d("好词解析异常" + e);
        }
        for (int i = 0; i < haos.size(); i++) {
            GoodwordsList goodwordsList = new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation h = haos.get(i);
            // Takes characters start up to but not including end from the original text.
            String content_good = gorgcontent.substring(h.getStart(), h.getEnd());
            goodwordsList.setGcontent(content_good);
            String gcontent = "";
            int gparagraph = 0;
            // Uses the first paragraph that contains the text; if none does, the paragraph stays 0
            // and the search text is "".
            for (int j = 0; j < contents.length; j++) {
                String content = contents[j];
                if (content.contains(content_good)) {
                    gcontent = content;
                    gparagraph = j + 1;
                    break;
                }
            }
            // The index is measured in the paragraph with spaces removed. For the paragraph "我 爱
            // 你" and the text "爱你", the spaceless "我爱你" gives index 1; text that is not found
            // gives -1.
            String conentnot_ = gcontent.replaceAll(" ", "");
            int startindex = conentnot_.indexOf(content_good);
            goodwordsList.setGparagraph(gparagraph + "");
            goodwordsList.setStartindex(startindex);
            // The index is 1-based across the combined sentence and phrase list.
            goodwordsList.setIndex(i + 1);
            goodwordsList.setType(h.getType());
            list.add(goodwordsList);
        }
        return list;
    }

    /**
     * 获取投稿阈值信息
     */
    private void gettougaoyuzhi() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.gettougaoyuzhiinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("获取投稿阈值信息===" + string);
                Gson mGson = new Gson();
                try {
                    // On status 0 the threshold string is kept in yuzhicallback for the handler,
                    // which parses it as a number.
                    yuzhicallback = mGson.fromJson(string, JavaCallBean.class);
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

    /**
     * 投稿
     */
    private void tougao() {
        showProgressDialog(" 投稿中...");
        // Sends only zuowenid with the token; the handler shows the server message on failure.
        OkHttptool.gettougaoinfo(PreferenceHelper.getInstance(this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("投稿===" + string);
                Gson mGson = new Gson();
                try {
                    tougaocallback = mGson.fromJson(string, JavaCallBean.class);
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


    /**
     * Starts one Glide load per URL, tied to this activity. Each result is stored by its index and
     * announced after 100 ms. The handler counts arrivals against l_image, so a failed load keeps
     * the count short and no drawing happens.
     */
    private void getyuangaodianpingbitmap() {
        for (int i = 0; i < l_image.size(); i++) {
            String image = l_image.get(i);
            // The index is copied into a local so the anonymous target can capture it.
            int position = i;
            Glide.with(this)
                    .asBitmap()
                    .load(image)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            l_bitmaps.add(resource);
                            int a = position;
                            map_bitmap.put(a, resource);
                            Message msg = new Message();
                            msg.obj = resource;
                            msg.what = INT_INTO_JUNGE_IMAGE;

                            mHandler.sendMessageDelayed(msg, 100);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtils.d("图片加载失败 ====onLoadFailed");
                            // Any single failure hides the viewer entry for the whole report.
                            linear_yuangaodianping.setVisibility(View.GONE);
                        }
                    });


        }
    }


    /**
     * Hands the drawn pages to the viewer inside a BigBinder through putBinder rather than as
     * parcelable extras.
     */
    private void setbitmapinfo() {
        BigBinder bigBinder = new BigBinder(l_tempbitmap);
        LogUtils.d("l_bitmaps的长度==" + l_tempbitmap.size());
        Intent mintent = new Intent(this, YuangaodianpingActivty.class);
        Bundle bundle = new Bundle();
        bundle.putBinder("bitmaps", bigBinder);
        mintent.putExtras(bundle);
        startActivity(mintent);
    }


    /**
     * Turns good sentences ("g"), good phrases ("c") and corrections ("a" add, "d" delete, "r"
     * replace) into marks, then draws them on the page bitmaps. Clearing l_mark first keeps marks
     * from repeating if this runs again.
     */
    private void drawablebitmapsinfo() {
        LogUtils.d("drawablebitmapsinfo");
        l_mark.clear();

        List<Integer> position_good = new ArrayList<>();
        List<Integer> position_ci = new ArrayList<>();
        List<Integer> position_pro = new ArrayList<>();

        String content = cewendata.getResult().getOrgContent();

        List<YddetailedEvaluationBean.SentenceEvaluation> haos = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
        List<YdcorrectedContentBean> correctedContent = cewendata.getResult().getCorrectedContent();
        List<String> haos_ci = cewendata.getResult().getDetailedEvaluation().getPhraseEvaluation();
        for (int i = 0; i < haos.size(); i++) {
            OcrMarkBean ocrMarkBean = new OcrMarkBean();
            int start = haos.get(i).getStart();
            int end = haos.get(i).getEnd();
            String content_good = content.substring(start, end);
            LogUtils.d("content_good=" + content_good);

            // The mark position skips whitespace. In "ab c\r\nde", "de" starts at 6 and the prefix
            // up to its end holds one space, one CR and one LF, so its position is 3, the index of
            // 'd' in "abcde". The prefix runs to the end of the marked text, so whitespace inside
            // the marked text is subtracted too.
            String tp = content.substring(0, start + content_good.length());
            int kong = OcrDrawTool.countChar(tp, ' ');
            int chufa = OcrDrawTool.countChar(tp, '\r');
            int chuhang = OcrDrawTool.countChar(tp, '\n');
            int positon = start - (kong + chufa + chuhang);
            LogUtils.d("abc===" + kong + " " + chufa + "  " + chuhang);
            LogUtils.d("positon===" + positon);
            ocrMarkBean.setType("g");
            ocrMarkBean.setContent(content_good);
            ocrMarkBean.setDes("");
            ocrMarkBean.setParagraph(0);
            ocrMarkBean.setPosition(positon);
            l_mark.add(ocrMarkBean);
        }
        // Phrase JSON is parsed without a local catch; a parse error propagates to mHandler, which
        // hides the viewer entry.
        for (int i = 0; i < haos_ci.size(); i++) {
            String s = haos_ci.get(i);
            Gson mgson = new Gson();
            YddetailedEvaluationBean.PhraseEvaluation y = mgson.fromJson(s,
                    YddetailedEvaluationBean.PhraseEvaluation.class);
            OcrMarkBean ocrMarkBean = new OcrMarkBean();
            int ci_start = y.getStart();
            int ci_end = y.getEnd();

            String content_goodci = content.substring(ci_start, ci_end);
            LogUtils.d("content_goodci=" + content_goodci);
            String tp = content.substring(0, ci_start + content_goodci.length());
            int kong = OcrDrawTool.countChar(tp, ' ');
            int chufa = OcrDrawTool.countChar(tp, '\r');
            int chuhang = OcrDrawTool.countChar(tp, '\n');
            int positon = ci_start - (kong + chufa + chuhang);
            LogUtils.d("abc===" + kong + " " + chufa + "  " + chuhang);
            LogUtils.d("positon===" + positon);

            ocrMarkBean.setType("c");
            ocrMarkBean.setContent(content_goodci);
            ocrMarkBean.setDes("");
            ocrMarkBean.setParagraph(0);
            ocrMarkBean.setPosition(positon);
            l_mark.add(ocrMarkBean);

        }
        // Each error chunk's absolute offset is its sentence start plus its offset inside that
        // sentence.
        for (int i = 0; i < correctedContent.size(); i++) {
            int orgsentstart = correctedContent.get(i).getOrgSentStart();

            String error_content = correctedContent.get(i).getOrgSent();
            LogUtils.d("error_content=" + error_content);
            List<YdcorrectedContentBean.ErrorInfos> errorInfos = correctedContent.get(i).getErrorInfos();
            for (int j = 0; j < errorInfos.size(); j++) {
                OcrMarkBean ocrMarkBean = new OcrMarkBean();
                YdcorrectedContentBean.ErrorInfos errorInfos1 = errorInfos.get(j);
                String o = errorInfos1.getOrgChunk();
                String c = errorInfos1.getCorChunk();
                int orgchunkstart = errorInfos1.getOrgChunkStart();//某个字所在句子内的位置
                LogUtils.d("o=" + o);
                // The prefix counted for whitespace runs through the chunk's first character. For
                // a sentence start of 10 and a chunk start of 2, temp1 is 12 and the first 13
                // characters are scanned.
                int temp1 = orgchunkstart + orgsentstart;
                int tb = temp1 + 1;
                String kongnu = content.substring(0, tb);
                LogUtils.d("kongnu===" + kongnu);
                int kong = OcrDrawTool.countChar(kongnu, ' ');
                int chufa = OcrDrawTool.countChar(kongnu, '\r');
                int chuhang = OcrDrawTool.countChar(kongnu, '\n');
                int positon = temp1 - (kong + chufa + chuhang);
                LogUtils.d("abc===" + kong + " " + chufa + "  " + chuhang);
                LogUtils.d("positon===" + positon);
                String des = "";
                // An empty original chunk means an insertion, an empty corrected chunk means a
                // deletion, and both present means a replacement; each type gets its own hint
                // text.
                if (TextUtils.isEmpty(o)) {
                    des = "建议添加" + "\"" + c + "\"";
                    ocrMarkBean.setType("a");
                } else if (TextUtils.isEmpty(c)) {
                    ocrMarkBean.setType("d");
                    des = "建议删除此处";
                } else {
                    des = "建议修改为" + "\"" + c + "\"";
                    ocrMarkBean.setType("r");
                }
                ocrMarkBean.setContent(o);
                ocrMarkBean.setParagraph(0);
                ocrMarkBean.setPosition(positon);
                ocrMarkBean.setDes(des);
                l_mark.add(ocrMarkBean);
            }
        }

        // The marks are drawn over the page bitmaps using the OCR boxes. isover is set only after
        // drawing returns, so an exception leaves it false and the viewer stays closed.
        CanvasBitmapUtils canvasBitmapUtils = new CanvasBitmapUtils(this, l_mark, ocrInfoBeans, l_bitmaps);
        l_tempbitmap = canvasBitmapUtils.drawableyuangao();
        LogUtils.d("绘制结束！");
        isover = true;

    }

    /**
     * Assigns marks to pages using per-image word counts as cut points. Before the cut, a mark
     * gets that page, or is split in two when it crosses the cut; after the cut, a mark moves to
     * the next page with its position reduced by the cut. With a cut of 100, a 10-character mark
     * at 95 becomes 5 characters at 95 on this page and 5 characters at 0 on the next.
     */
    private void setmarkpagingNew() {
        LogUtils.d("setmarkpagingNew======");
        List<Integer> templ = new ArrayList<>();
        List<OcrMarkBean> pagings = new ArrayList<>();
        l_pagenum = new ArrayList<>();
        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            LogUtils.d("i======" + i);
            OcrInfoBean bean = ocrInfoBeans.get(i);
            List<OcrInfoBean.Result.Region.Lines.Words> wordslist = new ArrayList<>();
            List<OcrInfoBean.Result.Region> regions = bean.getResult().getRegions();
            for (int j = 0; j < regions.size(); j++) {
                OcrInfoBean.Result.Region region = regions.get(j);
                List<OcrInfoBean.Result.Region.Lines> lines = region.getLines();
                for (int k = 0; k < lines.size(); k++) {
                    List<OcrInfoBean.Result.Region.Lines.Words> words = lines.get(k).getWords();
                    wordslist.addAll(words);
                }
            }
            int wordsnum = wordslist.size();
            LogUtils.d("wordnum====" + wordsnum);
            // Counts the word entries across all regions and lines of one image; after
            // setocrinfobeansdatas each entry is one character.
            l_pagenum.add(wordsnum);//每张图片的字数
        }
        // A single image needs no paging, so its marks keep their page and position.
        if (l_pagenum.size() > 1) {
            LogUtils.d("l_mark_temp的长度===" + l_mark.size());
            for (int pgn = 0; pgn < l_pagenum.size() - 1; pgn++) {//这个循环只有几张照片循环几次
                int cutpositioin = l_pagenum.get(pgn);
                for (int pos = 0; pos < l_mark.size(); pos++) { //l_mark.size() 总数据长度
                    if (l_mark.get(pos).getPosition() <= cutpositioin) {
                        OcrMarkBean amark = l_mark.get(pos);
                        int aposition = amark.getPosition();
                        int len = amark.getContent().length();
                        // The mark runs past the cut. Only the first half keeps the description,
                        // so the hint is drawn once.
                        if (aposition + len > cutpositioin) {//标记跨页，拆成两段
                            String temp = amark.getContent();
                            OcrMarkBean amarkpage1 = new OcrMarkBean();
                            amarkpage1.setPage(pgn);
                            amarkpage1.setDes(amark.getDes());
                            amarkpage1.setType(amark.getType());
                            String temp_house = temp.substring(0, cutpositioin - amark.getPosition());
                            LogUtils.d("分页的前===" + temp_house);
                            amarkpage1.setContent(temp_house);
                            amarkpage1.setPosition(amark.getPosition());
                            OcrMarkBean amarkpage2 = new OcrMarkBean();
                            amarkpage2.setPage(pgn + 1);
                            amarkpage2.setDes("");
                            amarkpage2.setType(amark.getType());

                            String temp_nex = temp.substring(cutpositioin - amark.getPosition(), temp.length());
                            LogUtils.d("分页的后的===" + temp_nex);
                            amarkpage2.setContent(temp_nex);
                            amarkpage2.setPosition(0);
                            LogUtils.d("开始分页i+1");
                            // The index of the split mark is recorded for removal after the loops,
                            // so the list is not shrunk while it is being indexed.
                            templ.add(pos);
                            pagings.add(amarkpage1);
                            pagings.add(amarkpage2);

                        } else {
                            l_mark.get(pos).setPage(pgn);
                        }
                    } else {
                        LogUtils.d("i+1===" + pgn);
                        LogUtils.d("超出本页数据了i+1");
                        l_mark.get(pos).setPage(pgn + 1);
                        l_mark.get(pos).setPosition(l_mark.get(pos).getPosition() - cutpositioin);//重新设置位置
                        LogUtils.d("setpage===" + pgn);
                    }
                }
            }
        }
        // Indices are removed from highest to lowest so earlier ones stay valid; the int cast
        // picks remove(int) rather than remove(Object).
        Collections.sort(templ);
        for (int i = templ.size() - 1; i >= 0; i--) {
            l_mark.remove((int) templ.get(i));
        }
        // The split halves are appended at the end, after the original marks.
        l_mark.addAll(pagings);
        LogUtils.d("l_mark_temp的长度===" + l_mark.size());
    }

    /**
     * Splits each multi-character OCR word into one-character entries that share the parent box,
     * so word counts line up with character positions. "你好" with box B becomes "你" and "好", both
     * with box B. The lists are replaced in place in ocrInfoBeans.
     */
    private void setocrinfobeansdatas() {
        if (ocrInfoBeans == null) {
            return;
        }
        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            List<OcrInfoBean.Result.Region> regions = ocrInfoBeans.get(i).getResult().getRegions();
            for (int j = 0; j < regions.size(); j++) {
                OcrInfoBean.Result.Region region = regions.get(j);
                List<OcrInfoBean.Result.Region.Lines> lines = region.getLines();
                for (int k = 0; k < lines.size(); k++) {
                    List<OcrInfoBean.Result.Region.Lines.Words> words = lines.get(k).getWords();
                    List<OcrInfoBean.Result.Region.Lines.Words> rewords = new ArrayList<>();
                    //把所有文字进行切片进行整理，得到每一个小字
                    for (int l = 0; l < words.size(); l++) {
                        String word = words.get(l).getWord();
                        String boundingBox = words.get(l).getBoundingBox();
                        if (word.length() > 1) {
                            for (int m = 0; m < word.length(); m++) {
                                String sub_word = word.substring(m, m + 1);
                                OcrInfoBean.Result.Region.Lines.Words words1 = new OcrInfoBean.Result.Region.Lines.Words(boundingBox, sub_word);
                                rewords.add(words1);
                            }
                        } else {
                            rewords.add(words.get(l));
                        }

                    }
                    ocrInfoBeans.get(i).getResult().getRegions().get(j).getLines().get(k).setWords(rewords);
                }
            }
        }
        LogUtils.d("");
    }

    /**
     * Created in a field initializer, so it is bound to the main thread's looper, and all result
     * handling and view updates run on the main thread whatever thread the callbacks use.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_INTO_JUNGE_IMAGE:
                    LogUtils.d("l_bitmap.size===" + l_bitmaps.size());
                    LogUtils.d("l_bitmap.size===" + l_image.size());
                    // Glide callbacks can arrive in any order, so l_bitmaps fills in arrival
                    // order. For more than one image, the list is rebuilt from map_bitmap sorted
                    // by URL index so that page order matches l_image. A failed load never reaches
                    // this count; it hides the original-script entry instead.
                    if (l_bitmaps.size() == l_image.size()) {

                        // With one image, l_bitmaps is already in page order and is only logged.
                        if (l_image.size() == 1) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            LogUtils.d("单个bitmap 的宽高===" + bitmap.getWidth() + "  " + bitmap.getHeight());
                        } else {
                            // Rebuilds the list in ascending index order from the TreeMap copy of
                            // map_bitmap.
                            l_bitmaps.clear();
                            TreeMap<Integer, Bitmap> treeMap = new TreeMap<>();
                            treeMap.putAll(map_bitmap);
                            for (Integer key : treeMap.keySet()) {
                                l_bitmaps.add(treeMap.get(key));
                            }
                        }
                        // Drawing runs once. Any exception while building marks or drawing hides
                        // the viewer entry instead of crashing.
                        if (!isover) {
                            try {
                                drawablebitmapsinfo();
                            } catch (Exception e) {
                                LogUtils.d(e.toString());
                                linear_yuangaodianping.setVisibility(View.GONE);
                            }

                        }
                        defaultnum++;
                        LogUtils.d("defaultnum===" + defaultnum);

                    }
                    break;
                // Order: setpingfendes fills the header and buttons and may start the threshold
                // request; setfragmentlist adds sections and categories; then the images and OCR
                // results are read for the viewer.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    setfragmentlist();
                    //原稿点评和图签识别判断
                    l_image = youdaoPingfenBean.getData().getImageUrls();
                    ocrInfoBeans = youdaoPingfenBean.getData().getOcrInfos();
                    ocrChannel = youdaoPingfenBean.getData().getOcrChannel() + "";
                    ocrModify = youdaoPingfenBean.getData().getOcrModify();
                    LogUtils.d("rewriteList: " + youdaoPingfenBean.getData().getRewriteList());
                    LogUtils.d("rewriteList: " + youdaoPingfenBean.getData().getRewriteList().size());
                    // The label switches to the result wording when polish records exist, matching
                    // toPolish's choice.
                    tv_polish.setText(youdaoPingfenBean.getData().getRewriteList().isEmpty() ? "作文润色" : "润色结果");
                    // A set OCR modification flag hides the viewer first. Otherwise only channel
                    // "2" shows it; any other channel, including "null", hides it.
                    if (!TextUtils.isEmpty(ocrModify) && !ocrModify.equalsIgnoreCase("0")) {
                        linear_yuangaodianping.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(ocrChannel)) {
                            if (ocrChannel.equals("2")) {
                                // For someone else's report, the entry is hidden and handleMessage
                                // returns without splitting OCR words or loading images.
                                if (!ismine) {
                                    linear_yuangaodianping.setVisibility(View.GONE);
                                    return;
                                }
                                linear_yuangaodianping.setVisibility(View.VISIBLE);
                                setocrinfobeansdatas();
                                getyuangaodianpingbitmap();
                            } else {
                                linear_yuangaodianping.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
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
                    // Flips the local state only after the server accepts the toggle, then redraws
                    // the icon from it.
                    if (tuijianlianxiCollectStutusBean.getData() == 0) {
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(YoudaoPingfenDesYTJActivty.this, "收藏成功");
                    } else {
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(YoudaoPingfenDesYTJActivty.this, "取消收藏成功");
                    }
                    setcollectinfo();
                    break;
                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_YUZHI_SUCCESS://获取到阈值
                    dismissProgressDialog();
                    // Both the score and the threshold are parsed as doubles. A score of 85
                    // against a threshold of 90 hides submission; 92 shows it only when status is
                    // not "1" and the report is mine.
                    String score = cewendata.getResult().getScoreCollection().getScore();
                    String tougaoyuzhi = yuzhicallback.getData();
                    // Stored so the submission rule dialog shows the server threshold.
                    fenshu = tougaoyuzhi;

                    double myscore = Double.parseDouble(score);
                    double yuzhi = Double.parseDouble(tougaoyuzhi);
                    LogUtils.d("status==" + status);
                    LogUtils.d("ismine==" + ismine);
                    if (myscore >= yuzhi) {//大于阈值 显示投稿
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
                    break;
                case INT_YUZHI_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_TOUGAO_SUCCESS://投稿成功
                    dismissProgressDialog();
                    ToastUtils.toast(YoudaoPingfenDesYTJActivty.this, "投稿成功");
                    break;
                case INT_TOUGAO_FAULT://投稿失败
                    dismissProgressDialog();
                    String toast = "投稿异常，请稍后重试";
                    // The server's msg, when present, replaces the default failure text.
                    if (tougaocallback != null && !TextUtils.isEmpty(tougaocallback.getMsg())) {
                        toast = tougaocallback.getMsg();
                    }
                    ToastUtils.toast(YoudaoPingfenDesYTJActivty.this, toast);
                    break;
                case INT_DOWNLOAD_SUCCESS://下载地址
                    dismissProgressDialog();
                    // The URL from the download reply opens in an external browser.
                    openExternalBrowser(downcallbean.getData());
                    break;
                case INT_DOWNLOAD_FAULT://下载地址失败
                    dismissProgressDialog();
                    String toast1 = "地址异常，请稍后重试";
                    if (downcallbean != null && !TextUtils.isEmpty(downcallbean.getMsg())) {
                        toast1 = downcallbean.getMsg();
                    }
                    ToastUtils.toast(YoudaoPingfenDesYTJActivty.this, toast1);
                    break;
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
                    break;
                // Status 10006 from the user-info request ends the session through exitlogin.
                case TOKEN_LOST:
                    exitlogin();
                    break;
            }
        }
    };

    /**
     * Registers a one-shot layout listener on each section container. The first time a container
     * has a nonzero height, it stores the container's y and height on the matching category.
     * Containers that never get a height never report.
     */
    private void setallfragmentynum() {
        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_zicijupigai.getHeight();
                if (height > 0) {
                    fragment_zicijupigai.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The name must be contained in the category's name for the offset to attach.
                    setscrollweizhi("字词句批改", (int) fragment_zicijupigai.getY(), fragment_zicijupigai.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_zicijupigai.getY() + "  高度    " + fragment_zicijupigai.getHeight());
                }
            }
        });
        fragment_pianping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_pianping.getHeight();
                if (height > 0) {
                    fragment_pianping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("篇评", (int) fragment_pianping.getY(), fragment_pianping.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_pianping.getY() + "  高度    " + fragment_pianping.getHeight());
                }
            }
        });
        fragment_youdian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_youdian.getHeight();
                if (height > 0) {
                    fragment_youdian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("优点", (int) fragment_youdian.getY(), fragment_youdian.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_youdian.getY() + "  高度    " + fragment_youdian.getHeight());
                }
            }
        });
        fragment_buzu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_buzu.getHeight();
                if (height > 0) {
                    fragment_buzu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("不足", (int) fragment_buzu.getY(), fragment_buzu.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_buzu.getY() + "  高度    " + fragment_buzu.getHeight());
                }
            }
        });

        fragment_jianyi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_jianyi.getHeight();
                if (height > 0) {
                    fragment_jianyi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("建议", (int) fragment_jianyi.getY(), fragment_jianyi.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_jianyi.getY() + "  高度    " + fragment_jianyi.getHeight());
                }
            }
        });

        fragment_mingxiaoliwen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_mingxiaoliwen.getHeight();
                if (height > 0) {
                    fragment_mingxiaoliwen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("名校例文", (int) fragment_mingxiaoliwen.getY(), fragment_mingxiaoliwen.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_mingxiaoliwen.getY() + "  高度    " + fragment_mingxiaoliwen.getHeight());
                }
            }
        });
        fragment_cankaomoban.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_cankaomoban.getHeight();
                if (height > 0) {
                    fragment_cankaomoban.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("参考模板", (int) fragment_cankaomoban.getY(), fragment_cankaomoban.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_cankaomoban.getY() + "  高度    " + fragment_cankaomoban.getHeight());
                }
            }
        });
        fragment_zongping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_zongping.getHeight();
                if (height > 0) {
                    fragment_zongping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("总评", (int) fragment_zongping.getY(), fragment_zongping.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_zongping.getY() + "  高度    " + fragment_zongping.getHeight());
                }
            }
        });
        fragment_improveskill.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_improveskill.getHeight();
                if (height > 0) {
                    fragment_improveskill.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("提升", (int) fragment_improveskill.getY(), fragment_improveskill.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_improveskill.getY() + "  高度    " + fragment_improveskill.getHeight());
                }
            }
        });

        fragment_yuanwentisheng.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_yuanwentisheng.getHeight();
                if (height > 0) {
                    fragment_yuanwentisheng.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("原文提升", (int) fragment_yuanwentisheng.getY(), fragment_yuanwentisheng.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_yuanwentisheng.getY() + "  高度    " + fragment_yuanwentisheng.getHeight());
                }
            }
        });

        fragment_peiyouzuoye.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_peiyouzuoye.getHeight();
                if (height > 0) {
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
                int height = fragment_jiyu.getHeight();
                if (height > 0) {
                    fragment_jiyu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("寄语", (int) fragment_jiyu.getY(), fragment_jiyu.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_jiyu.getY() + "  高度    " + fragment_jiyu.getHeight());
                }
            }
        });

        fragment_vipvideotuijian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = fragment_vipvideotuijian.getHeight();
                if (height > 0) {
                    fragment_vipvideotuijian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("推荐视频", (int) fragment_vipvideotuijian.getY(), fragment_vipvideotuijian.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_vipvideotuijian.getY() + "  高度    " + fragment_vipvideotuijian.getHeight());
                }
            }
        });
        // Scrolls to y 1 and resets the selection to the first category in both bars;
        // l_leimu.get(0) exists because setfragmentlist always adds the correction section first.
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
     * Stores the section's y minus 120 dp as the category's scroll target, together with its
     * height, on the first category whose name contains name, then returns.
     */
    private void setscrollweizhi(String name, int yposition, int height) {
        LogUtils.d("加载" + name);
        for (int i = 0; i < l_leimu.size(); i++) {
            if (l_leimu.get(i).getLeimuname().contains(name)) {
                // For a y of 2000 where 120 dp is 360 px, the target is 1640, which leaves room
                // above the section for the pinned header.
                l_leimu.get(i).setXposition(yposition - UIUtils.dp2px(120));
                l_leimu.get(i).setHeight(height);
                return;
            }
        }
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }

    private int mLastSelectedIndex = -1;

    /**
     * Picks the last category whose stored offset is at most y, using a binary search that relies
     * on the offsets rising in list order. For offsets [0, 800, 1500, 2600] and y 1600, the search
     * narrows to index 2.
     */
    private void getrecyclerviewposition(int y) {
        if (l_leimu == null || l_leimu.isEmpty()) return;

        // 二分查找当前滚动位置所在的类目
        int low = 0;
        int high = l_leimu.size() - 1;
        int targetIndex = 0;

        // 边界检查：如果小于第一个元素的位置
        if (y < l_leimu.get(0).getXposition()) {
            updateSelection(0);
            return;
        }

        // 边界检查：如果大于最后一个元素的位置
        if (y >= l_leimu.get(high).getXposition()) {
            updateSelection(high);
            return;
        }

        // 二分查找定位
        while (low <= high) {
            int mid = (low + high) / 2;
            int midPos = l_leimu.get(mid).getXposition();

            if (midPos <= y) {
                targetIndex = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }

        updateSelection(targetIndex);
    }


    /**
     * Ignores out-of-range indices. Otherwise it selects only newIndex, refreshes the shared
     * adapter and scrolls both bars so the selected category is visible.
     */
    private void updateSelection(int newIndex) {
        if (newIndex < 0 || newIndex >= l_leimu.size()) return;
        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }
        l_leimu.get(newIndex).setIsselected(true);
        panpingDesLeimuAdapter.notifyDataSetChanged();
        mLastSelectedIndex = newIndex;
        LogUtils.d("position===" + newIndex);
        safeScrollToPosition(recycler_leimu, newIndex);
        safeScrollToPosition(recycler_leimu_xiding, newIndex);
    }

    /**
     * Scrolls through the layout manager and logs any exception instead of crashing.
     */
    private void safeScrollToPosition(RecyclerView rv, int position) {
        if (rv != null && rv.getLayoutManager() != null) {
            try {
                rv.getLayoutManager().scrollToPosition(position);
            } catch (Exception e) {
                // 防止极端情况下的索引越界
                LogUtils.d("Scroll failed: " + e.getMessage());
            }
        }
    }


    /**
     * Reached only for members. On status 0 the handler opens the returned URL; otherwise it shows
     * the server msg or a default message.
     */
    private void getdownloadurl() {
        showProgressDialog(" 获取下载地址中...");
        OkHttptool.getwordurl(PreferenceHelper.getInstance(this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson mGson = new Gson();
                try {
                    downcallbean = mGson.fromJson(string, JavaCallBean.class);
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
     * 跳转系统浏览器
     */
    private void openExternalBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // 检查是否有浏览器可用
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                ToastUtils.toast(this, "没有浏览器应用！");
            }
        } catch (Exception e) {
            LogUtils.d("跳转浏览器异常" + e.toString());
        }
    }


    /**
     * Status 0 updates the membership UI and 10006 logs out; any other status, parse error or
     * network failure does nothing visible. A reply that parses to null posts no message.
     */
    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("个人中心onSuccess", "onSuccess====" + string);
                Gson mGson = new Gson();
                try {
                    userJavaBean = mGson.fromJson(string, UserJavaBean.class);
                    if (userJavaBean != null) {
                        if (userJavaBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    private void setstudentinfo() {
        // Only vipLevel "2" counts as membership: it hides the membership entry and shows the
        // download icon in dark style. Any other value shows the entry and greys the download
        // icon.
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

}
