/*
 * Shows a graded essay report. It reads an essay id and scores from the launching intent, fetches
 * the assessment JSON with the user's token, parses it with Gson and reports the outcome to
 * mHandler as a message code. The success branch of mHandler fills the header and builds the
 * section fragments; setfragmentlist adds one fragment and one tab entry (a LeimuBean in l_leimu)
 * for each section that has data. A second later, setallfragmentynum records each section
 * container's Y offset into its tab. Both horizontal tab bars share one adapter over l_leimu:
 * tapping a tab scrolls the page to that offset, and scrolling the page selects the tab whose
 * offset was passed last. The image button opens the essay photos, first converting any .tif URLs
 * into local .png files.
 */
package com.sylenex.nhstudent.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.LeimuBean;
import com.sylenex.nhstudent.bean.SyncBookDataYTJBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.fragment.ImpoveSkillFragment;
import com.sylenex.nhstudent.fragment.JiYuFragment;
import com.sylenex.nhstudent.fragment.PeiYouFragment;
import com.sylenex.nhstudent.fragment.ReWriteFragment;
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
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class TeamForYoudaoForHistoryTongbuActivty extends BaseActivity implements View.OnClickListener{
    // 请求失败
    public static final int INT_LIQI_BASE_FAULT = 12;
    // 请求成功
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    /**
     * Message code sent once for each bitmap that Glide finishes in getyuangaodianpingbitmap; the
     * handler counts these against l_image.
     */
    private static final int INT_INTO_JUNGE_IMAGE = 313;
    private TextView tv_grade;
    private TextView tv_score;
    private TextView tv_manfen;
    private TextView tv_title;
    private TextView tv_zuowentype;
    private TextView right_btn;

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the end of this page's view to Umeng analytics under the name
        // cewenwangdesactivity.
        MobclickAgent.onPageEnd("cewenwangdesactivity");
    }

    /**
     * Photo list the viewer opens. onClick points it at the response's image URLs, and
     * downLoadCompleteforTifInfos replaces each downloaded .tif entry with a local .png path, so
     * its contents change while downloads finish.
     */
    List<String> l_img_look=new ArrayList<>();
    /**
     * Every branch that builds or shows the report requires this to equal "8", ignoring case; any
     * other value only logs.
     */
    String correctChannel ="8";
    /**
     * Set from the response's image URLs on success. getyuangaodianpingbitmap loads each entry,
     * and the INT_INTO_JUNGE_IMAGE branch compares this list's size with l_bitmaps.
     */
    List<String> l_image=new ArrayList<>();
    /**
     * Holds the response's OCR channel as a string. String concatenation turns a null value into
     * "null".
     */
    String ocrChannel="";
    /**
     * Fills the header from youdaoPingfenBean, so it may only run after a successful parse. The
     * score and full score come from the intent extras, not the response; e.g. score "45" and
     * fullscore "50" render as "45" and "/50分". The image button is hidden when the response has
     * no image URL list or an empty one.
     */
    private void setbaseui() {
        if(correctChannel.equalsIgnoreCase("8")) {
            tv_title.setText(youdaoPingfenBean.getData().getTitle());
            tv_grade.setText(youdaoPingfenBean.getData().getGradeName());
            tv_zuowentype.setText(youdaoPingfenBean.getData().getThemeName());
            tv_score.setText(score + "");
            tv_manfen.setText("/" + fullscore + "分");
            List<String> img_urls = youdaoPingfenBean.getData().getImageUrls();
            if (img_urls == null || img_urls.size() < 1) {
                right_btn.setVisibility(View.GONE);
            } else {
                right_btn.setVisibility(View.VISIBLE);
            }
        }else{
            LogUtils.d("无此渠道");
        }
    }
    /**
     * Essay id from the intent extra "zuowenid" (an empty string if absent), sent with the token
     * to fetch the report.
     */
    private String zuowenid;
    @Override
    protected void initViews() {
        // Tints the status bar with the green color resource, without translucency, through the
        // StatusBarUtil library.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_26e3a2));
        setBackShow(true);
        statusbarheight=getStatusBarHeight();
        LogUtils.d("statusbarheight==="+statusbarheight);
        // getExtras is dereferenced directly, so this activity must be started with an extras
        // bundle; missing keys fall back to empty strings.
        Bundle extras = getIntent().getExtras();
        zuowenid= extras.getString("zuowenid","");
        score= extras.getString("score","");
        fullscore= extras.getString("fullscore","");

        tv_title=findViewById(R.id.tv_title);
        tv_zuowentype=findViewById(R.id.tv_zuowentype);
        tv_grade=findViewById(R.id.tv_grade);
        tv_score=findViewById(R.id.tv_score);
        tv_manfen=findViewById(R.id.tv_manfen);
        right_btn=findViewById(R.id.right_btn);
        recycler_leimu=findViewById(R.id.recycler_leimu);
        recycler_leimu_xiding=findViewById(R.id.recycler_leimu_xiding);

        fragment_zicijupigai=findViewById(R.id.fragment_zicijupigai);
        fragment_pianping=findViewById(R.id.fragment_pianping);
        fragment_youdian=findViewById(R.id.fragment_youdian);
        fragment_buzu=findViewById(R.id.fragment_buzu);
        fragment_jianyi=findViewById(R.id.fragment_jianyi);
        fragment_mingxiaoliwen=findViewById(R.id.fragment_mingxiaoliwen);
        fragment_cankaomoban=findViewById(R.id.fragment_cankaomoban);
        fragment_zongping=findViewById(R.id.fragment_zongping);
        fragment_vipvideotuijian=findViewById(R.id.fragment_vipvideotuijian);
        fragment_improveskill=findViewById(R.id.fragment_improveskill);
        fragment_yuanwentisheng=findViewById(R.id.fragment_yuanwentisheng);
        fragment_peiyouzuoye=findViewById(R.id.fragment_peiyouzuoye);
        fragment_jiyu=findViewById(R.id.fragment_jiyu);

        scrollview_all=findViewById(R.id.scrollview_all);
        linear_xiding=findViewById(R.id.linear_xiding);
        linear_top=findViewById(R.id.linear_top);
        relative_weidu=findViewById(R.id.relative_weidu);
        // Runs after the findViewById calls because it configures the two tab RecyclerViews bound
        // just above.
        initsimpleview();
    }
    /**
     * Two tab bars over the same list. recycler_leimu sits in the page header, and
     * recycler_leimu_xiding sits in the sticky bar linear_xiding, which is shown once the header
     * scrolls off.
     */
    RecyclerView recycler_leimu;
    RecyclerView recycler_leimu_xiding;
    PanpingDesLeimuAdapter panpingDesLeimuAdapter;
    LinearLayout linear_xiding;
    LinearLayout linear_top;
    /**
     * Attaches the single PanpingDesLeimuAdapter to both tab bars, so a selection change followed
     * by one notifyDataSetChanged redraws both. l_leimu is passed here and later refilled in place
     * by setfragmentlist.
     */
    private void initsimpleview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_leimu.setLayoutManager(linearLayoutManager);
        panpingDesLeimuAdapter = new PanpingDesLeimuAdapter(this, l_leimu, new PanpingDesLeimuAdapter.WebviewCallBack() {
            @Override
            public void call(int pposition) {
                for (int i = 0; i < l_leimu.size(); i++) {
                    l_leimu.get(i).setIsselected(false);
                }
                l_leimu.get(pposition).setIsselected(true);
                panpingDesLeimuAdapter.notifyDataSetChanged();
                int yposition = l_leimu.get(pposition).getXposition();
                scrollview_all.scrollTo(0, yposition);
            }
        });
        recycler_leimu.setAdapter(panpingDesLeimuAdapter);


        LinearLayoutManager linearLayoutManager_xiding = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_leimu_xiding.setLayoutManager(linearLayoutManager_xiding);
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);
    }

    //有道的作文错误信息
    YoudaoPingfenYTJBean.Data.JudgeResult cewendata;
    /**
     * Ordered tab list, one LeimuBean per section shown, in the order setfragmentlist adds them.
     * The binary search in getrecyclerviewposition relies on their stored offsets rising in this
     * same order.
     */
    List<LeimuBean> l_leimu = new ArrayList<>();
    /**
     * Containers for the section fragments. setallfragmentynum reads each one's Y and height once
     * it has laid out with content.
     */
    FrameLayout fragment_zicijupigai;
    FrameLayout fragment_pianping;
    FrameLayout fragment_youdian;
    FrameLayout fragment_buzu;
    FrameLayout fragment_jianyi;
    FrameLayout fragment_mingxiaoliwen;
    FrameLayout fragment_cankaomoban;
    FrameLayout fragment_zongping;
    FrameLayout fragment_vipvideotuijian;
    //提升技巧
    FrameLayout fragment_improveskill;
    //原文提升
    FrameLayout fragment_yuanwentisheng;
    //培优作业
    FrameLayout fragment_peiyouzuoye;
    //寄语
    FrameLayout fragment_jiyu;


    /**
     * Builds every report section from cewendata and youdaoPingfenBean, so it runs only from the
     * success branch of mHandler. The 字词句批改 section is always added, and its tab is created
     * selected, so l_leimu.get(0) exists for later callers. Each other section is added, with its
     * tab appended, only when its data is non-empty. Fragments are committed with
     * commitAllowingStateLoss, so a commit after the activity state is saved does not throw.
     */
    private void setfragmentlist() {
        // Cleared first so the tab list mirrors only the sections added in this pass.
        l_leimu.clear();
        //字词句批改列表
        List<YdcorrectedContentBean> youdao_wenti_list = cewendata.getResult().getCorrectedContent();
        List<YoudaoErrorList> youdao_items_list = new ArrayList<>();
        // If either error-list step throws, the exception is only logged. youdao_items_list keeps
        // its last assigned value (an empty list if the first call failed), so the page still
        // builds.
        try {
            youdao_items_list = ReportShowUtils.getYoudaoErrorListinfo(youdao_wenti_list, cewendata.getResult().getOrgContent());
            youdao_items_list = ReportShowUtils.setYoudaoErrorListinfo(youdao_items_list);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        String content = cewendata.getResult().getOrgContent();
        // Paragraphs are the original text split on newlines. Java's split drops trailing empty
        // strings, so trailing blank lines yield no paragraph entries.
        String[] strcontent = content.split("\n");
        List<ContentList> contentList = getcontentlist(strcontent);
        List<Parcelable> duanpingContentList = new ArrayList<>();

        // Sentence offsets from the response index into this unsplit content, not into the
        // paragraphs.
        List<GoodwordsList> l_goodwords = getgoodwordslist(content);
        ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
        Bundle bundlezcjpgt = new Bundle();
        bundlezcjpgt.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) contentList);
        bundlezcjpgt.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) duanpingContentList);
        bundlezcjpgt.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_goodwords);
        bundlezcjpgt.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) youdao_items_list);
        bundlezcjpgt.putString("title", youdaoPingfenBean.getData().getTitle());
        threeZicijupigaiFragment.setArguments(bundlezcjpgt);
        // The fragment is added by id into the existing container view, which lets
        // setallfragmentynum measure that container once it has content.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();
        // Only this first tab is created selected (second argument true); every later tab starts
        // unselected.
        LeimuBean zicijupigai = new LeimuBean("字词句批改", true, 0);
        l_leimu.add(zicijupigai);

        //同步数据
        youdaoPingfenBean.getData().getIsSyncBook();
        // The section checks below read syncBookData without a null test, so the response must
        // carry it.
        SyncBookDataYTJBean syncBookData = youdaoPingfenBean.getData().getSyncBookData();
            //总评
            String aiComment = syncBookData.getAiComment();
            // The 总评 section and its tab appear only for a non-empty comment, which is handed to
            // the web fragment as is.
            if (!TextUtils.isEmpty(aiComment)) {
                ZongPingWebFragment zongping = ZongPingWebFragment.newInstance(aiComment);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongping).commitAllowingStateLoss();
                LeimuBean zongping_leimu = new LeimuBean("总评", false, 0);
                l_leimu.add(zongping_leimu);
            }
            //提升
            List<?> imporvelist = syncBookData.getAdviceList();

            // Only the advice list decides whether the 提升 section appears. The fragment also
            // receives the weakness, skill and homework lists cast to ArrayList, so those getters
            // must return ArrayList instances or the cast throws.
            if (imporvelist != null && imporvelist.size() > 0) {
                ImpoveSkillFragment improveskillfragment = new ImpoveSkillFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("weaknessList", (ArrayList<? extends Parcelable>) syncBookData.getWeaknessList());
                bundle.putParcelableArrayList("improveSkill", (ArrayList<? extends Parcelable>) syncBookData.getImproveSkill());
                bundle.putParcelableArrayList("adviceList", (ArrayList<? extends Parcelable>) syncBookData.getAdviceList());
                bundle.putParcelableArrayList("improvehomework", (ArrayList<? extends Parcelable>) syncBookData.getImproveHomework());
                improveskillfragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, improveskillfragment).commitAllowingStateLoss();
                LeimuBean zongping_leimu = new LeimuBean("提升", false, 0);
                l_leimu.add(zongping_leimu);
            }
            //原文提升
            List<?> yuanwentishenglist = syncBookData.getReWriteList();
            if (yuanwentishenglist != null && yuanwentishenglist.size() > 0) {
                ReWriteFragment yuanwentishengfragment = new ReWriteFragment();
                Bundle bundleyuanwentishiegn = new Bundle();
                bundleyuanwentishiegn.putParcelableArrayList("reWriteList", (ArrayList<? extends Parcelable>) syncBookData.getReWriteList());
                yuanwentishengfragment.setArguments(bundleyuanwentishiegn);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, yuanwentishengfragment).commitAllowingStateLoss();
                LeimuBean yuanwentisheng_leimu = new LeimuBean("原文提升", false, 0);
                l_leimu.add(yuanwentisheng_leimu);
            }
            //培优作业
            List<?> paiyouzuoye = syncBookData.getOptimizeHomework();
            if (paiyouzuoye != null && paiyouzuoye.size() > 0) {
                PeiYouFragment peiyou = new PeiYouFragment();
                Bundle peiyoubundle = new Bundle();
                peiyoubundle.putParcelableArrayList("peiyoudianping", (ArrayList<? extends Parcelable>) syncBookData.getOptimizeHomework());
                peiyou.setArguments(peiyoubundle);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, peiyou).commitAllowingStateLoss();
                LeimuBean peiyouzuoye_leimu = new LeimuBean("培优作业", false, 0);
                l_leimu.add(peiyouzuoye_leimu);
            }
            //寄语
            String jiyu = syncBookData.getWish();
            if (!TextUtils.isEmpty(jiyu)) {
                JiYuFragment jiyuf = new JiYuFragment();
                Bundle jiyubundle = new Bundle();
                jiyubundle.putString("peiyoudianping", syncBookData.getWish());
                jiyuf.setArguments(jiyubundle);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jiyu, jiyuf).commitAllowingStateLoss();
                LeimuBean jiyu_leimu = new LeimuBean("寄语", false, 0);
                l_leimu.add(jiyu_leimu);
            }
            //推荐视频
            String recommendVideo = syncBookData.getRecommendVideo();
            // recommendVideo is a raw string; both an empty value and the literal "[]" (an empty
            // JSON array) mean there are no videos.
            if (!TextUtils.isEmpty(recommendVideo) && !recommendVideo.equals("[]")) {
                ViptuijianFragment tuijian = new ViptuijianFragment();
                Bundle vipbundle = new Bundle();
                vipbundle.putString("recommendVideo", syncBookData.getRecommendVideo());
                tuijian.setArguments(vipbundle);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_vipvideotuijian, tuijian).commitAllowingStateLoss();
                LeimuBean tuijian_leimu = new LeimuBean("推荐视频", false, 0);
                l_leimu.add(tuijian_leimu);
            }

        // Offset recording starts one second later on the main looper. setallfragmentynum itself
        // still waits for each container's first non-zero height before reading it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setallfragmentynum();
            }
        }, 1000);
    }

    /**
     * Wires the image button and the page scroll logic. It uses views bound in initViews and is
     * called from setDate before the fetch starts.
     */
    private void initclick() {
        right_btn.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23 (M). On older devices, scrolling
        // does not update the sticky bar or the tab selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int newScrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + newScrollY);
                    // linear_top's window Y turns negative once the header has scrolled above the
                    // window's top edge (e.g. -40), which shows the sticky copy linear_xiding. A
                    // value of 0 or more hides it again with INVISIBLE, so its layout space stays
                    // reserved.
                    int[] location = new int[2];
                    linear_top.getLocationInWindow(location);
                    LogUtils.d("location[1]===" + location[1]);
                    LogUtils.d("linear_top.getHeight()===" + linear_top.getHeight());
                    LogUtils.d("linear_xiding.getHeight()===" + linear_xiding.getHeight());
                    if (location[1] >= 0) {
                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {
                        linear_xiding.setVisibility(View.VISIBLE);
                    }
                    // Re-selects the tab for the new scroll position on every scroll event.
                    getrecyclerviewposition(newScrollY);
                }
            });
        }
        LogUtils.d("新方法");
        // Waits for the first layout in which the 字词句批改 container has height, then removes itself
        // so it runs once. It then resets the selection to the first tab and scrolls the header
        // tabs to it. l_leimu.get(0) here relies on setfragmentlist having already added that tab.
        scrollview_all.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_zicijupigai.getHeight();
                if (fragmenth > 0) {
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
    public void onClick(View view) {
        // If any URL is a .tif, each .tif is downloaded to a local .png, and the viewer opens
        // later from mHandler once no .tif remains. Without any .tif, the URLs go straight to the
        // viewer.
        if (view.getId() == R.id.right_btn) {
            l_img_look = youdaoPingfenBean.getData().getImageUrls();
            // Set when at least one .tif is found; a true value suppresses the immediate viewer
            // below.
            final boolean[] isnormal = {false};
            for (int i = 0; i < l_img_look.size(); i++) {
                if (l_img_look.get(i).contains(".tif")){
                    isnormal[0] = true;
                    // Each .tif is saved under a .png name from the timestamp and its index in the
                    // app's external files directory.
                    final File mGifDir = new File(getExternalFilesDir(null) + File.separator);
                    File destFile = new File(mGifDir, System.currentTimeMillis() + "_" + i + ".png");
                    LogUtils.d("localpath==="+destFile.getPath());
                    // Each download reports its original URL and saved path, which
                    // downLoadCompleteforTifInfos uses to swap that entry. A failed download
                    // leaves its .tif URL in the list, so the viewer is not opened along this
                    // path.
                    OkHttptool.downImg(l_img_look.get(i), destFile, new MyCallBack.DownImgCallBack() {
                        @Override
                        public void onSuccess(String imgurl, String filepath) {
                           downLoadCompleteforTifInfos(imgurl,filepath);
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
            }
            // A null or empty URL leaves a null slot in pics at that index, keeping positions
            // aligned with the list.
            if(!isnormal[0]) {
                String[] pics = new String[l_img_look.size()];
                for (int p = 0; p < l_img_look.size(); p++) {
                    if(!TextUtils.isEmpty(l_img_look.get(p))) {
                        pics[p] = l_img_look.get(p);
                    }
                }
                //图片查看
                PicLookUtils.showonepiclistforadapter(this,pics);
            }
        }
    }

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
     * 按换行拆分后的段落生成内容列表
     *
     * @param strcontent
     * @return
     */
    private List<ContentList> getcontentlist(String[] strcontent) {
        // Numbers paragraphs from 1 in array order; e.g. {"春天来了", "花开了"} gives ("1", "春天来了") and
        // ("2", "花开了"). Blank paragraphs in the middle still get a number.
        List<ContentList> l_c = new ArrayList<>();
        for (int i = 0; i < strcontent.length; i++) {
            ContentList contentList = new ContentList();
            contentList.setCxb((i + 1) + "");
            contentList.setCcontent(strcontent[i]);
            l_c.add(contentList);
        }
        return l_c;
    }

    /**
     * Turns each sentence evaluation into a GoodwordsList entry. Its text is cut from the whole
     * essay by the response's start and end offsets, then located in the first paragraph that
     * contains it.
     */
    private List<GoodwordsList> getgoodwordslist(String content) {

        String[] strbujuguobuchang1 = content.split("\n");
        List<GoodwordsList> goodwordsList = new ArrayList<>();
        List<YddetailedEvaluationBean.SentenceEvaluation> l_sentence = new ArrayList<>();

            // With any channel other than "8", l_sentence stays empty and an empty list is
            // returned.
            if (correctChannel.equalsIgnoreCase("8")) {
                l_sentence = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
            }else {
                LogUtils.d("无此渠道");
            }

        for (int i = 0; i < l_sentence.size(); i++) {
            GoodwordsList good = new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation sentence = l_sentence.get(i);
            int start = sentence.getStart();
            int end = sentence.getEnd();
            // start and end index the full text, newlines included, and substring throws if they
            // fall outside it; e.g. content "ab\ncd" with start 3 and end 5 gives "cd".
            String good_word = content.substring(start, end);
            good.setGcontent(good_word);
            String alltext = "";
            int paragraph = 0;
            // Only the first paragraph that contains the text is used, so a phrase repeated later
            // is attributed to the earlier paragraph. If no paragraph contains it, paragraph stays
            // 0 and alltext stays empty.
            for (int p = 0; p < strbujuguobuchang1.length; p++) {
                if (strbujuguobuchang1[p].contains(good_word)) {
                    paragraph = p + 1;
                    alltext = strbujuguobuchang1[p];
                    break;
                }
            }
            // The index is measured after removing spaces from the paragraph: in "x y z" the word
            // "z" sits at 4 but is stored as 2. With no matching paragraph, indexOf on the empty
            // string gives -1 for a non-empty word.
            int index_start = alltext.replaceAll(" ", "").indexOf(good_word);
            good.setGparagraph(paragraph + "");
            good.setStartindex(index_start);
            // index is 1-based, in evaluation order.
            good.setIndex(i + 1);
            good.setType(sentence.getType());
            goodwordsList.add(good);
        }

        return goodwordsList;
    }

    /*********************************************************************************/
    /*********************************urlconnect************************************/

    String fullscore;
    /**
     * Both are strings from the intent extras that setbaseui shows as is; nothing parses them as
     * numbers.
     */
    String score;
    /**
     * Parsed response, written in the network callback and read by the UI methods after the
     * success message.
     */
    YoudaoPingfenYTJBean youdaoPingfenBean;
    /**
     * Shows a progress dialog and requests the assessment for zuowenid with the stored token.
     * Every outcome sends exactly one message code. Success is sent only when Gson yields a bean
     * with status 0. The failure code is sent for any other status, a null parse result, an
     * exception or a request failure, and both branches dismiss the dialog.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getchineseassessresult(PreferenceHelper.getInstance(this).getToken(), zuowenid,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("测文网批改详情的返回数据===" + result);
                LogUtils.e("测文网=",result);
                Gson gson = new Gson();
                try {
                    youdaoPingfenBean = gson.fromJson(result, YoudaoPingfenYTJBean.class);
                    if (youdaoPingfenBean != null && youdaoPingfenBean.getStatus()==0) {
                        // cewendata is captured before the success message so setfragmentlist can
                        // read it. A null getData() here throws and is caught, which sends the
                        // failure code.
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
     * Message code posted once no .tif entry remains in l_img_look.
     */
    private static final int INT_DOWNLOAD_TIF_SUCCESS = 1261;
    /**
     * Called once per finished .tif download with the original URL and the downloaded file's path.
     * It writes the bitmap from that path to a new timestamp-named .png and replaces list entries
     * equal to the URL (ignoring case) with that path.
     */
    private void downLoadCompleteforTifInfos(String oldimgurl, String newimgurl) {
        for (int i2 = 0; i2 < l_img_look.size(); i2++) {
            final File mGifDir = new File(getExternalFilesDir(null) + File.separator);
            File newfile = new File(mGifDir, System.currentTimeMillis() + "" + ".png");
            BitmapUtils.saveBitmapToInternalStorage(newimgurl, newfile.getPath());
            if(l_img_look.get(i2).equalsIgnoreCase(oldimgurl)) {
                l_img_look.set(i2, newfile.getPath());
            }
        }
        // A remaining .tif means another download is still pending or did not succeed, so the
        // method returns without opening the viewer; only the call that clears the last one posts
        // the message.
        for (int i = 0; i < l_img_look.size(); i++) {
            if (l_img_look.get(i).contains(".tif")) {
                return;
            }
        }
        mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);
    }

    /**
     * Created without a Looper argument, so it binds to the thread constructing the activity and
     * runs these branches there, where view updates are allowed. The network and Glide callbacks
     * only send message codes to it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Order matters: setpingfendes fills the header first, then setfragmentlist builds
                // the sections. Both read the bean parsed before this message was sent.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    if(correctChannel.equalsIgnoreCase("8")) {
                        setfragmentlist();
                        l_image = youdaoPingfenBean.getData().getImageUrls();
                        ocrChannel = youdaoPingfenBean.getData().getOcrChannel() + "";
                    }else{
                        LogUtils.d("无此渠道");
                    }
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_DOWNLOAD_TIF_SUCCESS:
                    // Same null-slot rule as in onClick, now with local .png paths in place of the
                    // .tif URLs.
                    String[] arrbig4 = new String[l_img_look.size()];
                    for (int i = 0; i < l_img_look.size(); i++) {
                        if (!TextUtils.isEmpty(l_img_look.get(i))) {
                            arrbig4[i] = l_img_look.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(TeamForYoudaoForHistoryTongbuActivty.this,arrbig4);
                    break;
                // Fires once per loaded bitmap, after a 100 ms delay. It acts only when the loaded
                // count equals l_image's size. For several images, l_bitmaps is then rebuilt in
                // index order from map_bitmap, since loads can finish in any order; e.g. loads
                // finishing as 2, 0, 1 are reordered to 0, 1, 2.
                case INT_INTO_JUNGE_IMAGE:
                    LogUtils.d("l_bitmap.size===" + l_bitmaps.size());
                    LogUtils.d("l_bitmap.size===" + l_image.size());
                    if (l_bitmaps.size() == l_image.size()) {
                        if (l_image.size() == 1) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            LogUtils.d("单个bitmap 的宽高===" + bitmap.getWidth() + "  " + bitmap.getHeight());
                        } else {
                            l_bitmaps.clear();
                            // TreeMap iterates its Integer keys in ascending order, which restores
                            // the URL order.
                            Map<Integer, Bitmap> treeMap = new TreeMap<Integer, Bitmap>();
                            treeMap.putAll(map_bitmap);

                            Set set = treeMap.keySet();

                            //获得集合中的所有key值
                            for (Object obj : set) {
                                //通过get方法获得指定的key值所对相应的value值
                                l_bitmaps.add((Bitmap) treeMap.get(obj));
                            }
                        }
                        // Counts each time the full set of bitmaps has been assembled.
                        defaultnum = defaultnum + 1;
                        LogUtils.d("defaultnum===" + defaultnum);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    //新的批改图片
    private void getyuangaodianpingbitmap() {
        // Starts one Glide bitmap load per URL in l_image. finalI fixes each load's index, so
        // results can be ordered later regardless of completion order. A failed load is only
        // logged; l_bitmaps then stays short of l_image's size, and the handler's rebuild does not
        // run.
        for (int i = 0; i < l_image.size(); i++) {
            String imgurl = l_image.get(i);
            final int finalI = i;
            Glide.with(this).asBitmap().load(imgurl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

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
                }
            });
        }
    }
    /**
     * Index-to-bitmap map filled alongside l_bitmaps; its keys preserve the original URL order.
     */
    HashMap<Integer, Bitmap> map_bitmap=new HashMap<>();
    private List<Bitmap> l_bitmaps=new ArrayList<>();
    /**
     * Number of completed bitmap assemblies, incremented by the INT_INTO_JUNGE_IMAGE branch.
     */
    int defaultnum=0;
    /**
     * The page's single scroll container; tab taps scroll it, and its scroll events drive tab
     * selection.
     */
    ScrollInterceptScrollView scrollview_all;

    /**
     * Registers a one-shot layout listener per section container. The first layout in which a
     * container has non-zero height records its Y and height into the tab whose name contains the
     * given label, and the listener then removes itself; a container that never gets height never
     * records. Afterwards, this method resets the selection to the first tab, scrolls both tab
     * bars to it, nudges the page to y=1 and refreshes the adapter.
     */
    private void setallfragmentynum() {
        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_zicijupigai.getHeight();
                if (fragmenth > 0) {
                    fragment_zicijupigai.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("字词句批改", (int) fragment_zicijupigai.getY(), fragment_zicijupigai.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_zicijupigai.getY() + "  高度    " + fragment_zicijupigai.getHeight());
                }
            }
        });
        fragment_pianping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_pianping.getHeight();
                if (fragmenth > 0) {
                    fragment_pianping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("篇评", (int) fragment_pianping.getY(), fragment_pianping.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_pianping.getY() + "  高度    " + fragment_pianping.getHeight());
                }
            }
        });
        fragment_youdian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_youdian.getHeight();
                if (fragmenth > 0) {
                    fragment_youdian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("优点", (int) fragment_youdian.getY(), fragment_youdian.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_youdian.getY() + "  高度    " + fragment_youdian.getHeight());
                }
            }
        });

        fragment_buzu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_buzu.getHeight();
                if (fragmenth > 0) {
                    fragment_buzu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("不足", (int) fragment_buzu.getY(), fragment_buzu.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_buzu.getY() + "  高度    " + fragment_buzu.getHeight());
                }
            }
        });
        fragment_jianyi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_jianyi.getHeight();
                if (fragmenth > 0) {
                    fragment_jianyi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("建议", (int) fragment_jianyi.getY(), fragment_jianyi.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_jianyi.getY() + "  高度    " + fragment_jianyi.getHeight());
                }
            }
        });
        fragment_mingxiaoliwen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_mingxiaoliwen.getHeight();
                if (fragmenth > 0) {
                    fragment_mingxiaoliwen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("名校例文", (int) fragment_mingxiaoliwen.getY(), fragment_mingxiaoliwen.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_mingxiaoliwen.getY() + "  高度    " + fragment_mingxiaoliwen.getHeight());
                }
            }
        });
        fragment_cankaomoban.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_cankaomoban.getHeight();
                if (fragmenth > 0) {
                    fragment_cankaomoban.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("参考模板", (int) fragment_cankaomoban.getY(), fragment_cankaomoban.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_cankaomoban.getY() + "  高度    " + fragment_cankaomoban.getHeight());
                }
            }
        });
        fragment_zongping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_zongping.getHeight();
                if (fragmenth > 0) {
                    fragment_zongping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("总评", (int) fragment_zongping.getY(), fragment_zongping.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_zongping.getY() + "  高度    " + fragment_zongping.getHeight());
                }
            }
        });
        fragment_improveskill.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_improveskill.getHeight();
                if (fragmenth > 0) {
                    fragment_improveskill.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // "提升" is also contained in "原文提升". setscrollweizhi takes the first matching
                    // tab, and setfragmentlist appends 提升 before 原文提升, so this label finds its own
                    // tab.
                    setscrollweizhi("提升", (int) fragment_improveskill.getY(), fragment_improveskill.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_improveskill.getY() + "  高度    " + fragment_improveskill.getHeight());
                }
            }
        });
        fragment_yuanwentisheng.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_yuanwentisheng.getHeight();
                if (fragmenth > 0) {
                    fragment_yuanwentisheng.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("原文提升", (int) fragment_yuanwentisheng.getY(), fragment_yuanwentisheng.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_yuanwentisheng.getY() + "  高度    " + fragment_yuanwentisheng.getHeight());
                }
            }
        });
        fragment_peiyouzuoye.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int fragmenth = fragment_peiyouzuoye.getHeight();
                if (fragmenth > 0) {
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
                int fragmenth = fragment_jiyu.getHeight();
                if (fragmenth > 0) {
                    fragment_jiyu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("寄语", (int) fragment_jiyu.getY(), fragment_jiyu.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_jiyu.getY() + "  高度    " + fragment_jiyu.getHeight());
                }
            }
        });
        fragment_vipvideotuijian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override

            public void onGlobalLayout() {
                int fragmenth = fragment_vipvideotuijian.getHeight();
                if (fragmenth > 0) {
                    fragment_vipvideotuijian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("推荐视频", (int) fragment_vipvideotuijian.getY(), fragment_vipvideotuijian.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_vipvideotuijian.getY() + "  高度    " + fragment_vipvideotuijian.getHeight());
                }
            }
        });

        // A one-pixel scroll change fires the scroll listener on API 23+, which re-evaluates the
        // sticky bar and the tab selection. If the page is already at y=1, no change event occurs.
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
     * Stores a section's offset in the first tab whose name contains the label, shifted up by
     * 120dp, so a tap or a scroll treats the section as reached before its top; e.g. a section at
     * y=1000 where 120dp is 360px stores 640. On a match it returns at once; only when no tab
     * matches does it refresh the adapter and move the page to y=1.
     */
    private void setscrollweizhi(String leimu, int y, int height) {
        LogUtils.d("加载" + leimu);
        for (int i = 0; i < l_leimu.size(); i++) {
            if (l_leimu.get(i).getLeimuname().contains(leimu)) {
                l_leimu.get(i).setXposition(y-UIUtils.dp2px(120));
                l_leimu.get(i).setHeight(height);
                return;
            }
        }
        panpingDesLeimuAdapter.notifyDataSetChanged();
        scrollview_all.scrollTo(0, 1);
    }


    /**
     * Index last passed to updateSelection; -1 before the first selection.
     */
    private int mLastSelectedIndex = -1;
    /**
     * Picks the last tab whose stored offset is at or below the scroll Y, assuming offsets rise
     * with tab order. Above the first offset it picks tab 0; at or past the last offset it picks
     * the last tab. E.g. offsets 0, 500, 1200, 2000 with Y 800: mid 1 (500 ≤ 800) is kept and the
     * search moves right, then mid 2 (1200 > 800) moves it left, ending at tab 1.
     */
    private void getrecyclerviewposition(int newScrollY) {
        if (l_leimu == null || l_leimu.isEmpty()) return;

        // 快速边界检查
        if (newScrollY < l_leimu.get(0).getXposition()) {
            updateSelection(0);
            return;
        }

        int lastIndex = l_leimu.size() - 1;
        if (newScrollY >= l_leimu.get(lastIndex).getXposition()) {
            updateSelection(lastIndex);
            return;
        }

        // 二分搜索
        int left = 0, right = lastIndex, resultIndex = 0;
        while (left <= right) {
            int mid = left + (right - left) / 2;
            if (l_leimu.get(mid).getXposition() <= newScrollY) {
                resultIndex = mid;
                left = mid + 1;
            } else {
                right = mid - 1;
            }
        }

        updateSelection(resultIndex);
    }

    /**
     * Ignores out-of-range indices. Otherwise it leaves exactly one tab selected, redraws both
     * bars through the shared adapter and scrolls each bar so that tab is in view. It runs on
     * every scroll event, even when the index is unchanged.
     */
    private void updateSelection(int newIndex) {
        if (newIndex < 0 || newIndex >= l_leimu.size()) return;

        // 重置所有选中状态
        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }

        // 设置需要切换到的列表item
        l_leimu.get(newIndex).setIsselected(true);
        panpingDesLeimuAdapter.notifyDataSetChanged();
        mLastSelectedIndex = newIndex;

        LogUtils.d("position===" + newIndex);

        // 安全滚动
        safeScrollToPosition(recycler_leimu, newIndex);
        safeScrollToPosition(recycler_leimu_xiding, newIndex);
    }

    /**
     * Skips a bar with no layout manager, and logs rather than rethrows any exception from the
     * scroll.
     */
    private void safeScrollToPosition(RecyclerView rv, int position) {
        if (rv == null || rv.getLayoutManager() == null) return;
        try {
            rv.getLayoutManager().scrollToPosition(position);
        } catch (Exception e) {
            LogUtils.d("Scroll failed: " + e.getMessage());
        }
    }

    RelativeLayout relative_weidu;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] i = new int[2];
        LogUtils.d("hasFocus===" + hasFocus);
        if (!hasFocus) {
            return;
        }
        recycler_leimu.getLocationInWindow(i);
        leimuheightfromscrom = i[1];
        LogUtils.d("leimuheight===" + leimuheightfromscrom);
    }

    /**
     * Filled in initViews from getStatusBarHeight and only logged in the shown code.
     */
    int statusbarheight = 0;
    int leimuheightfromscrom = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_team_youdao_des_history_tongbu;
    }

    @Override
    protected void setDate() {
        setHeadTitle("批改详情");
        initclick();
        getpingfendata();
    }
}
