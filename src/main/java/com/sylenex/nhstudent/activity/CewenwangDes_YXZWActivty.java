/*
 * Shows a graded essay report: the grading result comes either as JSON in the "result" extra or
 * from a fetch by essay id, and fills a summary header, a two-column grid of criterion scores and
 * a ViewPager of report pages whose tab strip is kept in step by setstatus. Each network call
 * parses its JSON in the callback and posts a what-code to mHandler, and handleMessage does all
 * the view work. After a fetched result, the scanned page images may be loaded with Glide and
 * turned into annotated bitmaps. To build them, OCR words are split into single characters and
 * marks are built from good words, paragraph comments and errors, and the bitmaps then open in
 * YuangaodianpingActivty. A local Room record keyed by serial number counts attempts and tracks
 * the best score, which controls the score share dialogs and the continue button.
 */
package com.sylenex.nhstudent.activity;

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

import androidx.annotation.NonNull;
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
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CewenwangSimpleAdapter;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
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
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.OcrInfoBean;
import com.sylenex.nhstudent.bean.OcrMarkBean;
import com.sylenex.nhstudent.bean.SyncBookDataBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.fragment.C_Lijushangxi_YXZWFragment;
import com.sylenex.nhstudent.fragment.C_Pingjiayu_YXZWFragment;
import com.sylenex.nhstudent.fragment.C_cuowufenxi_YXZWFragment;
import com.sylenex.nhstudent.fragment.CewenwangYJDP_YXZWFragment;
import com.sylenex.nhstudent.fragment.History_CW_cankaomubanTEAMLOOK_New_YXZWFragment;
import com.sylenex.nhstudent.fragment.History_CW_mingxiaoliwenTeam_YXZWFragment;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.CanvasBitmapUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.OcrDrawTool;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TougaoGuizeforDesDialog;
import com.sylenex.nhstudent.utils.ZuowenScoreDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class CewenwangDes_YXZWActivty extends BaseActivity implements View.OnClickListener {
    private TextView tv_title, tv_score, tv_manfen, tv_zuowentype, tv_grade, tv_duan, tv_ju;
    private TextView tv_yuanwendianping, tv_tishengjianyi, tv_tuozhanxuexi;
    View view_one, view_two, view_three;
    /**
     * Static so that the static setChildObjectForPosition can reach it; it holds the pager of
     * whichever instance last ran initViews.
     */
    static MyViewPagerOld viewpager_wrong;
    private LinearLayout linear_xuanze, linear_tiankong, linear_zhuguanti, linear_lijushangxi;
    private TextView tv_lijushangxi;
    private View view_four;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Raw CewenwangJavaBean JSON from the launching Intent; when it is non-empty, initViews parses
     * it and setDate shows it without a fetch.
     */
    private String result = "";
    /**
     * Used for the fetch, the submission, sharing and the continue screen; replaced by the bean's
     * own id whenever a result is parsed in initViews.
     */
    private String zuowenid = "";
    private boolean ismine = true;//传过来的是不是我自己的文章  默认是自己的
    /**
     * When non-empty, it is the key for the collect-status calls, and setdefaultinfos picks its
     * recommended-article branch.
     */
    private String practiceId = "";//智能推荐文章的唯一id
    private CewenwangJavaBean cewenwangInfoBean;
    /**
     * JudgeResult part of cewenwangInfoBean; when it is null at setDate, the report is fetched
     * instead of shown directly.
     */
    private CewenwangJavaBean.Data.JudgeResult cewendata;
    private TextView tv_zishu;
    private Boolean istankuang = false;
    private LinearLayout linear_tifendian;
    private RecyclerView recycler_simple;
    private CewenwangSimpleAdapter simpleAdapter;
    /**
     * Backing list shared with simpleAdapter; setpingfendes appends one entry per recognised
     * criterion each time it runs.
     */
    private List<CewenwangSimpleBean> l_mysimple = new ArrayList<>();
    private TextView right_btn;
    private ImageView img_collect, img_share;
    private CallBackBean callBackBean;
    /**
     * Collect state for another user's article: getData() 0 means not collected and 1 means
     * collected, as read by setcollectstatus and setcollectinfo.
     */
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;
    private String status_public = "1";
    ImageView img_tougao,img_yuangao;

    /**
     * What-codes posted to mHandler; each request has a success and a fault code, and
     * INT_INTO_JUNGE_IMAGE reports one downloaded page image.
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
    private static final int INT_INTO_JUNGE_IMAGE = 313;
    /**
     * When it equals "no" (any case), setpingfendes hides the continue button whatever the attempt
     * count.
     */
    String bujixu = "";
    /**
     * Launch extra; "1" keeps the submission icon hidden even when the score reaches the
     * threshold.
     */
    String status = "-1";
    /**
     * Set by setbaseui from the grade name; when true, setpingfendes also lists the four extra
     * development criteria.
     */
    private boolean isdevelop = true;//是否是发展类型

    View view_five, view_six;
    LinearLayout linear_mingxiaoliwen, linear_cankaomoban;
    TextView tv_meixiaoliwen, tv_cankaomoban;
    JavaCallBean tougaocallback, yuzhicallback;
    /**
     * Submission threshold shown in the submission dialog; the default "90" is replaced by the
     * server value on INT_YUZHI_SUCCESS.
     */
    String fenshu = "90";
    /**
     * Prefix that setbaseui puts before the last three characters of get_guilei in the grade
     * label.
     */
    String gradedefault = "";

    /**
     * URLs of the scanned pages, one bitmap per entry; their count is the target that
     * INT_INTO_JUNGE_IMAGE waits for.
     */
    List<String> l_image = new ArrayList<>();

    List<OcrInfoBean> ocrInfoBeans = new ArrayList<>();
    String ocrChannel = "";
    /**
     * Page index to bitmap, filled as downloads finish, so that l_bitmaps can be rebuilt in page
     * order.
     */
    HashMap<Integer, Bitmap> map_bitmap = new HashMap<>();

    /**
     * Bitmaps in arrival order until every page has arrived, then replaced by the index-ordered
     * list.
     */
    private List<Bitmap> l_bitmaps = new ArrayList<>();

    /**
     * Annotated page bitmaps returned by CanvasBitmapUtils; this is the list handed to the next
     * screen when img_yuangao is tapped.
     */
    List<Bitmap> l_tempbitmap = new ArrayList<>();
    /**
     * Marks to draw on the pages, rebuilt from scratch by each drawablebitmapsinfo run.
     */
    private List<OcrMarkBean> l_mark = new ArrayList<>();
    List<Integer> l_pagenum = new ArrayList<>();

    /**
     * Becomes true once drawing ends; it gates the img_yuangao tap and stops a second drawing
     * pass.
     */
    boolean isover = false;//是否绘制完成

    /**
     * Counts image messages that arrived with all pages present; it is only logged.
     */
    int defaultnum = 0;

    /**
     * Must be "0" (any case), with ocrChannel "2", for the original-script entry to be shown and
     * drawn.
     */
    String ocrModify = "";



    /**
     * Layout inflated for this screen by BaseActivity.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowen_cewenwang_des_fenxiang_youxiuzuowen;
    }

    /**
     * Needs the views bound in initViews, since every step here uses them; a result passed in is
     * shown at once, otherwise the fetch path shows it in INT_LIQI_BASE_SUCCESS.
     */
    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_498efd));
        setdefaultinfos();
        initclick();
        if (null != cewendata) {//已有批改数据直接显示
            setpingfendes();
            setfragmentlist();
        } else {//否则请求批改详情
            getpingfendata();
        }
    }

    /**
     * Sets the header for the three cases: a recommended article of one's own, a recommended
     * article of someone else, and a plain graded essay. Only the second case hides the continue
     * button and asks the server for the collect state.
     */
    private void setdefaultinfos() {
        if (!TextUtils.isEmpty(practiceId)) {//有这个数据为智能推荐文章
            setHeadTitle("学生作文提升报告");
            if (ismine) {//显示前往批改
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
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Fills the summary header and sets isdevelop, so setpingfendes must call it before its
     * criterion loop. The grade label is gradedefault plus the last three characters of
     * get_guilei; for example, "G7 " and "ABCDEF" give "G7 DEF", so get_guilei needs at least
     * three characters.
     */
    private void setbaseui() {
        tv_title.setText(cewendata.getGet_title());
        // Any exception while reading the theme name, such as a null data object, falls back to
        // the judge result's get_wenti text.
        try {
            tv_zuowentype.setText(cewenwangInfoBean.getData().getThemeName());
        } catch (Exception e) {
            tv_zuowentype.setText(cewendata.getGet_wenti());
        }
        String get_guilei = cewenwangInfoBean.getData().getJudgeResult().getGet_guilei();
        String gradeinfo = gradedefault + get_guilei.substring(get_guilei.length() - 3, get_guilei.length());
        tv_grade.setText(gradeinfo);
        tv_duan.setText(cewenwangInfoBean.getData().getJudgeResult().getGet_dlcount() + "段");
        tv_ju.setText(cewenwangInfoBean.getData().getJudgeResult().getGet_jvcount() + "句");
        tv_zishu.setText(cewendata.getGet_zicount() + "字");
        String grade = cewenwangInfoBean.getData().getGradeName();
        // isdevelop is true only when the grade name contains the character 高.
        if (grade.contains("高")) {
            isdevelop = true;
        } else {
            isdevelop = false;
        }
    }

    /**
     * Reads the launch extras, so getExtras() must not be null. A non-empty "result" is parsed
     * here, before the views are bound, and setscoredialog runs at once; that method touches only
     * the local database and dialogs.
     */
    @Override
    protected void initViews() {
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        result = bundle.getString("result", "");
        LogUtils.d("传递过来的惠特米勒数据===" + result);
        zuowenid = bundle.getString("zuowenid", "");
        bujixu = bundle.getString("bujixu", "");
        gradedefault = bundle.getString("grade", "");
        status = bundle.getString("status", "-1");

        LogUtils.d("status==bundle==" + status);

        // A failure here is only logged, and ismine and practiceId keep their defaults of true and
        // "".
        try {
            ismine = bundle.getBoolean("ismine", true);
            practiceId = bundle.getString("practiceId", "");

        } catch (Exception e) {
            LogUtils.d(e.toString());
        }


        if (!TextUtils.isEmpty(result)) {//有result数据的直接显示评分描述即可
            Gson gson = new Gson();
            cewenwangInfoBean = gson.fromJson(result, CewenwangJavaBean.class);
            // zuowenid from the extras is overwritten by the parsed bean's id, so the id inside
            // the JSON wins.
            cewendata = cewenwangInfoBean.getData().getJudgeResult();
            zuowenid = cewenwangInfoBean.getData().getId();
            setscoredialog();
        }

        tv_title = findViewById(R.id.tv_title);
        tv_score = findViewById(R.id.tv_score);
        tv_manfen = findViewById(R.id.tv_manfen);
        tv_zuowentype = findViewById(R.id.tv_zuowentype);
        tv_grade = findViewById(R.id.tv_grade);
        tv_duan = findViewById(R.id.tv_duan);
        tv_ju = findViewById(R.id.tv_ju);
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
        linear_lijushangxi = findViewById(R.id.linear_lijushangxi);
        tv_lijushangxi = findViewById(R.id.tv_lijushangxi);
        view_four = findViewById(R.id.view_four);
        linear_tifendian = findViewById(R.id.linear_tifendian);
        tv_zishu = findViewById(R.id.tv_zishu);
        right_btn = findViewById(R.id.right_btn);
        img_collect = findViewById(R.id.img_collect);
        img_share = findViewById(R.id.img_share);
        img_tougao = findViewById(R.id.img_tougao);
        recycler_simple = findViewById(R.id.recycler_simple);

        linear_mingxiaoliwen = findViewById(R.id.linear_mingxiaoliwen);
        tv_meixiaoliwen = findViewById(R.id.tv_meixiaoliwen);
        view_five = findViewById(R.id.view_five);
        linear_cankaomoban = findViewById(R.id.linear_cankaomoban);
        tv_cankaomoban = findViewById(R.id.tv_cankaomoban);
        view_six = findViewById(R.id.view_six);

        img_yuangao = findViewById(R.id.img_yuangao);

        // Runs after recycler_simple is bound, because it sets that view's layout manager and
        // adapter.
        initsimpleview();
    }

    /**
     * Two-column grid whose adapter shares l_mysimple; later criterion lists are pushed through
     * setL_data.
     */
    private void initsimpleview() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler_simple.setLayoutManager(gridLayoutManager);
        simpleAdapter = new CewenwangSimpleAdapter(this, l_mysimple);
        recycler_simple.setAdapter(simpleAdapter);
    }

    /**
     * Builds the report pages in a fixed order whose indexes match setstatus. Pages 0 to 2 are
     * always present; a synced-book essay adds pages 3 and 4 and shows their tabs, and any other
     * essay adds one error page at 3 under linear_zhuguanti. The casts to ArrayList rely on Gson
     * building List fields as ArrayList, and each element type must be Parcelable.
     */
    private void setfragmentlist() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<ErrorList> errorList = cewendata.getErrorList();

        CewenwangYJDP_YXZWFragment pingjiafragment = new CewenwangYJDP_YXZWFragment();
        Bundle bundle = new Bundle();
        List<ContentList> contentList = cewendata.getContentList();
        List<MeiList> meiList = cewendata.getMeiList();
        List<GoodwordsList> goodwordsList = cewendata.getGoodwordsList();
        List<JiList> jiList = cewendata.getJiList();
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) contentList);
        bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) meiList);
        bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) goodwordsList);
        bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) errorList);
        bundle.putParcelableArrayList("jilist", (ArrayList<? extends Parcelable>) jiList);
        bundle.putString("title", cewendata.getGet_title());
        pingjiafragment.setArguments(bundle);
        fragmentList.add(pingjiafragment);

        C_Pingjiayu_YXZWFragment ztfragment = new C_Pingjiayu_YXZWFragment();
        Bundle ztbundle = new Bundle();
        ztbundle.putString("pingjia", cewendata.getGet_comments());
        ztfragment.setArguments(ztbundle);
        fragmentList.add(ztfragment);

        C_Lijushangxi_YXZWFragment shangxifragment = new C_Lijushangxi_YXZWFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("liju", cewendata.getGet_jianyi());
        shangxifragment.setArguments(bundle2);
        fragmentList.add(shangxifragment);

        String isSyncBook = cewenwangInfoBean.getData().getIsSyncBook();
        SyncBookDataBean syncBookData = cewenwangInfoBean.getData().getSyncBookData();
        // Compared ignoring case with "1"; any other value takes the error-page branch and leaves
        // syncBookData unread.
        if (isSyncBook.equalsIgnoreCase("1")) {
            linear_mingxiaoliwen.setVisibility(View.VISIBLE);
            linear_cankaomoban.setVisibility(View.VISIBLE);
            linear_zhuguanti.setVisibility(View.GONE);

            History_CW_mingxiaoliwenTeam_YXZWFragment mingxiaofragment = new History_CW_mingxiaoliwenTeam_YXZWFragment();
            Bundle mingxiaobundle = new Bundle();
            mingxiaobundle.putParcelable("mingxiaoliwen", syncBookData.getArticleContent());
            mingxiaobundle.putString("articleTitle", syncBookData.getArticleTitle());
            mingxiaofragment.setArguments(mingxiaobundle);
            fragmentList.add(mingxiaofragment);

            History_CW_cankaomubanTEAMLOOK_New_YXZWFragment mubianbanfragment = new History_CW_cankaomubanTEAMLOOK_New_YXZWFragment();
            Bundle mubianbanbundle = new Bundle();
            mubianbanbundle.putParcelable("cankaomuban", syncBookData.getTemplateContent());
            mubianbanbundle.putString("templatename", syncBookData.getTemplateName());
            mubianbanfragment.setArguments(mubianbanbundle);
            fragmentList.add(mubianbanfragment);
        } else {
            linear_mingxiaoliwen.setVisibility(View.GONE);
            linear_cankaomoban.setVisibility(View.GONE);
            linear_zhuguanti.setVisibility(View.VISIBLE);


            C_cuowufenxi_YXZWFragment cuowufenxi_yxzwFragment = new C_cuowufenxi_YXZWFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) errorList);
            cuowufenxi_yxzwFragment.setArguments(bundle3);
            fragmentList.add(cuowufenxi_yxzwFragment);
        }


        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // The limit is set to the page count, so every page stays created instead of the default
        // of one neighbour on each side.
        viewpager_wrong.setOffscreenPageLimit(fragmentList.size());//设置预加载的页数
        //需要监听一下viewpager，当页面滑动的时候，重新设置viewpager的高度
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("onPageSelected:" + position);
                viewpager_wrong.resetHeight(position);
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Lets a page hand its view for a given position to the shared pager, which resetHeight uses;
     * it relies on viewpager_wrong having been bound.
     */
    public static void setChildObjectForPosition(View view, int poistion) {
        viewpager_wrong.setObjectForPosition(view, poistion);
    }

    /**
     * Every view wired here must already be bound by initViews, and each routes into onClick.
     */
    private void initclick() {
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);
        linear_lijushangxi.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        img_share.setOnClickListener(this);
        img_collect.setOnClickListener(this);
        img_tougao.setOnClickListener(this);
        linear_mingxiaoliwen.setOnClickListener(this);
        linear_cankaomoban.setOnClickListener(this);
        img_yuangao.setOnClickListener(this);
    }

    /**
     * Static last tab index written by setstatus, shared by all instances; -1 means no tab has
     * been chosen yet.
     */
    static int int_default_position = -1;

    /**
     * Dispatches all taps. Tab views map to pager indexes 0 to 4, with linear_zhuguanti and
     * linear_mingxiaoliwen both using 3, since only one of the two is visible.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_collect://收藏
                setcollectstatus();
                break;

            case R.id.img_share://转发
                sharedialog();
                break;

            case R.id.img_tougao://投稿

                // The dialog gets the current threshold fenshu; confirming closes any progress
                // dialog before tougao opens its own.
                new TougaoGuizeforDesDialog(this, fenshu, new TougaoGuizeforDesDialog.MessageCallBack() {
                    @Override
                    public void zhentougao() {
                        dismissProgressDialog();
                        tougao();
                    }
                }).show();
                break;

            case R.id.img_yuangao:
                // The annotated bitmaps exist only after drawablebitmapsinfo finishes, so an
                // earlier tap only shows a toast.
                if (isover) {
                    setbitmapinfo();
                } else {
                    ToastUtils.toast(this, "图片绘制中...");
                }

                break;

            case R.id.linear_xuanze:
                setstatus(0);
                break;

            case R.id.linear_lijushangxi:
                setstatus(2);
                break;

            case R.id.linear_tiankong:
                setstatus(1);
                break;

            case R.id.linear_zhuguanti:
                setstatus(3);
                break;

            case R.id.right_btn:
                // The continue screen needs the grade name and theme from the loaded report, so
                // nothing happens before it arrives.
                if (cewenwangInfoBean == null || cewenwangInfoBean.getData() == null || cewendata == null) break;
                intent = new Intent();
                intent.setClass(this, CewenwangxiezuowenActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("zuowenid", zuowenid);
                bundle.putString("practiceId", practiceId);
                bundle.putString("lianxigrade", cewenwangInfoBean.getData().getGradeName());
                bundle.putString("lianxitheme", cewendata.getGet_wenti());
                intent.putExtras(bundle);
                startActivity(intent);
                // This screen finishes after starting the continue screen, so going back does not
                // return to this report.
                finish();
                break;

            case R.id.linear_mingxiaoliwen:
                setstatus(3);
                break;

            case R.id.linear_cankaomoban:
                setstatus(4);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Moves the pager to the given page and highlights its tab; any value outside 0 to 4 changes
     * nothing. Tab 2 uses view_four as its underline. Tab 3 shows both view_three and view_five
     * and colours both tv_tuozhanxuexi and tv_meixiaoliwen, because page 3 is the error page or
     * the model-essay page depending on the essay type.
     */
    public void setstatus(int position) {
        if (position == 0) {
            int_default_position = 0;
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_meixiaoliwen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_meixiaoliwen.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (position == 1) {
            int_default_position = 1;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(1);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_meixiaoliwen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_meixiaoliwen.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (position == 2) {
            int_default_position = 2;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_four.setVisibility(View.VISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(2);


            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_meixiaoliwen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_meixiaoliwen.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (position == 3) {
            int_default_position = 3;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.VISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(3);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_meixiaoliwen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_meixiaoliwen.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (position == 4) {
            int_default_position = 4;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(4);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_meixiaoliwen.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_meixiaoliwen.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.pingfen_text_title));
        }
    }


    /**
     * Fetches the grading detail by zuowenid. Status 0 stores the bean and its judge result and
     * posts INT_LIQI_BASE_SUCCESS; any other status, a parse exception or a failed call posts
     * INT_LIQI_BASE_FAULT, which only closes the progress dialog.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getchineseassessresult(PreferenceHelper.getInstance(this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("测文网批改详情的返回数据===" + string);
                LogUtils.e("测文网=", string);
                Gson gson = new Gson();
                try {
                    cewenwangInfoBean = gson.fromJson(string, CewenwangJavaBean.class);
                    if (cewenwangInfoBean != null && cewenwangInfoBean.getStatus() == 0) {
                        cewendata = cewenwangInfoBean.getData().getJudgeResult();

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
     * Created with no Looper argument, so it is bound to the Looper of the thread that builds the
     * activity; all view changes from network and Glide results happen here.
     */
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

                case INT_COLLECT_SET_SUCCESS://设置其他人文章文章数据收藏成功
                    dismissProgressDialog();
                    // The local collect flag is flipped only after the server accepts the change,
                    // then the icon is redrawn from it.
                    if (tuijianlianxiCollectStutusBean.getData() == 0) {
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(CewenwangDes_YXZWActivty.this, "收藏成功");
                    } else {
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(CewenwangDes_YXZWActivty.this, "取消收藏成功");
                    }
                    setcollectinfo();
                    break;

                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;

                // Order matters: the header and criteria, then the pages, then the OCR fields. The
                // original-script entry is shown and image loading starts only when ocrModify is
                // "0" and ocrChannel is "2". Because ocrChannel is built by string concatenation,
                // a null channel becomes "null", which is not empty.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    setfragmentlist();

                    l_image = cewenwangInfoBean.getData().getImageUrls();
                    ocrInfoBeans = cewenwangInfoBean.getData().getOcrInfos();
                    ocrChannel = cewenwangInfoBean.getData().getOcrChannel() + "";
                    ocrModify = cewenwangInfoBean.getData().getOcrModify();

                    if (!TextUtils.isEmpty(ocrModify) && ocrModify.equalsIgnoreCase("0") && !TextUtils.isEmpty(ocrChannel)) {
                        if (ocrChannel.equals("2")) {
                            img_yuangao.setVisibility(View.VISIBLE);
                            setocrinfobeansdatas();
                            getyuangaodianpingbitmap();
                        } else {
                            img_yuangao.setVisibility(View.GONE);
                        }
                    }
                    break;

                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;

                // Both strings must parse as numbers, or parseDouble throws here on the main
                // thread. For example, a score of "92.5" against a threshold of "90" shows the
                // submission icon, but only when status is not "1" and the essay is the user's
                // own.
                case INT_YUZHI_SUCCESS:
                    dismissProgressDialog();
                    String get_bscore = cewendata.getGet_bscore();
                    String data = yuzhicallback.getData();//投稿阈值
                    fenshu = data;
                    double fenshudouble = Double.parseDouble(get_bscore);
                    double requestshold = Double.parseDouble(data);
                    LogUtils.d("status==" + status);
                    LogUtils.d("ismine==" + ismine);
                    if (fenshudouble >= requestshold) {

                        if (status.equals("1")) {//status为1时不显示投稿
                            img_tougao.setVisibility(View.GONE);
                        } else {
                            if (ismine) {
                                img_tougao.setVisibility(View.VISIBLE);
                            } else {
                                img_tougao.setVisibility(View.GONE);
                            }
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
                    ToastUtils.toast(CewenwangDes_YXZWActivty.this, "投稿成功");
                    break;

                // A non-empty message from the server's reply replaces the default failure text.
                case INT_TOUGAO_FAULT:
                    dismissProgressDialog();
                    String msgs = "投稿异常，请稍后重试";
                    if (tougaocallback != null && !TextUtils.isEmpty(tougaocallback.getMsg())) {
                        msgs = tougaocallback.getMsg();
                    }
                    ToastUtils.toast(CewenwangDes_YXZWActivty.this, msgs);
                    break;

                // Glide can finish out of order, so l_bitmaps is rebuilt in index order from
                // map_bitmap through a TreeMap. For example, arrival order 2,0,1 becomes 0,1,2.
                // Drawing starts only when the count equals l_image.size(), so a failed download
                // hides the original-script entry instead.
                case INT_INTO_JUNGE_IMAGE:
                    LogUtils.d("l_bitmap.size===" + l_bitmaps.size());
                    LogUtils.d("l_bitmap.size===" + l_image.size());
                    if (l_bitmaps.size() == l_image.size()) {
                        // With a single page, l_bitmaps already holds the only bitmap, so no
                        // reordering is needed and msg.obj is only logged.
                        if (l_image.size() == 1) {//说明就是一张bitmap
                            Bitmap bitmap = (Bitmap) msg.obj;
                            LogUtils.d("单个bitmap 的宽高===" + bitmap.getWidth() + "  " + bitmap.getHeight());
                        } else {//需要重新排序此时
                            l_bitmaps.clear();
                            TreeMap map = new TreeMap();
                            map.putAll(map_bitmap);
                            Set<Integer> keySet = map.keySet();
                            for (Integer i : keySet) {
                                l_bitmaps.add((Bitmap) map.get(i));
                            }
                        }

                        // The isover guard keeps a second drawing pass from running when another
                        // complete-count message is handled.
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
     * Requests the collect state for practiceId; only a status 0 reply stores a bean that the
     * handler then reads through setcollectinfo.
     */
    private void getcollectstatus() {
        OkHttptool.gettuijianlianxicollectstatus(PreferenceHelper.getInstance(this).getToken(), practiceId, new MyCallBack.CustomCallBack() {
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

    /**
     * Sends "1" to collect when the stored state is 0 and "-1" otherwise. It needs
     * tuijianlianxiCollectStutusBean from getcollectstatus, and the local flag changes only in the
     * INT_COLLECT_SET_SUCCESS handler.
     */
    private void setcollectstatus() {
        showProgressDialog("收藏中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String status;
        if (tuijianlianxiCollectStutusBean.getData() == 0) {//未收藏
            status = "1";
        } else {
            status = "-1";
        }
        OkHttptool.settuijianlianxicollectstatus(token, practiceId, status, new MyCallBack.CustomCallBack() {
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

    /**
     * State 1 shows the selected icon; any other value shows the unselected one.
     */
    private void setcollectinfo() {
        if (tuijianlianxiCollectStutusBean.getData() == 1) {//已收藏
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    /**
     * Fills the score and criterion grid, then the button states. setbaseui must run first because
     * it sets isdevelop, which the loop reads. Eight named criteria are added; the neatness
     * criterion is matched but not added; the four development criteria are added only when
     * isdevelop is true; unknown titles are skipped. Each matched cvalue goes through
     * Double.valueOf, so a non-numeric value throws before its entry is added. Two-character
     * labels are stored with spaces between their characters.
     */
    private void setpingfendes() {
        setbaseui();
        List<CtdataList> ctdataList = cewendata.getCtdataList();
        tv_score.setText(cewendata.getGet_bscore() + "分");
        if (ctdataList != null && ctdataList.size() > 0) {
            for (int i = 0; i < ctdataList.size(); i++) {
                if (ctdataList.get(i).getCtitle().equalsIgnoreCase("切合题意")) {
                    Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("切合题意", ctdataList.get(i).getCvalue()));
                } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("中心突出")) {
                    Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("中心突出", ctdataList.get(i).getCvalue()));
                } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("内容充实")) {
                    Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("内容充实", ctdataList.get(i).getCvalue()));
                } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("思想健康")) {
                    Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("思想健康", ctdataList.get(i).getCvalue()));
                } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("感情真挚")) {
                    Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("感情真挚", ctdataList.get(i).getCvalue()));
                } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("字数达标")) {
                    Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("字数达标", ctdataList.get(i).getCvalue()));
                } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("结构严谨")) {
                    Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("结构严谨", ctdataList.get(i).getCvalue()));
                } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("语言流畅")) {
                    Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("语言流畅", ctdataList.get(i).getCvalue()));
                } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("文面整洁")) {
                    Double.valueOf(ctdataList.get(i).getCvalue());
                } else if (isdevelop) {//发展型文章
                    if (ctdataList.get(i).getCtitle().equalsIgnoreCase("深刻")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("深        刻", ctdataList.get(i).getCvalue()));
                    } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("丰富")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("丰        富", ctdataList.get(i).getCvalue()));
                    } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("文采")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("文        采", ctdataList.get(i).getCvalue()));
                    } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("创意")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("创        意", ctdataList.get(i).getCvalue()));
                    }
                }
            }
            simpleAdapter.setL_data(l_mysimple);
        }

        // The continue button is hidden from the fifth attempt on, counting by the local record's
        // pnum. A missing record throws inside the try and leaves the button as it was, and bujixu
        // "no" then hides it regardless.
        String serialNo = cewenwangInfoBean.getData().getSerialNo();
        ZuowenBean loadzuowenno = ZuowenDataBase.getDatabase(this).zuowenDataBeanDao().loadzuowenno(serialNo);
        try {
            if (ismine) {
                if (loadzuowenno.getPnum() >= 5) {
                    right_btn.setVisibility(View.GONE);
                } else {
                    right_btn.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        if (bujixu.equalsIgnoreCase("no")) {
            right_btn.setVisibility(View.GONE);
        }

        String isTeamWork = cewenwangInfoBean.getData().getIsTeamWork();
        LogUtils.d("isTeamWork===" + isTeamWork);

        // A team-work essay ("1") never offers submission; any other value, including none, asks
        // the server for the submission threshold.
        if (!TextUtils.isEmpty(isTeamWork)) {
            if (isTeamWork.equalsIgnoreCase("1")) {
                img_tougao.setVisibility(View.GONE);
            } else {
                gettougaoyuzhi();
            }
        } else {
            gettougaoyuzhi();
        }

    }

    /**
     * Two dialogs run in turn: the share-type choice, then a confirmation, and only then is the
     * web page shared with the chosen type, the token and zuowenid. Without the messaging app
     * installed, a toast is shown instead.
     */
    private void sharedialog() {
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
                            String token = PreferenceHelper.getInstance(CewenwangDes_YXZWActivty.this).getToken();

                            wxShareUtils.sharewxwebview(type, token, zuowenid);
                        }
                    });
                } else {
                    ToastUtils.toast(CewenwangDes_YXZWActivty.this, "请安装微信再进行分享！");
                }
            }
        });
    }

    /**
     * SortUtils reorders the list in place, and the same list object is returned.
     */
    private List<ErrorList> seterrorlistinfo(List<ErrorList> l_error) {
        SortUtils.getpaixuinfo(l_error);
        return l_error;
    }


    /**
     * Decides the score share prompts and updates the local per-essay record. A score in [60, 80)
     * shows dialog "2" at most once per day, using the stored date string. For an existing record
     * with maxscore "75", pnum 2 and a new score of 82, pnum becomes 3 and maxscore "82"; since 82
     * ≥ 80 and isovertake is false, dialog "1" appears and isovertake becomes true. A first visit
     * with a score of 85 stores pnum 1 and isovertake true and shows dialog "1".
     */
    private void setscoredialog() {
        String serialNo = cewenwangInfoBean.getData().getSerialNo();
        String get_bscore = cewenwangInfoBean.getData().getJudgeResult().getGet_bscore();
        // get_bscore must parse as a float, or this throws during initViews.
        float score = Float.parseFloat(get_bscore);
        if (score >= 60 && score < 80) {
            String scoreDialoginfo = PreferenceHelper.getInstance(this).getScoreDialoginfo();
            String currentDate = DateUtils.getCurrentDate();
            LogUtils.d("strtoday===" + scoreDialoginfo);
            LogUtils.d("today===" + currentDate);
            if (!scoreDialoginfo.equalsIgnoreCase(currentDate)) {//本地分享时间与现在时间不一致，可以调起分享
                sharezuowendialog("2");
                PreferenceHelper.getInstance(this).setScoreDialoginfo(currentDate);
            }
        }

        ZuowenDataBase zuowenDataBase = ZuowenDataBase.getDatabase(this);
        ZuowenBean loadzuowenno = zuowenDataBase.zuowenDataBeanDao().loadzuowenno(serialNo);
        if (loadzuowenno != null) {//不是空的时候 说明就不是第一次进来这个界面 可以直接比对大小
            String maxscore = loadzuowenno.getMaxscore();
            String mmx = "0";
            if (maxscore != null) {
                maxscore = loadzuowenno.getMaxscore();
            } else {
                maxscore = "0";
            }
            // Each parsed result counts as one more attempt; setpingfendes compares this count
            // with 5 to hide the continue button.
            loadzuowenno.setPnum(loadzuowenno.getPnum() + 1);
            LogUtils.d("score==" + maxscore);
            float scoremax = 0;
            if (!TextUtils.isEmpty(maxscore)) {
                scoremax = Float.parseFloat(maxscore);
            }
            if (score > scoremax) {//如果比原来最大值大 更新最大值
                loadzuowenno.setMaxscore(get_bscore);
            } else {
                loadzuowenno.setMaxscore(maxscore);
            }
            if (loadzuowenno.getMaxscore() != null) {
                mmx = loadzuowenno.getMaxscore();
            }
            LogUtils.d("mmx==" + mmx);
            float mmax = 0;
            if (!TextUtils.isEmpty(mmx)) {
                mmax = Float.parseFloat(mmx);
            }

            if (!loadzuowenno.isIsovertake() && mmax >= 80) {
                sharezuowendialog("1");
                loadzuowenno.setIsovertake(true);
            }
            // The changed record is written back through insertzuowendatabean, the same call used
            // to create it.
            zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(loadzuowenno);
        } else {
            if (score >= 80) {//首次进来分数符合要求
                zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(serialNo, get_bscore, 1, true));
                sharezuowendialog("1");
            } else {//第一次考试首次分数达不到对应条件
                zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(serialNo, get_bscore, 1, false));
            }

        }
    }

    /**
     * The string picks the dialog variant, "1" or "2"; choosing a share type in it shares the
     * essay page once the messaging app is confirmed installed.
     */
    private void sharezuowendialog(String string) {
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
        WxShareUtils wxShareUtils = new WxShareUtils(this);

        ZuowenScoreDialog zuowenScoreDialog = new ZuowenScoreDialog(this, string, new ZuowenScoreDialog.MydialogCallBase() {
            @Override
            public void callback(String type) {
                if (wxShareUtils.checkweixin()) {
                    String token = PreferenceHelper.getInstance(CewenwangDes_YXZWActivty.this).getToken();
                    wxShareUtils.sharewxwebview(type, token, zuowenid);
                } else {
                    ToastUtils.toast(CewenwangDes_YXZWActivty.this, "请安装微信再进行分享！");
                }
            }
        });
        zuowenScoreDialog.show();
    }

    //获取阈值信息
    private void gettougaoyuzhi() {
        // Status 0 keeps the reply in yuzhicallback for the INT_YUZHI_SUCCESS handler, which
        // compares it with the score; every other outcome posts INT_YUZHI_FAULT.
        showProgressDialog(" 数据更新中...");
        OkHttptool.gettougaoyuzhiinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                //此处只需要把string数据返回给主线程handler  在主线程处理逻辑
                LogUtils.d("获取投稿阈值信息===" + string);
                Gson gson = new Gson();
                try {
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


    /**
     * Submits zuowenid. The reply stays in tougaocallback so the fault handler can show the
     * server's own message.
     */
    private void tougao() {
        showProgressDialog(" 投稿中...");
        OkHttptool.gettougaoinfo(PreferenceHelper.getInstance(this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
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

    /**
     * Loads every page image as a bitmap. Each result is stored both in arrival order and under
     * its index, then posted with a 100 ms delay. A failed load posts nothing and hides the
     * original-script entry, as the page count can then never match.
     */
    private void getyuangaodianpingbitmap() {
        // No URLs means no downloads, so no image messages arrive and isover stays false.
        if (l_image == null || l_image.size() < 1) {
            return;
        }
        for (int i = 0; i < l_image.size(); i++) {
            String yuangaourl = l_image.get(i);
            // Copy of the loop index for the callback, used as the map_bitmap key that restores
            // page order.
            int finalI = i;
            Glide.with(this)
                    .asBitmap()
                    .load(yuangaourl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            l_bitmaps.add(resource);
                            map_bitmap.put(finalI, resource);
                            Message message = new Message();
                            message.obj = resource;
                            message.what = INT_INTO_JUNGE_IMAGE;
                            mHandler.sendMessageDelayed(message, 100);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtils.d("图片加载失败 ====onLoadFailed");
                            img_yuangao.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                    });
        }
    }


    /**
     * Builds l_mark and draws it onto l_bitmaps. Positions count characters of content with
     * spaces, \r and \n removed, taken through the end of the matched text. For example, in
     * "ab\ncd efg" the match "efg" has indexOf 6 and its prefix holds one space and one newline,
     * so its position is 4, the index of "e" among the letters abcdefg. Marks get type "c" for
     * idioms, "g" for other good words, "p" for paragraph comments and "r" for errors.
     */
    private void drawablebitmapsinfo() {
        LogUtils.d("drawablebitmapsinfo");
        l_mark.clear();
        List<ErrorList> l_error = new ArrayList<>();
        List<GoodwordsList> l_good = new ArrayList<>();
        List<ContentList> l_content = new ArrayList<>();

        String finalcontent = cewenwangInfoBean.getData().getContent();
        String content = cewenwangInfoBean.getData().getContent();
        List<GoodwordsList> goodwordsList = cewendata.getGoodwordsList();
        List<ErrorList> errorList = cewendata.getErrorList();
        List<MeiList> meiList = cewendata.getMeiList();

        for (int i = 0; i < goodwordsList.size(); i++) {
            OcrMarkBean ocrMarkBeang = new OcrMarkBean();
            String content_good = goodwordsList.get(i).getGcontent();
            LogUtils.d("content_good=" + content_good);
            int good_paragraph = Integer.parseInt(goodwordsList.get(i).getGparagraph());
            int index = content.indexOf(content_good);
            String templeft_s = content.substring(0, index + content_good.length());
            int space = OcrDrawTool.countChar(templeft_s, ' ');
            int loudingc = OcrDrawTool.countChar(templeft_s, '\r');
            int sp = OcrDrawTool.countChar(templeft_s, '\n');

            index = index - (space + loudingc + sp);
            LogUtils.d("abc===" + space + " " + loudingc + "  " + sp);
            LogUtils.d("positon===" + index);
            // Compared ignoring case with the idiom category name; every other good-word category
            // becomes type "g".
            if (goodwordsList.get(i).getGname().equalsIgnoreCase("成语或四字短语")) {
                ocrMarkBeang.setType("c");
            } else {
                ocrMarkBeang.setType("g");
            }
            ocrMarkBeang.setContent(content_good);
            ocrMarkBeang.setDes("");
            ocrMarkBeang.setParagraph(good_paragraph);
            ocrMarkBeang.setPosition(index);
            l_mark.add(ocrMarkBeang);
        }

        List<ContentList> contentList = cewendata.getContentList();
        List<MeiList> meiListpeikeng = new ArrayList<>();
        // Groups paragraph comments by paragraph, joining the sentences that share a paragraph
        // number with a single space, so paragraph "2" with comments "A" and "B" gives one entry
        // "A B". Paragraphs without comments produce no entry.
        for (int i = 0; i < contentList.size(); i++) {
            String cxb = contentList.get(i).getCxb();
            String bighint = "";
            for (int j = 0; j < meiList.size(); j++) {
                if (cxb.equalsIgnoreCase(meiList.get(j).getGet_paragraph())) {
                    if (TextUtils.isEmpty(bighint)) {
                        bighint = meiList.get(j).getGet_sentence();
                    } else {
                        bighint = bighint + " " + meiList.get(j).getGet_sentence();
                    }
                }
            }
            if (!TextUtils.isEmpty(bighint)) {
                meiListpeikeng.add(new MeiList(cxb, bighint));
            }
        }
        for (int i = 0; i < meiListpeikeng.size(); i++) {
            OcrMarkBean ocrMarkBeanp = new OcrMarkBean();
            String get_sentence = meiListpeikeng.get(i).getGet_sentence();
            // Paragraph numbers are 1-based, hence the minus one into contentList. finalparagraph
            // is the 1-based number of the last \n-separated line of the content that contains the
            // paragraph text, or 0 if none does.
            String contentp = contentList.get(Integer.parseInt(meiListpeikeng.get(i).getGet_paragraph()) - 1).getCcontent();
            String[] split = finalcontent.split("\n");
            int finalparagraph = 0;
            for (int k = 0; k < split.length; k++) {
                if (split[k].contains(contentp)) {
                    finalparagraph = k + 1;
                }
            }
            int index = content.indexOf(contentp);
            String templeft_s = content.substring(0, index + contentp.length());
            int space = OcrDrawTool.countChar(templeft_s, ' ');
            int loudingc = OcrDrawTool.countChar(templeft_s, '\r');
            int sp = OcrDrawTool.countChar(templeft_s, '\n');

            index = index - (space + loudingc + sp);
            LogUtils.d("abc===" + space + " " + loudingc + "  " + sp);
            LogUtils.d("positon===" + index);
            ocrMarkBeanp.setType("p");
            ocrMarkBeanp.setContent(contentp);
            // A non-empty comment gets a fixed label prefix; an empty one is stored unchanged.
            if (!TextUtils.isEmpty(get_sentence)) {
                ocrMarkBeanp.setDes("段评：" + get_sentence);
            } else {
                ocrMarkBeanp.setDes(get_sentence);
            }

            ocrMarkBeanp.setParagraph(finalparagraph);
            ocrMarkBeanp.setPosition(index);
            l_mark.add(ocrMarkBeanp);
        }

        // get_position is a 1-based offset inside the error sentence, s is the character at that
        // offset, and 0 means no character. The mark's position is the sentence start plus the
        // offset minus one, so a sentence starting at 10 with offset 3 gives 12.
        for (int i = 0; i < errorList.size(); i++) {
            int p = Integer.parseInt(errorList.get(i).getGet_paragraph());
            String content_error = errorList.get(i).getGet_sentence();
            LogUtils.d("error_content=" + content_error);
            String otherinfo = errorList.get(i).getGet_answer();
            String error_type = errorList.get(i).getGet_Type();
            int indexe = Integer.parseInt(errorList.get(i).getGet_position());
            String s = "";
            if (indexe != 0) {
                s = content_error.substring(indexe - 1, indexe);
            } else {
                s = "";
            }


            LogUtils.d("ec====" + s);

            int indexc = content.indexOf(content_error);
            String templeft_s = content.substring(0, indexc + content_error.length());
            int space = OcrDrawTool.countChar(templeft_s, ' ');
            int loudingc = OcrDrawTool.countChar(templeft_s, '\r');
            int sp = OcrDrawTool.countChar(templeft_s, '\n');

            indexc = indexc - (space + loudingc + sp);
            indexc = indexc + indexe - 1;
            LogUtils.d("abc===" + space + " " + loudingc + "  " + sp);
            LogUtils.d("positon===" + indexc);

            OcrMarkBean ocrMarkBeanc = new OcrMarkBean();
            // For the typo category, GetStrnew pulls quoted pieces from the answer: the first
            // becomes the marked text, the second becomes the description, and the position moves
            // to where the first piece occurs in the sentence. With a start of 10 and the piece at
            // index 2, the position is 12. With fewer than two pieces, the mark keeps only its
            // paragraph and position.
            if (error_type.equalsIgnoreCase("错别字")) {
                LinkedList<String> str = OcrDrawTool.GetStrnew(errorList.get(i).getGet_answer());
                Iterator iterator = str.iterator();
                while (iterator.hasNext()) {
                    String s_log = (String) iterator.next();
                    LogUtils.d("引号内容===" + s_log);
                }
                if (str.size() > 1) {
                    ocrMarkBeanc.setContent(str.get(0));
                    ocrMarkBeanc.setDes(str.get(1));
                    ocrMarkBeanc.setType("r");
                    int firs2 = content_error.indexOf(str.get(0));
                    indexc = indexc - indexe + 1;
                    indexc = indexc + firs2;
                }
            } else {
                ocrMarkBeanc.setContent(s);
                ocrMarkBeanc.setDes(otherinfo);
                ocrMarkBeanc.setType("r");
            }
            ocrMarkBeanc.setParagraph(p);
            ocrMarkBeanc.setPosition(indexc);
            l_mark.add(ocrMarkBeanc);
        }

        // CanvasBitmapUtils combines the marks, the OCR boxes and the ordered page bitmaps into
        // the annotated list; isover is set only after that returns, so an exception leaves it
        // false.
        CanvasBitmapUtils cbu = new CanvasBitmapUtils(this, l_mark, ocrInfoBeans, l_bitmaps);
        l_tempbitmap = cbu.drawableyuangao();


        LogUtils.d("绘制结束！");
        isover = true;

    }

    /**
     * Assigns marks to pages from per-page OCR word counts and splits a mark that crosses a page
     * end. If page 0 has 100 words, a mark at 95 with 8 characters becomes a 5-character part on
     * page 0 at 95 and a 3-character part on page 1 at position 0, paragraph 1. A mark at 120
     * moves to page 1 at position 20, and its paragraph drops by page 0's region count minus one.
     * A paragraph-comment split keeps its description only on the second part.
     */
    private void setmarkpagingNew() {
        LogUtils.d("setmarkpagingNew======");
        List<Integer> l_del = new ArrayList<>();
        List<OcrMarkBean> addlist = new ArrayList<>();
        List<Integer> pagerlineall = new ArrayList<>();
        l_pagenum = new ArrayList<>();

        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            LogUtils.d("i======" + i);
            OcrInfoBean ocrInfoBean = ocrInfoBeans.get(i);
            List<OcrInfoBean.Result.Region.Lines.Words> wordnum_l = new ArrayList<>();
            List<OcrInfoBean.Result.Region> region = ocrInfoBean.getResult().getRegions();
            for (int j = 0; j < region.size(); j++) {
                List<OcrInfoBean.Result.Region.Lines> lines = region.get(j).getLines();
                for (int k = 0; k < lines.size(); k++) {
                    wordnum_l.addAll(lines.get(k).getWords());
                }
            }
            int wordnum = wordnum_l.size();
            LogUtils.d("wordnum====" + wordnum);
            l_pagenum.add(wordnum);
            pagerlineall.add(region.size());
        }
        if (l_pagenum.size() > 1) {
            LogUtils.d("l_mark_temp的长度===" + l_mark.size());
            for (int i = 0; i < l_pagenum.size() - 1; i++) {
                int t = l_pagenum.get(i);//该页面字数
                int pagerl = pagerlineall.get(i);

                for (int j = 0; j < l_mark.size(); j++) {
                    OcrMarkBean ocrMarkBean = l_mark.get(j);
                    if (l_mark.get(j).getPosition() <= t) {
                        int num = 0;
                        if (!TextUtils.isEmpty(ocrMarkBean.getContent())) {
                            num = ocrMarkBean.getContent().length();
                        }

                        if (ocrMarkBean.getPosition() + num > t) {//应该分页
                            String content = ocrMarkBean.getContent();
                            OcrMarkBean ocrMarkBeanl = new OcrMarkBean();
                            ocrMarkBeanl.setPage(i);
                            ocrMarkBeanl.setDes(ocrMarkBean.getDes());
                            ocrMarkBeanl.setType(ocrMarkBean.getType());
                            String left = content.substring(0, t - ocrMarkBean.getPosition());
                            LogUtils.d("分页的前===" + left);
                            ocrMarkBeanl.setContent(left);
                            ocrMarkBeanl.setPosition(ocrMarkBean.getPosition());
                            ocrMarkBeanl.setParagraph(ocrMarkBean.getParagraph());
                            ocrMarkBeanl.setPage(i);
                            if (ocrMarkBean.getType().equalsIgnoreCase("p")) {
                                ocrMarkBeanl.setDes("");
                            }

                            OcrMarkBean ocrMarkBeanr = new OcrMarkBean();
                            ocrMarkBeanr.setPage(i + 1);
                            ocrMarkBeanr.setDes(ocrMarkBean.getDes());
                            ocrMarkBeanr.setType(ocrMarkBean.getType());
                            String right = content.substring(t - ocrMarkBean.getPosition(), content.length());
                            LogUtils.d("分页的后的===" + right);
                            ocrMarkBeanr.setContent(right);
                            ocrMarkBeanr.setPosition(0);
                            ocrMarkBeanr.setParagraph(1);
                            if (ocrMarkBean.getType().equalsIgnoreCase("p")) {
                                ocrMarkBeanr.setDes(ocrMarkBean.getDes());
                            }
                            LogUtils.d("开始分页i+1");
                            l_del.add(j);
                            addlist.add(ocrMarkBeanl);
                            addlist.add(ocrMarkBeanr);
                        } else {
                            l_mark.get(j).setPage(i);
                        }
                    } else {//属于下一页
                        LogUtils.d("i+1===" + i);
                        LogUtils.d("超出本页数据了i+1");
                        l_mark.get(j).setPage(i + 1);
                        int position = l_mark.get(j).getPosition() - t;
                        l_mark.get(j).setPosition(position);
                        int paragragh = l_mark.get(j).getParagraph() - pagerl + 1;
                        l_mark.get(j).setParagraph(paragragh);
                        LogUtils.d("setpage===" + i);
                    }

                }
            }
        }
        // Indexes are removed from the largest down, so each removal leaves the smaller indexes
        // still waiting valid; the split parts are appended afterwards.
        Collections.sort(l_del);//排序 方式是升序 需要得到降序
        for (int i = l_del.size() - 1; i >= 0; i--) {
            l_mark.remove((int) l_del.get(i));
        }
        l_mark.addAll(addlist);
        LogUtils.d("l_mark_temp的长度===" + l_mark.size());
    }


    /**
     * Hands the annotated bitmaps to the viewer wrapped in a BigBinder through putBinder, rather
     * than as parcelable bitmaps in the extras.
     */
    private void setbitmapinfo() {
        BigBinder bigBinder = new BigBinder(l_tempbitmap);
        LogUtils.d("l_bitmaps的长度==" + l_bitmaps.size());
        Intent intent = new Intent(this, YuangaodianpingActivty.class);
        Bundle bundle = new Bundle();
        bundle.putBinder("bitmaps", bigBinder);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Replaces every OCR word longer than one character with one word per character, each reusing
     * the original bounding box, so "ABC" with box B becomes "A", "B" and "C", all with box B.
     * This lets one word count stand for one character, matching the whitespace-free character
     * positions used by the marks. A null list is left alone.
     */
    private void setocrinfobeansdatas() {
        if (ocrInfoBeans == null) {
            return;
        }
        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            List<OcrInfoBean.Result.Region> regions = ocrInfoBeans.get(i).getResult().getRegions();
            for (int j = 0; j < regions.size(); j++) {
                List<OcrInfoBean.Result.Region.Lines> lines = regions.get(j).getLines();
                for (int k = 0; k < lines.size(); k++) {
                    List<OcrInfoBean.Result.Region.Lines.Words> words = lines.get(k).getWords();
                    List<OcrInfoBean.Result.Region.Lines.Words> l_words = new ArrayList<>();
                    for (int l = 0; l < words.size(); l++) {
                        String word = words.get(l).getWord();
                        String boundingBox = words.get(l).getBoundingBox();
                        if (word.length() > 1) {
                            for (int m = 0; m < word.length(); m++) {
                                l_words.add(new OcrInfoBean.Result.Region.Lines.Words(boundingBox, word.substring(m, m + 1)));
                            }
                        } else {
                            l_words.add(words.get(l));
                        }
                    }
                    // Each line's word list is swapped in place for the per-character list.
                    ocrInfoBeans.get(i).getResult().getRegions().get(j).getLines().get(k).setWords(l_words);
                }
            }
        }
        LogUtils.d("");
    }
}
