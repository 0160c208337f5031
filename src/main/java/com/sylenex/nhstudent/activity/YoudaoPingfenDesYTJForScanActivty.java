/*
 * Shows the grading report for a submitted paper essay. It fetches the report for the essay id
 * from the launching Intent, reads the judge channel ("2", "8" or "9") and parses the same
 * response again into a bean for that channel. It then fills the score header and adds one
 * fragment per report section into fixed FrameLayout containers. Every added section also appends
 * a LeimuBean to l_leimu, the list behind two horizontal tab rows that share one adapter. Once the
 * containers are laid out, global-layout listeners record each section's scroll offset, and page
 * scrolling is mapped back to a tab by binary search. Network results reach the views only through
 * mHandler messages; a membership check runs on every resume, and the submit button posts the
 * essay and closes the screen.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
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
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.bean.CewenwangJavaBean;
import com.sylenex.nhstudent.bean.CewenwangScanBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.JiList;
import com.sylenex.nhstudent.bean.LeimuBean;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.PpCommonBean;
import com.sylenex.nhstudent.bean.SyncBookDataYTJBean;
import com.sylenex.nhstudent.bean.TemplateContentBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.bean.YoudaoPingfenScanBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.bean.YoudaoScanNineBean;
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
import com.sylenex.nhstudent.fragment.ThreeZicijupigaiCewenwangFragment;
import com.sylenex.nhstudent.fragment.ThreeZicijupigaiFragment;
import com.sylenex.nhstudent.fragment.ViptuijianFragment;
import com.sylenex.nhstudent.fragment.ZongPingWebFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ReportShowUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.cynovan.module_correctionrecord.consts.OnFragmentReadyCallback;

import java.util.ArrayList;
import java.util.List;

/*
* 纸质作文批改展示
* 已提交作文展示
* */
public class YoudaoPingfenDesYTJForScanActivty extends BaseSecondActivity implements View.OnClickListener, OnFragmentReadyCallback {


    /**
     * Parsed report when the channel is "2"; setbaseui reads its paragraph, sentence and character
     * counts, and setfragmentlistfortwo builds every section from it.
     */
    CewenwangScanBean cewenwangInfoBean;//测试网的
    @BindView(R.id.progressJindu)
    ConstraintLayout progressJindu;


    /**
     * Channel-neutral parse of the same response; its first data entry supplies the judge channel,
     * the judge time and the header's score, title, grade, theme and full score.
     */
    PpCommonBean ppCommonBean;
    /**
     * Parsed report for channel "9", and also for channel "8" whenever from is non-empty;
     * setindexdate must send those same cases to setfragmentlistfornine, or the builder would read
     * a bean that was never filled.
     */
    YoudaoScanNineBean youdaoYTJNineBean;
    private TextView tv_grade, tv_score, tv_title, tv_manfen, tv_zuowentype, tv_duan, tv_ju, tv_zishu;
    RelativeLayout relative_title, relative_top, relative_newtitle;
    ImageView img_back_xiding;
    LinearLayout linear_xiding;
    private LinearLayout linear_tifendian;

    TextView tv_upcomposition;//投稿
    ImageView img_kaitonghuiyuan;
    RecyclerView recycler_leimu, recycler_leimu_xiding;
    FrameLayout fragment_zicijupigai, fragment_youdian, fragment_buzu, fragment_jianyi;
    FrameLayout fragment_cankaomoban, fragment_mingxiaoliwen, fragment_zongping, fragment_vipvideotuijian;
    FrameLayout fragment_improveskill, fragment_yuanwentisheng, fragment_peiyouzuoye;
    FrameLayout fragment_jiyu;//寄语
    FrameLayout fragment_pianping;//篇评

    PanpingDesLeimuAdapter panpingDesLeimuAdapter;
    LinearLayout linear_content, linear_content_null;
    /**
     * Parsed report only for channel "8" with an empty from; setfragmentlistforeight and
     * getgoodwordslist read it in that case.
     */
    private YoudaoPingfenScanBean youdaoPingfenBean;


    /**
     * Essay id from the Intent extras; it is sent with both the report request and the submit
     * request.
     */
    private String zuowenid = "";
    /**
     * Judge channel taken from the first data entry. Every check compares it case-insensitively
     * against "2", "8" or "9", and it is null until getpingfendata parses a response.
     */
    String channel;
    /**
     * Intent extra that defaults to empty. It is sent to the server with both requests, and a
     * non-empty value makes channel "8" parse and render the same way as channel "9".
     */
    String from = "";
    /**
     * Message codes for mHandler. Each network callback only sends one of these, and the visible
     * reaction to a response happens in handleMessage.
     */
    public static final int INT_ADDJUDGE_SUCCESS = 3;
    private static final int INT_ADDJUDGE_FAULT = 4;
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;
    private static final int INT_STUDENT_SUCCESS = 113;
    private static final int INT_STUDENT_FAULT = 114;
    private static final int TOKEN_LOST = 15;
    int statusbarheight = 0;
    int leimuheightfromscrom = 0;
    ScrollInterceptScrollView scrollview_all;
    /**
     * Tab entries, one for each section actually added, in the order the builders append them;
     * both tab RecyclerViews show this list. binarySearch needs the stored offsets to rise with
     * the index, so sections must be appended in the order their containers appear down the page.
     */
    List<LeimuBean> l_leimu = new ArrayList<>();
    /**
     * Set by setstudentinfo from the membership level in the user-info response.
     */
    boolean isvip = false;
    /**
     * Derived from the judge time in getpingfendata. It chooses between the older section set (不足,
     * 建议 and similar) and the newer one (提升, 默写提升作文, 培优作业 and similar).
     */
    boolean isNewReport = true;

    /**
     * Last parsed submit response; its msg becomes the toast text when submission fails.
     */
    JavaCallBean pigaibean;
    /**
     * Last parsed user-info response, read by setstudentinfo after mHandler receives
     * INT_STUDENT_SUCCESS.
     */
    UserJavaBean userJavaBean;


    /**
     * Sets the title, attaches the click and scroll listeners, then starts the report request. The
     * report itself is rendered later from mHandler, not here.
     */
    @Override
    protected void setDate() {
        setdefaultinfos();
        initclick();
        getpingfendata();
    }

    private void setdefaultinfos() {
        setHeadTitle("学生作文批改报告");
    }

    /**
     * Rechecks membership on every resume, so the icon state is refreshed after returning from the
     * membership page that the icon opens.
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


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowen_youdao_des_share_yitiji_forresult;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, (View) findViewById(R.id.constraintLayout));
        setBackShow(true);
        // Extras must be present: getExtras returns null for an Intent without extras, and the
        // getString calls below would then throw. Missing keys fall back to empty strings.
        final Bundle bundle = getIntent().getExtras();
        zuowenid = bundle.getString("zuowenid", "");
        from = bundle.getString("from", "");
        LogUtils.d("bundle==zuowenid==" + zuowenid);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_zuowentype = (TextView) findViewById(R.id.tv_zuowentype);//作文题型
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_manfen = (TextView) findViewById(R.id.tv_manfen);
        linear_tifendian = (LinearLayout) findViewById(R.id.linear_tifendian);
        tv_zishu = (TextView) findViewById(R.id.tv_zishu);
        tv_duan = (TextView) findViewById(R.id.tv_duan);
        tv_ju = (TextView) findViewById(R.id.tv_ju);
        img_back_xiding = (ImageView) findViewById(R.id.img_back_xiding);
        scrollview_all = (ScrollInterceptScrollView) findViewById(R.id.scrollview_all);
        relative_title = (RelativeLayout) findViewById(R.id.relative_title);
        relative_newtitle = (RelativeLayout) findViewById(R.id.relative_newtitle);//新标题
        relative_top = (RelativeLayout) findViewById(R.id.relative_top);
        linear_xiding = (LinearLayout) findViewById(R.id.linear_xiding);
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
        fragment_vipvideotuijian = (FrameLayout) findViewById(R.id.fragment_vipvideotuijian);

        fragment_improveskill = (FrameLayout) findViewById(R.id.fragment_improveskill);
        fragment_yuanwentisheng = (FrameLayout) findViewById(R.id.fragment_yuanwentisheng);
        fragment_peiyouzuoye = (FrameLayout) findViewById(R.id.fragment_peiyouzuoye);
        fragment_jiyu = (FrameLayout) findViewById(R.id.fragment_jiyu);

        linear_content = (LinearLayout) findViewById(R.id.linear_content);
        linear_content_null = (LinearLayout) findViewById(R.id.linear_content_null);

        tv_upcomposition = (TextView) findViewById(R.id.tv_upcomposition);
        img_kaitonghuiyuan = (ImageView) findViewById(R.id.img_kaitonghuiyuan);//开通会员的图标


        // The tab rows are set up only after every view reference above is assigned, because the
        // adapter callback uses scrollview_all.
        initsimpleview();
        initrecyclerview();
    }


    /**
     * The inline tab row and the pinned tab row use one adapter over l_leimu, so a selection or
     * offset change shows in both. Each row gets its own LinearLayoutManager, because a layout
     * manager can be attached to only one RecyclerView.
     */
    private void initrecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(YoudaoPingfenDesYTJForScanActivty.this, LinearLayoutManager.HORIZONTAL, false);
        recycler_leimu.setLayoutManager(linearLayoutManager);
        panpingDesLeimuAdapter = new PanpingDesLeimuAdapter(YoudaoPingfenDesYTJForScanActivty.this, l_leimu, new PanpingDesLeimuAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // A tap marks only the tapped tab as selected, then jumps the page to the offset
                // that setscrollweizhi stored for that section. Before the layout listeners have
                // run, that offset is whatever the LeimuBean was built with.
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
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(YoudaoPingfenDesYTJForScanActivty.this, LinearLayoutManager.HORIZONTAL, false);
        recycler_leimu_xiding.setLayoutManager(linearLayoutManager1);
        recycler_leimu_xiding.setAdapter(panpingDesLeimuAdapter);

    }


    private void initclick() {
        img_kaitonghuiyuan.setOnClickListener(this);
        tv_upcomposition.setOnClickListener(this);
        // The scroll listener is registered only on API 23 and later, where
        // View.OnScrollChangeListener exists. On older devices the pinned row and the automatic
        // tab highlight never update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                    LogUtils.d("scrollY===" + scrollY);
                    int[] location1 = new int[2];
                    relative_top.getLocationInWindow(location1);
                    // Bottom edge of relative_top in window coordinates. While it is at or below
                    // the window top (sum ≥ 0) the header is still on screen, so the pinned bar
                    // stays hidden. Once the header has scrolled fully above the window, the
                    // pinned bar is shown.
                    if (location1[1] + relative_top.getHeight() >= 0) {//悬停
                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {
                        linear_xiding.setVisibility(View.VISIBLE);
                        int[] location = new int[2];
                        recycler_leimu.getLocationInWindow(location);
                        LogUtils.d("recycler_leimu.getHeight()===" + recycler_leimu.getHeight());
                        LogUtils.d("leimuheightfromscrom===" + leimuheightfromscrom);
                        // Example: with leimuheightfromscrom at 0 and a tab row 120 px tall, the
                        // threshold is -120, so any scrollY of 0 or more shows the pinned tabs.
                        if (scrollY >= leimuheightfromscrom - recycler_leimu.getHeight()) {
                            recycler_leimu_xiding.setVisibility(View.VISIBLE);

                        } else {
                            recycler_leimu_xiding.setVisibility(View.GONE);
                        }

                    }
                    // Runs on every scroll event, whichever branch was taken above, so the
                    // highlighted tab follows the section being viewed.
                    getrecyclerviewposition(scrollY);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_kaitonghuiyuan://开通VIP图标
                Intent intent = new Intent(YoudaoPingfenDesYTJForScanActivty.this, MemberBenefitsActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_upcomposition://我要投稿
                // The screen closes after this request whatever the outcome, because mHandler
                // calls finish on both success and failure.
                addtopigailist(zuowenid);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The response is parsed twice. First it goes into PpCommonBean to read the channel and judge
     * time from data[0], then into the bean for that channel. Any exception, such as an empty data
     * list or a null channel, ends in INT_LIQI_BASE_FAULT, which shows the empty-content view.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getScanDesinfo(PreferenceHelper.getInstance(YoudaoPingfenDesYTJForScanActivty.this).getToken(), zuowenid, from, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("取判评结果详情=", s);
                Gson gson = new Gson();
                try {
                    ppCommonBean = gson.fromJson(s, PpCommonBean.class);
                    if (ppCommonBean != null && ppCommonBean.getStatus() == 0) {
                        channel = ppCommonBean.getData().get(0).getJudgeChannel();
                        // The result decides which section set the builders add; it is logged for
                        // diagnosis.
                        isNewReport = getisNewReport(ppCommonBean.getData().get(0).getJudgeTime());
                        LogUtils.d("isNewReport===" + isNewReport);
                        // Channel "8" splits on from exactly as setindexdate does, which keeps the
                        // filled bean and the chosen builder in step. An unknown channel sends
                        // FAULT and returns, so SUCCESS is never sent when no channel bean was
                        // parsed.
                        if (channel.equalsIgnoreCase("9")) {//有道九段评分
                            youdaoYTJNineBean = gson.fromJson(s, YoudaoScanNineBean.class);
                        } else if (channel.equalsIgnoreCase("8")) {//有道批改
                            if (TextUtils.isEmpty(from)) {
                                youdaoPingfenBean = gson.fromJson(s, YoudaoPingfenScanBean.class);
                            } else {
                                youdaoYTJNineBean = gson.fromJson(s, YoudaoScanNineBean.class);
                            }
                        } else if (channel.equalsIgnoreCase("2")) {//测试网数据
                            cewenwangInfoBean = gson.fromJson(s, CewenwangScanBean.class);

                        } else {
                            //数据内容错误
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                            return;
                        }
                        // Reached only for channels "2", "8" and "9", after the matching bean
                        // field has been set.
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
                // A network failure takes the same path as a bad response and shows the
                // empty-content view.
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        });
    }

    /**
     * Runs once, from INT_LIQI_BASE_SUCCESS. With an empty from, each channel has its own builder.
     * With a non-empty from, channel "8" also goes to setfragmentlistfornine, because
     * getpingfendata parsed it into youdaoYTJNineBean and youdaoPingfenBean is still null. Any
     * other channel adds no sections.
     */
    private void setindexdate() {
        setpingfendes();
        if (TextUtils.isEmpty(from)) {
            if (channel.equalsIgnoreCase("8")) {//8：有道老版本
                setfragmentlistforeight();
            } else if (channel.equalsIgnoreCase("9")) {//有道9
                setfragmentlistfornine();

            } else if (channel.equalsIgnoreCase("2")) {//测试网
                setfragmentlistfortwo();
            }
        } else {
            if (channel.equalsIgnoreCase("8")) {//8: 有道老版本
                setfragmentlistfornine();
            } else if (channel.equalsIgnoreCase("9")) {//9:有道9
                setfragmentlistfornine();
            } else if (channel.equalsIgnoreCase("2")) {//2: 测试网
                setfragmentlistfortwo();
            }
        }

    }

    /**
     * Fills the header first, then the channel-specific parts; only channel "2" reads
     * cewenwangInfoBean, and every other channel reads the channel 8/9 beans.
     */
    private void setpingfendes() {
        setbaseui();
        if (channel.equalsIgnoreCase("2")) {
            //测试网
            initsimpleviewforcewenwang();
            setzhutimingqueinfoforcewenwang();
        } else {
            //有道
            initsimpleview();
            setzhutimingqueinfoforyoudao();
        }
    }

    /**
     * Fills the header from the first entry of ppCommonBean. Example: a score of 45 and a full
     * score of 50 show "45分" and "/50". For channel "2" the counts come from cewenwangInfoBean,
     * and the grade text set a few lines earlier is replaced by its level. Other channels hide the
     * three count views. Exceptions are only logged, so fields set before the failing call keep
     * their new values.
     */
    private void setbaseui() {
        try {
            tv_score.setText(ppCommonBean.getData().get(0).getScore() + "分");
            tv_title.setText(ppCommonBean.getData().get(0).getTitle());
            tv_grade.setText(ppCommonBean.getData().get(0).getGradeName());
            tv_zuowentype.setText(ppCommonBean.getData().get(0).getThemeName());
            tv_manfen.setText("/" + ppCommonBean.getData().get(0).getFullScore());
            if (channel.equalsIgnoreCase("2")) {
                tv_zishu.setVisibility(View.VISIBLE);
                tv_duan.setVisibility(View.VISIBLE);
                tv_ju.setVisibility(View.VISIBLE);
                tv_duan.setText(cewenwangInfoBean.getData().get(0).getJudgeResult().getGet_dlcount() + "段");
                tv_ju.setText(cewenwangInfoBean.getData().get(0).getJudgeResult().getGet_jvcount() + "句");
                tv_zishu.setText(cewenwangInfoBean.getData().get(0).getJudgeResult().getGet_zicount() + "字");
                tv_grade.setText( cewenwangInfoBean.getData().get(0).getJudgeResult().getGet_level());
            } else {
                tv_zishu.setVisibility(View.GONE);
                tv_duan.setVisibility(View.GONE);
                tv_ju.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtils.d("设置基础数据异常" + e.toString());
        }
    }

    private void setfragmentlistforeight() {
        //以前的版本8
        YoudaoPingfenYTJBean.Data.JudgeResult judgeResult = youdaoPingfenBean.getData().get(0).getJudgeResult();
        List<YdcorrectedContentBean> correctedContent = judgeResult.getResult().getCorrectedContent();
        List<YoudaoErrorList> l_error = new ArrayList<>();
        //错词语和病句都放到l_error
        try {
            // If the second call throws, l_error keeps the first call's result; if the first call
            // throws, l_error stays the empty list. Either way the grading fragment gets a
            // non-null list.
            l_error = ReportShowUtils.getYoudaoErrorListinfo(correctedContent, judgeResult.getResult().getOrgContent());
            l_error = ReportShowUtils.setYoudaoErrorListinfo(l_error);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        //设置段落
        String contentall = judgeResult.getResult().getOrgContent();
        // Splits on CRLF or LF, so each paragraph becomes one ContentList, numbered from 1 by
        // getcontentlist.
        String[] s_c = contentall.split("\r\n|\n");
        List<ContentList> l_clist = getcontentlist(s_c);
        // Passed on as an empty paragraph-comment list; only channel "2" supplies real paragraph
        // comments.
        ArrayList<Parcelable> l_duanpinlist = new ArrayList<>();

        //好词好句列表
        List<GoodwordsList> l_goodwordslist = getgoodwordslist(contentall);


        //卷面批改
        ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
        // The fragment reads these arguments by their keys "content", "duanping", "good",
        // "errorlist" and "title", so the keys must not change here alone.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) l_clist);//原文

        bundle.putParcelableArrayList("duanping", l_duanpinlist);  //段落评语
        bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_goodwordslist);
        bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_error);//有道的原来的

        bundle.putString("title",youdaoPingfenBean.getData().get(0).getTitle());
        threeZicijupigaiFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();

        // Added first and selected, so l_leimu is never empty after any builder.
        // setallfragmentynum relies on this when it selects index 0.
        l_leimu.add(new LeimuBean("卷面批改", true, 0));
        //获取是否需要同步
        String isSyncBook = youdaoPingfenBean.getData().get(0).getIsSyncBook();
        //取出同步的字段数据
        SyncBookDataYTJBean syncBookDataYTJBean = youdaoPingfenBean.getData().get(0).getSyncBook();//同步数据
        // Old reports: an isSyncBook of "1" gets the synced sections, and any other value gets
        // only the whole-essay comment (篇评) from commentCollection. New reports do not look at
        // isSyncBook.
        if (!isNewReport) {
            if (isSyncBook.equalsIgnoreCase("1")) {
                //同步
                List<AdviceListBean> l_youdian = syncBookDataYTJBean.getAdvantageList();
                List<AdviceListBean> l_buzu = syncBookDataYTJBean.getWeaknessList();
                List<AdviceListBean> l_jianyi = syncBookDataYTJBean.getAdviceList();
                // An empty AI comment shows the advantages list, if it is non-empty; otherwise the
                // AI comment takes its place as a 总评 web section. Exactly one of the two branches
                // runs.
                if (TextUtils.isEmpty(syncBookDataYTJBean.getAiComment())) {

                    //优点
                    if (l_youdian != null && l_youdian.size() > 0) {
                        ThreeYoudianFragment threeYoudianFragment = new ThreeYoudianFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putParcelableArrayList("youdian", (ArrayList<? extends Parcelable>) l_youdian);
                        threeYoudianFragment.setArguments(bundle1);
                        getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, threeYoudianFragment).commitAllowingStateLoss();
                        l_leimu.add(new LeimuBean("优点", false, 0));

                    }
                } else {
                    if (!TextUtils.isEmpty(syncBookDataYTJBean.getAiComment())) {
                        //  总评  一个web
                        ZongPingWebFragment fragment = ZongPingWebFragment.newInstance(syncBookDataYTJBean.getAiComment());
                        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, fragment).commitAllowingStateLoss();
                        l_leimu.add(new LeimuBean("总评", false, 0));
                    }

                }

                //不足
                if (l_buzu != null && l_buzu.size() > 0) {
                    ThreeBuzuFragment threeBuzuFragment = new ThreeBuzuFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelableArrayList("quedian", (ArrayList<? extends Parcelable>) l_buzu);
                    threeBuzuFragment.setArguments(bundle1);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_buzu, threeBuzuFragment).commitAllowingStateLoss();
                    l_leimu.add(new LeimuBean("不足", false, 0));

                }


                //建议
                String liju = "";
                // Builds numbered text from the advice comments. Example: comments "A" and "B"
                // give "1.A\n2.B\n". A null list gives "", and the 建议 section is still added.
                if (l_jianyi != null) {
                    for (int i = 0; i < l_jianyi.size(); i++) {
                        liju = liju + (i + 1) + "." + l_jianyi.get(i).getComment() + "\n";
                    }
                }
                ThreeJianyiFragment threeJianyiFragment = new ThreeJianyiFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("liju", liju);
                bundle1.putParcelableArrayList("lijulist", (ArrayList<? extends Parcelable>) l_jianyi);
                threeJianyiFragment.setArguments(bundle1);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jianyi, threeJianyiFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("建议", false, 0));

                //参考模板
                TemplateContentBean templateContentBean = syncBookDataYTJBean.getTemplateContent();
                // The template section is added only when the synced data has template content.
                if (templateContentBean != null) {
                    ThreeCankaomobanFragment threeCankaomobanFragment = new ThreeCankaomobanFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("cankaomuban", templateContentBean);
                    bundle2.putString("templatename", syncBookDataYTJBean.getTemplateName());
                    threeCankaomobanFragment.setArguments(bundle2);
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_cankaomoban, threeCankaomobanFragment).commitAllowingStateLoss();
                    l_leimu.add(new LeimuBean("参考模板", false, 0));

                }
            } else {
                //    篇评
                ThreePianpingFragment threePianpingFragment = new ThreePianpingFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("pingjia", judgeResult.getResult().getCommentCollection().getComment());
                threePianpingFragment.setArguments(bundle3);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_pianping, threePianpingFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("篇评", false, 0));
            }
        } else {
            //单独处理新版的评语模块
            if (!TextUtils.isEmpty(syncBookDataYTJBean.getAiComment())) {
                //  总评  一个web
                ZongPingWebFragment fragment = ZongPingWebFragment.newInstance(syncBookDataYTJBean.getAiComment());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, fragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            }
            //  提升
            if (syncBookDataYTJBean.getAdviceList() != null && syncBookDataYTJBean.getAdviceList().size() > 0) {
                ImpoveSkillFragment impoveSkillFragment = new ImpoveSkillFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putParcelableArrayList("weaknessList", (ArrayList<? extends Parcelable>) syncBookDataYTJBean.getWeaknessList());
                bundle4.putParcelableArrayList("improveSkill", (ArrayList<? extends Parcelable>) syncBookDataYTJBean.getImproveSkill());
                bundle4.putParcelableArrayList("adviceList", (ArrayList<? extends Parcelable>) syncBookDataYTJBean.getAdviceList());
                bundle4.putParcelableArrayList("improvehomework", (ArrayList<? extends Parcelable>) syncBookDataYTJBean.getImproveHomework());
                impoveSkillFragment.setArguments(bundle4);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, impoveSkillFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("提升", false, 0));
            }
            //  默写提升作文
            if (syncBookDataYTJBean.getReWriteList() != null && syncBookDataYTJBean.getReWriteList().size() > 0) {
                ReWriteFragment reWriteFragment = new ReWriteFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putParcelableArrayList("reWriteList", (ArrayList<? extends Parcelable>) syncBookDataYTJBean.getReWriteList());
                reWriteFragment.setArguments(bundle5);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, reWriteFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("默写提升作文", false, 0));
            }
            //  培优作业
            if (syncBookDataYTJBean.getOptimizeHomework() != null && syncBookDataYTJBean.getOptimizeHomework().size() > 0) {
                PeiYouFragment peiYouFragment = new PeiYouFragment();
                Bundle bundle6 = new Bundle();
                bundle6.putParcelableArrayList("peiyoudianping", (ArrayList<? extends Parcelable>) syncBookDataYTJBean.getOptimizeHomework());
                peiYouFragment.setArguments(bundle6);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, peiYouFragment).commitAllowingStateLoss();

                l_leimu.add(new LeimuBean("培优作业", false, 0));
            }


            //  寄语
            if (!TextUtils.isEmpty(syncBookDataYTJBean.getWish())) {
                JiYuFragment jiYuFragment = new JiYuFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("peiyoudianping", syncBookDataYTJBean.getWish());
                jiYuFragment.setArguments(bundle1);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jiyu, jiYuFragment).commitAllowingStateLoss();

                l_leimu.add(new LeimuBean("寄语", false, 0));
            }
        }
        //视频推荐
        if ((!TextUtils.isEmpty(syncBookDataYTJBean.getRecommendVideo())) && !syncBookDataYTJBean.getRecommendVideo().equals("[]")) {
            ViptuijianFragment viptuijianFragment = new ViptuijianFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("recommendVideo", syncBookDataYTJBean.getRecommendVideo());
            viptuijianFragment.setArguments(bundle2);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_vipvideotuijian, viptuijianFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("提升资源", false, 0));
        }
        // Containers are measured a second after the fragment commits are queued, because they are
        // asynchronous and the new views have no height yet.
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setallfragmentynum();
                }
            }, 1000);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }


    }

    private void setfragmentlistfornine() {
        // Builds the sections for channel "9", and for channel "8" when from is non-empty, from
        // youdaoYTJNineBean. The nested result from getYoudaoResult supplies the original text and
        // the corrections. The outer judgeResult supplies the OCR data, the comment lists and the
        // AI comment.
        YoudaoScanNineBean.Data.JudgeResult judgeResult = youdaoYTJNineBean.getData().get(0).getJudgeResult();
        YoudaoPingfenYTJBean.Data.JudgeResult youdaojudgeResult = judgeResult.getYoudaoResult();

        OcrCoordinate ocrCoordinate = null;
        boolean hasootocode;
        // OCR coordinates select the image-based grading fragment; without them the text-based
        // fragment is used, as in the channel "8" builder.
        if (judgeResult.getOcrCoordinate() != null) {
            hasootocode = true;
            ocrCoordinate = judgeResult.getOcrCoordinate();

        } else {
            hasootocode = false;
        }
        List<YdcorrectedContentBean> correctedContent = youdaojudgeResult.getResult().getCorrectedContent();
        List<YoudaoErrorList> l_error = new ArrayList<>();
        //错词语和病句都放到l_error
        String orgContent = youdaojudgeResult.getResult().getOrgContent();
        try {
            l_error = ReportShowUtils.getYoudaoErrorListinfo(correctedContent, orgContent);
            l_error = ReportShowUtils.setYoudaoErrorListinfo(l_error);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        //设置段落
        String[] s_c = orgContent.split("\r\n|\n");
        List<ContentList> l_clist = getcontentlist(s_c);

        ArrayList<Parcelable> l_duanpinlist = new ArrayList<>();

        //好词好句列表
        List<GoodwordsList> l_goodwordslist = getgoodwordslist(orgContent);

        LogUtils.d("l_error长度===" + l_error.size());


        //卷面批改
        if (!hasootocode) {
            ThreeZicijupigaiFragment threeZicijupigaiFragment = new ThreeZicijupigaiFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) l_clist);//原文

            bundle.putParcelableArrayList("duanping", l_duanpinlist);  //段落评语
            bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_goodwordslist);
            bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_error);//有道的原来的
            threeZicijupigaiFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();

            l_leimu.add(new LeimuBean("卷面批改", true, 0));
        } else {
            //有坐标说明是新的卷面接口，需要使用新的批改原图页面
            String[] items = youdaoYTJNineBean.getData().get(0).getImageUrl();
            // 转换为列表
            List<String> validUrls = new ArrayList<>();
            for (String item : items) {
                validUrls.add(item);
            }
            YoudaoPingfenYTJBean.Data.JudgeResult.Result result = judgeResult.getYoudaoResult().getResult();
            PaperSummary paperSummary = judgeResult.getPaperSummary();
            // The image fragment gets the coordinates, the nested correction result and the paper
            // summary. It does not get the paragraph, error and good-word lists, which are still
            // computed above.
            PaperGradingFragment paperGradingFragment = PaperGradingFragment.Companion.newInstance(validUrls, ocrCoordinate, result, paperSummary);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, paperGradingFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("卷面批改", true, 0));
        }

        List<AdviceListBean> l_youdian = judgeResult.getAdvantageList();
        List<AdviceListBean> l_buzu = judgeResult.getWeaknessList();
        List<AdviceListBean> l_jianyi = judgeResult.getAdviceList();
        // 优点 appears only when there is no AI comment, whatever isNewReport is. Example: an old
        // report with an AI comment gets 不足, 建议 and 总评 but no 优点. An old report without one gets
        // 优点, 不足 and 建议.
        if (TextUtils.isEmpty(judgeResult.getAiComment())) {
            //is old report

            //优点
            if (l_youdian != null && l_youdian.size() > 0) {
                ThreeYoudianFragment threeYoudianFragment = new ThreeYoudianFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putParcelableArrayList("youdian", (ArrayList<? extends Parcelable>) l_youdian);
                threeYoudianFragment.setArguments(bundle1);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_youdian, threeYoudianFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("优点", false, 0));

            }
        }
        // Unlike the channel "8" builder, old-report sections here do not depend on isSyncBook,
        // and 建议 is added only when the advice list is non-empty.
        if (!isNewReport) {
            //is old report

            //不足

            if (l_buzu != null && l_buzu.size() > 0) {
                ThreeBuzuFragment threeBuzuFragment = new ThreeBuzuFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putParcelableArrayList("quedian", (ArrayList<? extends Parcelable>) l_buzu);
                threeBuzuFragment.setArguments(bundle1);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_buzu, threeBuzuFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("不足", false, 0));

            }


            //建议

            if (l_jianyi != null && l_jianyi.size() > 0) {
                ThreeJianyiFragment threeJianyiFragment = new ThreeJianyiFragment();
                String liju = "";
                if (l_jianyi != null) {
                    for (int i = 0; i < l_jianyi.size(); i++) {
                        liju = liju + (i + 1) + "." + l_jianyi.get(i).getComment() + "\n";
                    }
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("liju", liju);
                bundle1.putParcelableArrayList("lijulist", (ArrayList<? extends Parcelable>) l_jianyi);
                threeJianyiFragment.setArguments(bundle1);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_jianyi, threeJianyiFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("建议", false, 0));
            }


            //总评
            if (!TextUtils.isEmpty(judgeResult.getAiComment())) {
                //  总评  一个web
                ZongPingWebFragment fragment = ZongPingWebFragment.newInstance(judgeResult.getAiComment());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, fragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            }

        } else {
            //is new report
            if (!TextUtils.isEmpty(judgeResult.getAiComment())) {
                //  总评  一个web
                ZongPingWebFragment fragment = ZongPingWebFragment.newInstance(judgeResult.getAiComment());
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_zongping, fragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("总评", false, 0));
            }
            //  提升
            if (judgeResult.getAdviceList() != null && judgeResult.getAdviceList().size() > 0) {
                ImpoveSkillFragment impoveSkillFragment = new ImpoveSkillFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putParcelableArrayList("weaknessList", (ArrayList<? extends Parcelable>) judgeResult.getWeaknessList());
                bundle4.putParcelableArrayList("improveSkill", (ArrayList<? extends Parcelable>) judgeResult.getImproveSkill());
                bundle4.putParcelableArrayList("adviceList", (ArrayList<? extends Parcelable>) judgeResult.getAdviceList());
                bundle4.putParcelableArrayList("improvehomework", (ArrayList<? extends Parcelable>) judgeResult.getImproveHomework());
                impoveSkillFragment.setArguments(bundle4);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_improveskill, impoveSkillFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("提升", false, 0));
            }
            //  默写提升作文
            if (judgeResult.getReWriteList() != null && judgeResult.getReWriteList().size() > 0) {
                ReWriteFragment reWriteFragment = new ReWriteFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putParcelableArrayList("reWriteList", (ArrayList<? extends Parcelable>) judgeResult.getReWriteList());
                reWriteFragment.setArguments(bundle5);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_yuanwentisheng, reWriteFragment).commitAllowingStateLoss();
                l_leimu.add(new LeimuBean("默写提升作文", false, 0));
            }
            //  培优作业
            if (judgeResult.getOptimizeHomework() != null && judgeResult.getOptimizeHomework().size() > 0) {
                PeiYouFragment peiYouFragment = new PeiYouFragment();
                Bundle bundle6 = new Bundle();
                bundle6.putParcelableArrayList("peiyoudianping", (ArrayList<? extends Parcelable>) judgeResult.getOptimizeHomework());
                peiYouFragment.setArguments(bundle6);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_peiyouzuoye, peiYouFragment).commitAllowingStateLoss();

                l_leimu.add(new LeimuBean("培优作业", false, 0));
            }
        }


        //视频推荐
        if ((!TextUtils.isEmpty(judgeResult.getRecommendVideo())) && !judgeResult.getRecommendVideo().equals("[]")) {
            ViptuijianFragment viptuijianFragment = new ViptuijianFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("recommendVideo", judgeResult.getRecommendVideo());
            viptuijianFragment.setArguments(bundle2);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_vipvideotuijian, viptuijianFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("提升资源", false, 0));
        }
        // With OCR coordinates no delayed measurement is scheduled here. The tab offsets are then
        // set only when onFragmentContentReady runs setallfragmentynum.
        if (!hasootocode) {
            try {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setallfragmentynum();
                    }
                }, 1000);
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }

        }


    }


    private void setfragmentlistfortwo() {
        // Channel "2": the parsed lists go to the grading fragment unchanged. These include
        // paragraph comments (meiList) and jiList, which the other channels do not have.
        CewenwangJavaBean.Data.JudgeResult judgeResult = cewenwangInfoBean.getData().get(0).getJudgeResult();
        List<ErrorList> l_error = judgeResult.getErrorList();
        List<ContentList> l_clist = judgeResult.getContentList();
        List<MeiList> l_duanpinlist = judgeResult.getMeiList();
        //好词好句列表
        List<GoodwordsList> l_goodwordslist = judgeResult.getGoodwordsList();
        //增加积信息
        List<JiList> l_jilist = judgeResult.getJiList();
        //卷面批改
        ThreeZicijupigaiCewenwangFragment threeZicijupigaiFragment = new ThreeZicijupigaiCewenwangFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) l_clist);
        bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) l_duanpinlist);
        bundle.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) l_goodwordslist);
        bundle.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) l_error);
        bundle.putParcelableArrayList("jilist", (ArrayList<? extends Parcelable>) l_jilist);
        threeZicijupigaiFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_zicijupigai, threeZicijupigaiFragment).commitAllowingStateLoss();

        l_leimu.add(new LeimuBean("卷面批改", true, 0));

        //篇评
        ThreePianpingFragment threePianpingFragment = new ThreePianpingFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("pingjia", judgeResult.getGet_comments());
        threePianpingFragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_pianping, threePianpingFragment).commitAllowingStateLoss();
        l_leimu.add(new LeimuBean("篇评", false, 0));

        //建议
        ThreeJianyiFragment threeJianyiFragment = new ThreeJianyiFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("liju",judgeResult.getGet_jianyi());
        threeJianyiFragment.setArguments(bundle2);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_jianyi, threeJianyiFragment).commitAllowingStateLoss();
        l_leimu.add(new LeimuBean("建议", false, 0));


        //获取是否需要同步
        String isSyncBook = cewenwangInfoBean.getData().get(0).getIsSyncBook();

        //取出同步的字段数据
        SyncBookDataYTJBean syncBookDataYTJBean = cewenwangInfoBean.getData().get(0).getSyncBookData();
        // Uses getSyncBookData when it is present and falls back to getSyncBook when it is null.
        if (syncBookDataYTJBean == null) {
            syncBookDataYTJBean = cewenwangInfoBean.getData().get(0).getSyncBook();//同步数据
        }
        // An isSyncBook of "1" adds 名校例文 and 参考模板 together. The synced data must be non-null here,
        // because both sections read from it directly.
        if (isSyncBook.equalsIgnoreCase("1")) {
            //名校例文
            ThreeMingxiaoliwenFragment threeMingxiaoliwenFragment = new ThreeMingxiaoliwenFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putParcelable("mingxiaoliwen", syncBookDataYTJBean.getArticleContent());
            bundle3.putString("articleTitle", syncBookDataYTJBean.getArticleTitle());
            threeMingxiaoliwenFragment.setArguments(bundle3);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_mingxiaoliwen, threeMingxiaoliwenFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("名校例文", false, 0));
            ThreeCankaomobanFragment threeCankaomobanFragment = new ThreeCankaomobanFragment();
            Bundle bundle4 = new Bundle();
            bundle4.putParcelable("cankaomuban", syncBookDataYTJBean.getTemplateContent());
            bundle4.putString("templatename", syncBookDataYTJBean.getTemplateName());
            threeCankaomobanFragment.setArguments(bundle4);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_cankaomoban, threeCankaomobanFragment).commitAllowingStateLoss();
            l_leimu.add(new LeimuBean("参考模板", false, 0));

        }

        // Called right away instead of after a delay. The listeners act only once a container
        // reports a positive height, so they wait for the queued fragment commits to lay out.
        setallfragmentynum();

    }

    //测试文
    private void setzhutimingqueinfoforcewenwang() {


    }

    //有道批改
    private void setzhutimingqueinfoforyoudao() {
        YoudaoPingfenYTJBean.Data.JudgeResult judgeResult = new YoudaoPingfenYTJBean.Data.JudgeResult();
        if (TextUtils.isEmpty(from)) {
            if (channel.equalsIgnoreCase("9")) {
                judgeResult = youdaoYTJNineBean.getData().get(0).getJudgeResult().getYoudaoResult();
            } else if (channel.equalsIgnoreCase("8")) {

                judgeResult = youdaoPingfenBean.getData().get(0).getJudgeResult();

            }
        } else {
            judgeResult = youdaoYTJNineBean.getData().get(0).getJudgeResult().getYoudaoResult();

        }


    }

    /**
     * Numbers paragraphs from 1 as strings. Example: {"a", "b"} gives ("1", "a") and ("2", "b"),
     * and an empty array gives an empty list. Blank lines in the middle keep their own number;
     * trailing ones are already dropped by String.split.
     */
    private List<ContentList> getcontentlist(String[] s_c) {
        List<ContentList> l_clist = new ArrayList<>();
        for (int i = 0; i < s_c.length; i++) {
            ContentList contentList = new ContentList();
            contentList.setCxb(i + 1 + "");
            contentList.setCcontent(s_c[i]);
            l_clist.add(contentList);
        }
        return l_clist;
    }


    /**
     * Turns each sentence evaluation into a GoodwordsList. Its text is contentall.substring(start,
     * end). Its paragraph is the first "\n"-separated paragraph containing that text, numbered
     * from 1, or "0" if none does. Its start index is searched in that paragraph after removing
     * spaces. The bean is chosen by the same channel and from rule as setindexdate. Example:
     * contentall "ab\ncd ef" with start 3 and end 5 gives "cd", paragraph "2" and start index 0 in
     * "cdef".
     */
    private List<GoodwordsList> getgoodwordslist(String contentall) {
        YoudaoPingfenYTJBean.Data.JudgeResult judgeResult = new YoudaoPingfenYTJBean.Data.JudgeResult();
        if (TextUtils.isEmpty(from)) {
            if (channel.equalsIgnoreCase("9")) {
                judgeResult = youdaoYTJNineBean.getData().get(0).getJudgeResult().getYoudaoResult();
            } else if (channel.equalsIgnoreCase("8")) {

                judgeResult = youdaoPingfenBean.getData().get(0).getJudgeResult();

            }
        } else {
            judgeResult = youdaoYTJNineBean.getData().get(0).getJudgeResult().getYoudaoResult();

        }
        String[] s_c = contentall.split("\n");
        List<GoodwordsList> l_word = new ArrayList<>();

        List<YddetailedEvaluationBean.SentenceEvaluation> l_evaluation1 = judgeResult.getResult().getDetailedEvaluation().getSentenceEvaluation();
        for (int j = 0; j < l_evaluation1.size(); j++) {
            GoodwordsList goodwordsList = new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation sentenceEvaluation = l_evaluation1.get(j);
            // The offsets index contentall directly. A start or end outside its length throws, and
            // nothing in the builders catches that exception.
            String content3 = contentall.substring(sentenceEvaluation.getStart(), sentenceEvaluation.getEnd());
            goodwordsList.setGcontent(content3);
            //设置所在的paragraph 和start
            String ourstr = "";
            int pp = 0;
            // Stops at the first paragraph containing the text, so a phrase that repeats earlier
            // in the essay is placed in that earlier paragraph.
            for (int n = 0; n < s_c.length; n++) {
                String paragraph = s_c[n];
                if (paragraph.contains(content3)) {

                    pp = n + 1;
                    ourstr = s_c[n];
                    break;
                }



            }
            // With no matching paragraph, ourstr is "" and indexOf returns -1 for non-empty text.
            // Removing spaces shifts positions: in "x y cd", "cd" starts at 4 in the original but
            // at 2 in "xycd".
            int startindex = ourstr.replaceAll(" ", "").indexOf(content3);
            goodwordsList.setGparagraph(pp + "");
            goodwordsList.setStartindex(startindex);
            // One-based order of the evaluation in the server's list, independent of paragraph.
            goodwordsList.setIndex(j + 1);
            goodwordsList.setType(sentenceEvaluation.getType());
            l_word.add(goodwordsList);
        }


        return l_word;

    }

    /**
     * Sends the essay id and from together with the token. Parse errors, a non-zero status, a null
     * bean and network failure all end in INT_ADDJUDGE_FAULT.
     */
    private void addtopigailist(String zuowenid) {
        showProgressDialog("添加中...");
        OkHttptool.getaddtopigailistinfo(PreferenceHelper.getInstance(YoudaoPingfenDesYTJForScanActivty.this).getToken(), zuowenid, from, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson jsonO = new GsonBuilder().create();
                LogUtils.d("添加到批改结果====" + s);
                try {
                    pigaibean = jsonO.fromJson(s, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_ADDJUDGE_FAULT);
                    return;
                }

                if (pigaibean != null) {
                    if (pigaibean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_ADDJUDGE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_ADDJUDGE_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_ADDJUDGE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ADDJUDGE_FAULT);
            }
        });
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the activity, the main thread. That is how results from the network callbacks
     * reach the views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_ADDJUDGE_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YoudaoPingfenDesYTJForScanActivty.this, "添加成功！");
                    // Closing the screen after a successful submission returns the user to the
                    // previous screen.
                    finish();
                    break;
                case INT_ADDJUDGE_FAULT: {
                    dismissProgressDialog();
                    // Uses the server's message from the last parsed submit response when it has
                    // one. It falls back to the generic text otherwise, for example after a
                    // network failure with no response parsed.
                    String tip = pigaibean != null && !TextUtils.isEmpty(pigaibean.getMsg())
                            ? pigaibean.getMsg()
                            : "获取信息异常，请稍后重试";
                    ToastUtils.toast(YoudaoPingfenDesYTJForScanActivty.this, tip);
                    finish();
                    break;
                }
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    // The content view is made visible before the sections are built, because
                    // containers inside a GONE parent are not laid out and the layout listeners
                    // would never see a height.
                    linear_content.setVisibility(View.VISIBLE);
                    linear_content_null.setVisibility(View.GONE);
                    setindexdate();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    linear_content.setVisibility(View.GONE);
                    linear_content_null.setVisibility(View.VISIBLE);
                    break;
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
            }
        }
    };

    /**
     * Attaches a one-shot global-layout listener to each section container. On the first layout
     * pass where a container has a positive height, the listener records its top (getY) and height
     * on the matching tab and removes itself. A container that never gets a positive height keeps
     * its listener. Each call adds a fresh set of listeners.
     */
    private void setallfragmentynum() {
        fragment_zicijupigai.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragment_zicijupigai.getHeight() > 0) {
                    fragment_zicijupigai.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setscrollweizhi("卷面批改", (int) fragment_zicijupigai.getY(), fragment_zicijupigai.getHeight());
                    LogUtils.d("onGlobalLayout==" + fragment_zicijupigai.getY() + "  高度    " + fragment_zicijupigai.getHeight());
                    // Only the grading container nudges the scroll position after it is measured,
                    // so the scroll listener can recompute the highlight and pinned bar with the
                    // new offsets.
                    scrollview_all.scrollTo(0, 10);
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
        // Resets the highlight to the first tab and scrolls both rows back to it. l_leimu must be
        // non-empty here, or get(0) throws; every builder adds "卷面批改" before this runs.
        for (int i = 0; i < l_leimu.size(); i++) {
            l_leimu.get(i).setIsselected(false);
        }
        l_leimu.get(0).setIsselected(true);
        recycler_leimu.scrollToPosition(0);
        recycler_leimu_xiding.scrollToPosition(0);
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }

    /**
     * Stores a section's scroll target as its top minus 110 dp, so jumping to it leaves the
     * section 110 dp below the top of the scroll view. Example: a top of 800 px at density 2 gives
     * 800 - 220 = 580. Matching uses contains, and the first matching tab wins. "提升" matches the
     * "提升" tab, which every builder that adds it appends before "默写提升作文" and "提升资源".
     */
    private void setscrollweizhi(String name, int i, int height) {
        LogUtils.d("加载" + name);
        for (int j = 0; j < l_leimu.size(); j++) {
            if (l_leimu.get(j).getLeimuname().contains(name)) {
                l_leimu.get(j).setXposition(i - UIUtils.dp2px(110));
                l_leimu.get(j).setHeight(height);
                // When a tab matches, the method returns before the adapter call below;
                // notifyDataSetChanged runs only when no tab matches the name.
                return;
            }
        }
        panpingDesLeimuAdapter.notifyDataSetChanged();
    }

    /**
     * Maps scrollY to a tab. A scrollY above the first tab's offset gives tab 0, and one at or
     * past the last tab's offset gives the last tab. Anything in between goes to binarySearch,
     * which picks the last tab whose offset is at most scrollY.
     */
    private void getrecyclerviewposition(int scrollY) {
        if (l_leimu == null || l_leimu.isEmpty()) return;

        final int MAX_INDEX = l_leimu.size() - 1;
        int targetPosition;

        // 处理边界情况
        if (scrollY < l_leimu.get(0).getXposition()) {
            targetPosition = 0;
        } else if (scrollY >= l_leimu.get(MAX_INDEX).getXposition()) {
            targetPosition = MAX_INDEX;
        } else {
            // 二分查找
            targetPosition = binarySearch(scrollY, 0, MAX_INDEX);
        }

        updateSelection(targetPosition);
    }

    /**
     * Returns the largest index in [low, high] whose xposition is at most target, assuming the
     * offsets rise with the index; it returns 0 if none does. Example: offsets 0, 500 and 1200
     * with target 700. Mid 1 (500 ≤ 700) sets result to 1 and low to 2; mid 2 (1200 > 700) sets
     * high to 1, so the result is 1.
     */
    private int binarySearch(int target, int low, int high) {
        int result = 0;

        while (low <= high) {
            // Computing low + (high - low) / 2 avoids the int overflow that (low + high) / 2 could
            // hit.
            int mid = low + (high - low) / 2;
            int position = l_leimu.get(mid).getXposition();

            if (position <= target) {
                result = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return result;
    }

    /**
     * Ignores indexes outside the list, then selects only the given tab, refreshes the shared
     * adapter and scrolls both tab rows to it. It runs on every scroll event, even when the index
     * has not changed.
     */
    private void updateSelection(int newIndex) {
        if (newIndex < 0 || newIndex >= l_leimu.size()) return;

        // 重置全部选中状态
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
     * Skips a row without a layout manager, and logs any exception thrown while scrolling instead
     * of letting it escape the scroll callback.
     */
    private void safeScrollToPosition(RecyclerView rv, int position) {
        if (rv == null || rv.getLayoutManager() == null) return;

        try {
            rv.getLayoutManager().scrollToPosition(position);
        } catch (Exception e) {
            LogUtils.d("Scroll failed: " + e.getMessage());
        }
    }


    private int mLastSelectedIndex = -1; // 记录上次选中位置


    /**
     * Status 0 leads to setstudentinfo through INT_STUDENT_SUCCESS, and status 10006 sends
     * TOKEN_LOST. Other statuses, parse errors and network failures send INT_STUDENT_FAULT. A null
     * parse result sends nothing.
     */
    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(YoudaoPingfenDesYTJForScanActivty.this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String Message) {
                Log.d("个人中心onSuccess", "onSuccess====" + Message);
                Gson jsonO = new GsonBuilder().create();
                try {
                    userJavaBean = jsonO.fromJson(Message, UserJavaBean.class);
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

    /**
     * Membership level "2" counts as a member and hides the membership icon; any other level shows
     * it. The response must carry data with a non-null vipLevel, or the comparison throws.
     */
    private void setstudentinfo() {
        if (userJavaBean.getData().getVipLevel().equalsIgnoreCase("2")) {
            isvip = true;
            img_kaitonghuiyuan.setVisibility(View.GONE);

        } else {
            isvip = false;
            img_kaitonghuiyuan.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Called through OnFragmentReadyCallback; progressJindu stays visible until
     * onFragmentContentReady hides it.
     */
    @Override
    public void onFragmentStar() {
        LogUtils.d("接收数据开始");
        progressJindu.setVisibility(View.VISIBLE);
    }

    /**
     * Waits 100 ms after a fragment reports it is ready, then measures every section's offset
     * again and hides both the progress dialog and progressJindu. Each report schedules its own
     * pass, so several ready reports lead to several measurements, each adding new layout
     * listeners. fragmentTag and containerView are only logged.
     */
    @Override
    public void onFragmentContentReady(String fragmentTag, View containerView) {
        LogUtils.d("fragmentTag==" + fragmentTag);
        LogUtils.d("接收数据111");
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setallfragmentynum();
                    LogUtils.d("接收数据222");
                    dismissProgressDialog();
                    progressJindu.setVisibility(View.GONE);
                }
            }, 100);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    private void initsimpleviewforcewenwang() {

    }

    private void initsimpleview() {


    }
}
