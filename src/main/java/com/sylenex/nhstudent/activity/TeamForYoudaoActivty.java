/*
 * Shows a graded essay report. getmyhomeworkinfo parses the server JSON into one of two bean
 * shapes, chosen by correctChannel ("8" or "9"). mHandler then fills the score header and stacks
 * report fragments into fixed FrameLayout slots, adding one LeimuBean tab per fragment. One-shot
 * layout listeners store each slot's scroll offset in its tab, so the tab strip and its pinned
 * copy both drive and follow page scrolling. When the response allows it, scan pages are loaded,
 * OCR words are split per character and marks are drawn onto the pages for a separate viewer;
 * ".tif" scans are downloaded before the plain image viewer opens.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.sylenex.nhstudent.bean.BigBinder;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.LeimuBean;
import com.sylenex.nhstudent.bean.OcrInfoBean;
import com.sylenex.nhstudent.bean.OcrMarkBean;
import com.sylenex.nhstudent.bean.SyncBookDataBean;
import com.sylenex.nhstudent.bean.TeamForYoudaoPingfenBean;
import com.sylenex.nhstudent.bean.TeamYoudaoYTJNineBean;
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
import com.sylenex.nhstudent.fragment.ThreeBuzuFragment;
import com.sylenex.nhstudent.fragment.ThreeJianyiFragment;
import com.sylenex.nhstudent.fragment.ThreePianpingFragment;
import com.sylenex.nhstudent.fragment.ThreeYoudianFragment;
import com.sylenex.nhstudent.fragment.ThreeZicijupigaiFragment;
import com.sylenex.nhstudent.fragment.ViptuijianFragment;
import com.sylenex.nhstudent.fragment.ZongPingWebFragment;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.CanvasBitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.OcrDrawTool;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ReportShowUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

// 有道批改详情页
public class TeamForYoudaoActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes for mHandler. 313 is posted once per finished scan-page load. 1261 is posted
     * when a download callback finds that no ".tif" entry is left in l_img_look.
     */
    private static final int INT_INTO_JUNGE_IMAGE = 313;
    private static final int INT_DOWNLOAD_TIF_SUCCESS = 1261;
    /**
     * Image list for the right_btn viewer. It is set to the response's getImageUrl list on each
     * click, and its ".tif" entries are overwritten in place with local file paths as their
     * downloads finish.
     */
    List<String> l_img_look = new ArrayList<>();// 原稿图

    private TextView tv_title, tv_zuowentype, tv_grade, tv_score, tv_manfen, right_btn;
    /**
     * Fixed slots for the report sections. A builder adds a fragment to a slot only when that
     * section applies. Every slot also gets one layout listener in setallfragmentynum.
     */
    FrameLayout fragment_zicijupigai, fragment_pianping, fragment_youdian, fragment_buzu, fragment_jianyi;
    FrameLayout fragment_mingxiaoliwen, fragment_cankaomoban, fragment_zongping, fragment_improveskill;
    FrameLayout fragment_yuanwentisheng, fragment_peiyouzuoye, fragment_jiyu, fragment_vipvideotuijian;
    /**
     * Read from the launching Intent in initViews; an empty value makes setDate skip the detail
     * request, so the page keeps its empty layout.
     */
    private String uploadId;
    private TeamForYoudaoPingfenBean teamForYoudaoPingfenBean;
    /**
     * cewendata holds the assessment for channel "8" and cewendatanine the one for channel "9".
     * Only the field matching correctChannel is assigned, and callers choose between them by
     * testing correctChannel first.
     */
    private YoudaoPingfenBean.Data.JudgeResult cewendata;
    private YoudaoPingfenYTJBean.Data.JudgeResult cewendatanine;
    /**
     * The default "8" is overwritten by the server's value in getmyhomeworkinfo before any UI is
     * built. A value other than "8" or "9" only leads to the failure message.
     */
    String correctChannel = "8";//批改接口渠道，  9 一体机  ， 8 批图批改
    /**
     * A second parse of the same response body, made only for channel "9". It supplies the header,
     * the report lists and the image and OCR data for that channel.
     */
    private TeamYoudaoYTJNineBean youdaoYTJNineBean;

    /**
     * The window position of linear_top decides when linear_xiding, the pinned copy of the tab
     * strip, becomes visible during scrolling.
     */
    LinearLayout linear_top;
    ScrollInterceptScrollView scrollview_all;
    LinearLayout linear_xiding;

    /**
     * URLs of the scan pages to annotate, from getImageUrls, not the getImageUrl list the viewer
     * uses. Its size is the count that finished loads must reach before drawing starts.
     */
    List<String> l_image = new ArrayList<>();//定义变量，作文字图片数据
    /**
     * One OcrInfoBean per scan page, in page order. setocrinfobeansdatas rewrites its word lists
     * in place before any page is loaded.
     */
    List<OcrInfoBean> ocrInfoBeans = new ArrayList<>();//OCR识别信息，单个OcrInfoBean  对应一张图片


    ImageView img_yuangao;

    /**
     * Both flags are set from the response in the success handler. The annotated-page entry is
     * shown and drawing starts only when ocrModify is "0" and ocrChannel is "2". Because
     * ocrChannel is built with + "", a null value becomes the text "null" and so hides the entry.
     */
    String ocrChannel = "";//OCR版本标识
    String ocrModify = "";//标识符，为0时绘制原稿标注图


    /**
     * Keyed by the page's index in l_image, so the pages can be put back in page order whatever
     * order the loads finish in.
     */
    HashMap<Integer, Bitmap> map_bitmap = new HashMap<>();// 根据顺序存储图片
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;
    /**
     * Holds bitmaps in arrival order until every page has arrived. With more than one page it is
     * then rebuilt in index order from map_bitmap, and this ordered list is what CanvasBitmapUtils
     * receives.
     */
    private List<Bitmap> l_bitmaps = new ArrayList<>();
    /**
     * Output of CanvasBitmapUtils.drawableyuangao, the pages with marks drawn. setbitmapinfo wraps
     * it in a BigBinder and sends it to YuangaodianpingActivty.
     */
    List<Bitmap> l_tempbitmap = new ArrayList<>();//定义集合，存储合成之后的概述图
    /**
     * Marks built by drawablebitmapsinfo: "g" for sentence evaluations, "c" for phrase
     * evaluations, and "a", "d" or "r" for corrections. Each position counts characters in the
     * essay text with spaces, "\r" and "\n" removed.
     */
    private List<OcrMarkBean> l_mark = new ArrayList<>();//原稿标注数据
    List<Integer> l_pagenum = new ArrayList<>();//存储每一页范围

    /**
     * Becomes true only after drawablebitmapsinfo returns without throwing. Until then a click on
     * img_yuangao shows only a toast. Afterwards it stops later page-load messages from drawing
     * again.
     */
    boolean isover = false;//是否绘图结束
    int defaultnum = 0;//图片全部加载完成的次数

    /**
     * One entry per report fragment actually added, in the order of adding, with the "字词句批改" tab
     * added first by both builders. getrecyclerviewposition searches it by binary search, so
     * stored offsets must rise with list index.
     */
    List<LeimuBean> l_leimu = new ArrayList<>();//类目列表集合

    RecyclerView recycler_leimu;
    RecyclerView recycler_leimu_xiding;
    /**
     * A single adapter instance serves both recycler_leimu and recycler_leimu_xiding, so one
     * notifyDataSetChanged refreshes the selection in both strips.
     */
    PanpingDesLeimuAdapter panpingDesLeimuAdapter;

    /**
     * Picks which sections the builders add. When true they add 总评 (or 优点 as its fallback), 提升,
     * 原文提升, 培优作业 and 寄语. When false they add 篇评, 优点, 不足, 建议 and 总评.
     */
    boolean isNewReport = true;//是否是新报告

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_team_youdao_des;
    }

    @Override
    protected void setDate() {
        // Click and scroll listeners are attached before the request starts, so they are in place
        // when the handler later adds fragments and layout runs.
        setHeadTitle("批改详情");
        initclick();
        if (!TextUtils.isEmpty(uploadId)) {
            getmyhomeworkinfo(uploadId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page timing under a fixed page name whenever the activity pauses.
        MobclickAgent.onPageEnd("cewenwangdesactivity");
    }

    /**
     * Copies title, grade, theme and score from whichever bean correctChannel selects. The full
     * score is shown as "/" + value + "分", so 40 gives "/40分". right_btn appears only when the
     * image URL list has at least one entry. Call it only after the matching bean has been parsed,
     * since it dereferences that bean directly.
     */
    private void setbaseui() {
        if (correctChannel.equalsIgnoreCase("8")) {
            tv_title.setText(teamForYoudaoPingfenBean.getData().getTitle());
            tv_grade.setText(teamForYoudaoPingfenBean.getData().getGradeName());
            tv_zuowentype.setText(teamForYoudaoPingfenBean.getData().getThemeName());
            tv_score.setText(teamForYoudaoPingfenBean.getData().getScore() + "");
            tv_manfen.setText("/" + teamForYoudaoPingfenBean.getData().getFullScore() + "分");
            List<String> l_img = teamForYoudaoPingfenBean.getData().getImageUrl();
            if (l_img != null && l_img.size() >= 1) {
                right_btn.setVisibility(View.VISIBLE);
            } else {
                right_btn.setVisibility(View.GONE);
            }
        } else if (correctChannel.equalsIgnoreCase("9")) {
            tv_title.setText(youdaoYTJNineBean.getData().getTitle());
            tv_grade.setText(youdaoYTJNineBean.getData().getGradeName());
            tv_zuowentype.setText(youdaoYTJNineBean.getData().getThemeName());
            tv_score.setText(youdaoYTJNineBean.getData().getScore() + "");
            tv_manfen.setText("/" + youdaoYTJNineBean.getData().getFullScore() + "分");
            List<String> l_img = youdaoYTJNineBean.getData().getImageUrl();
            if (l_img != null && l_img.size() >= 1) {
                right_btn.setVisibility(View.VISIBLE);
            } else {
                right_btn.setVisibility(View.GONE);
            }
        } else {
            LogUtils.d("无此渠道");
        }
    }


    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_26e3a2));
        setBackShow(true);
        statusbarheight=getStatusBarHeight();
        LogUtils.d("statusbarheight==="+statusbarheight);
        // getExtras() returns null when the Intent carries no extras, so the caller must supply at
        // least a bundle. A missing "uploadId" key falls back to "", which setDate treats as
        // nothing to load.
        uploadId = getIntent().getExtras().getString("uploadId", "");
        LogUtils.d("传递过来的惠特米勒数据===" + uploadId);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_zuowentype = (TextView) findViewById(R.id.tv_zuowentype);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_manfen = (TextView) findViewById(R.id.tv_manfen);
        right_btn = (TextView) findViewById(R.id.right_btn);

        img_yuangao = (ImageView) findViewById(R.id.img_yuangao);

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


        scrollview_all = (ScrollInterceptScrollView) findViewById(R.id.scrollview_all);
        linear_xiding = (LinearLayout) findViewById(R.id.linear_xiding);
        linear_top = (LinearLayout) findViewById(R.id.linear_top);
        // Runs last because it needs recycler_leimu and recycler_leimu_xiding, which are looked up
        // just above.
        initsimpleview();

    }

    private void initsimpleview() {
        // Tab clicks clear every selection, mark the tapped tab and scroll the page to the tab's
        // getXposition value. Despite the name, that value is a vertical offset stored by
        // setscrollweizhi; until then the tab keeps the value it was built with.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_leimu.setLayoutManager(linearLayoutManager);
        panpingDesLeimuAdapter = new PanpingDesLeimuAdapter(this, l_leimu, new PanpingDesLeimuAdapter.WebviewCallBack() {
            @Override
            public void call(int pos) {
                for (int i = 0; i < l_leimu.size(); i++) {
                    l_leimu.get(i).setIsselected(false);
                }
                l_leimu.get(pos).setIsselected(true);
                panpingDesLeimuAdapter.notifyDataSetChanged();
                int yposition = l_leimu.get(pos).getXposition();//开始的位置
                scrollview_all.scrollTo(0, yposition);
            }
        });
        recycler_leimu.setAdapter(panpingDesLeimuAdapter);


        // The pinned strip needs its own LinearLayoutManager, because a layout manager can serve
        // only one RecyclerView. It shares the adapter and list with the main strip.
        LinearLayoutManager linearLayoutManager_xiding = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_leimu_xiding.setLayoutManager(linearLayoutManager_xiding);
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);
    }

    //设置字词句批改内容
    private void setfragmentlist() {
        // Builds the channel "8" report. The "字词句批改" fragment is always added. Only when
        // getIsSyncBook is "1" does it add the sections chosen by isNewReport plus the video
        // section, each with its tab. Fragments are added with commitAllowingStateLoss, which does
        // not throw if state was already saved, at the risk of losing the change. The early return
        // skips setallfragmentynum, leaving only the first tab.
        l_leimu.clear();
        List<YdcorrectedContentBean> correctedContent = cewendata.getResult().getCorrectedContent();//字句批改

        List<YoudaoErrorList> youdaoErrorLists = new ArrayList<>();

        // If the first ReportShowUtils call throws, the empty list stands. If only the second
        // throws, the first call's result is kept. Either way the page still builds.
        try {
            youdaoErrorLists = ReportShowUtils.getYoudaoErrorListinfo(correctedContent, cewendata.getResult().getOrgContent());
            youdaoErrorLists = ReportShowUtils.setYoudaoErrorListinfo(youdaoErrorLists);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        String content = cewendata.getResult().getOrgContent();
        // Paragraphs are split on "\n"; a "\r" before a break stays at the end of its paragraph
        // text.
        String[] contents = content.split("\n");
        List<ContentList> list_contenttableinfo = getcontentlist(contents);

        // Always passed empty under the "duanping" key.
        List<Parcelable> l_duanping = new ArrayList<>();//设置段落信息
        List<GoodwordsList> l_goodwords = getgoodwordslist(content);//好词好句的集合信息


        ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) list_contenttableinfo);
        bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) l_duanping);
        bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_goodwords);
        bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) youdaoErrorLists);
        // Only this builder passes "title"; setfragmentlistfornine leaves that key out.
        bundle.putString("title", teamForYoudaoPingfenBean.getData().getTitle());
        threeZicijupigaiFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();
        // Only this first entry is created with true, which matches the later default selection of
        // index 0.
        l_leimu.add(new LeimuBean("字词句批改", true, 0));


        String alljsondata_sync = teamForYoudaoPingfenBean.getData().getIsSyncBook();
        SyncBookDataBean alljsondata_sync_temp = teamForYoudaoPingfenBean.getData().getSyncBookData();

        // Any value other than "1" ends the build here, and setallfragmentynum is never called for
        // the page.
        if (!alljsondata_sync.equalsIgnoreCase("1")) {
            return;
        }
        List<AdviceListBean> l_youdiaingpingfen_alljsondata = alljsondata_sync_temp.getAdvantageList();//有道优点内容
        List<AdviceListBean> l_buzudingpingfen_alljsondata = alljsondata_sync_temp.getWeaknessList();//有道不足评分内容
        // A raw List whose entries are cast to AdviceListBean when the numbered advice text is
        // built.
        List l_jianyi_lijulist = alljsondata_sync_temp.getAdviceList();// 有道建议


        if (!isNewReport) {  //判断为老报告
            // Wrapped in try so that an exception while reading the comment only drops the 篇评 tab
            // instead of the rest of the report.
            try {
            /*
             此处添加 篇评
            */
                ThreePianpingFragment threePianpingFragment = new ThreePianpingFragment();
                Bundle bundle_pianping = new Bundle();
                bundle_pianping.putString("pingjia", cewendata.getResult().getCommentCollection().getComment());
                threePianpingFragment.setArguments(bundle_pianping);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_pianping, threePianpingFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("篇评", false, 0));
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
            /*
             此处添加 优点 有可能为空，
            */
            if (l_youdiaingpingfen_alljsondata != null && l_youdiaingpingfen_alljsondata.size() > 0) {
                ThreeYoudianFragment threeYoudianFragment = new ThreeYoudianFragment();
                Bundle bundle_youdian = new Bundle();
                bundle_youdian.putParcelableArrayList("youdian", (ArrayList<? extends Parcelable>) l_youdiaingpingfen_alljsondata);
                threeYoudianFragment.setArguments(bundle_youdian);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, threeYoudianFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("优点", false, 0));
            }
            /*
             此处添加 不足 有可能为空，
            */
            if (l_buzudingpingfen_alljsondata != null && l_buzudingpingfen_alljsondata.size() > 0) {

                ThreeBuzuFragment threeBuzuFragment = new ThreeBuzuFragment();
                Bundle bundle_quedian = new Bundle();
                bundle_quedian.putParcelableArrayList("quedian", (ArrayList<? extends Parcelable>) l_buzudingpingfen_alljsondata);
                threeBuzuFragment.setArguments(bundle_quedian);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_buzu, threeBuzuFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("不足", false, 0));
            }
            /*
             此处添加 建议内容 ,有可能为空
            */
            String shuchu = "";
            // Builds the numbered advice text. Two comments "A" and "B" give "1.A\n2.B\n"; a null
            // list leaves "".
            if (l_jianyi_lijulist != null) {
                for (int i = 0; i < l_jianyi_lijulist.size(); i++) {
                    shuchu = shuchu + (i + 1) + "." + ((AdviceListBean) l_jianyi_lijulist.get(i)).getComment() + "\n";
                }
            }
            // The 建议 fragment is added only for a non-empty list. It receives both the joined text
            // and the raw list.
            if (l_jianyi_lijulist != null && l_jianyi_lijulist.size() >= 1) {
                ThreeJianyiFragment threeJianyiFragment = new ThreeJianyiFragment();
                Bundle bundle_liju = new Bundle();
                bundle_liju.putString("liju", shuchu);
                bundle_liju.putParcelableArrayList("lijulist", (ArrayList<? extends Parcelable>) l_jianyi_lijulist);
                threeJianyiFragment.setArguments(bundle_liju);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jianyi, threeJianyiFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("建议", false, 0));
            } else {
                LogUtils.d("建议无内容");
            }
            /*
             此处添加 总评 ,可能为空
            */
            if (!TextUtils.isEmpty(alljsondata_sync_temp.getAiComment())) {
                ZongPingWebFragment zongPingWebFragment = ZongPingWebFragment.newInstance(alljsondata_sync_temp.getAiComment());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongPingWebFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            }
        } else {
            //新报告内容
            /*
             此处添加 总评 ,可能为空
            */
            if (!TextUtils.isEmpty(alljsondata_sync_temp.getAiComment())) {
                ZongPingWebFragment zongPingWebFragment = ZongPingWebFragment.newInstance(alljsondata_sync_temp.getAiComment());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongPingWebFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            } else {
                if (l_youdiaingpingfen_alljsondata != null && l_youdiaingpingfen_alljsondata.size() > 0) {
                    ThreeYoudianFragment threeYoudianFragment = new ThreeYoudianFragment();
                    Bundle bundle_youdian = new Bundle();
                    bundle_youdian.putParcelableArrayList("youdian", (ArrayList<? extends Parcelable>) l_youdiaingpingfen_alljsondata);
                    threeYoudianFragment.setArguments(bundle_youdian);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, threeYoudianFragment).commitAllowingStateLoss();
                    l_leimu.add(new LeimuBean("优点", false, 0));
                }
            }
            /*
             此处添加 提升 ,可能为空
            */
            if (alljsondata_sync_temp.getAdviceList() != null && alljsondata_sync_temp.getAdviceList().size() > 0) {
                ImpoveSkillFragment impoveSkillFragment = new ImpoveSkillFragment();
                Bundle bundle_improve = new Bundle();
                bundle_improve.putParcelableArrayList("weaknessList", (ArrayList<? extends Parcelable>) alljsondata_sync_temp.getWeaknessList());
                bundle_improve.putParcelableArrayList("improveSkill", (ArrayList<? extends Parcelable>) alljsondata_sync_temp.getImproveSkill());
                bundle_improve.putParcelableArrayList("adviceList", (ArrayList<? extends Parcelable>) alljsondata_sync_temp.getAdviceList());
                bundle_improve.putParcelableArrayList("improvehomework", (ArrayList<? extends Parcelable>) alljsondata_sync_temp.getImproveHomework());

                impoveSkillFragment.setArguments(bundle_improve);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, impoveSkillFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("提升", false, 0));
            }
            /*
             此处添加 原文提升 ,可能为空
            */
            if (alljsondata_sync_temp.getReWriteList() != null && alljsondata_sync_temp.getReWriteList().size() > 0) {
                ReWriteFragment reWriteFragment = new ReWriteFragment();
                Bundle bundle_rewrite = new Bundle();
                bundle_rewrite.putParcelableArrayList("reWriteList", (ArrayList<? extends Parcelable>) alljsondata_sync_temp.getReWriteList());
                reWriteFragment.setArguments(bundle_rewrite);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, reWriteFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("原文提升", false, 0));
            }

            /*
             此处添加 培优作业 ,可能为空
            */
            if (alljsondata_sync_temp.getOptimizeHomework() != null && alljsondata_sync_temp.getOptimizeHomework().size() > 0) {
                PeiYouFragment peiYouFragment = new PeiYouFragment();
                Bundle bundle_peiyou = new Bundle();
                bundle_peiyou.putParcelableArrayList("peiyoudianping", (ArrayList<? extends Parcelable>) alljsondata_sync_temp.getOptimizeHomework());
                peiYouFragment.setArguments(bundle_peiyou);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, peiYouFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("培优作业", false, 0));
            }

            /*
             此处添加 寄语 ,可能为空
            */
            if (!TextUtils.isEmpty(alljsondata_sync_temp.getWish())) {
                JiYuFragment jiYuFragment = new JiYuFragment();
                Bundle bundle_jiyu = new Bundle();
                // The wish text travels under the key "peiyoudianping", the same key the 培优作业
                // fragment's arguments use.
                bundle_jiyu.putString("peiyoudianping", alljsondata_sync_temp.getWish());
                jiYuFragment.setArguments(bundle_jiyu);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jiyu, jiYuFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("寄语", false, 0));
            }

        }
        /*
         此处添加 推荐视频 ,可能为空
        */
        if (!TextUtils.isEmpty(alljsondata_sync_temp.getRecommendVideo()) && !alljsondata_sync_temp.getRecommendVideo().equals("[]")) {
            ViptuijianFragment viptuijianFragment = new ViptuijianFragment();
            Bundle bundle_video = new Bundle();
            bundle_video.putString("recommendVideo", alljsondata_sync_temp.getRecommendVideo());
            viptuijianFragment.setArguments(bundle_video);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_vipvideotuijian, viptuijianFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("推荐视频", false, 0));
        }


        // Registered only after all fragment transactions are queued. Each listener then waits
        // until its slot has a non-zero height.
        setallfragmentynum();
    }


    /**
     * Wires the two buttons, page-scroll tracking and a one-time tab reset.
     * View.setOnScrollChangeListener exists only from API 23, so on older devices the pinned strip
     * and tab highlighting do not follow scrolling. The layout listener fires once the first slot
     * has height, removes itself, and selects tab 0; by then l_leimu must be non-empty.
     */
    private void initclick() {
        right_btn.setOnClickListener(this);
        img_yuangao.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);
                    int[] coords = new int[2];
                    linear_top.getLocationInWindow(coords);
                    //获取某个控件在窗口中的位置(x, y)
                    LogUtils.d("location[1]===" + coords[1]);


                    LogUtils.d("linear_top.getHeight()===" + linear_top.getHeight());
                    LogUtils.d("linear_xiding.getHeight()===" + linear_xiding.getHeight());
                    // coords[1] is linear_top's top edge in window pixels. A value of 0 or more
                    // means the block still starts at or below the window top. Once it scrolls
                    // above (for example -20), the pinned strip is shown. INVISIBLE keeps the
                    // strip's layout space, so showing it does not shift the page.
                    if (coords[1] >= 0) {

                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {
                        linear_xiding.setVisibility(View.VISIBLE);
                    }

                    // Each scroll event highlights the tab with the last stored offset not greater
                    // than scrollY.
                    getrecyclerviewposition(scrollY);

                }
            });
        }
        LogUtils.d("新方法");
        scrollview_all.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zicijupigai.getHeight()>0){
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
        int id = view.getId();
        // Always reads the image list from the channel-8 bean, whatever correctChannel is.
        if (id == R.id.right_btn) {//原稿图

            l_img_look = teamForYoudaoPingfenBean.getData().getImageUrl();

            boolean tiftrue = false;
            // Each URL containing ".tif" starts a download to a file named from the current
            // milliseconds and the index, such as "<millis>_2.png". The viewer is then opened by
            // the handler only after every ".tif" entry has been replaced. A failed download does
            // nothing, so that entry keeps its URL and this path never opens the viewer.
            for (int i = 0; i < l_img_look.size(); i++) {
                if (l_img_look.get(i).contains(".tif")) {
                    tiftrue = true;
                    File parentPath = new File(getExternalFilesDir(null) + File.separator);
                    File localpath = new File(parentPath, System.currentTimeMillis() + "_" + i + ".png");//定义文件名
                    LogUtils.d("localpath===" + localpath.getPath());
                    OkHttptool.downImg(l_img_look.get(i), localpath, new MyCallBack.DownImgCallBack() {
                        @Override
                        public void onSuccess(String imgUrl, String localfilepath) {
                            downLoadCompleteforTifInfos(imgUrl, localfilepath);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }
            }
            // With no ".tif" entries the viewer opens at once. Empty URLs leave a null slot at
            // their index in the array.
            if (!tiftrue) {
                String[] arrayinfos = new String[l_img_look.size()];
                for (int i = 0; i < l_img_look.size(); i++) {
                    if (!TextUtils.isEmpty(l_img_look.get(i))) {
                        arrayinfos[i] = l_img_look.get(i);
                    }
                }
                PicLookUtils.showonepiclistforadapter(this, arrayinfos);
            }


        } else if (id == R.id.img_yuangao) {
            // Drawing finishes asynchronously after all pages load, so before isover is set the
            // click only shows a progress toast.
            if (isover) {
                setbitmapinfo();
            } else {
                ToastUtils.toast(this, "图片绘制中...");
            }

        }
    }


    //设置评分
    private void setpingfendes() {
        setbaseui();
    }

    //判断字符个数
    public static int countStr(String str, String target) {
        if (str.indexOf(target) == -1) {
            return 0;
        } else if (str.indexOf(target) != -1) {
            return 1 + countStr(str.substring(str.indexOf(target) + target.length()), target);
        }
        return 0;
    }

    //生成contentlist
    private List<ContentList> getcontentlist(String[] contents) {
        // Numbers paragraphs from "1" in array order. Blank paragraphs still get a number, and an
        // empty array gives an empty list.
        List<ContentList> list_contenttableinfo = new ArrayList<>();
        for (int i = 0; i < contents.length; i++) {
            ContentList contentList = new ContentList();
            contentList.setCxb((i + 1) + "");
            contentList.setCcontent(contents[i]);
            list_contenttableinfo.add(contentList);
        }
        return list_contenttableinfo;
    }

    //生成好词好句列表
    private List<GoodwordsList> getgoodwordslist(String content) {
        // For each sentence evaluation it cuts content[start, end) and finds the first paragraph
        // containing that text. It records the 1-based paragraph number (0 if none) and the offset
        // of the text inside that paragraph with spaces removed. For "ab cd\nefg" with span 7..9
        // ("fg") this gives paragraph 2 and startindex 1. A span containing a space, or crossing a
        // line break, gets startindex -1. Offsets beyond the text throw
        // StringIndexOutOfBoundsException.
        String contents[] = content.split("\n");
        List<GoodwordsList> list_gw = new ArrayList<>();
        List<YddetailedEvaluationBean.SentenceEvaluation> sentenceEvaluations = new ArrayList<>();
        if (correctChannel.equalsIgnoreCase("8")) {
            sentenceEvaluations = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
        } else if (correctChannel.equalsIgnoreCase("9")) {
            sentenceEvaluations = cewendatanine.getResult().getDetailedEvaluation().getSentenceEvaluation();
        } else {
            LogUtils.d("无此渠道");
        }

        // For an unknown channel the list stays empty, so no entries are produced.
        for (int i = 0; i < sentenceEvaluations.size(); i++) {
            GoodwordsList goodwordsList = new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation jsonObject = sentenceEvaluations.get(i);
            String content_sub = content.substring(jsonObject.getStart(), jsonObject.getEnd());
            goodwordsList.setGcontent(content_sub);

            int paragrapy = 0;
            String paragraph = "";
            for (int j = 0; j < contents.length; j++) {
                if (contents[j].contains(content_sub)) {
                    paragrapy = j + 1;
                    paragraph = contents[j];
                    break;
                }
            }
            int startindex = paragraph.replaceAll(" ", "").indexOf(content_sub);
            goodwordsList.setGparagraph(paragrapy + "");
            goodwordsList.setStartindex(startindex);
            // Index is 1-based in evaluation order, independent of paragraph.
            goodwordsList.setIndex(i + 1);
            goodwordsList.setType(jsonObject.getType());
            list_gw.add(goodwordsList);
        }

        return list_gw;
    }

    // 批改详情
    private void getmyhomeworkinfo(String uploadId) {
        // Success needs a parsed body with status 0 and channel "8" or "9". Any other outcome,
        // including a network failure, posts INT_LIQI_BASE_FAULT, which only closes the progress
        // dialog. Results go through mHandler, which was built with the activity and so runs view
        // work on that thread, whatever thread the callback uses.
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getmyhomeworkinfos(token, uploadId, "0", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String content) {
                LogUtils.e("有道批改详情的返回数据=", content);
                Gson gson = new Gson();
                teamForYoudaoPingfenBean = gson.fromJson(content, TeamForYoudaoPingfenBean.class);

                if (teamForYoudaoPingfenBean != null && teamForYoudaoPingfenBean.getStatus() == 0) {
                    correctChannel = teamForYoudaoPingfenBean.getData().getCorrectChannel();
                    if (correctChannel.equalsIgnoreCase("8")) {
                        cewendata = teamForYoudaoPingfenBean.getData().getAssessResult();
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                    } else if (correctChannel.equalsIgnoreCase("9")) {
                        // Channel "9" parses the same body again into the richer bean.
                        // cewendatanine comes from its nested result, while the report lists are
                        // read from its assess result directly.
                        youdaoYTJNineBean = gson.fromJson(content, TeamYoudaoYTJNineBean.class);
                        cewendatanine = youdaoYTJNineBean.getData().getAssessResult().getYoudaoResult();
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                }


            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        });
    }

    //设置字词句批改内容（渠道9）
    private void setfragmentlistfornine() {
        // Channel "9" counterpart of setfragmentlist. It reads the report lists from the second
        // bean's assess result and has no isSyncBook gate, so the extra sections are always
        // considered. It ends with setallfragmentynum in every case.
        List<YdcorrectedContentBean> correctedContent = cewendatanine.getResult().getCorrectedContent();//字句批改

        List<YoudaoErrorList> youdaoErrorLists = new ArrayList<>();
        try {
            youdaoErrorLists = ReportShowUtils.getYoudaoErrorListinfo(correctedContent, cewendatanine.getResult().getOrgContent());
            youdaoErrorLists = ReportShowUtils.setYoudaoErrorListinfo(youdaoErrorLists);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }


        String content = cewendatanine.getResult().getOrgContent();//有道的原文

        String[] contents = content.split("\n");
        List<ContentList> list_contenttableinfo = getcontentlist(contents);

        List<Parcelable> l_duanping = new ArrayList<>();//设置段落信息
        List<GoodwordsList> l_goodwords = getgoodwordslist(content);//好词好句的集合信息

        ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) list_contenttableinfo);
        bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) l_duanping);
        bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_goodwords);
        bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) youdaoErrorLists);
        threeZicijupigaiFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();
        l_leimu.add(new LeimuBean("字词句批改", true, 0));

        List<AdviceListBean> l_youdiaingpingfen_alljsondata = youdaoYTJNineBean.getData().getAssessResult().getAdvantageList();//有道优点内容
        List<AdviceListBean> l_buzudingpingfen_alljsondata = youdaoYTJNineBean.getData().getAssessResult().getWeaknessList();//有道不足评分内容
        List l_jianyi_lijulist = youdaoYTJNineBean.getData().getAssessResult().getAdviceList();

        if (!isNewReport) {  //判断为老报告
            /*
             此处添加 优点 有可能为空，
            */
            if (l_youdiaingpingfen_alljsondata != null && l_youdiaingpingfen_alljsondata.size() > 0) {
                ThreeYoudianFragment threeYoudianFragment = new ThreeYoudianFragment();
                Bundle bundle_youdian = new Bundle();
                bundle_youdian.putParcelableArrayList("youdian", (ArrayList<? extends Parcelable>) l_youdiaingpingfen_alljsondata);
                threeYoudianFragment.setArguments(bundle_youdian);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, threeYoudianFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("优点", false, 0));
            }
            /*
             此处添加 不足 有可能为空，
            */
            if (l_buzudingpingfen_alljsondata != null && l_buzudingpingfen_alljsondata.size() > 0) {

                ThreeBuzuFragment threeBuzuFragment = new ThreeBuzuFragment();
                Bundle bundle_quedian = new Bundle();
                bundle_quedian.putParcelableArrayList("quedian", (ArrayList<? extends Parcelable>) l_buzudingpingfen_alljsondata);
                threeBuzuFragment.setArguments(bundle_quedian);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_buzu, threeBuzuFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("不足", false, 0));
            }
            /*
             此处添加 建议内容 ,有可能为空
            */
            ThreeJianyiFragment threeJianyiFragment = new ThreeJianyiFragment();
            String shuchu = "";
            if (l_jianyi_lijulist != null) {
                for (int i = 0; i < l_jianyi_lijulist.size(); i++) {
                    shuchu = shuchu + (i + 1) + "." + ((AdviceListBean) l_jianyi_lijulist.get(i)).getComment() + "\n";
                }
            }

            Bundle bundle_liju = new Bundle();
            bundle_liju.putString("liju", shuchu);
            bundle_liju.putParcelableArrayList("lijulist", (ArrayList<? extends Parcelable>) l_jianyi_lijulist);
            threeJianyiFragment.setArguments(bundle_liju);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_jianyi, threeJianyiFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("建议", false, 0));
            /*
             此处添加 总评 ,可能为空
            */
            if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getAssessResult().getAiComment())) {
                ZongPingWebFragment zongPingWebFragment = ZongPingWebFragment.newInstance(youdaoYTJNineBean.getData().getAssessResult().getAiComment());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongPingWebFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            }
        } else {
            /*
             此处添加 总评 ,可能为空
            */
            if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getAssessResult().getAiComment())) {
                ZongPingWebFragment zongPingWebFragment = ZongPingWebFragment.newInstance(youdaoYTJNineBean.getData().getAssessResult().getAiComment());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, zongPingWebFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            } else {
                if (l_youdiaingpingfen_alljsondata != null && l_youdiaingpingfen_alljsondata.size() > 0) {
                    ThreeYoudianFragment threeYoudianFragment = new ThreeYoudianFragment();
                    Bundle bundle_youdian = new Bundle();
                    bundle_youdian.putParcelableArrayList("youdian", (ArrayList<? extends Parcelable>) l_youdiaingpingfen_alljsondata);
                    threeYoudianFragment.setArguments(bundle_youdian);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, threeYoudianFragment).commitAllowingStateLoss();
                    l_leimu.add(new LeimuBean("优点", false, 0));
                }
            }
            /*
             此处添加 提升 ,可能为空
            */
            if (youdaoYTJNineBean.getData().getAssessResult().getAdviceList() != null && youdaoYTJNineBean.getData().getAssessResult().getAdviceList().size() > 0) {
                ImpoveSkillFragment impoveSkillFragment = new ImpoveSkillFragment();
                Bundle bundle_improve = new Bundle();
                bundle_improve.putParcelableArrayList("weaknessList", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getAssessResult().getWeaknessList());
                bundle_improve.putParcelableArrayList("improveSkill", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getAssessResult().getImproveSkill());
                bundle_improve.putParcelableArrayList("adviceList", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getAssessResult().getAdviceList());
                bundle_improve.putParcelableArrayList("improvehomework", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getAssessResult().getImproveHomework());

                impoveSkillFragment.setArguments(bundle_improve);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, impoveSkillFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("提升", false, 0));
            }
            /*
             此处添加 原文提升 ,可能为空
            */
            if (youdaoYTJNineBean.getData().getAssessResult().getReWriteList() != null && youdaoYTJNineBean.getData().getAssessResult().getReWriteList().size() > 0) {
                ReWriteFragment reWriteFragment = new ReWriteFragment();
                Bundle bundle_rewrite = new Bundle();
                bundle_rewrite.putParcelableArrayList("reWriteList", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getAssessResult().getReWriteList());
                reWriteFragment.setArguments(bundle_rewrite);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, reWriteFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("原文提升", false, 0));
            }
            /*
             此处添加 培优作业 ,可能为空
            */
            if (youdaoYTJNineBean.getData().getAssessResult().getOptimizeHomework() != null && youdaoYTJNineBean.getData().getAssessResult().getOptimizeHomework().size() > 0) {
                PeiYouFragment peiYouFragment = new PeiYouFragment();
                Bundle bundle_peiyou = new Bundle();
                bundle_peiyou.putParcelableArrayList("peiyoudianping", (ArrayList<? extends Parcelable>) youdaoYTJNineBean.getData().getAssessResult().getOptimizeHomework());
                peiYouFragment.setArguments(bundle_peiyou);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, peiYouFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("培优作业", false, 0));
            }
            /*
             此处添加 寄语 ,可能为空
            */
            if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getAssessResult().getWish())) {
                JiYuFragment jiYuFragment = new JiYuFragment();
                Bundle bundle_jiyu = new Bundle();
                bundle_jiyu.putString("peiyoudianping", youdaoYTJNineBean.getData().getAssessResult().getWish());
                jiYuFragment.setArguments(bundle_jiyu);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jiyu, jiYuFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("寄语", false, 0));
            }
        }

        /*
         此处添加 推荐视频 ,可能为空
        */
        if (!TextUtils.isEmpty(youdaoYTJNineBean.getData().getAssessResult().getRecommendVideo()) && !youdaoYTJNineBean.getData().getAssessResult().getRecommendVideo().equals("[]")) {
            ViptuijianFragment viptuijianFragment = new ViptuijianFragment();
            Bundle bundle_video = new Bundle();
            bundle_video.putString("recommendVideo", youdaoYTJNineBean.getData().getAssessResult().getRecommendVideo());
            viptuijianFragment.setArguments(bundle_video);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_vipvideotuijian, viptuijianFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("推荐视频", false, 0));
        }


        setallfragmentynum();

    }

    //加载原稿图片
    private void getyuangaodianpingbitmap() {
        // Starts one Glide load per URL, tied to this activity's lifecycle by Glide.with(this).
        // finalI copies the loop index because the anonymous callback can only capture an
        // effectively final local. Each success stores the bitmap both in arrival order and by
        // index, then posts INT_INTO_JUNGE_IMAGE 100 ms later. A failed load only logs, so the
        // counts never match, drawing never starts and isover stays false.
        for (int i = 0; i < l_image.size(); i++) {
            String
                    tempurl = l_image.get(i);
            int finalI = i;
            Glide.with(this).asBitmap().load(tempurl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    l_bitmaps.add(resource);//加载成功后添加到集合
                    map_bitmap.put(finalI, resource);
                    Message msg = new Message();
                    msg.obj = resource;
                    msg.what = INT_INTO_JUNGE_IMAGE;
                    mHandler.sendMessageDelayed(msg, 100);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    LogUtils.d("图片加载失败 ====onLoadFailed");
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }


    //跳转到查看有道概述图界面
    private void setbitmapinfo() {

        // Passes the drawn pages inside a binder object put into the bundle rather than as
        // parcelled extras. Before drawing finishes the list is empty, which onClick prevents by
        // checking isover.
        BigBinder binder = new BigBinder(l_tempbitmap);
        LogUtils.d("l_bitmaps的长度==" + l_tempbitmap.size());
        Intent intent = new Intent(this, YuangaodianpingActivty.class);
        Bundle bundle = new Bundle();
        bundle.putBinder("bitmaps", binder);
        intent.putExtras(bundle);
        startActivity(intent);
        return;
    }


    /*
     *在原稿图上绘制好句、好词和修改标注
     */
    private void drawablebitmapsinfo() {
        // Turns report offsets into positions over the essay text with spaces, "\r" and "\n"
        // removed, fills l_mark, then has CanvasBitmapUtils draw the marks onto l_bitmaps using
        // ocrInfoBeans. Call it only after setocrinfobeansdatas has run and after l_bitmaps holds
        // every page in page order. An out-of-range offset throws, and the handler then hides
        // img_yuangao.
        LogUtils.d("drawablebitmapsinfo");
        l_mark.clear();
        List<YddetailedEvaluationBean.SentenceEvaluation> l_good = new ArrayList<>();
        List<YdcorrectedContentBean> orgInfos = new ArrayList<>();
        List<String> good_cis = new ArrayList<>();
        String content = "";

        if (correctChannel.equalsIgnoreCase("8")) {
            content = cewendata.getResult().getOrgContent();//有道的原文
            l_good = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
            orgInfos = cewendata.getResult().getCorrectedContent();
            good_cis = cewendata.getResult().getDetailedEvaluation().getPhraseEvaluation();
        } else if (correctChannel.equalsIgnoreCase("9")) {
            content = cewendatanine.getResult().getOrgContent();//有道的原文
            l_good = cewendatanine.getResult().getDetailedEvaluation().getSentenceEvaluation();
            orgInfos = cewendatanine.getResult().getCorrectedContent();
            good_cis = cewendatanine.getResult().getDetailedEvaluation().getPhraseEvaluation();
        } else {
            LogUtils.d("无此渠道");
        }


        for (int i = 0; i < l_good.size(); i++) {
            OcrMarkBean ocrMarkBean = new OcrMarkBean();
            int starti = l_good.get(i).getStart();
            String content_good = content.substring(starti, l_good.get(i).getEnd());
            LogUtils.d("content_good=" + content_good);

            // The prefix runs through the end of the matched text, so whitespace inside the match
            // is subtracted too. For content "ab c\nde" and a match at 5..7 ("de"), the prefix
            // holds one space and one "\n", so the position is 5 - 2 = 3, the index of "d" in
            // "abcde".
            String content_sub_positon = content.substring(0, starti + content_good.length());
            int kongnum = OcrDrawTool.countChar(content_sub_positon, ' ');
            int enternum = OcrDrawTool.countChar(content_sub_positon, '\r');
            int enternum_oper = OcrDrawTool.countChar(content_sub_positon, '\n');
            int positon = starti - (kongnum + enternum + enternum_oper);
            LogUtils.d("abc===" + kongnum + " " + enternum + "  " + enternum_oper);
            LogUtils.d("positon===" + positon);
            ocrMarkBean.setType("g");
            ocrMarkBean.setContent(content_good);
            ocrMarkBean.setDes("");
            ocrMarkBean.setParagraph(0);
            ocrMarkBean.setPosition(positon);
            l_mark.add(ocrMarkBean);

        }

        for (int i = 0; i < good_cis.size(); i++) {//好词

            String good_ci = good_cis.get(i);
            // Phrase evaluations arrive as JSON strings, so each one is parsed separately with
            // Gson before its offsets are read.
            YddetailedEvaluationBean.PhraseEvaluation phraseEvaluation = new Gson().fromJson(good_ci, YddetailedEvaluationBean.PhraseEvaluation.class);
            OcrMarkBean ocrMarkBean = new OcrMarkBean();
            int starti = phraseEvaluation.getStart();
            String content_good = content.substring(starti, phraseEvaluation.getEnd());
            LogUtils.d("content_goodci=" + content_good);

            String content_sub_positon = content.substring(0, starti + content_good.length());
            int kongnum = OcrDrawTool.countChar(content_sub_positon, ' ');
            int enternum = OcrDrawTool.countChar(content_sub_positon, '\r');
            int enternum_oper = OcrDrawTool.countChar(content_sub_positon, '\n');
            int positon = starti - (kongnum + enternum + enternum_oper);
            LogUtils.d("abc===" + kongnum + " " + enternum + "  " + enternum_oper);
            LogUtils.d("positon===" + positon);

            ocrMarkBean.setType("c");
            ocrMarkBean.setContent(content_good);
            ocrMarkBean.setDes("");
            ocrMarkBean.setParagraph(0);
            ocrMarkBean.setPosition(positon);
            l_mark.add(ocrMarkBean);
        }

        for (int i = 0; i < orgInfos.size(); i++) {//字句
            int starti = orgInfos.get(i).getOrgSentStart();

            LogUtils.d("error_content=" + orgInfos.get(i).getOrgSent());
            List<YdcorrectedContentBean.ErrorInfos> infoList = orgInfos.get(i).getErrorInfos();
            for (int j = 0; j < infoList.size(); j++) {
                OcrMarkBean ocrMarkBean = new OcrMarkBean();
                YdcorrectedContentBean.ErrorInfos errorInfos = infoList.get(j);
                String content_sub = errorInfos.getOrgChunk();
                String des = errorInfos.getCorChunk();
                int origchunkstart = errorInfos.getOrgChunkStart();

                LogUtils.d("o=" + content_sub);
                // A correction's offset is its sentence start plus the chunk start inside that
                // sentence. The prefix runs only through the chunk's first character. With
                // sentence start 10 and chunk start 2, position is 12; if the first 13 characters
                // hold two spaces and one "\n", the stored position is 12 - 3 = 9.
                int position = origchunkstart + starti;

                String content_sub_positon = content.substring(0, position + 1);
                LogUtils.d("kongnu===" + content_sub_positon);
                int kongnum = OcrDrawTool.countChar(content_sub_positon, ' ');
                int enternum = OcrDrawTool.countChar(content_sub_positon, '\r');
                int enternum_oper = OcrDrawTool.countChar(content_sub_positon, '\n');
                int positon = position - (kongnum + enternum + enternum_oper);
                LogUtils.d("abc===" + kongnum + " " + enternum + "  " + enternum_oper);
                LogUtils.d("positon===" + positon);

                String res = "";
                // An empty original chunk marks an insertion ("a") that suggests the corrected
                // text. An empty corrected chunk marks a deletion ("d"). Otherwise it is a
                // replacement ("r") that shows the corrected text.
                if (TextUtils.isEmpty(content_sub)) {
                    res = "建议添加\"" + des + "\"";
                    ocrMarkBean.setType("a");
                } else if (TextUtils.isEmpty(des)) {
                    ocrMarkBean.setType("d");
                    res = "建议删除此处";
                } else {
                    res = "建议修改为\"" + des + "\"";
                    ocrMarkBean.setType("r");
                }

                ocrMarkBean.setContent(content_sub);
                ocrMarkBean.setParagraph(0);
                ocrMarkBean.setPosition(positon);
                ocrMarkBean.setDes(res);
                l_mark.add(ocrMarkBean);
            }


        }

        // Rendering gets the marks, the per-character OCR data and the ordered pages; isover is
        // set only after it returns.
        l_tempbitmap = new CanvasBitmapUtils(TeamForYoudaoActivty.this, l_mark, ocrInfoBeans, l_bitmaps).drawableyuangao();

        LogUtils.d("绘制结束！");
        isover = true;

    }

    private void setmarkpagingNew() {//按页分割标注集合

        LogUtils.d("setmarkpagingNew======");
        List<Integer> delete = new ArrayList<>();
        List<OcrMarkBean> addlist = new ArrayList<>();
        l_pagenum = new ArrayList<>();

        for (int i = 0; i < ocrInfoBeans.size(); i++) {
            LogUtils.d("i======" + i);
            OcrInfoBean ocrInfoBean = ocrInfoBeans.get(i);

            List<OcrInfoBean.Result.Region.Lines.Words> l_wordstemp = new ArrayList<>();
            List<OcrInfoBean.Result.Region> l_region = ocrInfoBean.getResult().getRegions();
            for (int j = 0; j < l_region.size(); j++) {
                List<OcrInfoBean.Result.Region.Lines> l_lines = l_region.get(j).getLines();
                for (int k = 0; k < l_lines.size(); k++) {
                    List<OcrInfoBean.Result.Region.Lines.Words> l_words = l_lines.get(k).getWords();
                    l_wordstemp.addAll(l_words);
                }
            }
            int wordnum = l_wordstemp.size();
            LogUtils.d("wordnum====" + wordnum);
            l_pagenum.add(wordnum);
        }

        if (l_pagenum.size() > 1) {

            LogUtils.d("l_mark_temp的长度===" + l_mark.size());
            for (int i = 0; i < l_pagenum.size() - 1; i++) {

                int position_s = l_pagenum.get(i);//定义分页pagenum
                for (int j = 0; j < l_mark.size(); j++) {
                    if (l_mark.get(j).getPosition() <= position_s) {
                        OcrMarkBean ocr = l_mark.get(j);
                        if (ocr.getPosition() + ocr.getContent().length() > position_s) {//如果错误的开始位置加上错误的长度大于了分页的长度，需要进行分割

                            String content = ocr.getContent();
                            OcrMarkBean ocrmark_pre = new OcrMarkBean();
                            ocrmark_pre.setPage(i);
                            ocrmark_pre.setDes(ocr.getDes());
                            ocrmark_pre.setType(ocr.getType());
                            String str1 = content.substring(0, position_s - ocr.getPosition());
                            LogUtils.d("分页的前===" + str1);
                            ocrmark_pre.setContent(str1);
                            ocrmark_pre.setPosition(ocr.getPosition());


                            OcrMarkBean ocrmark_next = new OcrMarkBean();
                            ocrmark_next.setPage(i + 1);
                            ocrmark_next.setDes("");
                            ocrmark_next.setType(ocr.getType());
                            String str2 = content.substring(position_s - ocr.getPosition(), content.length());
                            LogUtils.d("分页的后的===" + str2);
                            ocrmark_next.setContent(str2);
                            ocrmark_next.setPosition(0);

                            LogUtils.d("开始分页i+1");
                            delete.add(j);
                            addlist.add(ocrmark_pre);
                            addlist.add(ocrmark_next);

                        } else {
                            l_mark.get(j).setPage(i);//如果超不出范围，则直接赋值
                        }
                    } else {
                        LogUtils.d("i+1===" + i);
                        LogUtils.d("超出本页数据了i+1");
                        l_mark.get(j).setPage(i + 1);//超出本页，需要跳转到下一页了，需要修改下一页的范围坐标
                        l_mark.get(j).setPosition(l_mark.get(j).getPosition() - position_s);
                        LogUtils.d("setpage===" + i);
                    }
                }
            }


        }

        Collections.sort(delete);
        for (int j = delete.size() - 1; j >= 0; j--) {//逆序删除！
            l_mark.remove(delete.get(j));
        }

        l_mark.addAll(addlist);
        LogUtils.d("l_mark_temp的长度===" + l_mark.size());

    }

    //拆分出单个字的坐标点
    private void setocrinfobeansdatas() {
        // Splits every OCR word longer than one character into one Words entry per character, each
        // reusing the whole word's bounding-box string. It then replaces the line's word list, so
        // "ab" with box B becomes ("a", B) and ("b", B). Words of one character are kept as they
        // are, so a second run changes nothing. Length counts UTF-16 units.
        if (ocrInfoBeans == null) {
            return;
        }
        for (int j = 0; j < ocrInfoBeans.size(); j++) {
            List<OcrInfoBean.Result.Region> l_region = ocrInfoBeans.get(j).getResult().getRegions();

            for (int x = 0; x < l_region.size(); x++) {//所有线的集合
                List<OcrInfoBean.Result.Region.Lines> l_lines = l_region.get(x).getLines();
                for (int y = 0; y < l_lines.size(); y++) {//单个线的集合
                    List<OcrInfoBean.Result.Region.Lines.Words> l_words = l_lines.get(y).getWords();
                    List<OcrInfoBean.Result.Region.Lines.Words> l_wordstemp = new ArrayList<OcrInfoBean.Result.Region.Lines.Words>();
                    for (int z = 0; z < l_words.size(); z++) {

                        String str = l_words.get(z).getWord();
                        String strloc = l_words.get(z).getBoundingBox();

                        if (str.length() > 1) {

                            for (int i = 0; i < str.length(); i++) {
                                OcrInfoBean.Result.Region.Lines.Words words_temp = new OcrInfoBean.Result.Region.Lines.Words(strloc, str.substring(i, i + 1));
                                l_wordstemp.add(words_temp);
                            }
                        } else {
                            l_wordstemp.add(l_words.get(z));
                        }
                    }


                    // The new list replaces the line's list in the shared ocrInfoBeans, so the
                    // later drawing sees per-character entries.
                    ocrInfoBeans.get(j).getResult().getRegions().get(x).getLines().get(y).setWords(l_wordstemp);
                }
            }

        }

        LogUtils.d("");
    }

    private int mLastSelectedIndex = -1; // 记录上次选中的位置

    /**
     * Adds a listener to each of the thirteen slots. Once a slot has a positive height, its
     * listener removes itself and stores the slot's y and height in the tab with the matching
     * label. A slot that never gets a height keeps its listener and records nothing, so that tab
     * keeps its initial offset.
     */
    private void setallfragmentynum() {
        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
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
                if (fragment_pianping.getHeight()>0){
                    fragment_pianping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("篇评", (int) fragment_pianping.getY(), fragment_pianping.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_pianping.getY() + "  高度    " + fragment_pianping.getHeight());
                }

            }
        });

        fragment_youdian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_youdian.getHeight()>0){
                    fragment_youdian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("优点", (int) fragment_youdian.getY(), fragment_youdian.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_youdian.getY() + "  高度    " + fragment_youdian.getHeight());
                }

            }
        });

        fragment_buzu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_buzu.getHeight()>0){
                    fragment_buzu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("不足", (int) fragment_buzu.getY(), fragment_buzu.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_buzu.getY() + "  高度    " + fragment_buzu.getHeight());
                }

            }
        });

        fragment_jianyi.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_jianyi.getHeight()>0){
                    fragment_jianyi.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("建议", (int) fragment_jianyi.getY(), fragment_jianyi.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_jianyi.getY() + "  高度    " + fragment_jianyi.getHeight());
                }

            }
        });

        fragment_mingxiaoliwen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_mingxiaoliwen.getHeight()>0){
                    fragment_mingxiaoliwen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("名校例文", (int) fragment_mingxiaoliwen.getY(), fragment_mingxiaoliwen.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_mingxiaoliwen.getY() + "  高度    " + fragment_mingxiaoliwen.getHeight());
                }


            }
        });

        fragment_cankaomoban.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_cankaomoban.getHeight()>0){
                    fragment_cankaomoban.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("参考模板", (int) fragment_cankaomoban.getY(), fragment_cankaomoban.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_cankaomoban.getY() + "  高度    " + fragment_cankaomoban.getHeight());
                }

            }
        });

        fragment_zongping.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zongping.getHeight()>0){
                fragment_zongping.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setscrollweizhi("总评", (int) fragment_zongping.getY(), fragment_zongping.getHeight());
                LogUtils.d("onGlobalLayout==" + fragment_zongping.getY() + "  高度    " + fragment_zongping.getHeight());
                }

            }
        });

        fragment_improveskill.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_improveskill.getHeight()>0){
                    fragment_improveskill.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("提升", (int) fragment_improveskill.getY(), fragment_improveskill.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_improveskill.getY() + "  高度    " + fragment_improveskill.getHeight());
                }

            }
        });

        fragment_yuanwentisheng.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_yuanwentisheng.getHeight()>0){
                    fragment_yuanwentisheng.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("原文提升", (int) fragment_yuanwentisheng.getY(), fragment_yuanwentisheng.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_yuanwentisheng.getY() + "  高度    " + fragment_yuanwentisheng.getHeight());
                }

            }
        });

        fragment_peiyouzuoye.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_peiyouzuoye.getHeight()>0){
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
                if (fragment_jiyu.getHeight()>0){
                    fragment_jiyu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("寄语", (int) fragment_jiyu.getY(), fragment_jiyu.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_jiyu.getY() + "  高度    " + fragment_jiyu.getHeight());
                }

            }
        });

        fragment_vipvideotuijian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_vipvideotuijian.getHeight()>0){
                    fragment_vipvideotuijian.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("推荐视频", (int) fragment_vipvideotuijian.getY(), fragment_vipvideotuijian.getHeight());

                    LogUtils.d("onGlobalLayout==" + fragment_vipvideotuijian.getY() + "  高度    " + fragment_vipvideotuijian.getHeight());
                }


            }
        });

        // Moving the page to offset 1 triggers the scroll listener when the offset actually
        // changes. After that, tab 0 is forced selected and both strips are scrolled to their
        // start.
        scrollview_all.scrollTo(0, 1);
        //默认选中第一个类目
        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }
        l_leimu.get(0).setIsselected(true);
        recycler_leimu.scrollToPosition(0);
        recycler_leimu_xiding.scrollToPosition(0);
        panpingDesLeimuAdapter.notifyDataSetChanged();


    }




    /**
     * Stores the offset 120dp above the slot's y in the first tab whose name contains the label.
     * At density 3, y = 1500px gives 1500 - 360 = 1140. Because it matches with contains, the
     * label "提升" also matches "原文提升", so adding order decides which tab receives it. The method
     * returns after the first match.
     */
    private void setscrollweizhi(String content, int heightpos, int height) {
        LogUtils.d("加载" + content);
        for (int i = 0; i < l_leimu.size(); i++) {
            if (l_leimu.get(i).getLeimuname().contains(content)) {
                l_leimu.get(i).setXposition(heightpos-UIUtils.dp2px(120));//存放距离顶部的坐标
                l_leimu.get(i).setHeight(height);
                return;
            }
        }
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }


    private void getrecyclerviewposition(int scrollY) {
        if(l_leimu == null || l_leimu.isEmpty()) return;

        // Finds the last tab whose stored offset is not greater than scrollY, clamping to the
        // first or last tab outside the range. With offsets [-360, 900, 2000] and scrollY 1200:
        // mid 1 (900 ≤ 1200) gives target 1; mid 2 (2000 > 1200) narrows high to 1; the result is
        // 1.
        int low = 0;
        int high = l_leimu.size() - 1;
        int targetPos = 0;

        // 处理边缘情况
        if(scrollY < l_leimu.get(0).getXposition()) {
            updateSelection(0);
            return;
        }

        if(scrollY >= l_leimu.get(high).getXposition()) {
            updateSelection(high);
            return;
        }

        // 二分查找
        while(low <= high) {
            // Written as low + (high - low) / 2 so the sum cannot overflow int.
            int mid = low + (high - low) / 2;
            int currentPos = l_leimu.get(mid).getXposition();

            if(currentPos <= scrollY) {
                targetPos = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }

        updateSelection(targetPos);
    }

    private void updateSelection(int newIndex) {
        // Out-of-range indexes are ignored. Otherwise exactly one tab ends up selected, and both
        // strips scroll to it.
        if(newIndex < 0 || newIndex >= l_leimu.size()) return;

        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }
        l_leimu.get(newIndex).setIsselected(true);
        panpingDesLeimuAdapter.notifyDataSetChanged();

        mLastSelectedIndex = newIndex;
        LogUtils.d("position===" + newIndex);

        // 安全滚动处理
        safeScrollToPosition(recycler_leimu, newIndex);
        safeScrollToPosition(recycler_leimu_xiding, newIndex);
    }

    private void safeScrollToPosition(RecyclerView rv, int position) {
        // Guards against a strip without a layout manager and only logs an exception from the
        // scroll call.
        if(rv != null && rv.getLayoutManager() != null) {
            try {
                rv.getLayoutManager().scrollToPosition(position);
            } catch (Exception e) {
                LogUtils.d("Scroll failed: " + e.getMessage());
            }
        }
    }


    int statusbarheight = 0;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus===" + hasFocus);
        if (!hasFocus){
            return;
        }

        int[] location = new int[2];
        recycler_leimu.getLocationInWindow(location);
//获取某个控件在窗口中的位置(x, y)
        int leimuheight = location[1];
        leimuheightfromscrom = leimuheight ;
        LogUtils.d("leimuheight===" + leimuheight);
    }

    int leimuheightfromscrom = 0;

    /**
     * Runs after each ".tif" download. For every entry it converts the downloaded file into a new
     * millis-named png through BitmapUtils, and the entry equal to imgurl takes that path. The
     * callback that finds no ".tif" left posts INT_DOWNLOAD_TIF_SUCCESS, so the viewer opens from
     * the handler's thread.
     */
    private void downLoadCompleteforTifInfos(String imgurl, String localpath) {
        for (int i = 0; i < l_img_look.size(); i++) {
            File parentPath = new File(getExternalFilesDir(null) + File.separator);
            File localpath_name = new File(parentPath, System.currentTimeMillis() + ".png");//定义文件名
            BitmapUtils.saveBitmapToInternalStorage(localpath, localpath_name.getPath());
            if (l_img_look.get(i).equalsIgnoreCase(imgurl)) {
                l_img_look.set(i, localpath_name.getPath());
            }
        }

        for (int i = 0; i < l_img_look.size(); i++) {

            if (l_img_look.get(i).contains(".tif")) {
                return;
            }
        }
        mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);
    }


    /**
     * A no-argument Handler binds to the looper of the thread building the activity, so all three
     * flows run there. Those flows are opening the viewer after ".tif" downloads, building the
     * page after a successful fetch, and starting drawing once every scan page has loaded.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_DOWNLOAD_TIF_SUCCESS:
                    // Same viewer launch as the no-".tif" click path, now with local paths in
                    // place of the ".tif" URLs.
                    String[] arrayinfos = new String[l_img_look.size()];
                    for (int i = 0; i < l_img_look.size(); i++) {
                        if (!TextUtils.isEmpty(l_img_look.get(i))) {
                            arrayinfos[i] = l_img_look.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(TeamForYoudaoActivty.this, arrayinfos);
                    break;
                case INT_LIQI_BASE_SUCCESS:
                    // Order matters: the header and fragments are built from the parsed bean
                    // first, then the image and OCR fields are read for drawing.
                    dismissProgressDialog();
                    setpingfendes();//设置评分

                    if (correctChannel.equalsIgnoreCase("8")) {
                        setfragmentlist();
                        l_image = teamForYoudaoPingfenBean.getData().getImageUrls();//作文图片数据
                        ocrInfoBeans = teamForYoudaoPingfenBean.getData().getOcrInfos();//绘制图片所用的
                        ocrChannel = teamForYoudaoPingfenBean.getData().getOcrChannel() + "";//OCR版本
                        ocrModify = teamForYoudaoPingfenBean.getData().getOcrModify();//等于0 时绘制原稿标注
                    } else if (correctChannel.equalsIgnoreCase("9")) {
                        setfragmentlistfornine();
                        l_image = youdaoYTJNineBean.getData().getImageUrls();//作文图片数据
                        ocrInfoBeans = youdaoYTJNineBean.getData().getOcrInfos();//绘制图片所用的
                        ocrChannel = youdaoYTJNineBean.getData().getOcrChannel() + "";//OCR版本
                        ocrModify = youdaoYTJNineBean.getData().getOcrModify();//等于0 时绘制原稿标注
                    } else {
                        LogUtils.d("无此渠道");
                    }

                    // Annotated pages only when ocrModify is "0". Then ocrChannel "2" shows the
                    // entry and starts loading, any other non-empty value hides it, and an empty
                    // value leaves img_yuangao as laid out.
                    if (!TextUtils.isEmpty(ocrModify) && ocrModify.equalsIgnoreCase("0")) {
                        if (!TextUtils.isEmpty(ocrChannel)) {
                            if (ocrChannel.equals("2")) {
                                //显示原稿标注图入口并开始绘制
                                img_yuangao.setVisibility(View.VISIBLE);
                                // Splitting runs before any page load starts, so the OCR lists are
                                // per-character before the first load can trigger drawing.
                                setocrinfobeansdatas();//拆分出单个字的坐标点
                                getyuangaodianpingbitmap();
                            } else {
                                img_yuangao.setVisibility(View.GONE);
                            }

                        }
                    }

                    break;
                case INT_LIQI_BASE_FAULT:
                    // Failure only closes the progress dialog; nothing else on the page is filled.
                    dismissProgressDialog();
                    break;
                case INT_INTO_JUNGE_IMAGE:

                    LogUtils.d("l_bitmap.size===" + l_bitmaps.size());
                    LogUtils.d("l_bitmap.size===" + l_image.size());
                    // Drawing waits until every page has arrived. Each load posts its own message,
                    // so several messages can see the full count; isover stops repeated drawing
                    // after a successful run.
                    if (l_bitmaps.size() == l_image.size()) {

                        // A single page needs no reordering, since l_bitmaps already holds only
                        // that page; this branch only logs its size.
                        if (l_image.size() == 1) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            LogUtils.d("单个bitmap 的宽高===" + width + "  " + height);
                        } else {
                            //按加载顺序重新排列图片
                            l_bitmaps.clear();
                            // TreeMap orders by Integer key, so pages that arrive as 2, 0, 1 are
                            // put back as 0, 1, 2 to match l_image and ocrInfoBeans.
                            TreeMap treeMap = new TreeMap();
                            treeMap.putAll(map_bitmap);
                            Set set = treeMap.keySet();
                            for (Iterator iter = set.iterator(); iter.hasNext(); ) {
                                Object o = iter.next();
                                l_bitmaps.add((Bitmap) treeMap.get(o));
                            }
                        }


                        if (!isover) {
                            // A drawing exception hides img_yuangao and leaves isover false, so
                            // any later full-count message may try again.
                            try {
                                drawablebitmapsinfo();//绘制源稿图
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


}
