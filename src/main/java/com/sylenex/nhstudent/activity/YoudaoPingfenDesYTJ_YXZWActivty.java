/*
 * Shows a graded essay report. It takes the grading JSON from the launching intent, or fetches it
 * by essay id, then fills the score header and a five-item score grid, and builds a tabbed
 * ViewPager of comment, advice, template, AI or error-analysis fragments. The OkHttptool callbacks
 * only parse into fields and post message codes to mHandler, and handleMessage makes every view
 * change that follows. When fetched data has OCR channel "2", page images are downloaded with
 * Glide and the good sentences, phrases and corrections are drawn onto them by character position,
 * after which the marked pages can be opened. A local database record per serial number tracks
 * submission count and best score, which drive the share prompts and the continue button.
 */
package com.sylenex.nhstudent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.adapter.YoudaoSimpleAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.bean.BigBinder;
import com.sylenex.nhstudent.bean.CallBackBean;
import com.sylenex.nhstudent.bean.CewenwangSimpleBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.OcrInfoBean;
import com.sylenex.nhstudent.bean.OcrMarkBean;
import com.sylenex.nhstudent.bean.SyncBookDataYTJBean;
import com.sylenex.nhstudent.bean.TemplateContentBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YdscoreCollectionBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.MyViewPager;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.fragment.AITellYouFragment;
import com.sylenex.nhstudent.fragment.History_YD_cankaomubanTEAMLOOKNewYTJ_YXZWFragment;
import com.sylenex.nhstudent.fragment.YD_PingjiayuYTJFragment;
import com.sylenex.nhstudent.fragment.YD_YJDPNewTFJ_YXZWFragment;
import com.sylenex.nhstudent.fragment.YD_YouquedianYTJ_YXZWFragment;
import com.sylenex.nhstudent.fragment.YD_cuowufenxiNewYTJ_YXZWFragment;
import com.sylenex.nhstudent.fragment.YD_jianyiYTJ_YXZWFragment;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.CanvasUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.DensityUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.OcrDrawTool;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TougaoGuizeforDesDialog;
import com.sylenex.nhstudent.utils.ZuowenScoreDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Lifecycle hooks come from BaseActivity: getContentViewResId supplies the layout, initViews reads
 * extras and binds views, and setDate fills them, so setDate must run after initViews because it
 * uses the view fields assigned there.
 */
public class YoudaoPingfenDesYTJ_YXZWActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Raw grading JSON from the "result" extra; when it is non-empty it is parsed in initViews and
     * setDate skips the network fetch.
     */
    private String result = "";
    /**
     * Essay id used for the detail fetch, submission and sharing; initViews replaces the extra's
     * value with data.id whenever the parsed JSON has a non-empty id.
     */
    private String zuowenid = "";
    /**
     * Word count shown with a "字" suffix; the extra's default is "", so a missing extra replaces
     * this "0" with an empty count.
     */
    private String content_num = "0";
    String bujixu = "";//为no时不显示继续批改
    String status = "-1";//为1时不显示投稿
    private boolean ismine = true;//是否是自己的作文
    private String practiceId = "";//练习id，ismine为false时用来获取收藏状态

    /**
     * Set only in setbaseui when practiceId is non-empty, as the inverse of the data's
     * practiceShow flag: practiceShow "1" stores "0", anything else stores "1".
     */
    private String status_public = "1";//默认公开状态

    /**
     * Message codes posted to mHandler; each network callback maps its outcome to one
     * SUCCESS/FAULT pair so that the resulting view changes happen in handleMessage.
     */
    public static final int INT_COLLECT_SUCCESS = 2;//收藏状态获取成功
    private static final int INT_COLLECT_FAULT = 3;
    public static final int INT_COLLECT_SET_SUCCESS = 4;//设置收藏成功
    private static final int INT_COLLECT_SET_FAULT = 5;
    private static final int INT_YUZHI_SUCCESS = 6;//阈值获取成功
    public static final int INT_YUZHI_FAULT = 7;
    private static final int INT_TOUGAO_SUCCESS = 8;//投稿成功
    public static final int INT_TOUGAO_FAULT = 9;

    /**
     * Outcome codes of getpingfendata; the success case is what builds the whole report when the
     * JSON did not come from the extras.
     */
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;

    private TextView right_btn;
    private TextView tv_title, tv_zuowentype, tv_grade, tv_score, tv_manfen;
    private TextView tv_yuanwendianping, tv_tishengjianyi, tv_tuozhanxuexi;
    private LinearLayout linear_tifendian, linear_tiankong, linear_zhuguanti, linear_xuanze;
    View view_one, view_two, view_three;
    private TextView tv_zishu;//字数

    /**
     * Static so that the static setChildObjectForPosition can reach it; it holds the pager bound
     * by the most recent initViews call of any instance.
     */
    static MyViewPager viewpager_wrong;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Page order equals the tab order used by setstatus: index 0 is always the comment page, and
     * what follows depends on the isSyncBook branch in setfragmentlist.
     */
    List<Fragment> list_fragment = new ArrayList<>();

    private RecyclerView recycler_simple;
    private YoudaoSimpleAdapter simpleAdapter;
    /**
     * Backing list held by simpleAdapter; setpingfendes appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<CewenwangSimpleBean> l_mysimple = new ArrayList<>();

    private ImageView img_collect, img_public, img_share;
    ImageView img_tougao;

    /**
     * Parsed response and its judgeResult; both are set either in initViews from the extras or in
     * the detail-fetch callback, and most methods below dereference cewendata without a null
     * check.
     */
    private YoudaoPingfenYTJBean youdaoPingfenBean;
    private YoudaoPingfenYTJBean.Data.JudgeResult cewendata;
    private CallBackBean callBackBean;//设置收藏状态回调
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;//推荐练习收藏状态信息
    JavaCallBean yuzhicallback;//投稿阈值
    JavaCallBean tougaocallback;//投稿回调
    /**
     * Shown in the submission-rules dialog; a successful threshold response replaces the "90"
     * default.
     */
    String fenshu = "90";//投稿阈值，投稿提示框中显示


    LinearLayout linear_cankaomoban;
    TextView tv_cankaomoban;
    View view_six;
    ImageView img_yuangao;

    LinearLayout linear_ai;
    TextView tv_ai;
    View view_ai;

    /**
     * Posted once per downloaded page image; the handler starts drawing only when every page has
     * arrived.
     */
    private static final int INT_INTO_JUNGE_IMAGE = 313;

    /**
     * Page image URLs; index i must match ocrInfoBeans index i, because drawing pairs the two
     * lists by index.
     */
    List<String> l_image = new ArrayList<>();
    List<OcrInfoBean> ocrInfoBeans = new ArrayList<>();//作文原稿批改信息
    String ocrChannel = "";
    HashMap<Integer,Bitmap> map_bitmap = new HashMap<>();//存放原稿批改下载的bitmap图片信息
    /**
     * Downloaded pages, first in arrival order; once all pages are in and there is more than one,
     * the handler rebuilds this list in page order from map_bitmap.
     */
    private List<Bitmap> l_bitmaps = new ArrayList<>();
    /**
     * Pages with marks drawn, in page order, handed to the original-script screen by
     * setbitmapinfo.
     */
    List<Bitmap> l_tempbitmap = new ArrayList<>();
    /**
     * Marks to draw, each with type, text, description, character position and page; cleared and
     * rebuilt on every drawablebitmapsinfo call.
     */
    private List<OcrMarkBean> l_mark = new ArrayList<>();
    /**
     * Number of single-character OCR words on each page, filled by setmarkpagingNew and used to
     * split marks at page boundaries.
     */
    List<Integer> l_pagenum = new ArrayList<>();
    boolean isover = false;//解析图片是否绘制完成
    int defaultnum = 0;//图片加载数量
    String ocrModify = "";//0显示  其他不显示
    /**
     * Uses the data parsed in initViews when the extras carried it; otherwise the report is built
     * later, when the detail fetch posts INT_LIQI_BASE_SUCCESS. Only that network path also loads
     * the page images and OCR marks.
     */
    @Override
    protected void setDate() {
        //初始化展示一些信息
        setdefaultinfos();
        //设置监听事件
        initclick();
        if (cewendata != null) {
            setpingfendes();
            setfragmentlist();
        } else {
            getpingfendata();//获取评分详细信息
        }
        MobclickAgent.onEvent(this, "chinesezuowen_des_id", "chinesezuowen_des_event");//友盟自定义事件
    }

    /**
     * Both branches set the same title; only a non-empty practiceId with ismine false hides the
     * continue button and requests the collect status.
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

                getcollectstatus();//获取收藏状态
            }
        } else {
            setHeadTitle("学生作文提升报告");
            setRightData("继续批改");

            img_collect.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("cewenwangdesactivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("cewenwangdesactivity");
    }

    /**
     * The score text comes from data.score, while the full mark comes from the judge result's
     * scoreCollection. A null practiceShow throws inside the try and is only logged, leaving the
     * public icon and status_public unchanged.
     */
    private void setbaseui() {
        tv_score.setText(youdaoPingfenBean.getData().getScore() + "分");
        tv_manfen.setText("/" + cewendata.getResult().getScoreCollection().getFullScore());
        tv_title.setText(youdaoPingfenBean.getData().getTitle());
        tv_grade.setText(youdaoPingfenBean.getData().getGradeName());
        tv_zuowentype.setText(youdaoPingfenBean.getData().getThemeName());
        tv_zishu.setText(content_num + "字");
        youdaoPingfenBean.getData().getGradeName();
        try {
            //判断公开状态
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

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowen_youdao_des_share_yitiji_youxiu;
    }

    /**
     * Reads the extras, parses the optional grading JSON, then binds views and sets up the score
     * grid; getExtras must return a bundle here, since it is used without a check.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_498efd));
        setBackShow(true);
        ////接收数据
        Bundle bundle = getIntent().getExtras();
        result = bundle.getString("result", "");
        LogUtils.d("传递过来的惠特米勒数据===" + result);
        zuowenid = bundle.getString("zuowenid", "");
        content_num = bundle.getString("content_num", "");
        bujixu = bundle.getString("bujixu", "");
        status = bundle.getString("status", "-1");
        LogUtils.d("status==bundle==" + status);
        try {
            //练习老的数据
            ismine = bundle.getBoolean("ismine", true);//默认为true
            practiceId = bundle.getString("practiceId", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        // Parsing requires data and judgeResult to be present. setscoredialog then updates the
        // local record, so each time the activity opens with a result extra, that serial number's
        // submission count goes up by one.
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            youdaoPingfenBean = gson.fromJson(result, YoudaoPingfenYTJBean.class);
            cewendata = youdaoPingfenBean.getData().getJudgeResult();
            LogUtils.d("zuowenid==" + youdaoPingfenBean.getData().getId());
            if (!TextUtils.isEmpty(youdaoPingfenBean.getData().getId())) {
                zuowenid = youdaoPingfenBean.getData().getId();
            }
            setscoredialog();
        }
        tv_title = findViewById(R.id.tv_title);
        tv_zuowentype = findViewById(R.id.tv_zuowentype);
        tv_grade = findViewById(R.id.tv_grade);
        tv_score = findViewById(R.id.tv_score);
        tv_manfen = findViewById(R.id.tv_manfen);

        tv_yuanwendianping = findViewById(R.id.tv_yuanwendianping);
        tv_tishengjianyi = findViewById(R.id.tv_tishengjianyi);
        tv_tuozhanxuexi = findViewById(R.id.tv_tuozhanxuexi);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        view_three = findViewById(R.id.view_three);
        viewpager_wrong = findViewById(R.id.viewpager_wrong);

        linear_xuanze = findViewById(R.id.linear_xuanze);
        linear_tiankong = findViewById(R.id.linear_tiankong);
        linear_zhuguanti = findViewById(R.id.linear_zhuguanti);
        linear_tifendian = findViewById(R.id.linear_tifendian);

        tv_zishu = findViewById(R.id.tv_zishu);

        right_btn = findViewById(R.id.right_btn);
        img_collect = findViewById(R.id.img_collect);
        img_public = findViewById(R.id.img_public);

        img_share = findViewById(R.id.img_share);
        img_tougao = findViewById(R.id.img_tougao);

        recycler_simple = findViewById(R.id.recycler_simple);

        linear_cankaomoban = findViewById(R.id.linear_cankaomoban);
        tv_cankaomoban = findViewById(R.id.tv_cankaomoban);
        view_six = findViewById(R.id.view_six);
        img_yuangao = findViewById(R.id.img_yuangao);

        linear_ai = findViewById(R.id.linear_ai);
        tv_ai = findViewById(R.id.tv_ai);
        view_ai = findViewById(R.id.view_ai);

        //初始化作文得分简数据ui
        initsimpleview();
    }


    /**
     * Two-column grid; the adapter keeps the l_mysimple list itself, so later appends only need
     * notifyDataSetChanged.
     */
    private void initsimpleview() {
        GridLayoutManager m = new GridLayoutManager(this, 2);
        recycler_simple.setLayoutManager(m);
        simpleAdapter = new YoudaoSimpleAdapter(this, l_mysimple);
        recycler_simple.setAdapter(simpleAdapter);
    }

    /**
     * Last tab chosen through setstatus; it is static, so all instances share it and it outlives
     * this one.
     */
    static int int_default_position = -1;

    /**
     * Builds the report pages and wires the pager. With isSyncBook "1" the order is comment,
     * pros/cons, advice, then the template page if present, then the AI page if its text is
     * non-empty; otherwise it is comment, evaluation, error analysis. Every fragment gets the
     * shared pager through setviewpagerinfo, and the fragment index is the tab index.
     */
    private void setfragmentlist() {
        list_fragment = new ArrayList<>();
        // Corrections become display items, which are then tagged with their paragraph and sorted
        // before going to the comment page and, in the non-sync branch, to the error-analysis
        // page.
        List<YoudaoErrorList> youdaoErrorList1 = getYoudaoErrorListinfo(cewendata.getResult().getCorrectedContent());//获取错误信息
        List<YoudaoErrorList> l_e = setYoudaoErrorListinfo(youdaoErrorList1);
        YD_YJDPNewTFJ_YXZWFragment zuowenpingjiaFragment = new YD_YJDPNewTFJ_YXZWFragment();
        Bundle bundle = new Bundle();
        String content = cewendata.getResult().getOrgContent();
        // Paragraphs are the \n-separated parts of the original text; getcontentlist numbers them
        // from 1.
        String[] s_c = content.split("\n");
        List<ContentList> l_c = getcontentlist(s_c);
        List<Parcelable> l_d = new ArrayList<>();
        List<GoodwordsList> l_g = getgoodwordslist(content);
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) l_c);
        bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) l_d);
        bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_g);
        bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_e);
        bundle.putString("title", youdaoPingfenBean.getData().getTitle());

        zuowenpingjiaFragment.setArguments(bundle);
        zuowenpingjiaFragment.setviewpagerinfo(viewpager_wrong);
        list_fragment.add(zuowenpingjiaFragment);

        //同步书本数据
        String s_ss = youdaoPingfenBean.getData().getIsSyncBook();
        SyncBookDataYTJBean syncBookData = youdaoPingfenBean.getData().getSyncBookData();
        // With "1" the sync-book pros, cons and advice pages replace the evaluation and
        // error-analysis pages, and the third tab is relabelled 建议.
        if (s_ss.equalsIgnoreCase("1")) {
            tv_tuozhanxuexi.setText("建议");
            List<AdviceListBean> advantageList = syncBookData.getAdvantageList();//优点
            List<AdviceListBean> weaknessList = syncBookData.getWeaknessList();//缺点
            List<AdviceListBean> adviceList = syncBookData.getAdviceList();//建议
            YD_YouquedianYTJ_YXZWFragment yD_youquedianFragment = new YD_YouquedianYTJ_YXZWFragment();
            bundle = new Bundle();
            bundle.putParcelableArrayList("youdian", (ArrayList<? extends Parcelable>) advantageList);
            bundle.putParcelableArrayList("quedian", (ArrayList<? extends Parcelable>) weaknessList);
            yD_youquedianFragment.setArguments(bundle);
            yD_youquedianFragment.setviewpagerinfo(viewpager_wrong);
            list_fragment.add(yD_youquedianFragment);

            //----建议的内容---
            YD_jianyiYTJ_YXZWFragment yD_jianyiFragment = new YD_jianyiYTJ_YXZWFragment();
            // Advice comments are numbered into one string: comments "A" and "B" give "1、  A\n2、
            // B\n"; a null list gives an empty string.
            String liju = "";
            if (adviceList != null) {
                for (int i = 0; i < adviceList.size(); i++) {
                    liju = liju + (i + 1) + "、  " + adviceList.get(i).getComment() + "\n";
                }
            }
            bundle = new Bundle();
            bundle.putString("liju", liju);
            yD_jianyiFragment.setArguments(bundle);
            yD_jianyiFragment.setviewpagerinfo(viewpager_wrong);
            list_fragment.add(yD_jianyiFragment);

            TemplateContentBean templateContent = syncBookData.getTemplateContent();
            // Without a template the template tab is hidden and no page is added, so an AI page
            // takes index 3 instead of 4.
            if (templateContent == null) {
                linear_cankaomoban.setVisibility(View.GONE);
            } else {
                linear_cankaomoban.setVisibility(View.VISIBLE);
                History_YD_cankaomubanTEAMLOOKNewYTJ_YXZWFragment historyfragmentcankaomuban = new History_YD_cankaomubanTEAMLOOKNewYTJ_YXZWFragment();
                bundle = new Bundle();
                bundle.putParcelable("cankaomuban", templateContent);
                //传递模板的名称
                String templateName = syncBookData.getTemplateName();
                bundle.putString("templatename", templateName);
                historyfragmentcankaomuban.setArguments(bundle);
                historyfragmentcankaomuban.setviewpagerinfo(viewpager_wrong);
                list_fragment.add(historyfragmentcankaomuban);
            }

            //AI来告诉你
            if (!TextUtils.isEmpty(syncBookData.getAiComment())) {
                linear_ai.setVisibility(View.VISIBLE);
                AITellYouFragment aiTellYouFragment = new AITellYouFragment();
                bundle = new Bundle();
                bundle.putString("aicontent", syncBookData.getAiComment());
                aiTellYouFragment.setArguments(bundle);
                // The AI page is told its own index, which is 3 or 4 depending on whether the
                // template page was added before it.
                aiTellYouFragment.setviewpagerinfo(viewpager_wrong, list_fragment.size());
                list_fragment.add(aiTellYouFragment);
            } else {
                linear_ai.setVisibility(View.GONE);
            }
        } else {
            tv_tuozhanxuexi.setText("错误分析");
            linear_cankaomoban.setVisibility(View.GONE);
            ////评价
            YD_PingjiayuYTJFragment pingjiayuFragment = new YD_PingjiayuYTJFragment();
            bundle = new Bundle();
            bundle.putString("pingjia", cewendata.getResult().getCommentCollection().getComment());
            pingjiayuFragment.setArguments(bundle);
            pingjiayuFragment.setviewpagerinfo(viewpager_wrong);
            list_fragment.add(pingjiayuFragment);

            //错误分析
            YD_cuowufenxiNewYTJ_YXZWFragment yD_cuowufenxiFragment = new YD_cuowufenxiNewYTJ_YXZWFragment();
            bundle = new Bundle();
            if (l_e == null) l_e = new ArrayList<>();
            bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_e);
            yD_cuowufenxiFragment.setArguments(bundle);
            yD_cuowufenxiFragment.setviewpagerinfo(viewpager_wrong);
            list_fragment.add(yD_cuowufenxiFragment);
        }

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list_fragment);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // The limit equals the page count, so the pager keeps every fragment alive instead of
        // recreating those far from the current page.
        viewpager_wrong.setOffscreenPageLimit(list_fragment.size());
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewpager_wrong.resetHeight(position);
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Lets a page fragment register its view with the shared pager for its index; because it uses
     * the static pager, initViews must have run in some instance first.
     */
    public static void setChildObjectForPosition(View objectForPosition, int poistion) {
        viewpager_wrong.setObjectForPosition(objectForPosition, poistion);
    }

    private void initclick() {
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        img_share.setOnClickListener(this);
        img_collect.setOnClickListener(this);
        img_tougao.setOnClickListener(this);
        linear_cankaomoban.setOnClickListener(this);
        img_yuangao.setOnClickListener(this);
        linear_ai.setOnClickListener(this);
    }

    /**
     * Tab clicks map to fixed pager indices 0 to 3, and the AI tab jumps to the last page, where
     * setfragmentlist appends the AI page. The other buttons start the continue, collect, share,
     * submit and original-script flows.
     */
    @Override
    public void onClick(View v) {
        Intent myintent = new Intent();
        Bundle bd = new Bundle();
        switch (v.getId()) {
            case R.id.linear_xuanze:
                setstatus(0);
                break;
            case R.id.linear_tiankong:
                setstatus(1);
                break;
            case R.id.linear_zhuguanti:
                setstatus(2);
                break;
            // Opens the writing screen with this essay's ids, grade and theme, and finishes this
            // report so that going back skips it.
            case R.id.right_btn:
                //继续批改
                myintent.setClass(this, CewenwangxiezuowenActivty.class);
                bd.putString("zuowenid", zuowenid);
                bd.putString("practiceId", practiceId);
                bd.putString("lianxigrade", youdaoPingfenBean.getData().getGradeName());
                bd.putString("lianxitheme", youdaoPingfenBean.getData().getThemeName());
                myintent.putExtras(bd);
                startActivity(myintent);
                finish();
                break;
            case R.id.img_collect:
                //收藏点击处理
                setcollectstatus();
                break;
            case R.id.img_share:
                //分享
                sharedialog();
                break;
            // The dialog shows the current threshold fenshu; the submit request only starts after
            // the user confirms in its callback.
            case R.id.img_tougao:
                //投稿规则提示框
                TougaoGuizeforDesDialog mydialog = new TougaoGuizeforDesDialog(YoudaoPingfenDesYTJ_YXZWActivty.this, fenshu, new TougaoGuizeforDesDialog.MessageCallBack() {
                    @Override
                    public void zhentougao() {
                        //真的去投稿
                        dismissProgressDialog();
                        tougao();

                    }
                });
                mydialog.show();
                break;
            case R.id.linear_cankaomoban:
                setstatus(3);
                break;
            // isover becomes true only after drawablebitmapsinfo has finished all pages, so taps
            // before that only show a toast.
            case R.id.img_yuangao:
                if(isover) {
                    //跳转到原稿点评页面
                    setbitmapinfo();
                }else {
                    ToastUtils.toast(this,"图片绘制中...");
                }
                break;
            case R.id.linear_ai:
                setstatus(list_fragment.size() - 1);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Highlights one tab and moves the pager to that index. Each branch resets every tab's size
     * and colour, so no earlier highlight is left behind; a value outside 0 to 4 changes nothing.
     */
    public void setstatus(int status) {
        if (status == 0) {
            int_default_position = 0;
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
            view_ai.setVisibility(View.INVISIBLE);
            tv_ai.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (status == 1) {
            int_default_position = 1;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(1);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
            view_ai.setVisibility(View.INVISIBLE);
            tv_ai.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (status == 2) {
            int_default_position = 2;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(2);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
            view_ai.setVisibility(View.INVISIBLE);
            tv_ai.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (status == 3) {
            int_default_position = 3;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(3);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            // With exactly four pages the AI tab indicator is lit together with the template tab.
            if (list_fragment.size() == 4) {
                view_ai.setVisibility(View.VISIBLE);
                tv_ai.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            } else {
                view_ai.setVisibility(View.INVISIBLE);
                tv_ai.setTextColor(getResources().getColor(R.color.color_666666));
            }
        } else if (status == 4) {
            // Index 4 exists only when both the template and AI pages were added; this branch also
            // resets tv_ai's size.
            int_default_position = 4;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            view_ai.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(4);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_ai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
            tv_ai.setTextColor(getResources().getColor(R.color.pingfen_text_title));
        }
    }

    ///通过网络请求数据
    private void getpingfendata() {
        // Fetches the report by zuowenid. A null parse result or a status other than 0 counts as
        // failure, and the failure case only dismisses the progress dialog, leaving the report
        // empty.
        showProgressDialog(" 数据更新中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        MyCallBack.CustomCallBack customCallBack = new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("测文网批改详情的返回数据===" + string);
                LogUtils.e("测文网=", string);
                Gson g = new Gson();
                youdaoPingfenBean = g.fromJson(string, YoudaoPingfenYTJBean.class);
                if (youdaoPingfenBean != null && youdaoPingfenBean.getStatus() == 0) {
                    cewendata = youdaoPingfenBean.getData().getJudgeResult();
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        };
        OkHttptool.getchineseassessresult(token, zuowenid, customCallBack);
    }


    //获取收藏状态
    private void getcollectstatus() {
        // Needs practiceId. The parsed bean is kept in tuijianlianxiCollectStutusBean, and
        // setcollectstatus and the handler later read and toggle it.
        String token = PreferenceHelper.getInstance(this).getToken();
        MyCallBack.CustomCallBack customCallBack = new MyCallBack.CustomCallBack() {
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
        };
        OkHttptool.gettuijianlianxicollectstatus(token, practiceId, customCallBack);

    }


    //设置收藏状态
    private void setcollectstatus() {
        // Requests the opposite of the current state: data 0 sends "1" to collect, any other value
        // sends "-1" to uncollect. The bean is read without a null check, so an earlier successful
        // getcollectstatus is required.
        showProgressDialog("收藏中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String status = "-1";
        if (tuijianlianxiCollectStutusBean.getData() == 0) {
            //收藏
            status = "1";
        } else {
            //取消收藏
            status = "-1";
        }
        MyCallBack.CustomCallBack customCallBack = new MyCallBack.CustomCallBack() {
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
        };
        OkHttptool.settuijianlianxicollectstatus(token, practiceId, status, customCallBack);
    }

    //根据收藏状态设置收藏图标
    private void setcollectinfo() {
        // data 1 shows the selected icon; any other value shows the unselected one.
        if (tuijianlianxiCollectStutusBean.getData() == 1) {
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    //获取网络请求数据后的ui设置
    private void setpingfendes() {
        //基础信息设置(字数，原文评分)
        setbaseui();
        // Fills the header and the score grid, then decides whether the continue and submit
        // buttons are shown. Because it appends to l_mysimple, it runs once per loaded report.
        try {
            // Five perspective scores in fixed order. A missing score collection or perspective
            // score throws before the first add, is logged, and leaves the grid empty.
            YdscoreCollectionBean.PerspectiveScore perspectiveScore = cewendata.getResult().getScoreCollection().getPerspectiveScore();
            l_mysimple.add(new CewenwangSimpleBean("主题明确", perspectiveScore.getThemeExplicit() + ""));
            l_mysimple.add(new CewenwangSimpleBean("符合题意", perspectiveScore.getSatisfyRequirement() + ""));
            l_mysimple.add(new CewenwangSimpleBean("感情真挚", perspectiveScore.getSentimentSincerity() + ""));
            l_mysimple.add(new CewenwangSimpleBean("结构严谨", perspectiveScore.getStructureStrict() + ""));
            l_mysimple.add(new CewenwangSimpleBean("语言流畅", perspectiveScore.getEssayFluence() + ""));
            simpleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtils.d("abc数据异常");
        }

        //根据serialNO去判断该次是否在修改提交
        String serialNo = youdaoPingfenBean.getData().getSerialNo();
        // When the JSON came from the extras, setscoredialog has already raised this serial
        // number's count before this lookup.
        ZuowenBean z = ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().loadzuowenno(serialNo);
        ////根据pnum 判断右上角的【继续批改】显示
        try {
            // From five submissions on, one's own essay loses the continue button; a missing
            // record throws inside the try and leaves the button as it was.
            if (ismine) {
                //自己的作文
                if (z.getPnum() >= 5) {
                    right_btn.setVisibility(View.GONE);
                } else {
                    right_btn.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        // Applied after the count check so that "no" hides the button whatever that check decided.
        if (bujixu.equalsIgnoreCase("no")) {
            //不显示继续批改按钮
            right_btn.setVisibility(View.GONE);
        }
        //投稿
        String isTeamWork = youdaoPingfenBean.getData().getIsTeamWork();
        LogUtils.d("isTeamWork===" + isTeamWork);
        if (!TextUtils.isEmpty(isTeamWork)) {
            if (isTeamWork.equalsIgnoreCase("1")) {
                img_tougao.setVisibility(View.GONE);
            } else {
                ///获取投稿阈值
                gettougaoyuzhi();
            }
        } else {
            ///获取投稿阈值
            gettougaoyuzhi();
        }

    }

    /**
     * Shares through WeChat after the dialog returns a QR image path; without WeChat installed
     * only a toast is shown.
     */
    private void sharedialog() {
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
        WxShareUtils wx = new WxShareUtils(this);
        MyShareDialog m = new MyShareDialog(this, new MyShareDialog.MydialogCallBase() {
            @Override
            public void callback(String erweimapath) {
                if (wx.checkweixin()) {
                    String token = PreferenceHelper.getInstance(YoudaoPingfenDesYTJ_YXZWActivty.this).getToken();
                    wx.sharewxwebviewYD(erweimapath, token, zuowenid);
                } else {
                    ToastUtils.toast(YoudaoPingfenDesYTJ_YXZWActivty.this, "请安装微信再进行分享！");
                }
            }
        });
        m.show();
    }

    //把每句话的错误信息整理成列表展示用的结构
    private List<YoudaoErrorList> getYoudaoErrorListinfo(List<YdcorrectedContentBean> l_e) {
        List<YoudaoErrorList> l_y = new ArrayList<>();
        //共多少段
        String content = cewendata.getResult().getOrgContent();
        String[] paragraph = content.split("\n");
        for (int i = 0; i < l_e.size(); i++) {
            YdcorrectedContentBean c_b = l_e.get(i);
            //是指每句话的错误信息
            YoudaoErrorList y_b = new YoudaoErrorList();
            //错误内容
            y_b.setGet_sentence(c_b.getOrgSent());
            List<YoudaoErrorList.ErrorInfos> l_a = new ArrayList<>();//保存的是错误的信息
            //错误类型，在每段的句子中进行整合出错的种类信息
            String s_erotype = "";
            String s_answer = "";
            try {
                List<YdcorrectedContentBean.ErrorInfos> l_ee = c_b.getErrorInfos();
                for (int j = 0; j < l_ee.size(); j++) {
                    YdcorrectedContentBean.ErrorInfos e_c = l_ee.get(j);
                    String errorType = e_c.getErrorType();
                    String orgChunk = e_c.getOrgChunk();
                    String corChunk = e_c.getCorChunk();
                    // 1-based character index used only in the wording, so orgChunkStart 4 gives
                    // 第5字; the ErrorInfos object still receives the raw 0-based start.
                    int orgChunkStart = e_c.getOrgChunkStart()+1;
                    ///根据不同的种类，查找a、r、d
                    String errortypedes = "";
                    String errortypedesnew = ""; //修改新增的字段
                    // An empty orgChunk means an insertion, an empty corChunk a deletion, and both
                    // present a replacement: orgChunk "的" with corChunk "地" gives 建议将"的"修改为"地".
                    if (!TextUtils.isEmpty(orgChunk)) {
                        if (!TextUtils.isEmpty(corChunk)) {
                            //修改
                            errortypedes = "建议将\"" + orgChunk + "\"修改为\"" + corChunk + "\"";
                            errortypedesnew = "建议将\"" + orgChunk + "\"修改为\"" + corChunk + "\"";
                        } else {
                            //删除
                            errortypedes = "建议将第" + orgChunkStart + "字\"" + orgChunk + "\"删除";
                            errortypedesnew = "建议删除\"" + orgChunk + "\"";
                        }
                    } else {
                        //需要增加
                        errortypedes = "建议在第" + orgChunkStart + "字添加\"" + corChunk + "\"";
                        errortypedesnew = "建议在此处添加\"" + corChunk + "\"";
                    }

                    YoudaoErrorList.ErrorInfos e_b = new YoudaoErrorList.ErrorInfos(e_c.getOrgChunkStart(), e_c.getOrgChunk(), e_c.getCorChunk(), e_c.getErrorType(), errortypedes);
                    e_b.setErrortypedesnew(errortypedesnew);//关于答案的显示
                    // Advice strings are joined with ";" in the order of the errors.
                    if (!TextUtils.isEmpty(s_answer)) {
                        s_answer = s_answer + ";" + errortypedes;
                    } else {
                        s_answer = errortypedes;
                    }
                    //关于错误类型的显示，未知类型显示为空
                    String typedes = "";
                    //拼写
                    if (errorType.equalsIgnoreCase("spell")) {
                        typedes = "拼写错误";
                    }
                    //空格
                    if (errorType.equalsIgnoreCase("space")) {
                        typedes = "空格错误";
                    }
                    //标点
                    if (errorType.equalsIgnoreCase("punct")) {
                        typedes = "标点错误";
                    }
                    //语法
                    if (errorType.equalsIgnoreCase("grammar")) {
                        typedes = "语法错误";
                    }

                    // The four type checks are independent, and an unknown type leaves an empty
                    // label that is still joined, so spell followed by an unknown type gives
                    // "拼写错误;". A null errorType throws into the catch, which drops that error and
                    // the rest of the sentence's errors from l_a.
                    if (!TextUtils.isEmpty(s_erotype)) {
                        s_erotype = s_erotype + ";" + typedes;
                    } else {
                        s_erotype = typedes;
                    }
                    l_a.add(e_b);

                }

            } catch (Exception e) {
                LogUtils.d("e" + e.toString());
            }
            y_b.setGet_Type(s_erotype);
            y_b.setGet_answer(s_answer);
            y_b.setErrorInfos(l_a);
            //错误所在的段落
            String paragrapstr = "";
            int start = 0;
            // The paragraph is the first one that contains the sentence text; if none does, start
            // stays 0 and the location reads 第0段.
            for (int m = 0; m < paragraph.length; m++) {
                String s_current = paragraph[m];
                if (s_current.contains(c_b.getOrgSent())) {
                    start = m + 1;
                    paragrapstr = s_current;
                    break;
                }

            }

            // sentId is 0-based, so sentId 1 becomes 第2句; if reading it throws, 1 is used.
            int startorg = 1;
            try {
                startorg = c_b.getSentId() + 1;
            } catch (Exception e) {
                LogUtils.d("句子位置异常：" + e.toString());
            }

            // A sentence found in the third paragraph with sentId 1 gives 第3段中的第2句;
            // setYoudaoErrorListinfo later parses the paragraph number back out of this text.
            y_b.setGet_location("第" + start + "段中的第" + (startorg) + "句");

            l_y.add(y_b);
        }
        return l_y;
    }


    public static int countStr(String str, String reg) {
        if (str.indexOf(reg) == -1) {
            return 0;
        } else if (str.indexOf(reg) != -1) {
            countStr(str.substring(str.indexOf(reg) + reg.length()), reg);
            return 1;
        }
        return 0;
    }

    //获取作文内容的内容总列表
    private List<ContentList> getcontentlist(String[] s) {
        // Numbers the paragraphs from 1: ["甲", "乙"] gives the items ("1", "甲") and ("2", "乙").
        List<ContentList> l_list = new ArrayList<>();
        for (int i = 0; i < s.length; i++) {
            ContentList b = new ContentList();
            b.setCxb("" + (i + 1));
            b.setCcontent(s[i]);
            l_list.add(b);
        }
        return l_list;
    }

    //获取文章内的好句列表
    private List<GoodwordsList> getgoodwordslist(String content) {
        // Turns each sentence evaluation into a good-sentence item. The text is cut from content
        // by start and end, the paragraph is the first 1-based one that contains it (0 if none
        // does), and the start index is its offset within that paragraph after spaces are removed,
        // or -1 when it is not found there.
        String[] c_b = content.split("\n");
        List<GoodwordsList> l_good = new ArrayList<>();
        //句子
        List<YddetailedEvaluationBean.SentenceEvaluation> sentence = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
        for (int i = 0; i < sentence.size(); i++) {
            GoodwordsList g = new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation se = sentence.get(i);
            String content_good = content.substring(se.getStart(), se.getEnd());
            g.setGcontent(content_good);
            //获取所在段落
            int p = 0;
            String current = "";
            for (int j = 0; j < c_b.length; j++) {
                if (c_b[j].contains(content_good)) {
                    p = j + 1;
                    current = c_b[j];
                    break;
                }
            }
            String replace = current.replaceAll(" ", "");
            int iindex = replace.indexOf(content_good);
            g.setGparagraph("" + p);
            //设置位置信息
            g.setStartindex(iindex);
            g.setIndex(i + 1);
            l_good.add(g);
        }
        return l_good;
    }


    //从位置描述中取出所在段落，再按段落排序
    private List<YoudaoErrorList> setYoudaoErrorListinfo(List<YoudaoErrorList> l_error) {
        // Reads the paragraph number back out of each location string and sorts the items with
        // SortUtils; the items are changed in place, and the new list holds the same objects.
        List<YoudaoErrorList> l_e = new ArrayList<>();
        for (int i = 0; i < l_error.size(); i++) {
            YoudaoErrorList yo = l_error.get(i);
            String answer = yo.getGet_location();
            // Takes the text between the first 第 and the first 段, so 第3段中的第2句 gives "3".
            String get_paragraph = answer.substring(answer.indexOf("第") + 1, answer.indexOf("段"));
            yo.setGet_paragraph(get_paragraph);
            l_e.add(yo);
        }

        //排序
        SortUtils.getpaixuinfoforyoudao(l_e);
        return l_e;
    }

    /**
     * Created on the main thread when the activity is constructed, so handleMessage runs there.
     * Every network result and every downloaded page image is handled here.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo();
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    break;
                // The collect state is flipped locally instead of being fetched again: 0 becomes 1
                // with the collected toast, and any other value becomes 0.
                case INT_COLLECT_SET_SUCCESS:
                    dismissProgressDialog();
                    if (tuijianlianxiCollectStutusBean.getData() == 0) {
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(YoudaoPingfenDesYTJ_YXZWActivty.this, "收藏成功");
                    } else {
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(YoudaoPingfenDesYTJ_YXZWActivty.this, "取消收藏成功");
                    }
                    setcollectinfo();
                    break;
                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;
                // Stores the threshold for the rules dialog and compares the essay score with it.
                // For example, score "85" with threshold "90" hides the button, while score "92"
                // shows it only when status is not "1" and the essay is one's own. A non-numeric
                // score or threshold makes parseDouble throw here.
                case INT_YUZHI_SUCCESS: {
                    dismissProgressDialog();
                    String score = cewendata.getResult().getScoreCollection().getScore();
                    String toublishold = yuzhicallback.getData();
                    fenshu = toublishold;//获取最新的投稿阈值
                    double mysocre = Double.parseDouble(score);
                    double thold = Double.parseDouble(toublishold);
                    LogUtils.d("status==" + status);
                    LogUtils.d("ismine==" + ismine);
                    if (mysocre >= thold) {
                        //在可以显示的条件下进行判断
                        if (status.equals("1")) {
                            img_tougao.setVisibility(View.GONE);
                        } else {
                            if (ismine) {
                                //自己的作文才显示投稿
                                img_tougao.setVisibility(View.VISIBLE);
                            } else {
                                img_tougao.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        img_tougao.setVisibility(View.GONE);
                    }
                }
                break;
                case INT_YUZHI_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_TOUGAO_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YoudaoPingfenDesYTJ_YXZWActivty.this, "投稿成功");
                    break;
                // Uses the server message when the response parsed and carries one; otherwise it
                // shows a generic retry text.
                case INT_TOUGAO_FAULT: {
                    dismissProgressDialog();
                    String tips = "投稿异常，请稍后重试";
                    if (tougaocallback != null && !TextUtils.isEmpty(tougaocallback.getMsg())) {
                        tips = tougaocallback.getMsg();
                    }
                    ToastUtils.toast(YoudaoPingfenDesYTJ_YXZWActivty.this, tips);
                }
                break;
                case INT_LIQI_BASE_FAULT: {
                    dismissProgressDialog();
                }
                break;
                // Network path: builds the report first, then decides whether to offer the marked
                // original script.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    //ui设置
                    setpingfendes();
                    setfragmentlist();
                    l_image = youdaoPingfenBean.getData().getImageUrls();
                    ocrInfoBeans = youdaoPingfenBean.getData().getOcrInfos();
                    ocrChannel = "" + youdaoPingfenBean.getData().getOcrChannel();
                    ocrModify = youdaoPingfenBean.getData().getOcrModify();
                    // A non-empty ocrModify other than "0" hides the entry. Otherwise only
                    // ocrChannel "2" shows it, splits the OCR words and starts the downloads.
                    // Splitting runs first so that word counts and positions are per character by
                    // the time drawing starts.
                    if (!TextUtils.isEmpty(ocrModify) && !ocrModify.equalsIgnoreCase("0")) {
                        img_yuangao.setVisibility(View.GONE);
                    }else {
                        if (!TextUtils.isEmpty(ocrChannel)) {
                            if (ocrChannel.equals("2")) {
                                img_yuangao.setVisibility(View.VISIBLE);
                                setocrinfobeansdatas();//将ocr数据分割成每个字
                                //获取图片的bitmap
                                getyuangaodianpingbitmap();
                            } else {
                                img_yuangao.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                // Runs after each download. Drawing waits until l_bitmaps has as many entries as
                // there are URLs, so a failed download keeps drawing from ever starting.
                case INT_INTO_JUNGE_IMAGE:
                    LogUtils.d("l_bitmap.size===" + l_bitmaps.size());
                    LogUtils.d("l_bitmap.size===" + l_image.size());
                    if (l_bitmaps.size() == l_image.size()) {
                        //循环处理逻辑
                        if (l_image.size() == 1) {
                            // A single page needs no reordering; the message's bitmap is only
                            // logged.
                            Bitmap bitmap = (Bitmap) msg.obj;
                            LogUtils.d("单个bitmap 的宽高===" + bitmap.getWidth() + "  " + bitmap.getHeight());
                        } else {
                            //原图不止一张
                            l_bitmaps.clear();
                            //TreeMap 按key升序排列，保证图片顺序与批改顺序一致
                            TreeMap<Integer, Bitmap> maplist = new TreeMap<>();
                            maplist.putAll(map_bitmap);
                            // Refills l_bitmaps in ascending page index, so that l_bitmaps.get(i)
                            // matches ocrInfoBeans.get(i) during drawing.
                            for(Integer index : maplist.keySet()){
                                l_bitmaps.add(maplist.get(index));
                            }
                        }
                        // isover keeps drawing to a single run. An exception while drawing hides
                        // the entry and leaves isover false.
                        if(!isover) {
                            try {
                                drawablebitmapsinfo();
                            } catch (Exception e) {
                                LogUtils.d(e.toString());
                                img_yuangao.setVisibility(View.GONE);
                            }
                        }
                        // Counts handled completion messages; the count is only logged.
                        defaultnum++;
                        LogUtils.d("defaultnum==="+defaultnum);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //投稿网络请求
    private void tougao() {
        // Submits the essay. Only status 0 counts as success, and the parsed response is kept so
        // that the failure toast can show its message.
        showProgressDialog(" 投稿中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        MyCallBack.CustomCallBack customCallBack = new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("投稿===" + string);
                Gson g = new Gson();
                try {
                    tougaocallback = g.fromJson(string, JavaCallBean.class);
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
        };
        OkHttptool.gettougaoinfo(token, zuowenid, customCallBack);
    }

    //获取投稿阈值的网络请求
    private void gettougaoyuzhi() {
        // Fetches the minimum score needed for the submit button; the handler compares it with
        // this essay's score.
        showProgressDialog(" 数据更新中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        MyCallBack.CustomCallBack customCallBack = new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("获取投稿阈值信息===" + string);
                Gson g = new Gson();
                try {
                    yuzhicallback = g.fromJson(string, JavaCallBean.class);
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
        };
        OkHttptool.gettougaoyuzhiinfo(token, customCallBack);
    }

    //根据分数弹出晒作文提示，并在本地记录最高分和提交次数
    private void setscoredialog() {
        // Runs from initViews when the JSON came from the extras. A score from 60 up to but not
        // including 80 gets share prompt "2" at most once per calendar day, tracked by the stored
        // date. The local record for the serial number is then created, or its count is raised and
        // its best score kept, with the one-time prompt "1" once the best reaches 80.
        String serialNo = youdaoPingfenBean.getData().getSerialNo();
        String score = youdaoPingfenBean.getData().getJudgeResult().getResult().getScoreCollection().getScore();
        float score_mine = Float.parseFloat(score);
        // Scores of 80 and above skip this daily prompt and are handled by the record logic below.
        if (score_mine >= 60 && score_mine < 80) {
            //提示用户去参加晒作文
            String strtoday = PreferenceHelper.getInstance(this).getScoreDialoginfo();//获取本地的date信息
            String today = DateUtils.getCurrentDate();
            LogUtils.d("strtoday===" + strtoday);
            LogUtils.d("today===" + today);
            if (!strtoday.equalsIgnoreCase(today)) {
                //今天还没有提醒过
                sharezuowendialog("2");
                PreferenceHelper.getInstance(this).setScoreDialoginfo(today);
            }
        }

        //本地存储最高分_提交数量，是否超越过
        ZuowenDataBase db = ZuowenDataBase.getDatabase(this);
        ZuowenBean z = db.zuowenDataBeanDao().loadzuowenno(serialNo);
        List<ZuowenBean> l_z = db.zuowenDataBeanDao().loadAllzuowendatas();
        LogUtils.d("l_z的长度===" + l_z.size());
        // First time this serial number is seen: the count starts at 1, and a score of 80 or more
        // marks the record as already overtaken and shows prompt "1" right away.
        if (z == null) {
            //未有信息
            if (score_mine >= 80) {
                //弹框分享
                ZuowenBean bean = new ZuowenBean(serialNo, score, 1, true);
                db.zuowenDataBeanDao().insertzuowendatabean(bean);
                sharezuowendialog("1");
            } else {
                ZuowenBean bean = new ZuowenBean(serialNo, score, 1, false);
                db.zuowenDataBeanDao().insertzuowendatabean(bean);
            }
        } else {
            //存在信息
            String first_maxscore = z.getMaxscore();
            int pnum = z.getPnum();
            // For example, with a stored best of "75" and a count of 2, a new score of 82 gives
            // count 3 and best "82"; because 82 ≥ 80 and the flag is unset, prompt "1" shows.
            pnum++;
            z.setPnum(pnum);
            LogUtils.d("score==" + first_maxscore);
            float first_score = 0;
            if (!TextUtils.isEmpty(first_maxscore)) {
                first_score = Float.parseFloat(first_maxscore);
            }
            if (score_mine > first_score) {
                //替换最高分数
                z.setMaxscore(score);
            } else {
                z.setMaxscore(first_maxscore);
            }
            String max_score = z.getMaxscore();
            LogUtils.d("mmx==" + max_score);
            float f_max = 0;
            if (!TextUtils.isEmpty(max_score)) {
                f_max = Float.parseFloat(max_score);
            }

            //判断是否存在超越
            if (!z.isIsovertake() && f_max >= 80) {
                //弹框提示
                sharezuowendialog("1");

                // The flag makes prompt "1" appear only once per serial number; the record is then
                // written back through insertzuowendatabean with the new count, best score and
                // flag.
                z.setIsovertake(true);
            }
            //更新数据库
            db.zuowenDataBeanDao().insertzuowendatabean(z);
        }
    }

    //晒作文分享弹框
    private void sharezuowendialog(String status) {
        // Status "1" is passed for the 80-or-more prompt and "2" for the daily 60–80 prompt; the
        // callback shares through WeChat the same way sharedialog does.
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
        WxShareUtils wx = new WxShareUtils(this);
        ZuowenScoreDialog overdialog = new ZuowenScoreDialog(this, status, new ZuowenScoreDialog.MydialogCallBase() {
            @Override
            public void callback(String erweimapath) {
                if (wx.checkweixin()) {
                    String token = PreferenceHelper.getInstance(YoudaoPingfenDesYTJ_YXZWActivty.this).getToken();
                    wx.sharewxwebviewYD(erweimapath, token, zuowenid);
                } else {
                    ToastUtils.toast(YoudaoPingfenDesYTJ_YXZWActivty.this, "请安装微信再进行分享！");
                }
            }
        });
        overdialog.show();
    }

    /**
     * 获取原稿点评展示图
     */
    private void getyuangaodianpingbitmap() {
        // Bitmaps arrive in any order. Each one is stored both in arrival order (l_bitmaps) and
        // under its page index (map_bitmap). A failed load hides the original-script entry, since
        // the completion check can then never succeed.
        for (int i = 0; i < l_image.size(); i++) {
            String image = l_image.get(i);
            // A copy of i for the callback, so that each bitmap is stored under its own page index
            // whatever order the downloads finish in.
            int finalI = i;
            Glide.with(this)
                    .asBitmap()
                    .load(image)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            //拿到bitmap 然后处理数据
                            l_bitmaps.add(bitmap);
                            map_bitmap.put(finalI,bitmap);
                            Message m = new Message();
                            m.obj = bitmap;
                            m.what = INT_INTO_JUNGE_IMAGE;
                            // Posted with a 100 ms delay; the handler, not this callback, checks
                            // whether all pages have arrived.
                            mHandler.sendMessageDelayed(m, 100);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtils.d("图片加载失败 ====onLoadFailed");
                            img_yuangao.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });

        }
    }


    /**
     * 进入原稿点评
     */
    private void setbitmapinfo() {
        // Passes the drawn pages to YuangaodianpingActivty wrapped in a BigBinder and added with
        // putBinder, rather than as parcelled bitmaps in the extras.
        BigBinder bigBinder = new BigBinder(l_tempbitmap);
        LogUtils.d("l_bitmaps的长度==" + l_tempbitmap.size());
        Intent in = new Intent(this, YuangaodianpingActivty.class);
        Bundle bl = new Bundle();
        bl.putBinder("bitmaps", bigBinder);
        in.putExtras(bl);
        startActivity(in);

    }

    /**
     * 绘制图解
     */
    private void drawablebitmapsinfo() {
        // Collects marks from good sentences (type g), phrases (c) and corrections (a, d, r), and
        // converts their text offsets to OCR character positions. It then splits the marks across
        // pages, sorts them, and draws each page's marks onto its rotated bitmap, appending every
        // page to l_tempbitmap. It needs l_bitmaps in page order and the OCR words already split
        // per character.
        LogUtils.d("drawablebitmapsinfo");
        //对要批改的信息进行解析处理，在对图片进行处理
        l_mark.clear();
        List<Integer> l_good_position = new ArrayList<>();
        List<Integer> l_delete_position = new ArrayList<>();
        List<Integer> l_add_position = new ArrayList<>();
        String content_good = cewendata.getResult().getOrgContent();//文章内容
        List<YddetailedEvaluationBean.SentenceEvaluation> sentenceEvaluation = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();//好句
        List<YdcorrectedContentBean> correctedContent = cewendata.getResult().getCorrectedContent();
        List< String> phraseEvaluation = cewendata.getResult().getDetailedEvaluation().getPhraseEvaluation();

        //----句子
        for (int i = 0; i < sentenceEvaluation.size(); i++) {
            OcrMarkBean bean_good = new OcrMarkBean();
            YddetailedEvaluationBean.SentenceEvaluation se = sentenceEvaluation.get(i);
            int start_good = se.getStart();
            String content_sentence = content_good.substring(start_good, se.getEnd());
            LogUtils.d("content_good=" + content_sentence);
            //减去空格和换行，得到在ocr字中的位置
            String s = content_good.substring(0, start_good + content_sentence.length());
            int i_kongge = OcrDrawTool.countChar(s, ' ');
            int i_huiche = OcrDrawTool.countChar(s, '\r');
            int i_huilin = OcrDrawTool.countChar(s, '\n');
            int total = i_kongge + i_huiche + i_huilin;
            // OCR words carry no spaces or line breaks, so those counted in the prefix are
            // subtracted from the text offset. For example, in text "ab c\nde" the sentence "de"
            // runs from 5 to 7; the prefix has one space and one \n, so the position is 5 - 2 = 3,
            // the OCR word d.
            int positon_temp = start_good - total;
            LogUtils.d("abc===" + i_kongge + " " + i_huiche + "  " + i_huilin);
            LogUtils.d("positon===" + positon_temp);
            bean_good.setType("g");
            bean_good.setContent(content_sentence);
            bean_good.setDes("");
            bean_good.setParagraph(0);
            bean_good.setPosition(positon_temp);
            l_mark.add(bean_good);
        }

        //----短语
        for (int i = 0; i < phraseEvaluation.size(); i++) {
            // Phrases arrive as JSON strings and are parsed one at a time; their position is
            // computed the same way as for sentences, and they get type c.
            String s_eva =    phraseEvaluation.get(i);
            YddetailedEvaluationBean.PhraseEvaluation pe = new Gson().fromJson(s_eva, YddetailedEvaluationBean.PhraseEvaluation.class);
            OcrMarkBean bean_good = new OcrMarkBean();
            int start_good = pe.getStart();
            String content_sentence = content_good.substring(start_good, pe.getEnd());
            LogUtils.d("content_goodci=" + content_sentence);
            //减去空格和换行，得到在ocr字中的位置
            String s = content_good.substring(0, start_good + content_sentence.length());
            int i_kongge = OcrDrawTool.countChar(s, ' ');
            int i_huiche = OcrDrawTool.countChar(s, '\r');
            int i_huilin = OcrDrawTool.countChar(s, '\n');
            int total = i_kongge + i_huiche + i_huilin;
            int positon_temp = start_good - total;
            LogUtils.d("abc===" + i_kongge + " " + i_huiche + "  " + i_huilin);
            LogUtils.d("positon===" + positon_temp);
            bean_good.setType("c");
            bean_good.setContent(content_sentence);
            bean_good.setDes("");
            bean_good.setParagraph(0);
            bean_good.setPosition(positon_temp);
            l_mark.add(bean_good);
        }


        ///---关于基础错误的标记
        for (int i = 0; i < correctedContent.size(); i++) {
            int orgSentStart = correctedContent.get(i).getOrgSentStart();//第i句话在文章中的开头位置
            String s_correct = correctedContent.get(i).getOrgSent();
            LogUtils.d("error_content=" + s_correct);
            List<YdcorrectedContentBean.ErrorInfos> errorInfos = correctedContent.get(i).getErrorInfos();
            for (int j = 0; j < errorInfos.size(); j++) {
                //每个错误信息的分析
                OcrMarkBean b = new OcrMarkBean();
                YdcorrectedContentBean.ErrorInfos c = errorInfos.get(j);
                String orgChunk = c.getOrgChunk();
                String corChunk = c.getCorChunk();
                int chunkStart = c.getOrgChunkStart();//相对位置
                LogUtils.d("o=" + orgChunk);
                //空格、换行没有坐标点，计算位置时要减去
                String s_temp = content_good.substring(0, orgSentStart + chunkStart + 1);
                LogUtils.d("kongnu===" + s_temp);
                int i_kongge = OcrDrawTool.countChar(s_temp, ' ');
                int i_huiche = OcrDrawTool.countChar(s_temp, '\r');
                int i_huilin = OcrDrawTool.countChar(s_temp, '\n');
                int total = i_kongge + i_huiche + i_huilin;

                // The prefix runs to one past the chunk start, so whitespace up to and including
                // that character is subtracted: position = sentence start + chunk start -
                // whitespace count.
                int positon = orgSentStart + chunkStart - total;
                LogUtils.d("abc===" + i_kongge + " " + i_huiche + "  " + i_huilin);
                LogUtils.d("positon===" + positon);
                String content = "";
                // Same three cases as in the list view: an empty orgChunk is an insertion (a), an
                // empty corChunk a deletion (d), and anything else a replacement (r). des holds
                // the text drawn beside the mark, and content holds the original chunk.
                if (TextUtils.isEmpty(orgChunk)) {
                    //----缺少字词
                    content = "建议添加\"" + corChunk + "\"";
                    b.setType("a");
                } else {
                    if (TextUtils.isEmpty(corChunk)) {
                        //----多余字词
                        b.setType("d");
                        content = "建议删除此处";
                    } else {
                        //修改
                        content = "建议修改为\"" + corChunk + "\"";
                        b.setType("r");
                    }
                }
                b.setContent(orgChunk);
                b.setParagraph(0);
                b.setPosition(positon);
                b.setDes(content);
                l_mark.add(b);

            }
        }
        // Paging gives each mark a page and a position relative to that page; the marks are then
        // sorted with SortUtils.
        setmarkpagingNew();//超出本页的数据重新标记下
        SortUtils.getmarksort(l_mark);
        // Page i uses l_bitmaps.get(i), so both lists must be in the same page order.
        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            OcrInfoBean ocrInfoBean = ocrInfoBeans.get(i);
            //读取bitmap
            Bitmap bitmap = l_bitmaps.get(i);
            //根据图片的方向进行旋转
            String rotate_str = ocrInfoBean.getResult().getOrientation();
            // Rotates according to the OCR orientation: DOWN by 180, LEFT by 90 and RIGHT by 270
            // degrees; UP or any other value leaves the bitmap as it is.
            if (!rotate_str.equalsIgnoreCase("UP")) {
                if (rotate_str.equalsIgnoreCase("DOWN")) {
                    bitmap = BitmapUtils.getRotateBitmap(bitmap, 180f);
                } else if (rotate_str.equalsIgnoreCase("LEFT")) {
                    bitmap = BitmapUtils.getRotateBitmap(bitmap, 90f);
                } else if (rotate_str.equalsIgnoreCase("RIGHT")) {
                    bitmap = BitmapUtils.getRotateBitmap(bitmap, 270f);
                }
            }
            LogUtils.d("bitmap的宽高="+bitmap.getWidth()+"    "+bitmap.getHeight());
            //---------------------本部分是有关文字定位的，请不要轻易改动----------------
            List<OcrInfoBean.Result.Region.Lines.Words> l_word = new ArrayList<>();
            // Flattens regions and lines into one word list, so that a mark's position indexes the
            // page's characters in reading order.
            List<OcrInfoBean.Result.Region> l_region = ocrInfoBean.getResult().getRegions();
            for (int j = 0; j < l_region.size(); j++) {
                List<OcrInfoBean.Result.Region.Lines> l_line = l_region.get(j).getLines();
                for (int k = 0; k < l_line.size(); k++) {
                    List<OcrInfoBean.Result.Region.Lines.Words> l_words = l_line.get(k).getWords();
                    l_word.addAll(l_words);
                }
            }

            int wordnum = l_word.size();
            //绘制批改内容
            for (int j = 0; j < l_mark.size(); j++) {
                // Only marks assigned to this page are drawn; their positions are already relative
                // to the page.
                OcrMarkBean markBean = l_mark.get(j);
                int page = markBean.getPage();
                if (page == i) {
                    //同页
                    String content = markBean.getContent();
                    String des = markBean.getDes();
                    int position = markBean.getPosition();

                    // A position equal to wordnum is clamped to the last word; a larger one is
                    // skipped with a log.
                    if (position <= wordnum) {
                        //数据在本页内

                        if (position >= wordnum) {
                            position = wordnum - 1;
                        }
                        OcrInfoBean.Result.Region.Lines.Words words = l_word.get(position);
                        // Bounding boxes are comma-separated, and the code reads eight integers as
                        // four x,y pairs at indices 0–7.
                        String[] split = words.getBoundingBox().split(",");
                        // end is one past the last character; a mark whose end goes past wordnum
                        // is not drawn on this page.
                        int end = position + content.length();
                        LogUtils.d("goodend   wordnum====" + end + "   " + wordnum);
                        if (end <= wordnum) {
                            //数据在本页内
                            OcrInfoBean.Result.Region.Lines.Words endWord = l_word.get(end - 1);
                            String[] end_des = endWord.getBoundingBox().split(",");
                            // Good sentence: a wavy line from pair (6,7) of a line's first word to
                            // pair (4,5) of its last word, with one segment for each text line the
                            // sentence covers.
                            if (markBean.getType().equalsIgnoreCase("g")) {
                                //好句子，画波浪线，换行时分段绘制
                                List<String> larraystring = new ArrayList<>();
                                for (int s = position; s < end; s++) {
                                    OcrInfoBean.Result.Region.Lines.Words words_temp = l_word.get(s);
                                    larraystring.add(words_temp.getBoundingBox());
                                }
                                if (larraystring.size() >= 1) {
                                    String[] str_temp = larraystring.get(0).split(",");
                                    int x_drawline = Integer.parseInt(str_temp[6]);
                                    int y_drawline = Integer.parseInt(str_temp[7]);
                                    int x2 = Integer.parseInt(str_temp[4]);
                                    int y2 = Integer.parseInt(str_temp[5]);

                                    for (int s = 1; s < larraystring.size(); s++) {
                                        String[] str_temp1 = larraystring.get(s).split(",");
                                        int x_temp_drawline = Integer.parseInt(str_temp1[6]);
                                        int y_temp_drawline = Integer.parseInt(str_temp1[7]);
                                        int x2_temp = Integer.parseInt(str_temp1[4]);
                                        int y2_temp = Integer.parseInt(str_temp1[5]);
                                        // An index-4 x no larger than the previous word's marks a
                                        // wrap to a new line: the finished line is drawn, and the
                                        // start moves to this word. For example, x values 100,
                                        // 140, 40 close a segment at the 140 word and start a new
                                        // one at the 40 word.
                                        if (x2_temp <= x2) {
                                            //出现换行，先绘制上一行
                                            CanvasUtils.DrawBolangxian(bitmap, x_drawline, y_drawline, x2, y2);
                                            x_drawline = x_temp_drawline;
                                            y_drawline = y_temp_drawline;
                                        }

                                        // The last word closes the final segment. With a
                                        // one-character sentence the loop body never runs, so
                                        // nothing is drawn.
                                        if (s == larraystring.size() - 1) {
                                            CanvasUtils.DrawBolangxian(bitmap, x_drawline, y_drawline, x2_temp, y2_temp);
                                        }
                                        x2 = x2_temp;
                                        y2 = y2_temp;
                                    }
                                }

                            } else if (markBean.getType().equalsIgnoreCase("r")) {
                                //修改，原稿字下划线并显示修改建议
                                int x_drawline = Integer.parseInt(split[6]);
                                int y_drawline = Integer.parseInt(split[7]);
                                int x2 = Integer.parseInt(end_des[4]);
                                int y2 = Integer.parseInt(end_des[5]);
                                // Replacement: a straight line from pair (6,7) of the first
                                // character to pair (4,5) of the last, and the advice text drawn
                                // at pair (0,1) of the first character.
                                CanvasUtils.DrawLineToBitmap(bitmap, x_drawline, y_drawline, x2, y2);
                                int startx = Integer.parseInt(split[0]);
                                int starty = Integer.parseInt(split[1]);
                                // The text size comes from the first character's width, x[4] -
                                // x[6], which CanvasUtils turns into a size before it is converted
                                // from px to sp.
                                int size = Integer.parseInt(split[4]) - Integer.parseInt(split[6]);
                                int px2sp = DensityUtil.px2sp(this, CanvasUtils.setTextSizeForWidth(size));
                                CanvasUtils.DrawTextToBitmap(bitmap, px2sp, des, startx, starty);

                            } else if (markBean.getType().equalsIgnoreCase("d")) {
                                //删除

                                int x_drawline = Integer.parseInt(split[0]);
                                int y_middle = Integer.parseInt(split[7]);
                                // Deletion: a line through the vertical middle of the characters,
                                // from x[0] of the first to x[2] of the last. For example, y[7]
                                // 200 and y[1] 160 give y = 200 + (160 - 200) / 2 = 180.
                                int y_drawline = y_middle + (Integer.parseInt(split[1]) - Integer.parseInt(split[7])) / 2;
                                int x2 = Integer.parseInt(end_des[2]);

                                int y2_middle = Integer.parseInt(end_des[5]);
                                int y2 = y2_middle + (Integer.parseInt(end_des[3]) - Integer.parseInt(end_des[5])) / 2;

                                CanvasUtils.DrawLineToBitmap(bitmap, x_drawline, y_drawline, x2, y2);
                                //添加文字信息
                                int startx = Integer.parseInt(split[0]);
                                int starty = Integer.parseInt(split[1]);
                                int size = Integer.parseInt(split[4]) - Integer.parseInt(split[6]);
                                int px2sp = DensityUtil.px2sp(this, CanvasUtils.setTextSizeForWidth(size));
                                CanvasUtils.DrawTextToBitmap(bitmap, px2sp, des, startx, starty);
                                CanvasUtils.DrawTextToBitmap(bitmap, px2sp, des, startx, starty);

                            } else if (markBean.getType().equalsIgnoreCase("a")) {
                                //增加

                                int x_drawline = Integer.parseInt(split[0]);
                                int y_drawline = Integer.parseInt(split[1]);
                                int x2 = Integer.parseInt(split[4]);
                                int y2 = Integer.parseInt(split[5]);
                                // Insertion: DrawLinesToBitmap between pairs (0,1) and (4,5) of
                                // the character at the position, with the suggested text drawn at
                                // pair (0,1).
                                CanvasUtils.DrawLinesToBitmap(bitmap, x_drawline, y_drawline, x2, y2);
                                ///---添加文字显示
                                int startx = Integer.parseInt(split[0]);
                                int starty = Integer.parseInt(split[1]);
                                int size = Integer.parseInt(split[4]) - Integer.parseInt(split[6]);
                                int px2sp = DensityUtil.px2sp(this, CanvasUtils.setTextSizeForWidth(size));
                                CanvasUtils.DrawTextToBitmap(bitmap, px2sp, des, startx, starty);
                            } else if (markBean.getType().equalsIgnoreCase("p")) {
                                //标点
                            } else if (markBean.getType().equalsIgnoreCase("c")) {
                                //短语，在每个字下方画点
                                List<String> larraystring = new ArrayList<>();
                                // Phrase: one dot under each character of the phrase, using each
                                // character's own box.
                                for (int s = position; s < end; s++) {
                                    OcrInfoBean.Result.Region.Lines.Words words_temp = l_word.get(s);
                                    larraystring.add(words_temp.getBoundingBox());
                                }
                                for (int m = 0; m < larraystring.size(); m++) {
                                    String[] split_dian = larraystring.get(m).split(",");
                                    int x_drawpoint = Integer.parseInt(split_dian[6]);
                                    int y_drawpoint = Integer.parseInt(split_dian[7]);
                                    int x_middle =   Integer.parseInt(split_dian[4]);
                                    Integer.parseInt(split_dian[5]);
                                    // The dot sits at the horizontal midpoint of x[6] and x[4] and
                                    // at y[7]; for example, x[6] 100 and x[4] 130 put it at x 115.
                                    int x = x_drawpoint+(x_middle-x_drawpoint)/2;
                                    CanvasUtils.DrawPointToBitmap(bitmap, x, y_drawpoint);

                                }
                            } else {
                                LogUtils.d("啥都不是");
                            }
                        }
                    } else {
                        LogUtils.d("超出本页数据了");
                    }


                }
            }

            // Every page is appended, whether or not it has marks, so l_tempbitmap ends with one
            // bitmap per OCR page.
            l_tempbitmap.add(bitmap);
        }

        LogUtils.d("绘制结束！");
        // Set only after every page is done; the original-script tap checks this flag.
        isover = true;
    }

    /**
     * 原稿标记按页拆分，跨页的标记分成两段
     */
    private void setmarkpagingNew(){
        // Counts the single-character words on each page, then walks the page boundaries. Marks
        // before a boundary stay on that page, marks crossing it are split in two, and marks after
        // it move to the next page with that page's count subtracted from their position. The
        // boundary walk only happens when there are two or more pages.
        LogUtils.d("setmarkpagingNew======");
        List<Integer> l_position = new ArrayList<>();
        List<OcrMarkBean> l_mark_temp = new ArrayList<>();
        l_pagenum=new ArrayList<>();
        //统计每页的字数
        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            LogUtils.d("i======"+i);
            OcrInfoBean ocrInfoBean = ocrInfoBeans.get(i);
            List<OcrInfoBean.Result.Region.Lines.Words> l_word = new ArrayList<>();
            List<OcrInfoBean.Result.Region> l_region = ocrInfoBean.getResult().getRegions();
            for (int j = 0; j < l_region.size(); j++) {
                List<OcrInfoBean.Result.Region.Lines> l_line = l_region.get(j).getLines();
                for (int k = 0; k < l_line.size(); k++) {
                    List<OcrInfoBean.Result.Region.Lines.Words> l_words = l_line.get(k).getWords();
                    l_word.addAll(l_words);
                }
            }
            int wordnum = l_word.size();
            LogUtils.d("wordnum====" + wordnum);
            l_pagenum.add(wordnum);
        }
        if(l_pagenum.size()>1) {
            LogUtils.d("l_mark_temp的长度===" + l_mark.size());
            for (int i = 0; i < l_pagenum.size() - 1; i++) {
                int page_num = l_pagenum.get(i);
                for (int j = 0; j < l_mark.size(); j++) {
                    OcrMarkBean ma = l_mark.get(j);
                    // Marks already moved past page i are left for later boundaries.
                    if (ma.getPage() < i) continue;
                    // A position equal to page_num is the first word of the next page, so it is
                    // shifted there like any later position.
                    if (ma.getPosition() < page_num) {
                        OcrMarkBean ma1 = l_mark.get(j);
                        // Crossing example: with pages of 10 and 8 words, a 4-character mark at
                        // position 8 ends past 10, so 2 characters stay on page 0 at position 8
                        // and 2 go to page 1 at position 0. Only the first part keeps the
                        // description.
                        if (ma1.getPosition() + ma1.getContent().length() > page_num) {
                            //超出本页数据
                            String content = ma1.getContent();
                            OcrMarkBean marktemp = new OcrMarkBean();
                            marktemp.setPage(i);
                            marktemp.setDes(ma1.getDes());
                            marktemp.setType(ma1.getType());
                            //前
                            String substring = content.substring(0, page_num - ma1.getPosition());
                            LogUtils.d("分页的前===" + substring);
                            marktemp.setContent(substring);
                            marktemp.setPosition(ma1.getPosition());
                            OcrMarkBean next_mark = new OcrMarkBean();
                            next_mark.setPage(i + 1);
                            next_mark.setDes("");
                            next_mark.setType(ma1.getType());
                            String substring1 = content.substring(page_num - ma1.getPosition(), content.length());
                            LogUtils.d("分页的后的===" + substring1);
                            next_mark.setContent(substring1);
                            next_mark.setPosition(0);
                            ////加入i+1页
                            LogUtils.d("开始分页i+1");
                            // The split parts are collected in l_mark_temp instead of being added
                            // to l_mark, so l_mark does not grow while it is being walked.
                            l_position.add(j);
                            l_mark_temp.add(marktemp);
                            l_mark_temp.add(next_mark);

                        } else {
                            l_mark.get(j).setPage(i);
                        }
                    } else {
                        LogUtils.d("i+1===" + i);
                        LogUtils.d("超出本页数据了i+1");
                        // For example, with 10 words on page 0, a mark at 12 becomes page 1,
                        // position 2; at the next boundary it is compared again against page 1's
                        // count.
                        l_mark.get(j).setPage(i + 1);
                        int position_next = l_mark.get(j).getPosition() - page_num;
                        l_mark.get(j).setPosition(position_next);
                        LogUtils.d("setpage===" + i);
                    }
                }


            }
        }
        //删除
        Collections.sort(l_position);
        for (int i=l_position.size()-1;i>=0;i--){
            l_mark.remove(l_position.get(i));
        }
        // The split parts are appended at the end; drawablebitmapsinfo sorts l_mark afterwards.
        l_mark.addAll(l_mark_temp);
        LogUtils.d("l_mark_temp的长度==="+l_mark.size());
    }
    /**
     * 将ocr识别出的多字词拆成单个字，每个字沿用原词的坐标
     */
    private void setocrinfobeansdatas() {
        // Drawing positions count characters, but OCR may return several characters as one word,
        // so each multi-character word becomes one word per character that shares the original
        // box. For example, "你好" with box B becomes "你" and "好", both with box B. A null list
        // returns at once.
        if(ocrInfoBeans==null) return;
        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            OcrInfoBean ocrInfoBean = ocrInfoBeans.get(i);
            List<OcrInfoBean.Result.Region> regions = ocrInfoBean.getResult().getRegions();
            for (int j = 0; j < regions.size(); j++) {
                List<OcrInfoBean.Result.Region.Lines> lines = regions.get(j).getLines();
                for (int k = 0; k < lines.size(); k++) {
                    OcrInfoBean.Result.Region.Lines line = lines.get(k);
                    List<OcrInfoBean.Result.Region.Lines.Words> words = line.getWords();
                    List<OcrInfoBean.Result.Region.Lines.Words> l_words = new ArrayList<>();
                    for (int m = 0; m < words.size(); m++) {
                        //单个字在这里定位
                        String word = words.get(m).getWord();
                        String cBox = words.get(m).getBoundingBox();
                        // Single-character words are kept as the same object; longer ones are
                        // rebuilt character by character with substring.
                        if (word.length() > 1) {
                            //进行拆分
                            for (int i0 = 0; i0 < word.length(); i0++) {
                                OcrInfoBean.Result.Region.Lines.Words words1 = new OcrInfoBean.Result.Region.Lines.Words(cBox, word.substring(i0, i0 + 1));
                                l_words.add(words1);
                            }

                        } else {
                            l_words.add(words.get(m));
                        }
                    }
                    // Replaces the line's word list with the split list, so that later word counts
                    // are per character.
                    ocrInfoBeans.get(i).getResult().getRegions().get(j).getLines().get(k).setWords(l_words);
                }
            }
        }
        LogUtils.d("");
    }


}
