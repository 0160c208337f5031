/*
 * Shows the grading report for one essay: it fetches the assessment by essay id, parses it with
 * Gson, and then, on the main-thread handler, fills the header and adds one fragment per non-empty
 * report section into fixed FrameLayout containers. Each section that is added also appends a
 * LeimuBean to l_leimu, and a single shared adapter draws that list in two horizontal tab strips:
 * an inline one and a pinned copy that appears once the header scrolls above the window. After
 * layout, each container's y offset is stored in its tab, so tapping a tab scrolls to its section
 * and scrolling the page picks the tab by binary search. The top-right button opens the source
 * images, first downloading any .tif ones and swapping in local paths. initViews must run before
 * setDate, because setDate wires listeners onto the views that initViews finds.
 */
package com.sylenex.nhstudent.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PanpingDesLeimuAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.LeimuBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.bean.YoudaoYTJNineBean;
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
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ReportShowUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class TeamForYoudaoForHistoryNoTongbuActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Both this inline strip and recycler_leimu_xiding are bound to the same adapter over l_leimu,
     * so a selection change made through either one shows in both.
     */
    RecyclerView recycler_leimu;
    RecyclerView recycler_leimu_xiding;
    /**
     * Message code for a failed request or a response that fails to parse; for it the handler only
     * dismisses the progress dialog, so the header and sections stay empty.
     */
    public static final int INT_LIQI_BASE_FAULT = 12;
    /**
     * Score text taken as-is from the launching intent, not from the fetched report; it stays ""
     * when the extra is absent.
     */
    String score;

    /**
     * Message code sent after a status-0 response has been parsed and cewendatanine has been set;
     * the handler builds the whole page from it.
     */
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    private String zuowenid;
    private TextView tv_title;
    private TextView tv_zuowentype;
    private TextView tv_grade;
    private TextView tv_score;
    private TextView tv_manfen;
    /**
     * Each FrameLayout hosts at most one section fragment. Its laid-out y position later becomes
     * the scroll target of the tab with the matching label.
     */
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
    private TextView right_btn;
    /**
     * Page scroll view; its scroll offset drives both the pinned-bar visibility and the automatic
     * tab selection in initclick.
     */
    ScrollInterceptScrollView scrollview_all;
    /**
     * linear_xiding holds the pinned tab strip and linear_top holds the inline header; the scroll
     * listener toggles the first based on where the second sits in the window.
     */
    LinearLayout linear_xiding;
    LinearLayout linear_top;

    @Override
    protected void setDate() {
        // initclick runs before the request starts, so the scroll and layout listeners are already
        // attached when the response builds the sections; both steps need the views that initViews
        // looked up.
        setHeadTitle("批改详情");
        initclick();
        getpingfendata();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page session under a fixed page name each time the activity pauses.
        MobclickAgent.onPageEnd("cewenwangdesactivity");
    }

    /**
     * Fills the header from the parsed report, so it may only be called after youdaoPingfenBean
     * has been set on the success path. Any channel other than "9" leaves the header unchanged and
     * only writes a log line.
     */
    private void setbaseui() {
        if (correctChannel.equalsIgnoreCase("9")){
            tv_title.setText(youdaoPingfenBean.getData().getTitle());
            tv_grade.setText(youdaoPingfenBean.getData().getGradeName());
            tv_zuowentype.setText(youdaoPingfenBean.getData().getThemeName());
            tv_score.setText(""+score);
            // Full marks come from the intent extra, so fullscore "100" is displayed as "/100分".
            tv_manfen.setText("/"+fullscore+"分");
            List<String> imageUrls = youdaoPingfenBean.getData().getImageUrls();
            // The image button is shown only when the report lists at least one image URL, because
            // onClick iterates that list.
            if (imageUrls==null||imageUrls.size()<1){
                right_btn.setVisibility(View.GONE);
            }else {
                right_btn.setVisibility(View.VISIBLE);
            }
        }else {
            LogUtils.d("无此渠道");
        }
      
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_26e3a2));
        setBackShow(true);

        // Stored only for logging here; no layout math in this class reads statusbarheight.
        statusbarheight = getStatusBarHeight();
        LogUtils.d("statusbarheight===" + statusbarheight);

        // The activity must be started with extras. getExtras() returns null otherwise, and the
        // next line would then throw a NullPointerException.
        Bundle bundle = this.getIntent().getExtras();
        zuowenid = bundle.getString("zuowenid", "");
        score = bundle.getString("score", "");
        fullscore = bundle.getString("fullscore", "");
        tv_title = findViewById(R.id.tv_title);
        tv_zuowentype =  findViewById(R.id.tv_zuowentype);
        tv_grade =  findViewById(R.id.tv_grade);
        tv_score = findViewById(R.id.tv_score);
        tv_manfen = findViewById(R.id.tv_manfen);

        right_btn = findViewById(R.id.right_btn);

        recycler_leimu = findViewById(R.id.recycler_leimu);
        recycler_leimu_xiding = findViewById(R.id.recycler_leimu_xiding);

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
        scrollview_all = (ScrollInterceptScrollView) findViewById(R.id.scrollview_all);
        linear_xiding = (LinearLayout) findViewById(R.id.linear_xiding);
        linear_top = (LinearLayout) findViewById(R.id.linear_top);
        initsimpleview();
    }

    /**
     * Sets up both tab strips as horizontal lists sharing one adapter. l_leimu is still empty at
     * this point and is filled later by setfragmentlistfornine.
     */
    private void initsimpleview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_leimu.setLayoutManager(layoutManager);
        panpingDesLeimuAdapter = new PanpingDesLeimuAdapter(this, l_leimu,new PanpingDesLeimuAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // Exactly one tab stays selected: every flag is cleared first, and then only the
                // tapped position is set.
                for (int i =0;i<l_leimu.size();i++){
                    l_leimu.get(i).setIsselected(false);
                }
                l_leimu.get(position).setIsselected(true);
                panpingDesLeimuAdapter.notifyDataSetChanged();
                // 移动到指定位置
                int yposition = l_leimu.get(position).getXposition();
                // yposition is 0 until setscrollweizhi
                // records it, so a tap before measuring scrolls to the top.
                scrollview_all.scrollTo(0, yposition);
            }
        });
        recycler_leimu.setAdapter(panpingDesLeimuAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_leimu_xiding.setLayoutManager(layoutManager1);
        // Reusing panpingDesLeimuAdapter, rather than creating a second one, keeps the pinned
        // strip's selection identical to the inline strip's.
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);
    }




    /**
     * Builds the report body. Each section is added only when its data is present, and a tab is
     * appended to l_leimu in that same order, so tab order matches the order of additions.
     * Requires cewendatanine and youdaoPingfenBean from a successful fetch.
     */
    private void setfragmentlistfornine() {

        // Grammar corrections are matched against the original text to produce the error list
        // passed to the word and sentence fragment.
        List<YdcorrectedContentBean> correctedContent = cewendatanine.getResult().getCorrectedContent();
        List<YoudaoErrorList> list_yderror = new ArrayList<>();

        // If either error-list step throws, list_yderror keeps its last assigned value (the empty
        // list, or the first step's result), so the section still opens without markings.
        try {
            list_yderror = ReportShowUtils.getYoudaoErrorListinfo(correctedContent, cewendatanine.getResult().getOrgContent());

            list_yderror = ReportShowUtils.setYoudaoErrorListinfo(list_yderror);
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        //1、准备数据 list_content;list_duanping; list_good;list_yderror
        // Empty when the server sends no original content.
        String articlecontent = TextUtils.isEmpty(cewendatanine.getResult().getOrgContent()) ? "" : cewendatanine.getResult().getOrgContent();
        // String.split drops trailing empty strings, and "" splits into a single empty element.
        // For example, "a\n\nb\n" yields ["a", "", "b"] and three numbered paragraphs.
        String[] s_c = articlecontent.split("\n");
        List<ContentList> list_content = getcontentlist(s_c);

        //分段评语
        ArrayList<Parcelable> list_duanping = new ArrayList<>();

        List<GoodwordsList> list_good = getgoodwordslist(articlecontent);
        ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
        Bundle bundle1 = new Bundle();
        // These casts require ArrayList instances. list_content and list_good are created as
        // ArrayList in this class, and Gson builds List fields as ArrayList by default.
        bundle1.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) list_content);

        bundle1.putParcelableArrayList("duanping", list_duanping);
        bundle1.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) list_good);
        bundle1.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) list_yderror);

        threeZicijupigaiFragment.setArguments(bundle1);
        // commitAllowingStateLoss lets the transaction go through even if the activity state was
        // already saved, because this runs after an asynchronous network reply.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();
        // The word and sentence tab is always the first entry and starts out selected, which is
        // why later code can read l_leimu.get(0).
        l_leimu.add(new LeimuBean("字词句批改",true,0));

        List<AdviceListBean> advantage_list = youdaoPingfenBean.getData().getJudgeResult().getAdvantageList();
        List<AdviceListBean> weakness_list = youdaoPingfenBean.getData().getJudgeResult().getWeaknessList();
        List<AdviceListBean> advice_list = youdaoPingfenBean.getData().getJudgeResult().getAdviceList();

        // When an AI summary is present, it replaces the strengths section: only one of "总评" and
        // "优点" is added.
        if (!TextUtils.isEmpty(youdaoPingfenBean.getData().getJudgeResult().getAiComment())){
            ZongPingWebFragment zongPingWebFragment = ZongPingWebFragment.newInstance(youdaoPingfenBean.getData().getJudgeResult().getAiComment());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongPingWebFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("总评",false,0));
        }else {
            //评语
            if (advantage_list!=null&&advantage_list.size()>0){
                ThreeYoudianFragment threeYoudianFragment = new ThreeYoudianFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelableArrayList("youdian",(ArrayList<? extends Parcelable>)advantage_list);
                threeYoudianFragment.setArguments(bundle2);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, threeYoudianFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("优点",false,0));
            }
        }
        // The improvement section is added only when adviceList is non-empty; weaknessList,
        // improveSkill and improveHomework are then passed along, whether or not they are empty.
        if (youdaoPingfenBean.getData().getJudgeResult().getAdviceList()!=null&&youdaoPingfenBean.getData().getJudgeResult().getAdviceList().size()>0) {
            //提升
            ImpoveSkillFragment impoveSkillFragment = new ImpoveSkillFragment();
            Bundle bundle5 = new Bundle();
            bundle5.putParcelableArrayList("weaknessList", (ArrayList<? extends Parcelable>) youdaoPingfenBean.getData().getJudgeResult().getWeaknessList());
            bundle5.putParcelableArrayList("improveSkill", (ArrayList<? extends Parcelable>) youdaoPingfenBean.getData().getJudgeResult().getImproveSkill());
            bundle5.putParcelableArrayList("adviceList", (ArrayList<? extends Parcelable>) youdaoPingfenBean.getData().getJudgeResult().getAdviceList());
            bundle5.putParcelableArrayList("improvehomework", (ArrayList<? extends Parcelable>) youdaoPingfenBean.getData().getJudgeResult().getImproveHomework());
            impoveSkillFragment.setArguments(bundle5);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, impoveSkillFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("提升", false, 0));
        }

        if (youdaoPingfenBean.getData().getJudgeResult().getReWriteList()!=null&&youdaoPingfenBean.getData().getJudgeResult().getReWriteList().size()>0) {
            //原文提升
            ReWriteFragment yuanwentisheng = new ReWriteFragment();
            Bundle bundle4 = new Bundle();
            bundle4.putParcelableArrayList("reWriteList", (ArrayList<? extends Parcelable>) youdaoPingfenBean.getData().getJudgeResult().getReWriteList());
            yuanwentisheng.setArguments(bundle4);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, yuanwentisheng).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("原文提升", false, 0));
        }

        if (youdaoPingfenBean.getData().getJudgeResult().getOptimizeHomework()!=null&&youdaoPingfenBean.getData().getJudgeResult().getOptimizeHomework().size()>0) {
            //培优
            PeiYouFragment peiYouFragment = new PeiYouFragment();
            Bundle bundle6 = new Bundle();
            bundle6.putParcelableArrayList("peiyoudianping", (ArrayList<? extends Parcelable>) youdaoPingfenBean.getData().getJudgeResult().getOptimizeHomework());
            peiYouFragment.setArguments(bundle6);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, peiYouFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("培优作业", false, 0));
        }
        if (!TextUtils.isEmpty(youdaoPingfenBean.getData().getJudgeResult().getWish())) {
            //寄语
            JiYuFragment jiYuFragment = new JiYuFragment();
            Bundle bundle7 = new Bundle();
            bundle7.putString("peiyoudianping", youdaoPingfenBean.getData().getJudgeResult().getWish());
            jiYuFragment.setArguments(bundle7);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_jiyu, jiYuFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("寄语", false, 0));
        }

        // The recommended-video field is a string; both an empty value and the literal "[]" count
        // as no videos.
        if (!TextUtils.isEmpty(youdaoPingfenBean.getData().getJudgeResult().getRecommendVideo())&&!youdaoPingfenBean.getData().getJudgeResult().getRecommendVideo().equals("[]")){
            ViptuijianFragment viptuijianFragment = new ViptuijianFragment();
            Bundle bundle8 = new Bundle();
            bundle8.putString("recommendVideo", youdaoPingfenBean.getData().getJudgeResult().getRecommendVideo());
            viptuijianFragment.setArguments(bundle8);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_vipvideotuijian, viptuijianFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("推荐视频", false, 0));
        }
        // The fragment transactions above are asynchronous. Waiting one second gives their views
        // time to be attached before setallfragmentynum registers the measuring listeners and
        // resets the selection.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(new Runnable() {
            public void run() {
                setallfragmentynum();
            }
        }, 1000);
    }
    /**
     * Wires the image button, the scroll-driven pinned bar and tab sync, and a one-shot reset of
     * the first tab once the first section has been laid out.
     */
    private void initclick() {
        right_btn.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices neither the
        // pinned bar nor scroll-based tab selection updates.
        if (Build.VERSION.SDK_INT>=23){
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);
                    int[] location = new int[2];
                    linear_top.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                    LogUtils.d("location[1]===" + location[1]);
                    LogUtils.d("linear_top.getHeight()===" + linear_top.getHeight());
                    LogUtils.d("linear_xiding.getHeight()===" + linear_xiding.getHeight());
                    // A negative window y means linear_top has scrolled above the window's top
                    // edge, so the pinned copy of the tabs is shown in its place.
                    if (location[1]>=0){//可见性，
                        linear_xiding.setVisibility(View.INVISIBLE);
                    }else {
                        linear_xiding.setVisibility(View.VISIBLE);
                    }
                    // Maps the current scroll offset to the section being viewed and moves the
                    // selection to that tab.
                    getrecyclerviewposition(scrollY);
                }
            });
        }
        LogUtils.d("新方法");
        //这个方法可以精确的获取高度，回调方法，获取到布局控件的时候调用，这样就能确保能拿到想要的值了
        scrollview_all.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zicijupigai.getHeight()>0){
                    // The listener removes itself at the first layout where the first section has
                    // real height, so the reset below runs once. It depends on l_leimu already
                    // holding the entry added in setfragmentlistfornine.
                    scrollview_all.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i=0;i<l_leimu.size();i++){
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
    public void onClick(View v) {
        // If any image URL contains ".tif", those images are downloaded first and the viewer opens
        // only after downLoadCompleteforTifInfos has replaced every .tif URL; otherwise the viewer
        // opens immediately.
        if (v.getId() == R.id.right_btn) {
            int istifwallstate = 0;
            l_img_look = youdaoPingfenBean.getData().getImageUrls();
            //先检查需要处理的tif图片有几个，检测结束之后，再发通知处理图片
            for (int i = 0; i < l_img_look.size(); i++) {
                if (!(l_img_look.get(i).contains(".tif"))) {

                } else {
                    // Setting this flag stops the immediate viewer launch at the end of the
                    // method, leaving the launch to the download completion path.
                    istifwallstate = 1;
                    //开始将图片的本地地址设置进去

                    File appDir = new File(getExternalFilesDir(null) + File.separator);
                    // File names use the current millisecond plus the image index, so two downloads
                    // started in the same millisecond get different paths.
                    final File file = new File(appDir, System.currentTimeMillis() + "_" + i + ".png");
                    final String localpath = file.getPath();
                    LogUtils.d("localpath===" + localpath);
                    // onFailed does nothing, so a failed download leaves its .tif URL in place and
                    // the completion message is never sent.
                    OkHttptool.downImg(l_img_look.get(i), file, new MyCallBack.DownImgCallBack() {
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
            if (istifwallstate == 0) {
                String[] piclist = new String[l_img_look.size()];
                for (int i=0;i<l_img_look.size();i++){
                    // Blank URLs leave a null slot in the array at their index, so the array
                    // length still equals the URL count.
                    if (!TextUtils.isEmpty(l_img_look.get(i))){
                        piclist[i] = l_img_look.get(i);
                    }
                }
                PicLookUtils.showonepiclistforadapter(this, piclist);
            }
        }
    }

    /**
     * Only delegates to setbaseui; the success handler calls it before the sections are built.
     */
    private void setpingfendes() {
        setbaseui();
    }

    public static int countStr(String str1, String str2) {
        if (str1.indexOf(str2) == -1) {
            return 0;
        } else if (str1.indexOf(str2) != -1) {
            countStr(str1.substring(str1.indexOf(str2) + str2.length()), str2);
            return 1;
        }
        return 0;
    }

    /**
     * Wraps each paragraph with a 1-based index stored as a string, so s_c = ["x", "y"] gives
     * entries "1"/"x" and "2"/"y".
     */
    private List<ContentList> getcontentlist(String[] s_c) {
        List<ContentList> list = new ArrayList<>();
        for (int i = 0; i < s_c.length; i++) {
            ContentList content = new ContentList();
            content.setCxb("" + (i + 1));
            content.setCcontent(s_c[i]);
            list.add(content);
        }
        return list;
    }

    /**
     * Converts each high-scoring sentence span into a GoodwordsList holding the sentence text, its
     * 1-based paragraph number, its position within that paragraph with spaces removed, its
     * 1-based rank, and its type.
     */
    private List<GoodwordsList> getgoodwordslist(String articlecontent) {
        String[] split = articlecontent.split("\n");
        List<GoodwordsList> list = new ArrayList<>();

        //高分句的缓存
        List<YddetailedEvaluationBean.SentenceEvaluation> sentenceEvaluation = new ArrayList<>();
        // correctChannel is initialized to "9", so the evaluation list is read from the report
        // unless the field is reassigned; otherwise the loop below runs zero times.
        if (correctChannel.equalsIgnoreCase("9")){
            sentenceEvaluation = cewendatanine.getResult().getDetailedEvaluation().getSentenceEvaluation();
        }else {
            LogUtils.d("无此渠道");
        }
        for (int i = 0; i < sentenceEvaluation.size(); i++) {
            GoodwordsList goodwordsList = new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation sentenceEvaluationbean = sentenceEvaluation.get(i);
            int start = sentenceEvaluationbean.getStart();
            int end = sentenceEvaluationbean.getEnd();
            //先获取高分句内容，
            String contenttext = "";
            // start and end are character offsets into the whole text, newlines included, and must
            // satisfy 0 <= start <= end <= length, or substring throws. For "ab\ncd ef" with start
            // 3 and end 5, the text is "cd".
            contenttext = articlecontent.substring(start, end);
            goodwordsList.setGcontent(contenttext);
            // Stays 0, with an empty paragraph, when no paragraph contains the sentence, for
            // example when the span crosses a newline.
            int paragraphindex = 0;
            String paragraphcontent = "";
            //先得找到是 从第几段开始的这个东西。那必然是全文循环，只要包含就算。。包含了直接结束循环，得到段落，和段落下标
            for (int j = 0; j < split.length; j++) {
                if (split[j].contains(contenttext)) {
                    paragraphindex = j + 1;
                    paragraphcontent = split[j];
                    break;
                }
            }

            //段落内的下标
            String replaceAll = paragraphcontent.replaceAll(" ", "");
            // Continuing the example: paragraph 2 is "cd ef", which becomes "cdef" without spaces,
            // so the index is 0. A sentence that itself contains a space will not match the
            // space-stripped paragraph, and the index becomes -1.
            int i1 = replaceAll.indexOf(contenttext);
            goodwordsList.setGparagraph(paragraphindex + "");
            goodwordsList.setStartindex(i1);
            goodwordsList.setIndex(i + 1);

            goodwordsList.setType(sentenceEvaluationbean.getType());
            list.add(goodwordsList);
        }
        return list;
    }

    /**
     * Requests the assessment for zuowenid with the stored token. Every outcome is posted to
     * mHandler, so all UI work happens on the thread that created the activity rather than inside
     * the network callback.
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
                    youdaoPingfenBean = gson.fromJson(string, YoudaoYTJNineBean.class);
                    // A null parse or any non-zero status counts as failure; only status 0
                    // proceeds.
                    if (youdaoPingfenBean == null || youdaoPingfenBean.getStatus() != 0) {
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                    } else {
                        // If data or judgeResult is missing, this line throws and the catch below
                        // reports failure instead of success.
                        cewendatanine = youdaoPingfenBean.getData().getJudgeResult().getYoudaoResult();
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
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
     * Full-mark text from the intent extra, shown after the score in the header.
     */
    String fullscore;
    /**
     * Parsed response; it is null until a successful fetch and is read by the header, the sections
     * and the image button.
     */
    YoudaoYTJNineBean youdaoPingfenBean;

    /**
     * Detailed result nested inside youdaoPingfenBean, set only on the success path and read when
     * building the sections.
     */
    YoudaoPingfenYTJBean.Data.JudgeResult  cewendatanine;
    /**
     * Loads every URL in l_image as a Bitmap with Glide. Each completion is stored both in arrival
     * order and under its original index, then reported to the handler after 100 ms.
     */
    private void getyuangaodianpingbitmap() {
        for (int i = 0; i < l_image.size(); i++) {
            String imgurl = l_image.get(i);
            final int finalI = i;
            Glide.with(this).asBitmap().load(imgurl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // 在这里面添加一些在这张图片加载完成后要做的工作
                    l_bitmaps.add(bitmap);
                    // The index key lets the handler restore URL order later, because Glide can
                    // finish the loads in any order.
                    map_bitmap.put(finalI, bitmap);
                    Message message = new Message();
                    message.obj = bitmap; // 将bitmap信息作为obj传出去
                    message.what = INT_INTO_JUNGE_IMAGE;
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
     * Registers a one-shot layout listener on every section container. Each listener records its
     * container's position into the matching tab the first time that container has non-zero
     * height, and afterwards the scroll position and selection return to the first tab.
     */
    private void setallfragmentynum() {

        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height check skips layouts where the container is still empty. The listener
                // removes itself only after a successful measurement, so a container that never
                // gets content keeps its listener.
                if (fragment_zicijupigai.getHeight()>0){
                    fragment_zicijupigai.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("字词句批改", (int) fragment_zicijupigai.getY(), fragment_zicijupigai.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_zicijupigai.getY() + "  高度    " + fragment_zicijupigai.getHeight());
                }

            }
        });
        fragment_pianping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_pianping.getHeight()>0) {
                    fragment_pianping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("篇评", (int) fragment_pianping.getY(), fragment_pianping.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_pianping.getY() + "  高度    " + fragment_pianping.getHeight());
                }
            }
        });
        fragment_youdian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_youdian.getHeight()>0) {
                    fragment_youdian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("优点", (int) fragment_youdian.getY(), fragment_youdian.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_youdian.getY() + "  高度    " + fragment_youdian.getHeight());
                }
            }
        });
        fragment_buzu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_buzu.getHeight()>0) {
                    fragment_buzu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("不足", (int) fragment_buzu.getY(), fragment_buzu.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_buzu.getY() + "  高度    " + fragment_buzu.getHeight());
                }
            }
        });
        fragment_jianyi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_jianyi.getHeight()>0) {
                    fragment_jianyi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("建议", (int) fragment_jianyi.getY(), fragment_jianyi.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_jianyi.getY() + "  高度    " + fragment_jianyi.getHeight());
                }
            }
        });
        fragment_mingxiaoliwen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_mingxiaoliwen.getHeight()>0) {
                    fragment_mingxiaoliwen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("名校例文", (int) fragment_mingxiaoliwen.getY(), fragment_mingxiaoliwen.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_mingxiaoliwen.getY() + "  高度    " + fragment_mingxiaoliwen.getHeight());
                }
            }
        });
        fragment_cankaomoban.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_cankaomoban.getHeight()>0) {
                    fragment_cankaomoban.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("参考模板", (int) fragment_cankaomoban.getY(), fragment_cankaomoban.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_cankaomoban.getY() + "  高度    " + fragment_cankaomoban.getHeight());
                }
            }
        });
        fragment_zongping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zongping.getHeight()>0) {
                    fragment_zongping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("总评", (int) fragment_zongping.getY(), fragment_zongping.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_zongping.getY() + "  高度    " + fragment_zongping.getHeight());
                }
            }
        });
        fragment_improveskill.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_improveskill.getHeight()>0) {
                    fragment_improveskill.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("提升", (int) fragment_improveskill.getY(), fragment_improveskill.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_improveskill.getY() + "  高度    " + fragment_improveskill.getHeight());
                }
            }
        });
        fragment_yuanwentisheng.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_yuanwentisheng.getHeight()>0) {
                    fragment_yuanwentisheng.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("原文提升", (int) fragment_yuanwentisheng.getY(), fragment_yuanwentisheng.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_yuanwentisheng.getY() + "  高度    " + fragment_yuanwentisheng.getHeight());
                }
            }
        });

        fragment_peiyouzuoye.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_peiyouzuoye.getHeight()>0) {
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
                if (fragment_jiyu.getHeight()>0) {
                    fragment_jiyu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("寄语", (int) fragment_jiyu.getY(), fragment_jiyu.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_jiyu.getY() + "  高度    " + fragment_jiyu.getHeight());
                }
            }
        });
        fragment_vipvideotuijian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_vipvideotuijian.getHeight()>0) {
                    fragment_vipvideotuijian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("推荐视频", (int) fragment_vipvideotuijian.getY(), fragment_vipvideotuijian.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_vipvideotuijian.getY() + "  高度    " + fragment_vipvideotuijian.getHeight());
                }
            }
        });


        // Moves the page to a 1-pixel offset; when this changes the offset, the API 23+ scroll
        // listener fires once and refreshes the pinned bar and the selection.
        scrollview_all.scrollTo(0, 1);
        for (int i=0;i<l_leimu.size();i++){
            l_leimu.get(i).setIsselected(false);
        }
        // Assumes at least one tab exists; setfragmentlistfornine always adds the word and
        // sentence tab before posting this call.
        l_leimu.get(0).setIsselected(true);
        recycler_leimu.scrollToPosition(0);
        recycler_leimu_xiding.scrollToPosition(0);
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }

    /**
     * Stores a section's scroll target and height in the first tab whose name contains s. Matching
     * is by substring, so "提升" would also match "原文提升"; because "提升" is added first when both
     * exist, it is the one found. A label that matches no tab records nothing.
     */
    private void setscrollweizhi(String s, int y, int height) {
        LogUtils.d("加载" + s);
        for (int i = 0; i < l_leimu.size(); i++) {
            if (l_leimu.get(i).getLeimuname().contains(s)) {
                // The target is 120 dp above the container's top. If dp2px(120) returns 360 and y
                // is 1000, tapping the tab scrolls to 640, leaving the section's top 360 px below
                // the viewport's top.
                l_leimu.get(i).setXposition((int) (y-UIUtils.dp2px(120)));
                l_leimu.get(i).setHeight(height);
                // Returning here skips the adapter refresh below, which runs only when no tab
                // matched.
                return;
            }
        }
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }
    /**
     * Finds the last tab whose stored position is at or below scrollY. This only works if
     * positions increase along l_leimu, which holds when sections are laid out in the same order
     * as their tabs were added.
     */
    private void getrecyclerviewposition(int scrollY) {
        if (l_leimu == null || l_leimu.isEmpty()) return;

        int rightIndex = 0;
        int left = 0;
        int right = l_leimu.size() - 1;

        // 边界判断
        if (scrollY < l_leimu.get(0).getXposition()) {
            updateSelection(0);
            return;
        }
        if (scrollY >= l_leimu.get(right).getXposition()) {
            updateSelection(right);
            return;
        }

        // 二分查找最后一个位置不大于scrollY的类目
        while (left <= right) {
            // With positions [-300, 500, 1200] and scrollY 700: mid 1 gives 500 <= 700, so
            // rightIndex becomes 1 and left becomes 2; mid 2 gives 1200 > 700, so right becomes 1;
            // the loop ends with tab 1 selected.
            int mid = left + (right - left) / 2;
            if (l_leimu.get(mid).getXposition() <= scrollY) {
                rightIndex = mid;
                left = mid + 1;
            } else {
                right = mid - 1;
            }
        }

        // 统一处理指示线逻辑
        updateSelection(rightIndex);
    }
    /**
     * Out-of-range indexes are ignored. Otherwise exactly one tab is flagged as selected, both
     * strips are redrawn, and each strip scrolls so the selected tab is visible.
     */
    private void updateSelection(int newIndex) {
        if (newIndex < 0 || newIndex >= l_leimu.size()) return;

        // 取消所有选中
        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }

        // 设置新选中项
        l_leimu.get(newIndex).setIsselected(true);
        panpingDesLeimuAdapter.notifyDataSetChanged();

        // Recorded for reference; nothing in this class reads it back.
        mLastSelectedIndex = newIndex;

        // 移动指示线
        LogUtils.d("position===" + newIndex);
        safeScrollToPosition(recycler_leimu, newIndex);
        safeScrollToPosition(recycler_leimu_xiding, newIndex);
    }

    // 安全滚动方法
    private void safeScrollToPosition(RecyclerView rv, int position) {
        // A strip without a layout manager is skipped, and any exception from scrolling is logged
        // rather than thrown, so scroll events cannot crash the page.
        if (rv == null || rv.getLayoutManager() == null) return;

        try {
            rv.getLayoutManager().scrollToPosition(position);
        } catch (Exception e) {
            LogUtils.d("Scroll failed: " + e.getMessage());
        }
    }
    /**
     * -1 means no selection has been made through updateSelection yet.
     */
    private int mLastSelectedIndex = -1;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus===" + hasFocus);
        if (hasFocus) {
            int[] location = new int[2];
            //必须放在onWindowFocusChanged（）里面执行,否则均为0
            recycler_leimu.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            int leimuheight = location[1];//获取y坐标
            LogUtils.d("leimuheight===" + leimuheight);
            leimuheightfromscrom = leimuheight;
        }
    }


    /**
     * Handles one finished .tif download: it swaps the matching original URL (compared
     * case-insensitively) for a new local .png path, then sends the success message only when no
     * URL in the list still contains ".tif".
     */
    private void downLoadCompleteforTifInfos(String key, String resultStr) {
        for (int j = 0; j < l_img_look.size(); j++) {

            File appDir = new File(getExternalFilesDir(null) + File.separator);
            final File file = new File(appDir, System.currentTimeMillis() + ".png");
            String newurl = file.getPath();
            BitmapUtils.saveBitmapToInternalStorage(resultStr, newurl);
            // Only the entry equal to the downloaded key is replaced, so the other pending .tif
            // entries keep the viewer waiting.
            if (l_img_look.get(j).equalsIgnoreCase(key)) {
                l_img_look.set(j, newurl);
            }
        }
        int wallistate = 0;
        // Scans the whole list each time, so the message is sent only once, on the download that
        // removes the last .tif URL.
        for (int m = 0; m < l_img_look.size(); m++) {
            if (!(l_img_look.get(m).contains(".tif"))) {

            } else {
                wallistate = 1;
                break;
            }
        }
        if (wallistate == 0) {
            mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);
        }
    }
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // On failure the dialog is closed and nothing is rebuilt; the user sees an empty
                // report.
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                // Every .tif has been replaced by a local path, so the viewer opens with the
                // updated list, using the same null-slot rule as onClick.
                case INT_DOWNLOAD_TIF_SUCCESS:
                    String[] piclist = new String[l_img_look.size()];
                    for (int i = 0; i < l_img_look.size(); i++) {
                        if (!TextUtils.isEmpty(l_img_look.get(i))) {
                            piclist[i] = l_img_look.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(TeamForYoudaoForHistoryNoTongbuActivty.this, piclist);
                    break;
                case INT_INTO_JUNGE_IMAGE:
                    LogUtils.d("l_bitmap.size===" + l_bitmaps.size());
                    LogUtils.d("l_bitmap.size===" + l_image.size());
                    // Acts only when the count of loaded bitmaps equals the URL count, that is,
                    // once every image has arrived.
                    if (l_bitmaps.size() == l_image.size()) {
                        if (l_image.size() == 1) {
                            Bitmap bitmap = (Bitmap)msg.obj;
                            LogUtils.d("单个bitmap 的宽高===" + bitmap.getWidth() + "  " + bitmap.getHeight());
                        } else {
                            l_bitmaps.clear();
                            // Rebuilds l_bitmaps in URL order from the index-keyed map. For
                            // example, if loads finish in the order 2, 0, 1, the list [b2, b0, b1]
                            // becomes [b0, b1, b2].
                            TreeMap<Integer, Bitmap> tree_MAP = new TreeMap<>();
                            tree_MAP.putAll(map_bitmap);
                            Set<Integer> keys = tree_MAP.keySet();
                            for (Integer key : keys) {
                                l_bitmaps.add(tree_MAP.get(key));
                            }
                        }
                        // Counts how many times a full set of bitmaps was completed; it is only
                        // logged here.
                        defaultnum++;
                        LogUtils.d("defaultnum===" + defaultnum);
                    }
                    break;

                // Builds the page in a fixed order: header first, then sections and tabs, and only
                // afterwards the image URL list and OCR channel copied from the report.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    //出来原稿图和原稿评价，。
                    setpingfendes();
                    if (correctChannel.equalsIgnoreCase("9")) {
                        setfragmentlistfornine();
                        // l_image is assigned after the sections are built, so anything that reads
                        // it while setfragmentlistfornine runs still sees the previous, initially
                        // empty, list.
                        l_image = youdaoPingfenBean.getData().getImageUrls();
                        ocrChannel = youdaoPingfenBean.getData().getOcrChannel() + "";
                    }else {
                        LogUtils.d("无此渠道");
                    }
                    break;

                default:
                    break;
            }

        }
    };

    @Override
    protected int getContentViewResId() {
        // Layout inflated by BaseActivity for this screen; every view id looked up in initViews
        // must exist in it.
        return R.layout.activity_team_youdao_des_history_tongbu;
    }

    /**
     * Handler code for one finished Glide bitmap load; it must stay distinct from the other three
     * message codes.
     */
    private static final int INT_INTO_JUNGE_IMAGE = 313;
    /**
     * Image URLs for the viewer, copied from the report on each button press. .tif entries are
     * replaced in place by local paths as their downloads finish.
     */
    List<String> l_img_look = new ArrayList<>();
    /**
     * Report channel checked before every step that reads the parsed report; only "9" is handled.
     */
    String correctChannel = "9";
    List<String> l_image = new ArrayList<>();
    String ocrChannel = "";

    /**
     * Bitmaps keyed by their index in l_image, used to put l_bitmaps back into URL order.
     */
    HashMap<Integer, Bitmap> map_bitmap = new HashMap<>();
    private List<Bitmap> l_bitmaps = new ArrayList<>();
    int defaultnum = 0;
    /**
     * Handler code sent once every .tif image has a local replacement.
     */
    private static final int INT_DOWNLOAD_TIF_SUCCESS = 1261;

    int statusbarheight = 0;
    /**
     * Window y of the inline tab strip, captured in onWindowFocusChanged.
     */
    int leimuheightfromscrom = 0;


    PanpingDesLeimuAdapter panpingDesLeimuAdapter;
    /**
     * Tab model shared by both strips, the tap-to-scroll callback and the scroll-to-tab search.
     * Each entry holds a label, a selected flag, a scroll target and a height.
     */
    List<LeimuBean> l_leimu = new ArrayList<>();

}
