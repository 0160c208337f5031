/*
 * Shows a graded essay report. The grading JSON comes from the launching intent or is fetched by
 * zuowenid, then parsed into YoudaoPingfenBean for channel "4" or YoudaoYTJNineBean for channel
 * "9". It fills the header, a two-column sub-score grid and a ViewPager of report fragments, and
 * setstatus keeps the tab strip in step with the pager. OkHttptool callbacks for the report,
 * collect status, submission threshold and submission only parse into fields and post a what code
 * to mHandler, which does the UI work on the main thread. A local ZuowenDataBase record keyed by
 * the essay's serial number counts grading attempts and keeps the best score; this drives the
 * score dialogs and the right button. For unmodified results from OCR channel "2", Glide downloads
 * the page images, evaluation offsets become OcrMarkBean marks, and CanvasBitmapUtils draws them
 * onto the pages, which img_yuangao opens.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.sylenex.nhstudent.bean.SyncBookDataBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YdscoreCollectionBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.bean.YoudaoYTJNineBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.MyViewPager;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.fragment.History_YD_cankaomubanTEAMLOOK_YXZWNewFragment;
import com.sylenex.nhstudent.fragment.History_YD_mingxiaoliwenTeam_YXZWFragment;
import com.sylenex.nhstudent.fragment.YD_Pingjiayu_YXZWFragment;
import com.sylenex.nhstudent.fragment.YD_YJDPNew_YXZWFragment;
import com.sylenex.nhstudent.fragment.YD_YouquedianYouxiuzuowenFragment;
import com.sylenex.nhstudent.fragment.YD_cuowufenxiNew_YXZWFragment;
import com.sylenex.nhstudent.fragment.YD_jianyiYouxiuzuowenFragment;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.CanvasBitmapUtils;
import com.sylenex.nhstudent.utils.DateUtils;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every tab strip entry and header button registered in initclick is handled by the single onClick
 * switch below, keyed on the view id.
 */
public class YoudaoPingfenDes_YXZWActivty extends BaseActivity implements View.OnClickListener{

    /**
     * Raw grading JSON from the "result" extra. When it is empty, nothing is parsed in initViews,
     * so cewendata stays null and setDate fetches the report instead.
     */
    private String result = "";
    /**
     * Essay id from the extras, replaced by the parsed data id when that id is non-empty. It is
     * used for the report fetch, both share paths, the submission request and the extras of the
     * continue screen.
     */
    private String zuowenid = "";

    /**
     * A non-empty practiceId changes the header setup in setdefaultinfos, enables the
     * practice-show icon in setbaseui, and is the key for the collect status requests.
     */
    private String practiceId="";

    private TextView  tv_title, tv_zuowentype, tv_grade, tv_score, tv_manfen, tv_yuanwendianping, tv_zishu,right_btn;
    private TextView  tv_tishengjianyi, tv_tuozhanxuexi;

    //    标签切换框（选择填空主观题）
    private LinearLayout linear_xuanze, linear_tiankong, linear_zhuguanti, linear_tifendian;

    //    标签下方横线
    View view_one, view_two, view_three,view_five,view_six;

    /**
     * Static so that the static setChildObjectForPosition can reach it. Each new instance
     * overwrites it in initViews, so it always holds the pager of the most recently created
     * activity.
     */
    static MyViewPager viewpager_wrong;
    private ImageView img_public, img_collect, img_share;
    ImageView img_tougao,img_yuangao;

    /**
     * Only the bean that matches channel is filled: youdaoPingfenBean for "4" and
     * youdaoYTJNineBean for "9". Code that reads the other one for the wrong channel relies on the
     * surrounding try/catch.
     */
    private YoudaoPingfenBean youdaoPingfenBean;
    YoudaoYTJNineBean youdaoYTJNineBean;

    /**
     * Word count text shown with a suffix in setbaseui. initViews overwrites the "0" default with
     * the extra, which becomes "" when the extra is absent.
     */
    private String content_num="0";

    /**
     * When this extra equals "no" (case-insensitive), setpingfendes hides the right button,
     * whatever the attempt count.
     */
    String bujixu = "";

    /**
     * A value of "1" keeps img_tougao hidden in the threshold check, even when the score reaches
     * the threshold.
     */
    String status = "-1";
    /**
     * Whether the report belongs to the current user. It gates the retry button count check and
     * the visibility of the submission icon.
     */
    private boolean ismine = true;


    /**
     * Judge result for channel "4", taken from youdaoPingfenBean. setDate treats non-null as "data
     * already present", and initViews sets it only on the channel "4" path.
     */
    private YoudaoPingfenBean.Data.JudgeResult cewendata;
    /**
     * Judge result for channel "9", taken from getJudgeResult().getYoudaoResult() of
     * youdaoYTJNineBean.
     */
    private YoudaoPingfenYTJBean.Data.JudgeResult cewendatanine;


    private CallBackBean callBackBean;

    /**
     * Becomes "0" when practiceShow is "1" and "1" otherwise. setbaseui is the only place that
     * writes it.
     */
    private String status_public = "1";
    /**
     * Collect state from the server: getData() of 1 means collected and 0 means not.
     * INT_COLLECT_SET_SUCCESS flips it locally after a successful toggle, without fetching it
     * again.
     */
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;

    TextView tv_meixiaoliwen,tv_cankaomoban;

    /**
     * The INT_* constants are the distinct what codes posted to mHandler. Each network callback
     * sends exactly one success or fault code for its request.
     */
    public static final int INT_COLLECT_SUCCESS = 2;

    private static final int INT_COLLECT_FAULT = 3;

    public static final int INT_COLLECT_SET_SUCCESS = 4;

    private static final int INT_COLLECT_SET_FAULT = 5;

    private static final int INT_TOUGAO_SUCCESS = 8;

    public static final int INT_TOUGAO_FAULT = 9;

    private static final int INT_YUZHI_SUCCESS = 6;

    public static final int INT_YUZHI_FAULT = 7;

    /**
     * Static record of the last tab index passed to setstatus. It stays -1 until setstatus first
     * runs, and it is shared by all instances.
     */
    static int int_default_position = -1;

    LinearLayout linear_mingxiaoliwen, linear_cankaomoban;

    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * Selects the bean type and the fragment set. initViews overwrites the "4" default with the
     * extra, which is "" when absent. Any value other than "4" or "9" leaves the header and
     * fragments unfilled.
     */
    String channel = "4";

    private RecyclerView recycler_simple;
    private YoudaoSimpleAdapter simpleAdapter;

    private List<CewenwangSimpleBean> l_mysimple=new ArrayList<>();

    /**
     * Response of the threshold request. Its getData() is the minimum score string that
     * INT_YUZHI_SUCCESS compares with the essay score.
     */
    JavaCallBean yuzhicallback;

    /**
     * Response of the submission request. A non-empty getMsg() replaces the default failure toast
     * text.
     */
    JavaCallBean tougaocallback ;

    /**
     * Submission threshold shown by TougaoGuizeforDesDialog. It stays "90" until a threshold
     * response arrives, then holds the server value.
     */
    String fenshu  = "90";

    /**
     * Page image URLs. A URL's index in this list is the key used in map_bitmap, so this order
     * becomes the page order of the drawn images.
     */
    List< String> l_image= new ArrayList<>();

    List<OcrInfoBean> ocrInfoBeans=new ArrayList<>();
    String ocrChannel="";
    String ocrModify="";

    /**
     * URL index to downloaded bitmap. Downloads finish in any order, so this map is what the
     * completion handler sorts by to rebuild page order.
     */
    HashMap<Integer, Bitmap> map_bitmap = new HashMap<>();

    /**
     * Bitmaps in arrival order. Its size is compared with l_image to detect when every download
     * has finished, and it is then rebuilt in URL order before drawing.
     */
    private List<Bitmap> l_bitmaps=new ArrayList<>();
    /**
     * Annotated page bitmaps produced by drawablebitmapsinfo. setbitmapinfo passes them to the
     * original-draft viewer.
     */
    List<Bitmap> l_tempbitmap=new ArrayList<>();

    /**
     * Marks built by drawablebitmapsinfo: "g" for sentences, "c" for phrases, and "a", "d" or "r"
     * for corrections. The list is cleared at the start of each build.
     */
    private List<OcrMarkBean> l_mark=new ArrayList<>();

    List<Integer> l_pagenum=new ArrayList<>();

    private static final int INT_INTO_JUNGE_IMAGE = 313;

    /**
     * Set true once drawing has finished. It gates the img_yuangao viewer and prevents the drawing
     * from running a second time.
     */
    boolean isover = false;

    private static final int INT_LIQI_BASE_SUCCESS = 11;

    public static final int INT_LIQI_BASE_FAULT = 12;

    /**
     * Counts INT_INTO_JUNGE_IMAGE messages that found every bitmap loaded. The value is only
     * logged.
     */
    int defaultnum = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowen_youdao_des_share_youxiuzuowen;
    }

    /**
     * Depends on the views and fields set in initViews. If cewendata was parsed from the intent,
     * the report is rendered right away; otherwise getpingfendata fetches it and mHandler renders
     * it. Because cewendata is set only for channel "4" in initViews, channel "9" reports always
     * take the fetch path. The image and OCR setup also happens only on that fetch path.
     */
    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.color_498efd));

        setdefaultinfos();

        initclick();
        if (cewendata != null) {
            setpingfendes();

            if (channel.equalsIgnoreCase("4")) {
                setfragmentlist();
            } else if (channel.equalsIgnoreCase("9")) {
                setfragmentlistfornine();
            } else {
                return;
            }
        } else {
            getpingfendata();
        }
        MobclickAgent.onEvent(this, "chinesezuowen_des_id", "chinesezuowen_des_event");
    }

    /**
     * The collect icon is hidden on all three branches. When the report belongs to someone else
     * within a practice, the retry button is hidden and the collect state is still fetched, so
     * setcollectinfo can pick the icon image.
     */
    private void setdefaultinfos() {
        if(!TextUtils.isEmpty(practiceId)){
            setHeadTitle("学生作文提升报告");
            if(ismine){
                setRightData("继续批改");
                img_collect.setVisibility(View.GONE);
            }else{
                right_btn.setVisibility(View.GONE);
                img_collect.setVisibility(View.GONE);
                getcollectstatus();
            }
        }else{
            setHeadTitle("学生作文提升报告");
            setRightData("继续批改");
            img_collect.setVisibility(View.GONE);
        }
    }

    /**
     * MobclickAgent page tracking: onResume and onPause pair onPageStart and onPageEnd under the
     * same page name.
     */
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("cewenwangdesactivity");
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("cewenwangdesactivity");
    }

    /**
     * Fills the header from the bean that matches channel. The full score comes from the judge
     * result's score collection, and the displayed score comes from the data object. Other
     * channels leave the header texts unchanged.
     */
    private void setbaseui() {
        tv_zishu.setText(content_num + "字");
        if (channel.equalsIgnoreCase("4")) {
            tv_score.setText(youdaoPingfenBean.getData().getScore() + "分");
            tv_manfen.setText("/" + cewendata.getResult().getScoreCollection().getFullScore());
            tv_title.setText(youdaoPingfenBean.getData().getTitle());
            tv_grade.setText(youdaoPingfenBean.getData().getGradeName());
            tv_zuowentype.setText(youdaoPingfenBean.getData().getThemeName());
        } else if (channel.equalsIgnoreCase("9")) {
            tv_score.setText(youdaoYTJNineBean.getData().getScore() + "分");
            tv_manfen.setText("/" + cewendatanine.getResult().getScoreCollection().getFullScore());
            tv_title.setText(youdaoYTJNineBean.getData().getTitle());
            tv_grade.setText(youdaoYTJNineBean.getData().getGradeName());
            tv_zuowentype.setText(youdaoYTJNineBean.getData().getThemeName());
        }
        // For channel "9", youdaoPingfenBean is null, so a non-empty practiceId throws here. The
        // exception is caught and logged, and the public icon keeps its layout default.
        try {
            if (!TextUtils.isEmpty(practiceId)) {
                if(youdaoPingfenBean.getData().getPracticeShow().equalsIgnoreCase("1")){
                    img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_selected);
                    status_public = "0";
                }else{
                    img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_select);
                    status_public = "1";
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    /**
     * Reads the extras before binding views. The result JSON is parsed first because
     * setscoredialog needs only the beans, not the views. All views are bound afterwards, and
     * setDate uses them.
     */
    @Override
    protected void initViews() {
        setBackShow(true);

        Bundle bundle = getIntent().getExtras();
        result = bundle.getString("result", "");

        LogUtils.d("传递过来的惠特米勒数据===" + result);

        zuowenid = bundle.getString("zuowenid", "");

        content_num = bundle.getString("content_num", "");
        bujixu = bundle.getString("bujixu", "");

        status = bundle.getString("status", "-1");
        LogUtils.d("status==bundle==" + status);

        channel = bundle.getString("channel", "");

        try {
            ismine = bundle.getBoolean("ismine", true);
            practiceId=bundle.getString("practiceId", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        // A parse or access failure in this block is only logged. The beans may then be partly
        // set, with cewendata left null, which sends setDate to the fetch path.
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            try {
                if(channel.equalsIgnoreCase("4")){
                    youdaoPingfenBean = gson.fromJson(result, YoudaoPingfenBean.class);
                    cewendata = youdaoPingfenBean.getData().getJudgeResult();
                    if (!TextUtils.isEmpty(youdaoPingfenBean.getData().getId())){
                        zuowenid = youdaoPingfenBean.getData().getId();
                    }
                    LogUtils.d("zuowenid=="+youdaoPingfenBean.getData().getId());
                }else if(channel.equalsIgnoreCase("9")){
                    youdaoYTJNineBean = gson.fromJson(result, YoudaoYTJNineBean.class);
                    cewendatanine = youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult();
                    if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getId())){
                        zuowenid = youdaoYTJNineBean.getData().getId();
                    }
                    LogUtils.d("zuowenid=="+youdaoYTJNineBean.getData().getId());
                }else{
                    ToastUtils.toast(this,"数据解析异常,请稍后重试");
                    return;
                }
                // The score dialog and the local grading count are updated only when a result
                // came in the intent and parsed with its data and score.
                setscoredialog();
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_zuowentype = (TextView) findViewById(R.id.tv_zuowentype);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_manfen = (TextView) findViewById(R.id.tv_manfen);
        tv_yuanwendianping = (TextView) findViewById(R.id.tv_yuanwendianping);

        tv_tishengjianyi = (TextView) findViewById(R.id.tv_tishengjianyi);
        tv_tuozhanxuexi = (TextView) findViewById(R.id.tv_tuozhanxuexi);

        view_one = (View) findViewById(R.id.view_one);
        view_two = (View) findViewById(R.id.view_two);
        view_three = (View) findViewById(R.id.view_three);

        viewpager_wrong = (MyViewPager) findViewById(R.id.viewpager_wrong);
        linear_xuanze = (LinearLayout) findViewById(R.id.linear_xuanze);
        linear_tiankong = (LinearLayout) findViewById(R.id.linear_tiankong);
        linear_zhuguanti = (LinearLayout) findViewById(R.id.linear_zhuguanti);
        linear_tifendian = (LinearLayout) findViewById(R.id.linear_tifendian);
        tv_zishu = (TextView) findViewById(R.id.tv_zishu);
        right_btn=findViewById(R.id.right_btn);

        img_collect = (ImageView) findViewById(R.id.img_collect);
        img_public = (ImageView) findViewById(R.id.img_public);
        img_share = (ImageView) findViewById(R.id.img_share);

        img_tougao = findViewById(R.id.img_tougao);

        recycler_simple=findViewById(R.id.recycler_simple);

        linear_mingxiaoliwen=findViewById(R.id.linear_mingxiaoliwen);
        tv_meixiaoliwen=findViewById(R.id.tv_meixiaoliwen);
        view_five=findViewById(R.id.view_five);
        linear_cankaomoban=findViewById(R.id.linear_cankaomoban);
        tv_cankaomoban=findViewById(R.id.tv_cankaomoban);
        view_six=findViewById(R.id.view_six);
        img_yuangao=findViewById(R.id.img_yuangao);

        initsimpleview();
    }

    /**
     * Two-column grid over l_mysimple. The list starts empty, and setpingfendes appends the five
     * sub-scores and notifies the adapter.
     */
    private void initsimpleview(){
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recycler_simple.setLayoutManager(layoutManager);
        simpleAdapter = new YoudaoSimpleAdapter(this, l_mysimple);
        recycler_simple.setAdapter(simpleAdapter);
    }

    /**
     * Builds the channel "4" pages. Page 0 is the annotated essay and page 1 is the comment text.
     * When isSyncBook is "1", pages 2 and 3 are the model essay and template; otherwise page 2 is
     * the error analysis. Each fragment receives viewpager_wrong, and the tab indices in onClick
     * and setstatus refer to these page positions.
     */
    private void setfragmentlist() {
        List<Fragment> l_fragment = new ArrayList<>();

        List<YoudaoErrorList> l = getYoudaoErrorListinfo(cewendata.getResult().getCorrectedContent());
        l = setYoudaoErrorListinfo(l);

        YD_YJDPNew_YXZWFragment yd_yjdpFragment = new YD_YJDPNew_YXZWFragment();
        Bundle bundle = new Bundle();
        String content_yuanwen = cewendata.getResult().getOrgContent();
        // String.split drops trailing empty strings but keeps inner ones, so "a\n\nb\n" gives
        // three paragraphs numbered 1, 2 and 3 by getcontentlist.
        String[] array_content = content_yuanwen.split("\n");
        List<ContentList> l_content = getcontentlist(array_content);

        // The "duanping" list is always passed empty.
        ArrayList l_duanping = new ArrayList<>();
        List<GoodwordsList> l_good = getgoodwordslist(content_yuanwen);

        bundle.putParcelableArrayList("content", (ArrayList) l_content);
        bundle.putParcelableArrayList("duanping", l_duanping);
        bundle.putParcelableArrayList("good", (ArrayList) l_good);
        bundle.putParcelableArrayList("errorlist", (ArrayList) l);

        bundle.putString("title", youdaoPingfenBean.getData().getTitle());

        yd_yjdpFragment.setArguments(bundle);
        yd_yjdpFragment.setviewpagerinfo(viewpager_wrong);
        l_fragment.add(yd_yjdpFragment);

        YD_Pingjiayu_YXZWFragment yd_pingjiayuFragment = new YD_Pingjiayu_YXZWFragment();
        Bundle bundlepingjiayu = new Bundle();
        bundlepingjiayu.putString("pingjia", cewendata.getResult().getCommentCollection().getComment());
        yd_pingjiayuFragment.setArguments(bundlepingjiayu);
        yd_pingjiayuFragment.setviewpagerinfo(viewpager_wrong);
        l_fragment.add(yd_pingjiayuFragment);

        String isSyncBook=youdaoPingfenBean.getData().getIsSyncBook();

        SyncBookDataBean syncBookData=youdaoPingfenBean.getData().getSyncBookData();

        // getIsSyncBook() must be non-null here. With "1", the two extra tabs are shown and the
        // error-analysis tab is hidden, because both that tab and the model-essay tab point at
        // page 2.
        if(isSyncBook.equalsIgnoreCase("1")){
            linear_mingxiaoliwen.setVisibility(View.VISIBLE);
            linear_cankaomoban.setVisibility(View.VISIBLE);
            linear_zhuguanti.setVisibility(View.GONE);

            History_YD_mingxiaoliwenTeam_YXZWFragment mingxiaoliwenTeam_yxzwFragment=new History_YD_mingxiaoliwenTeam_YXZWFragment();
            Bundle bundleliwen=new Bundle();
            bundleliwen.putParcelable("mingxiaoliwen",syncBookData.getArticleContent());
            bundleliwen.putString("articleTitle",syncBookData.getArticleTitle());
            mingxiaoliwenTeam_yxzwFragment.setArguments(bundleliwen);
            mingxiaoliwenTeam_yxzwFragment.setviewpagerinfo(viewpager_wrong);
            l_fragment.add(mingxiaoliwenTeam_yxzwFragment);

            History_YD_cankaomubanTEAMLOOK_YXZWNewFragment cankaomubanTEAMLOOK_yxzwNewFragment=new History_YD_cankaomubanTEAMLOOK_YXZWNewFragment();
            Bundle bundlemuban=new Bundle();
            bundlemuban.putParcelable("cankaomuban",syncBookData.getTemplateContent());
            bundlemuban.putString("templatename",syncBookData.getTemplateName());
            cankaomubanTEAMLOOK_yxzwNewFragment.setArguments(bundlemuban);
            cankaomubanTEAMLOOK_yxzwNewFragment.setviewpagerinfo(viewpager_wrong);
            l_fragment.add(cankaomubanTEAMLOOK_yxzwNewFragment);

        }else{
            linear_mingxiaoliwen.setVisibility(View.GONE);
            linear_cankaomoban.setVisibility(View.GONE);
            linear_zhuguanti.setVisibility(View.VISIBLE);

            YD_cuowufenxiNew_YXZWFragment cuowufenxi_yxzwNewFragment = new YD_cuowufenxiNew_YXZWFragment();
            Bundle bundle_error = new Bundle();
            bundle_error.putParcelableArrayList("errorlist", (ArrayList) (l == null ? new ArrayList<YoudaoErrorList>() : l));

            cuowufenxi_yxzwNewFragment.setArguments(bundle_error);
            cuowufenxi_yxzwNewFragment.setviewpagerinfo(viewpager_wrong);
            l_fragment.add(cuowufenxi_yxzwNewFragment);
        }

        // The adapter is created after all fragments are added, so its page count is 3 or 4
        // depending on isSyncBook.
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), l_fragment);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // Up to two pages on each side of the current one stay alive, which covers all four pages
        // from positions 1 and 2.
        viewpager_wrong.setOffscreenPageLimit(2);
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                viewpager_wrong.resetHeight(i);
                setstatus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }


        });
    }

    /**
     * Works only after initViews has bound viewpager_wrong. It forwards the view and page position
     * to MyViewPager.setObjectForPosition on the static pager.
     */
    public static void setChildObjectForPosition(View v, int position) {
        viewpager_wrong.setObjectForPosition(v, position);
    }

    /**
     * linear_xuanze, linear_tiankong, linear_zhuguanti, linear_mingxiaoliwen and
     * linear_cankaomoban switch pages. The other views trigger actions.
     */
    private void initclick() {
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);

        right_btn.setOnClickListener(this);

        img_share.setOnClickListener(this);
        img_collect.setOnClickListener(this);

        img_tougao.setOnClickListener(this);

        linear_mingxiaoliwen.setOnClickListener(this);
        linear_cankaomoban.setOnClickListener(this);

        img_yuangao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_collect:
                setcollectstatus();
                break;

            case R.id.img_tougao:
                // The dialog shows the current threshold in fenshu. Its confirm callback closes
                // any progress dialog before tougao opens its own.
                new TougaoGuizeforDesDialog(this, fenshu, new TougaoGuizeforDesDialog.MessageCallBack() {
                    @Override
                    public void zhentougao() {
                        dismissProgressDialog();
                        tougao();
                    }
                }).show();
                break;

            case R.id.linear_xuanze:
                setstatus(0);
                break;

            // Both this tab and linear_zhuguanti select page 2. In channel "4", setfragmentlist
            // makes only one of the two visible, according to isSyncBook.
            case R.id.linear_mingxiaoliwen:
                setstatus(2);
                break;

            case R.id.linear_tiankong:
                setstatus(1);
                break;

            case R.id.linear_zhuguanti:
                setstatus(2);
                break;

            case R.id.linear_cankaomoban:
                setstatus(3);
                break;

            // && binds tighter than ||, so this reads as (channel "4" and its data missing) or
            // (channel "9" and its data missing). Other channels pass the check and open the next
            // screen without grade or theme extras.
            case R.id.right_btn:
                if (channel.equalsIgnoreCase("4") && (youdaoPingfenBean == null || youdaoPingfenBean.getData() == null)
                        || channel.equalsIgnoreCase("9") && (youdaoYTJNineBean == null || youdaoYTJNineBean.getData() == null)) {
                    break;
                }
                Intent intent=new Intent();
                intent.setClass(this,CewenwangxiezuowenActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("zuowenid",zuowenid);
                bundle.putString("practiceId",practiceId);
                if(channel.equalsIgnoreCase("4")){
                    bundle.putString("lianxigrade",youdaoPingfenBean.getData().getGradeName());
                    bundle.putString("lianxitheme",youdaoPingfenBean.getData().getThemeName());
                }else if(channel.equalsIgnoreCase("9")){
                    bundle.putString("lianxigrade",youdaoYTJNineBean.getData().getGradeName());
                    bundle.putString("lianxitheme",youdaoYTJNineBean.getData().getThemeName());
                }
                intent.putExtras(bundle);
                startActivity(intent);
                // This screen closes after starting CewenwangxiezuowenActivty, so going back from
                // there does not return to this report.
                finish();
                break;

            case R.id.img_share:
                sharedialog();
                break;

            case R.id.img_yuangao:
                // Opens the viewer only after drawablebitmapsinfo has finished. Until then,
                // including when a page image fails to load, a toast is shown instead.
                if(isover){
                    setbitmapinfo();
                }else{
                    ToastUtils.toast(this,"图片绘制中...");
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Moves both the pager and the tab strip to position 0 to 3, giving every label the same 16dp
     * size and highlighting the chosen one. Position 2 highlights two underlines and two labels
     * because two tabs share that page. Any other value is ignored.
     */
    public void setstatus(int position) {
        if (position == 0) {
            int_default_position = 0;
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_meixiaoliwen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_meixiaoliwen.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (position == 1) {
            int_default_position = 1;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(1);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_meixiaoliwen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_meixiaoliwen.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));

        } else if (position == 2) {
            int_default_position = 2;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            view_five.setVisibility(View.VISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(2);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_meixiaoliwen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_meixiaoliwen.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));

        }else if (position == 3) {
            int_default_position = 3;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(3);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_meixiaoliwen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_meixiaoliwen.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.pingfen_text_title));

        }

    }


    /**
     * Fetches the report by token and zuowenid. The callback parses into the channel's bean and
     * judge-result fields before posting a message, so the handler reads fields that are already
     * set. Every channel other than "4" is parsed as the channel "9" shape.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getchineseassessresult(PreferenceHelper.getInstance(this).getToken(), zuowenid,

                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("测文网批改详情的返回数据===" + response);
                        LogUtils.e("测文网=", response);
                        Gson gson = new Gson();
                        try {
                            if(channel.equalsIgnoreCase("4")){
                                youdaoPingfenBean = gson.fromJson(response, YoudaoPingfenBean.class);
                                // A status of 0 is the success code. Any other status, a null
                                // parse, or an exception (for example getData() returning null)
                                // posts INT_LIQI_BASE_FAULT, which only closes the progress
                                // dialog.
                                if (youdaoPingfenBean != null && youdaoPingfenBean.getStatus() == 0) {
                                    cewendata = youdaoPingfenBean.getData().getJudgeResult();
                                    mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                                } else {
                                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                                }
                            }else{
                                youdaoYTJNineBean = gson.fromJson(response, YoudaoYTJNineBean.class);
                                if (youdaoYTJNineBean != null && youdaoYTJNineBean.getStatus() == 0) {
                                    cewendatanine = youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult();
                                    mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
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
     * Created when the activity is constructed on the main thread, so the no-arg Handler binds to
     * the main looper. This lets the OkHttptool callbacks hand work to the UI by sending what
     * codes.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Renders the fetched report. setpingfendes must run before the fragments are
                // built, and the image and OCR fields are copied from the same bean afterwards.
                // When ocrChannel is empty, img_yuangao keeps its current visibility.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    if (channel.equalsIgnoreCase("4")) {
                        setfragmentlist();
                        l_image = youdaoPingfenBean.getData().getImageUrls();
                        ocrInfoBeans = youdaoPingfenBean.getData().getOcrInfos();
                        ocrChannel = youdaoPingfenBean.getData().getOcrChannel() + "";
                        ocrModify = youdaoPingfenBean.getData().getOcrModify();
                    } else if (channel.equalsIgnoreCase("9")) {
                        setfragmentlistfornine();
                        l_image = youdaoYTJNineBean.getData().getImageUrls();
                        ocrInfoBeans = youdaoYTJNineBean.getData().getOcrInfos();
                        ocrChannel = youdaoYTJNineBean.getData().getOcrChannel() + "";
                        ocrModify = youdaoYTJNineBean.getData().getOcrModify();
                    } else {
                        return;
                    }

                    // ocrChannel 为 2 且未修改过识别结果时才绘制原稿点评图
                    if (!TextUtils.isEmpty(ocrModify) && !ocrModify.equalsIgnoreCase("0")) {
                        img_yuangao.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(ocrChannel)) {
                            if (ocrChannel.equals("2")) {
                                img_yuangao.setVisibility(View.VISIBLE);
                                // Splitting OCR words into single characters must happen before
                                // the downloads start, because drawablebitmapsinfo reads
                                // ocrInfoBeans when the last image arrives.
                                setocrinfobeansdatas();
                                getyuangaodianpingbitmap();
                            } else {
                                img_yuangao.setVisibility(View.GONE);
                            }
                        }
                    }

                    break;

                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;

                // Reached from getcollectstatus. It only updates the icon image, and the icon
                // itself stays hidden by setdefaultinfos.
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo();
                    break;

                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    break;

                // The server accepted the toggle requested by setcollectstatus, so the local flag
                // is flipped to match: 0 becomes 1 (collected) and anything else becomes 0.
                case INT_COLLECT_SET_SUCCESS:
                    dismissProgressDialog();
                    if (tuijianlianxiCollectStutusBean.getData() == 0) {
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(YoudaoPingfenDes_YXZWActivty.this, "收藏成功");
                    } else {
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(YoudaoPingfenDes_YXZWActivty.this, "取消收藏成功");
                    }
                    setcollectinfo();
                    break;

                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;

                // Compares the essay score with the threshold as doubles. For example, a score of
                // "85" against "80" shows img_tougao for the user's own essay when status is not
                // "1", while "78.5" against "80" hides it. fenshu keeps the threshold for the
                // dialog. The return in the status "1" case leaves handleMessage just as break
                // would.
                case INT_YUZHI_SUCCESS:
                    dismissProgressDialog();

                    String vipscore = "";
                    if (channel.equalsIgnoreCase("4")) {
                        vipscore = cewendata.getResult().getScoreCollection().getScore();
                    } else if (channel.equalsIgnoreCase("9")) {
                        vipscore = cewendatanine.getResult().getScoreCollection().getScore();
                    }
                    String fenshu_yuzhi = yuzhicallback.getData();
                    fenshu = fenshu_yuzhi;
                    double int_cur = Double.parseDouble(vipscore);
                    double int_need = Double.parseDouble(fenshu_yuzhi);

                    LogUtils.d("status==" + status);
                    LogUtils.d("ismine==" + ismine);
                    if (int_cur >= int_need) {
                        if (status.equals("1")) {
                            img_tougao.setVisibility(View.GONE);
                            return;
                        }
                        if (ismine) {
                            img_tougao.setVisibility(View.VISIBLE);
                        } else {
                            img_tougao.setVisibility(View.GONE);
                        }
                    } else {
                        img_tougao.setVisibility(View.GONE);
                    }
                    break;

                case INT_YUZHI_FAULT:
                    dismissProgressDialog();
                    break;

                case INT_TOUGAO_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YoudaoPingfenDes_YXZWActivty.this, "投稿成功");
                    break;

                // Uses the server message when the response parsed and carried one. Network
                // failures and parse errors fall back to the default text.
                case INT_TOUGAO_FAULT:
                    dismissProgressDialog();
                    String  msgtext = "投稿异常，请稍后重试";
                    if (tougaocallback != null && !TextUtils.isEmpty(tougaocallback.getMsg())) {
                        msgtext = tougaocallback.getMsg();
                    }
                    ToastUtils.toast(YoudaoPingfenDes_YXZWActivty.this, msgtext);
                    break;

                // Posted 100 ms after each successful image load. Work starts only when the number
                // of loaded bitmaps equals the number of URLs, so a failed load means drawing
                // never starts.
                case INT_INTO_JUNGE_IMAGE:
                    LogUtils.d("l_bitmap.size===" + l_bitmaps.size());
                    LogUtils.d("l_bitmap.size===" + l_image.size());
                    if (l_bitmaps.size() == l_image.size()) {
                        if (l_image.size() == 1) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            LogUtils.d("单个bitmap 的宽高===" + bitmap.getWidth() + "  " + bitmap.getHeight());
                        } else {
                            // With several pages, arrival order is replaced by URL order from the
                            // TreeMap. For example, loads finishing as 2, 0, 1 leave l_bitmaps as
                            // [b2, b0, b1], and this rebuild makes it [b0, b1, b2]. A single page
                            // needs no reordering.
                            l_bitmaps.clear();
                            Map<Integer, Bitmap> map = new TreeMap<Integer, Bitmap>();
                            map.putAll(map_bitmap);
                            //使用迭代器
                            Iterator<Integer> iter = map.keySet().iterator();
                            while (iter.hasNext()) {
                                int index = iter.next();
                                Bitmap bitmap1 = map.get(index);
                                l_bitmaps.add(bitmap1);
                            }
                        }
                        // Messages still pending from earlier loads can also find every bitmap
                        // present. isover limits drawing to one run. After a failed run, isover
                        // stays false, so a later message can try again.
                        if (!isover) {
                            try {
                                drawablebitmapsinfo();
                            } catch (Exception e) {
                                LogUtils.d(e.toString());
                                img_yuangao.setVisibility(View.GONE);
                            }
                        }
                        defaultnum++;
                        LogUtils.d("defaultnum===" + defaultnum);
                    }
                    break;
            }
        }
    };

    /**
     * Called only for another user's practice report. The result reaches the UI through
     * INT_COLLECT_SUCCESS or INT_COLLECT_FAULT.
     */
    private void getcollectstatus() {
        OkHttptool.gettuijianlianxicollectstatus(PreferenceHelper.getInstance(this).getToken(),
                practiceId,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("获取收藏状态信息====" + response);
                        try {
                            tuijianlianxiCollectStutusBean = gson.fromJson(response, TuijianlianxiCollectStutusBean.class);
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
     * Needs tuijianlianxiCollectStutusBean from a successful getcollectstatus. It requests the
     * opposite of the current state, and the local flag changes only when INT_COLLECT_SET_SUCCESS
     * arrives.
     */
    private void setcollectstatus() {
        showProgressDialog("收藏中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String collectnum = "";
        // State 0 (not collected) sends "1" to collect. Any other state sends "-1" to remove the
        // collection.
        if (tuijianlianxiCollectStutusBean.getData() == 0) {
            collectnum = "1";
        } else {
            collectnum = "-1";
        }
        OkHttptool.settuijianlianxicollectstatus(token,
                practiceId, collectnum,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("设置收藏状态信息====" + response);
                        try{
                            callBackBean = gson.fromJson(response, CallBackBean.class);
                            if (callBackBean != null && callBackBean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_COLLECT_SET_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_COLLECT_SET_FAULT);
                            }
                        }catch(Exception e){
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
     * Icon reflects the local flag: 1 shows the selected image, and any other value shows the
     * unselected one.
     */
    private void setcollectinfo() {
        if (tuijianlianxiCollectStutusBean.getData() == 1) {
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    /**
     * Fills the header and sub-score grid, then decides the visibility of the right button and the
     * submission icon. When the channel is neither "4" nor "9", it returns after the grid step, so
     * neither button rule runs.
     */
    private void setpingfendes() {
        setbaseui();

        // The five grid entries are appended without clearing l_mysimple, in a fixed order. A null
        // perspective score stops the appends at the failing entry, and the error is logged.
        try{
            if (channel.equalsIgnoreCase("4")) {
                YdscoreCollectionBean.PerspectiveScore perspectiveScore = cewendata.getResult().getScoreCollection().getPerspectiveScore();
                l_mysimple.add(new CewenwangSimpleBean("主题明确", perspectiveScore.getThemeExplicit() + ""));
                l_mysimple.add(new CewenwangSimpleBean("符合题意", perspectiveScore.getSatisfyRequirement() + ""));
                l_mysimple.add(new CewenwangSimpleBean("感情真挚", perspectiveScore.getSentimentSincerity() + ""));
                l_mysimple.add(new CewenwangSimpleBean("结构严谨", perspectiveScore.getStructureStrict() + ""));
                l_mysimple.add(new CewenwangSimpleBean("语言流畅", perspectiveScore.getEssayFluence() + ""));
                simpleAdapter.notifyDataSetChanged();
            } else if (channel.equalsIgnoreCase("9")) {
                YdscoreCollectionBean.PerspectiveScore perspectiveScore = cewendatanine.getResult().getScoreCollection().getPerspectiveScore();
                l_mysimple.add(new CewenwangSimpleBean("主题明确", perspectiveScore.getThemeExplicit() + ""));
                l_mysimple.add(new CewenwangSimpleBean("符合题意", perspectiveScore.getSatisfyRequirement() + ""));
                l_mysimple.add(new CewenwangSimpleBean("感情真挚", perspectiveScore.getSentimentSincerity() + ""));
                l_mysimple.add(new CewenwangSimpleBean("结构严谨", perspectiveScore.getStructureStrict() + ""));
                l_mysimple.add(new CewenwangSimpleBean("语言流畅", perspectiveScore.getEssayFluence() + ""));
                simpleAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            LogUtils.d("abc数据异常");
        }

        String serialNo = "";
        if (channel.equalsIgnoreCase("4")) {
            serialNo = youdaoPingfenBean.getData().getSerialNo();
        } else if (channel.equalsIgnoreCase("9")) {
            serialNo = youdaoYTJNineBean.getData().getSerialNo();
        } else {
            return;
        }

        // When initViews parsed a result, setscoredialog has already inserted or incremented this
        // record, so the count read here includes the current grading.
        ZuowenBean zuowenBean = ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().loadzuowenno(serialNo);

        // For the user's own essay, five or more recorded attempts hide the retry button; for
        // example, a pnum of 5 hides it and 4 shows it. A missing record throws, and the exception
        // leaves the button unchanged.
        try{
            if (ismine) {
                if(zuowenBean.getPnum()>=5){
                    right_btn.setVisibility(View.GONE);
                }else{
                    right_btn.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        // Applied after the attempt check, so "no" hides the button even when the count would show
        // it.
        if(bujixu.equalsIgnoreCase("no")){
            right_btn.setVisibility(View.GONE);
        }

        String isTeamWork="";
        if(channel.equalsIgnoreCase("4")){
            isTeamWork=youdaoPingfenBean.getData().getIsTeamWork();
        }else if(channel.equalsIgnoreCase("9")){
            isTeamWork=youdaoYTJNineBean.getData().getIsTeamWork();
        }else{
            return;
        }

        LogUtils.d("isTeamWork==="+isTeamWork);

        // Team work ("1") hides submission without asking for the threshold. An empty or other
        // value fetches the threshold, and INT_YUZHI_SUCCESS then decides the icon.
        if(!TextUtils.isEmpty(isTeamWork)){
            if(isTeamWork.equalsIgnoreCase("1")){
                img_tougao.setVisibility(View.GONE);
            }else{
                gettougaoyuzhi();
            }
        }else{
            gettougaoyuzhi();
        }
    }

    /**
     * The message chosen in MyShareDialog is shared as a web page together with the token and
     * zuowenid. Channel "9" uses the separate sharewxwebviewYDforNine variant. If checkweixin
     * fails, only a toast is shown.
     */
    private void sharedialog() {
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
        WxShareUtils wxShareUtils = new WxShareUtils(YoudaoPingfenDes_YXZWActivty.this);

        new MyShareDialog(YoudaoPingfenDes_YXZWActivty.this, new MyShareDialog.MydialogCallBase() {
            @Override
            public void callback(String message) {
                if (wxShareUtils.checkweixin()) {
                    String token = PreferenceHelper.getInstance(YoudaoPingfenDes_YXZWActivty.this).getToken();
                    if (channel.equalsIgnoreCase("9")) {
                        wxShareUtils.sharewxwebviewYDforNine(message, token, zuowenid);
                    } else {
                        wxShareUtils.sharewxwebviewYD(message, token, zuowenid);
                    }
                } else {
                    ToastUtils.toast(YoudaoPingfenDes_YXZWActivty.this, "请安装微信再进行分享！");
                }
            }
        }).show();
    }

    /**
     * Turns each corrected sentence into one YoudaoErrorList that holds the sentence, ";"-joined
     * suggestions, ";"-joined type labels, per-chunk ErrorInfos, and a location string. The
     * location's paragraph comes from the original text and its sentence number from getSentId.
     */
    private List<YoudaoErrorList> getYoudaoErrorListinfo(List<YdcorrectedContentBean> contents) {
        List<YoudaoErrorList> mReson = new ArrayList<>();
        String content_yuanwen = "";
        if (channel.equalsIgnoreCase("4")) {
            content_yuanwen = cewendata.getResult().getOrgContent();
        } else if (channel.equalsIgnoreCase("9")) {
            // Empty when the server sends no original content.
            content_yuanwen = TextUtils.isEmpty(cewendatanine.getResult().getOrgContent()) ? "" : cewendatanine.getResult().getOrgContent();
        }
        // Paragraphs here follow the same "\n" split as the page content, so paragraph numbers
        // agree with the numbering in getcontentlist.
        String[] array_content = content_yuanwen.split("\n");
        for (int i = 0; i < contents.size(); i++) {
            YdcorrectedContentBean youdaoErrorContent = contents.get(i);
            YoudaoErrorList android = new YoudaoErrorList();
            String errorsent = youdaoErrorContent.getOrgSent();
            android.setGet_sentence(errorsent);
            String answer = "";
            String type = "";

            List<YoudaoErrorList.ErrorInfos> errorInfosList = new ArrayList<>();
            // 任一错误项解析异常时，停止处理该句剩余的错误项
            try {
                List<YdcorrectedContentBean.ErrorInfos> errorInfos = youdaoErrorContent.getErrorInfos();
                for (int j = 0; j < errorInfos.size(); j++) {
                    YdcorrectedContentBean.ErrorInfos errorInfos1 = errorInfos.get(j);
                    String errorType = errorInfos1.getErrorType();
                    String tempanswer = "";

                    String orgchunk = errorInfos1.getOrgChunk();

                    String cochunk = errorInfos1.getCorChunk();

                    // Converts the 0-based chunk offset into the 1-based character number used in
                    // the text. For example, an offset of 4 becomes character 5.
                    int orgchunkstart = errorInfos1.getOrgChunkStart() + 1;

                    // An empty orgchunk means an insertion and an empty cochunk means a deletion;
                    // otherwise it is a replacement. This first text, which includes the character
                    // number, is stored in ErrorInfos. For example, orgChunkStart 4, orgChunk "x"
                    // and an empty corChunk give a deletion suggestion at character 5.
                    if (!TextUtils.isEmpty(orgchunk)) {
                        if (TextUtils.isEmpty(cochunk)) {
                            tempanswer = "建议将第" + (orgchunkstart) + "字\"" + orgchunk + "\"删除";
                        } else {
                            tempanswer = "建议将\"" + orgchunk + "\"修改为\"" + cochunk + "\"";
                        }
                    } else {
                        tempanswer = "建议在第" + (orgchunkstart) + "字添加\"" + cochunk + "\"";
                    }


                    //orgChunkStart  orgChunk  corChunk
                    YoudaoErrorList.ErrorInfos errorInfos11 = new YoudaoErrorList.ErrorInfos(
                            errorInfos1.getOrgChunkStart(), errorInfos1.getOrgChunk(), errorInfos1.getCorChunk(), errorInfos1.getErrorType(),
                            tempanswer
                    );
                    // The same three cases without the character number. This version goes into
                    // errortypedesnew and into the sentence's joined answer.
                    if (!TextUtils.isEmpty(orgchunk)) {
                        if (TextUtils.isEmpty(cochunk)) {
                            tempanswer = "建议删除\"" + orgchunk + "\"";
                        } else {
                            tempanswer = "建议将\"" + orgchunk + "\"修改为\"" + cochunk + "\"";
                        }
                    } else {
                        tempanswer = "建议在此处添加\"" + cochunk + "\"";
                    }
                    errorInfos11.setErrortypedesnew(tempanswer);

                    // Suggestions build up in error order, for example "s1;s2" for two chunks.
                    if (!TextUtils.isEmpty(answer)) {
                        answer = answer + ";" + tempanswer;
                    } else {
                        answer = tempanswer;
                    }
                    // Only spell, space, punct and grammar get a label. Other types leave the
                    // label empty, and an empty label is not joined onto the existing type text.
                    tempanswer = "";
                    if (errorType.equalsIgnoreCase("spell")) {
                        tempanswer = "拼写错误";
                    }

                    if (errorType.equalsIgnoreCase("space")) {
                        tempanswer = "空格错误";
                    }

                    if (errorType.equalsIgnoreCase("punct")) {
                        tempanswer = "标点错误";
                    }

                    if (errorType.equalsIgnoreCase("grammar")) {
                        tempanswer = "语法错误";
                    }

                    if (!TextUtils.isEmpty(type)) {
                        type = type + ";" + tempanswer;
                    } else {
                        type = tempanswer;
                    }

                    errorInfosList.add(errorInfos11);
                }
            } catch (Exception e) {
                LogUtils.d("e" + e.toString());
            }

            android.setGet_Type(type);
            android.setGet_answer(answer);
            android.setErrorInfos(errorInfosList);

            int paragraphPointIndex = 0;
            int sentencePointIndex = 0;
            // Only the first paragraph whose text contains the whole sentence is used, numbered
            // from 1. If no paragraph contains it, the paragraph number stays 0.
            for (int k = 0; k < array_content.length; k++) {
                String s = array_content[k];
                if (s.contains(errorsent)) {
                    paragraphPointIndex = k + 1;
                    break;
                }
            }

            // A failure to read getSentId falls back to sentence 1, so the location string is
            // always built.
            try {
                sentencePointIndex = youdaoErrorContent.getSentId() + 1;
            } catch (Exception ne) {
                LogUtils.d("句子位置异常：" + ne.toString());
                sentencePointIndex = 1;
            }
            // setYoudaoErrorListinfo reads the paragraph number back out of this string, between
            // the first "第" and the first "段", so the format must keep those characters around the
            // number.
            String positonDetail = "第" + paragraphPointIndex + "段中的第" + sentencePointIndex + "句";

            android.setGet_location(positonDetail);
            mReson.add(android);
        }
        return mReson;
    }

    public static int countStr(String str, String target) {
        if ((str.indexOf(target)) == -1) {
            return 0;
        } else if ((str.indexOf(target)) != -1) {
            //substring(a)  包括a及其之后面的字符串  (a,b) 包括a，不包括b
            countStr(str.substring(str.indexOf(target) + target.length()), target);
            return 1;
        }
        return 0;
    }

    /**
     * One ContentList per paragraph, with 1-based indices stored as strings. Empty paragraphs are
     * kept, so blank lines still use up a number.
     */
    private List<ContentList> getcontentlist(String[] array_content) {
        List<ContentList> l_content = new ArrayList<>();
        for (int i = 0; i < array_content.length; i++) {
            ContentList contentList = new ContentList();
            contentList.setCxb((i + 1) + "");
            contentList.setCcontent(array_content[i]);
            l_content.add(contentList);
        }
        return l_content;
    }

    /**
     * Maps each sentence evaluation to its text, its 1-based paragraph and its index within that
     * paragraph after spaces are removed. For example, in "ab\n cd" an evaluation from 4 to 6
     * gives "cd", paragraph 2, and start index 0, because " cd" becomes "cd".
     */
    private List<GoodwordsList> getgoodwordslist(String content_yuanwen) {
        String[] array_content = content_yuanwen.split("\n");

        List<GoodwordsList> l_good = new ArrayList<>();

        List<YddetailedEvaluationBean.SentenceEvaluation> sentenceEvaluations = new ArrayList<>();
        if (channel.equalsIgnoreCase("4")) {
            sentenceEvaluations = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
        } else if (channel.equalsIgnoreCase("9")) {
            sentenceEvaluations = cewendatanine.getResult().getDetailedEvaluation().getSentenceEvaluation();
        }

        for (int i = 0; i < sentenceEvaluations.size(); i++) {
            GoodwordsList list = new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation evaluation = sentenceEvaluations.get(i);
            int start = evaluation.getStart();
            int end = evaluation.getEnd();
            // start and end are offsets into the full original text, newlines included, and
            // substring throws when they fall outside it. For channel "9", an empty original text
            // leaves only offsets 0 to 0 valid.
            String content_good = content_yuanwen.substring(start, end);
            list.setGcontent(content_good);
            int paragraphPointIndex = 0;
            String shit = "";
            for (int k = 0; k < array_content.length; k++) {
                String s = array_content[k];
                if (s.contains(content_good)) {
                    paragraphPointIndex = k + 1;
                    shit = s;
                    break;
                }
            }
            // The index is taken after spaces are removed from the paragraph, and it is -1 when no
            // paragraph contains the sentence, since the search then runs on "".
            int t = shit.replaceAll(" ", "").indexOf(content_good);
            list.setGparagraph(paragraphPointIndex + "");
            list.setStartindex(t);
            list.setIndex(i + 1);
            l_good.add(list);
        }
        return l_good;
    }

    /**
     * Adds a paragraph number to each entry by parsing its location string, then passes the same
     * list to SortUtils.getpaixuinfoforyoudao. The entries are the same objects as in the input
     * list, changed in place.
     */
    private List<YoudaoErrorList> setYoudaoErrorListinfo(List<YoudaoErrorList> ll) {
        List<YoudaoErrorList> l = new ArrayList<>();
        for (int i = 0; i < ll.size(); i++) {
            YoudaoErrorList list = ll.get(i);
            String get_location = list.getGet_location();
            int first = get_location.indexOf("第");
            int end = get_location.indexOf("段");
            // For a location like "第3段中的第2句", first is 0 and end is 2, so the paragraph string is
            // "3".
            String get_p = get_location.substring(first + 1, end);
            list.setGet_paragraph(get_p);
            l.add(list);
        }
        SortUtils.getpaixuinfoforyoudao(l);
        return l;
    }

    /**
     * Shows score dialogs and updates the per-serial record of attempts and best score. A score
     * from 60 up to but not including 80 shows dialog "2" at most once per date string from
     * DateUtils. The first time the best score reaches 80 or more, dialog "1" is shown and
     * isovertake is set.
     */
    private void setscoredialog() {
        String score = "";
        String serialNo = "";
        if (channel.equalsIgnoreCase("4")) {
            serialNo = youdaoPingfenBean.getData().getSerialNo();
            score = youdaoPingfenBean.getData().getJudgeResult().getResult().getScoreCollection().getScore();
        } else if (channel.equalsIgnoreCase("9")) {
            serialNo = youdaoYTJNineBean.getData().getSerialNo();
            score = youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult().getResult().getScoreCollection().getScore();
        } else {
            return;
        }

        // A score string that does not parse throws, and initViews' catch then skips both the
        // dialogs and the record update.
        float float_score_cur = Float.parseFloat(score);

        if (float_score_cur >= 60 && float_score_cur < 80) {
            String data = PreferenceHelper.getInstance(this).getScoreDialoginfo();
            String today = DateUtils.getCurrentDate();
            LogUtils.d("strtoday===" + data);
            LogUtils.d("today===" + today);
            if (!data.equalsIgnoreCase(today)) {
                sharezuowendialog("2");
                PreferenceHelper.getInstance(this).setScoreDialoginfo(today);
            }
        }

        // l_z is loaded only to log its size.
        ZuowenBean zuowenBean = ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().loadzuowenno(serialNo);
        List<ZuowenBean> l_z = ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().loadAllzuowendatas();
        LogUtils.d("l_z的长度===" + l_z.size());
        // A first grading stores pnum 1. The overtake flag is set, and dialog "1" shown, only when
        // this first score is 80 or more. A first score of 70 can still have shown dialog "2"
        // above.
        if (zuowenBean == null) {
            if (float_score_cur >= 80) {
                ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(serialNo, score, 1, true));
                sharezuowendialog("1");
            } else {
                ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(serialNo, score, 1, false));
            }
        } else {
            // For example, a stored best of "75" with pnum 2 and a new score of 82 gives pnum 3, a
            // best of "82", dialog "1", and isovertake true. A later 90 then shows no dialog "1",
            // because the flag is already set.
            String num = zuowenBean.getMaxscore();
            int pnum = zuowenBean.getPnum() + 1;
            zuowenBean.setPnum(pnum);
            float manfen = 0;
            LogUtils.d("score==" + num);
            // An empty stored best counts as 0, so any positive score replaces it.
            if (float_score_cur > (TextUtils.isEmpty(num) ? 0 : Float.parseFloat(num))) {
                zuowenBean.setMaxscore(score);
            }else{
                zuowenBean.setMaxscore(num);
            }
            String mmx = zuowenBean.getMaxscore();
            LogUtils.d("mmx==" + mmx);
            if (!TextUtils.isEmpty(mmx)) {
                manfen = Float.parseFloat(mmx);
            }
            if (!zuowenBean.isIsovertake()) {
                if (manfen >= 80) {
                    sharezuowendialog("1");
                    zuowenBean.setIsovertake(true);
                }
            }
            // The existing record object, with its updated count and best score, is written back
            // through the same insert call used for new records.
            ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().insertzuowendatabean(zuowenBean);
        }
    }


    /**
     * The parameter channel hides the field of the same name, so here it is the dialog variant
     * ("1" or "2") passed to ZuowenScoreDialog. The share always uses sharewxwebviewYD, whichever
     * report channel is showing.
     */
    private void sharezuowendialog(String channel) {
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
        WxShareUtils wxShareUtils = new WxShareUtils(YoudaoPingfenDes_YXZWActivty.this);

        new ZuowenScoreDialog(YoudaoPingfenDes_YXZWActivty.this, channel, new ZuowenScoreDialog.MydialogCallBase() {
            @Override
            public void callback(String message) {
                if (wxShareUtils.checkweixin()) {
                    String token = PreferenceHelper.getInstance(YoudaoPingfenDes_YXZWActivty.this).getToken();
                    wxShareUtils.sharewxwebviewYD(message, token, zuowenid);
                } else {
                    ToastUtils.toast(YoudaoPingfenDes_YXZWActivty.this, "请安装微信再进行分享！");
                }
            }
        }).show();
    }

    /**
     * Fetches the submission threshold with only the token. Its outcome reaches the UI through
     * INT_YUZHI_SUCCESS or INT_YUZHI_FAULT, and both close the progress dialog shown here.
     */
    private void gettougaoyuzhi() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.gettougaoyuzhiinfo(
                PreferenceHelper.getInstance(YoudaoPingfenDes_YXZWActivty.this).getToken(),
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("获取投稿阈值信息===" + response);
                        Gson gson = new Gson();
                        try {
                            yuzhicallback = gson.fromJson(response, JavaCallBean.class);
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
     * Submits zuowenid. A success shows a toast and does not change img_tougao's visibility.
     */
    private void tougao() {
        showProgressDialog(" 投稿中...");
        OkHttptool.gettougaoinfo(
                PreferenceHelper.getInstance(YoudaoPingfenDes_YXZWActivty.this).getToken(),
                zuowenid,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("投稿===" + response);
                        Gson gson = new Gson();
                        try{
                            tougaocallback = gson.fromJson(response, JavaCallBean.class);
                            if (tougaocallback != null && tougaocallback.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_TOUGAO_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_TOUGAO_FAULT);
                            }
                        }catch(Exception e){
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
     * Builds the three channel "9" pages: the annotated essay, the lists of strengths and
     * weaknesses, and the numbered advice text. The reference-template tab is hidden, and the
     * third tab's label is replaced, so tabs 0 to 2 line up with these pages.
     */
    private void setfragmentlistfornine() {
        // Sets the tab strip to its first position before any adapter is attached. The page
        // selection here rests on that highlight, and later changes come from the listener added
        // below.
        setstatus(0);
        List<Fragment> l_fragment = new ArrayList<>();
        YoudaoPingfenYTJBean.Data.JudgeResult youdaoResult = youdaoYTJNineBean.getData().getJudgeResult().getYoudaoResult();
        List<YoudaoErrorList> l = getYoudaoErrorListinfo(youdaoResult.getResult().getCorrectedContent());
        l = setYoudaoErrorListinfo(l);

        YD_YJDPNew_YXZWFragment yd_yjdpFragment = new YD_YJDPNew_YXZWFragment();
        Bundle bundle = new Bundle();
        // Empty when the server sends no original content.
        String content_yuanwen = TextUtils.isEmpty(youdaoResult.getResult().getOrgContent()) ? "" : youdaoResult.getResult().getOrgContent();
        String[] array_content = content_yuanwen.split("\n");
        List<ContentList> l_content = getcontentlist(array_content);

        ArrayList l_duanping = new ArrayList<>();
        List<GoodwordsList> l_good = getgoodwordslist(content_yuanwen);

        bundle.putParcelableArrayList("content", (ArrayList) l_content);
        bundle.putParcelableArrayList("duanping", l_duanping);
        bundle.putParcelableArrayList("good", (ArrayList) l_good);
        bundle.putParcelableArrayList("errorlist", (ArrayList) l);

        bundle.putString("title", youdaoYTJNineBean.getData().getTitle());

        yd_yjdpFragment.setArguments(bundle);
        yd_yjdpFragment.setviewpagerinfo(viewpager_wrong);
        l_fragment.add(yd_yjdpFragment);

        tv_tuozhanxuexi.setText("建议");

        List<AdviceListBean> youdianList = youdaoYTJNineBean.getData().getJudgeResult().getAdvantageList();
        List<AdviceListBean> quedianList = youdaoYTJNineBean.getData().getJudgeResult().getWeaknessList();

        List adviceList = youdaoYTJNineBean.getData().getJudgeResult().getAdviceList();

        YD_YouquedianYouxiuzuowenFragment youquedianYouxiuzuowenFragment = new YD_YouquedianYouxiuzuowenFragment();
        Bundle bundleyouquedian = new Bundle();
        bundleyouquedian.putParcelableArrayList("youdian", (ArrayList) youdianList);
        bundleyouquedian.putParcelableArrayList("quedian", (ArrayList) quedianList);
        youquedianYouxiuzuowenFragment.setArguments(bundleyouquedian);
        youquedianYouxiuzuowenFragment.setviewpagerinfo(viewpager_wrong);
        l_fragment.add(youquedianYouxiuzuowenFragment);

        YD_jianyiYouxiuzuowenFragment youxiuzuowenFragment = new YD_jianyiYouxiuzuowenFragment();
        // Each advice element is cast to AdviceListBean and written as its 1-based number, two
        // spaces, the comment and a newline. For example, two comments a and b give "1  a\n2
        // b\n". A null list gives "".
        String content = "";
        if (adviceList != null) {
            for (int i = 0; i < adviceList.size(); i++) {
                content = content + (i + 1) + "  " + ((AdviceListBean) adviceList.get(i)).getComment() + "\n";
            }
        }

        Bundle bundleliju = new Bundle();
        bundleliju.putString("liju", content);
        youxiuzuowenFragment.setArguments(bundleliju);
        youxiuzuowenFragment.setviewpagerinfo(viewpager_wrong);
        l_fragment.add(youxiuzuowenFragment);

        linear_cankaomoban.setVisibility(View.GONE);

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), l_fragment);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // The limit equals the page count (3), so every page stays alive once created.
        viewpager_wrong.setOffscreenPageLimit(l_fragment.size());
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                viewpager_wrong.resetHeight(i);
                setstatus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Starts one Glide bitmap load per URL, all in parallel. Glide calls onResourceReady on the
     * main thread, so l_bitmaps and map_bitmap are only changed there, and the same thread handles
     * the completion messages.
     */
    private void getyuangaodianpingbitmap() {
        for (int i = 0; i < l_image.size(); i++) {
            String s = l_image.get(i);
            // The loop index is copied into an effectively final local so each callback can store
            // its bitmap under its own URL's position in map_bitmap.
            int finalI = i;
            Glide.with(this)
                    .asBitmap()
                    .load(s)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            l_bitmaps.add(resource);
                            map_bitmap.put(finalI,resource);

                            Message message = new Message();
                            message.obj = resource;
                            message.what = INT_INTO_JUNGE_IMAGE;
                            // Each completion is handled 100 ms later through INT_INTO_JUNGE_IMAGE
                            // instead of inside the Glide callback.
                            mHandler.sendMessageDelayed(message, 100);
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
     * Passes l_tempbitmap to YuangaodianpingActivty by wrapping it in BigBinder and storing it
     * with putBinder under the "bitmaps" key, so the list is never written into the bundle as
     * parcelled bitmaps.
     */
    private void setbitmapinfo() {
        BigBinder binder=new BigBinder(l_tempbitmap);
        LogUtils.d("l_bitmaps的长度=="+l_tempbitmap.size());
        Intent intent = new Intent(this, YuangaodianpingActivty.class);
        Bundle bundle = new Bundle();
        bundle.putBinder("bitmaps", binder);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Collects marks in three passes over the judge result of the current channel: good sentences
     * ("g"), good phrases ("c"), and corrections ("a", "d" or "r"). Each mark's position is
     * converted to an offset that skips whitespace. CanvasBitmapUtils then draws the marks onto
     * the ordered page bitmaps using the OCR boxes. Every mark gets paragraph 0, so only the
     * position locates it.
     */
    private void drawablebitmapsinfo() {
        LogUtils.d("drawablebitmapsinfo");
        l_mark.clear();
        List<YddetailedEvaluationBean.SentenceEvaluation> l_sentenceEvaluation = new ArrayList<>();
        List<YdcorrectedContentBean> l_content = new ArrayList<>();
        List<String> l_phraseEvaluation = new ArrayList<>();

        String content = "";
        if (channel.equalsIgnoreCase("4")) {
            content = cewendata.getResult().getOrgContent();
            l_sentenceEvaluation = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
            l_content = cewendata.getResult().getCorrectedContent();
            l_phraseEvaluation = cewendata.getResult().getDetailedEvaluation().getPhraseEvaluation();
        } else if (channel.equalsIgnoreCase("9")) {
            content = cewendatanine.getResult().getOrgContent();
            l_sentenceEvaluation = cewendatanine.getResult().getDetailedEvaluation().getSentenceEvaluation();
            l_content = cewendatanine.getResult().getCorrectedContent();
            l_phraseEvaluation = cewendatanine.getResult().getDetailedEvaluation().getPhraseEvaluation();
        }

        for (int i = 0; i < l_sentenceEvaluation.size(); i++) {
            OcrMarkBean ocrMarkBean = new OcrMarkBean();

            int start = l_sentenceEvaluation.get(i).getStart();
            int end = l_sentenceEvaluation.get(i).getEnd();
            String content_good = content.substring(start, end);
            LogUtils.d("content_good=" + content_good);
            String kongnu = content.substring(0, start + content_good.length());
            int kong = OcrDrawTool.countChar(kongnu, ' ');
            int rnum = OcrDrawTool.countChar(kongnu, '\r');
            int nnum = OcrDrawTool.countChar(kongnu, '\n');
            // The mark position is the sentence's character offset minus the spaces, carriage
            // returns and line feeds that OcrDrawTool.countChar finds in the text up to the
            // sentence's end. This maps an offset in the raw essay text onto the sequence of OCR
            // characters, which carries no whitespace. The prefix includes the sentence itself, so
            // whitespace inside the sentence is subtracted as well.
            int positon = start - (kong + rnum + nnum);
            LogUtils.d("abc===" + kong + " " + rnum + "  " + nnum);
            LogUtils.d("positon===" + positon);
            ocrMarkBean.setType("g");
            ocrMarkBean.setContent(content_good);
            ocrMarkBean.setDes("");
            ocrMarkBean.setParagraph(0);
            ocrMarkBean.setPosition(positon);
            l_mark.add(ocrMarkBean);
        }

        // Phrase positions use the same whitespace-skipping offset as sentences. For example, in
        // "a\nbc" a phrase from 2 to 4 is "bc", its prefix "a\nbc" holds one newline, and its
        // position is 1.
        for (int i = 0; i < l_phraseEvaluation.size(); i++) {
            String j = l_phraseEvaluation.get(i);
            Gson gson = new Gson();
            // Each phrase evaluation arrives as a JSON string, so it is parsed on its own into a
            // PhraseEvaluation before its start and end are read.
            YddetailedEvaluationBean.PhraseEvaluation phraseEvaluation = gson.fromJson(j, YddetailedEvaluationBean.PhraseEvaluation.class);
            OcrMarkBean ocrMarkBean = new OcrMarkBean();

            int start = phraseEvaluation.getStart();
            int end = phraseEvaluation.getEnd();
            String content_good = content.substring(start, end);
            LogUtils.d("content_goodci=" + content_good);
            String kongnu = content.substring(0, start + content_good.length());
            int kong = OcrDrawTool.countChar(kongnu, ' ');
            int rnum = OcrDrawTool.countChar(kongnu, '\r');
            int nnum = OcrDrawTool.countChar(kongnu, '\n');
            int positon = start - (kong + rnum + nnum);
            LogUtils.d("abc===" + kong + " " + rnum + "  " + nnum);
            LogUtils.d("positon===" + positon);
            ocrMarkBean.setType("c");
            ocrMarkBean.setContent(content_good);
            ocrMarkBean.setDes("");
            ocrMarkBean.setParagraph(0);
            ocrMarkBean.setPosition(positon);
            l_mark.add(ocrMarkBean);
        }

        // Corrections are located by adding the chunk offset within its sentence to the sentence's
        // start offset in the full text, then applying the same whitespace skip to that absolute
        // offset.
        for (int i = 0; i < l_content.size(); i++) {
            int orgsentstart = l_content.get(i).getOrgSentStart();
            String error_content = l_content.get(i).getOrgSent();
            LogUtils.d("error_content=" + error_content);
            List<YdcorrectedContentBean.ErrorInfos> errorInfos = l_content.get(i).getErrorInfos();
            for (int j = 0; j < errorInfos.size(); j++) {
                OcrMarkBean ocrMarkBean = new OcrMarkBean();
                YdcorrectedContentBean.ErrorInfos infos = errorInfos.get(j);
                String o = infos.getOrgChunk();
                String c = infos.getCorChunk();
                LogUtils.d("o=" + o);
                // The prefix runs to one character past the chunk start. For example, in "ab c" a
                // chunk at absolute offset 3 gives the prefix "ab c", which holds one space, so
                // the position is 2: the index of "c" in "abc".
                int chunkstart = infos.getOrgChunkStart() + orgsentstart;
                String kongnu = content.substring(0, chunkstart + 1);
                LogUtils.d("kongnu===" + kongnu);
                int kong = OcrDrawTool.countChar(kongnu, ' ');
                int rnum = OcrDrawTool.countChar(kongnu, '\r');
                int nnum = OcrDrawTool.countChar(kongnu, '\n');
                int positon = chunkstart - (kong + rnum + nnum);
                LogUtils.d("abc===" + kong + " " + rnum + "  " + nnum);
                LogUtils.d("positon===" + positon);


                // An empty original chunk is an insertion ("a") and an empty correction chunk is a
                // deletion ("d"); anything else is a replacement ("r"). The description text
                // carries the suggested correction where there is one.
                String des = "";
                if (TextUtils.isEmpty(o)) {
                    des = "建议添加\"" + c + "\"";
                    ocrMarkBean.setType("a");
                } else if (TextUtils.isEmpty(c)) {
                    ocrMarkBean.setType("d");
                    des = "建议删除此处";
                } else {
                    des = "建议修改为\"" + c + "\"";
                    ocrMarkBean.setType("r");
                }

                ocrMarkBean.setContent(o);
                ocrMarkBean.setParagraph(0);
                ocrMarkBean.setPosition(positon);
                ocrMarkBean.setDes(des);
                l_mark.add(ocrMarkBean);
            }

        }

        // The drawn pages replace l_tempbitmap as a whole. Exceptions from drawing or from the
        // offset maths above reach the handler's catch, which hides img_yuangao and leaves isover
        // false.
        l_tempbitmap=new CanvasBitmapUtils(this,l_mark,ocrInfoBeans,l_bitmaps).drawableyuangao();

        LogUtils.d("绘制结束！");
        isover=true;
    }

    /**
     * Rewrites each OCR line in place so that every word entry holds one character.
     * Multi-character words are split, and each piece keeps the whole word's bounding box. For
     * example, a word "ab" with box B becomes "a" with B and "b" with B. This matches the
     * per-character mark positions built later. A null list returns without change.
     */
    private void setocrinfobeansdatas() {
        if(ocrInfoBeans==null){
            return;
        }
        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            List<OcrInfoBean.Result.Region> l_regions = ocrInfoBeans.get(i).getResult().getRegions();
            for (int j = 0; j <l_regions.size(); j++) {
                List<OcrInfoBean.Result.Region.Lines> l_lines = l_regions.get(j).getLines();
                for (int k = 0; k < l_lines.size(); k++) {
                    List<OcrInfoBean.Result.Region.Lines.Words> l_words = l_lines.get(k).getWords();
                    List<OcrInfoBean.Result.Region.Lines.Words> l_words_new = new ArrayList<>();
                    for (int l = 0; l < l_words.size(); l++) {
                        String word = l_words.get(l).getWord();
                        String boundingBox = l_words.get(l).getBoundingBox();
                        if (word.length() > 1) {
                            for (int m = 0; m < word.length(); m++) {
                                String word_tiao = word.substring(m, m + 1);
                                OcrInfoBean.Result.Region.Lines.Words words1 = new OcrInfoBean.Result.Region.Lines.Words(boundingBox, word_tiao);
                                l_words_new.add(words1);
                            }
                        } else {
                            l_words_new.add(l_words.get(l));
                        }
                    }

                    // Writes the new list back through the same chain of getters, so the change is
                    // visible to drawablebitmapsinfo through ocrInfoBeans.
                    ocrInfoBeans.get(i).getResult().getRegions().get(j).getLines().get(k).setWords(l_words_new);
                }
            }
        }

        LogUtils.d("");
    }
}
