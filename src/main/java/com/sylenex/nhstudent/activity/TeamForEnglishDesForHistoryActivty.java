/*
 * Shows a graded English essay from history: it reads the essay id and score from the launching
 * intent, fetches the grading result over the network, and renders the essay with every flagged
 * error underlined, numbered and clickable, with a ViewPager of per-error cards below. The network
 * callback only parses JSON and posts a message. mHandler then closes the progress dialog and, on
 * success, calls setpingfendes, then setbaseui, then showReport. showReport turns
 * sentence-relative error offsets into essay offsets, inserts the numbers, normalises paragraph
 * indentation and shifts each stored offset to match. The positions kept in beanList are shared
 * state that changeTextViewStatus and the pager listeners read afterwards.
 */
package com.sylenex.nhstudent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.DetailedReportsSeniorActivity;
import com.sylenex.nhstudent.adapter.ReportBottomSeniorAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.AdviseItemBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.custom.UnderLineColorSpan;
import com.sylenex.nhstudent.span.RichTextUtils;
import com.sylenex.nhstudent.span.RoundBackgroundColorSpanSix;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TeamForEnglishDesForHistoryActivty extends BaseSecondActivity implements View.OnClickListener {


    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_manfen)
    TextView tv_manfen;

    @BindView(R.id.tv_report_content)
    TextView tv_report_content;

    @BindView(R.id.vp_report_bottom_content)
    ViewPager vp_report_bottom_content;


    @BindView(R.id.ll_report_not_error)
    LinearLayout ll_report_not_error;


    @BindView(R.id.constraint_title)
    ConstraintLayout constraint_title;

    @BindView(R.id.button_report_to_info)
    TextView button_report_to_info;
    /**
     * Essay id sent with the token in the grading request; it becomes an empty string when the
     * extra is missing.
     */
    String zuowenid;

    /**
     * Shown directly in tv_score and as "/full分" in tv_manfen; these values come from the intent,
     * not from the fetched result.
     */
    String score;
    String fullscore;

    UserJavaBean userJavaBean;

    /**
     * Image paths for the picture viewer; entries still containing ".tif" count as not yet
     * converted, and once none do, INT_DOWNLOAD_TIF_SUCCESS opens the viewer.
     */
    List<String> l_img_look = new ArrayList<>();


    /**
     * Message codes handled by mHandler: success renders the report, while fault only closes the
     * progress dialog.
     */
    private static final int INT_LIQI_BASE_SUCCESS = 11;

    public static final int INT_LIQI_BASE_FAULT = 12;


    private static final int INT_DOWNLOAD_TIF_SUCCESS = 1261;//tif文件解析成功
    private static final int TOKEN_LOST = 15;

    private EnglishResultBean englishResultBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamforenglishdes;
    }

    @Override
    protected void setDate() {
        setHeadTitle("批改详情");
        setBackShow(true);
        initclick();
        setdefaultpicinfo();

    }

    private void initclick() {
        button_report_to_info.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(TeamForEnglishDesForHistoryActivty.this, findViewById(R.id.constraintLayout));
        // Must run before getpingfendata, which sends zuowenid in the request.
        getdatefromintent();
        setparentjushang();
        getpingfendata();

    }


    private void setparentjushang() {

        // The cast requires constraint_title's parent to be a RelativeLayout; any other parent
        // throws ClassCastException here, before the margin is set to the status bar height.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) constraint_title.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParam.setMargins(0, top, 0, 0);
        constraint_title.setLayoutParams(layoutParam);
        LogUtils.d("top=====" + top);
    }

    private void getdatefromintent() {
        // If the intent has no extras, bundle is null and the resulting NullPointerException is
        // caught and logged, which leaves all three fields null.
        Bundle bundle = getIntent().getExtras();
        try {
            zuowenid = bundle.getString("zuowenid", "");
            score = bundle.getString("score", "");
            fullscore = bundle.getString("fullscore", "");

        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_report_to_info:

                // Taps are ignored before the result has loaded or when it failed to parse, since
                // the detail screen needs the grade name and judge result.
                if (englishResultBean == null || englishResultBean.getData() == null) {
                    break;
                }
                DetailedReportsSeniorActivity.start(this, "", englishResultBean.getData().getGradeName(), 0, noteCheckTextEntity);
                break;

            default:
                break;
        }

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus===" + hasFocus);
    }

    private void setdefaultpicinfo() {
        setuserinfo();
    }


    private void getpingfendata() {

        // mHandler closes this dialog on both the success and the fault path.
        showProgressDialog(" 数据获取中...");
        OkHttptool.getenglishassessresult(PreferenceHelper.getInstance(TeamForEnglishDesForHistoryActivty.this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("英语的批改详情的返回数据===" + response);
                Gson gson = new Gson();
                try {
                    englishResultBean = gson.fromJson(response, EnglishResultBean.class);
                    if (englishResultBean != null) {
                        // Status 0 means success; the judge result is stored before the message is
                        // sent so that setbaseui can read it.
                        if (englishResultBean.getStatus() == 0) {
                            noteCheckTextEntity = englishResultBean.getData().getJudgeResult();
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                        }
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
     * Holds the essay as showReport transforms it; after showReport it is the final numbered,
     * indented text that page selections re-render.
     */
    private String content = "";

    /**
     * Built without an explicit Looper, this Handler binds to the thread that constructs the
     * activity, which is Android's main thread, so the UI work below runs there whichever thread
     * delivered the network callback.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_DOWNLOAD_TIF_SUCCESS:
                    // paths has one slot per entry; an empty entry leaves its slot null instead of
                    // shrinking the array.
                    String[] paths = new String[l_img_look.size()];
                    for (int i = 0; i < l_img_look.size(); i++) {
                        if (!TextUtils.isEmpty(l_img_look.get(i))) {
                            paths[i] = l_img_look.get(i);
                        }
                    }

                    PicLookUtils.showonepiclistforadapter(TeamForEnglishDesForHistoryActivty.this, paths);
                    break;
                default:
                    break;
            }
        }
    };

    private void setpingfendes() {


        // Any exception while building the report, such as a missing nested field in the result,
        // is logged here instead of crashing the activity.
        try {
            setbaseui();

        } catch (Exception e) {
            LogUtils.d("异常信息=" + e);
        }


    }

    private void setbaseui() {


        tv_score.setText("" + score);
        tv_manfen.setText("/" + fullscore + "分");

        List<AdviseItemBean> beanList = new ArrayList<>();
        // Windows line breaks are normalised so that indexOf below searches the same text that
        // showReport later displays.
        String original = noteCheckTextEntity.getResult().getRawEssay();
        original = original.replaceAll("\r\n", "\n");

        for (int i = 0; i < noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().size(); i++) {
            NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean sentsFeedbackBean = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i);
            // The first sentence starts at offset 0 and later ones at their reported start, unless
            // the raw sentence is found in the essay; indexOf returns the first match, so a
            // repeated sentence gets its earlier offset.
            int lenu = i > 0 ? noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i).getSentStartPos() : 0;
            int len = original.indexOf(sentsFeedbackBean.getRawSent());
            if (len != -1) {//找到句子时，以它在原文中的位置为准

                lenu = len;
            }

            for (int j = 0; j < sentsFeedbackBean.getErrorPosInfos().size(); j++) {
                // Errors whose original chunk is a single space are skipped and get no number or
                // card.
                if (!sentsFeedbackBean.getErrorPosInfos().get(j).getOrgChunk().equals(" ")) {
                    AdviseItemBean adviseItemBean = new AdviseItemBean();
                    // The item's orgChunk holds the whole raw sentence, while the error's own
                    // chunk and positions stay in errorInfo; len is the sentence offset that
                    // completeDev adds to those sentence-relative positions.
                    adviseItemBean.setOrgChunk(sentsFeedbackBean.getRawSent());
                    adviseItemBean.setErrorInfo(sentsFeedbackBean.getErrorPosInfos().get(j));
                    adviseItemBean.setLen(lenu);
                    beanList.add(adviseItemBean);

                }


            }
        }


        showReport(noteCheckTextEntity, beanList);

    }

    /**
     * Shared with the pager listeners and setviewpagerheight; showReport and the helpers below
     * change the positions of its items in place.
     */
    private List<AdviseItemBean> beanList;

    /**
     * The order of steps matters: completeDev must run before numbering, and numbering before
     * indentation, because each step adjusts the offsets left by the previous one.
     */
    public void showReport(NoteCheckTextEntity entity, List<AdviseItemBean> getbeanlist) {

        noteCheckTextEntity = entity;
        this.beanList = getbeanlist;


        content = noteCheckTextEntity.getResult().getRawEssay();
        completeDev(beanList, content);

        //给错处添加序号
        content = content.replaceAll("\r\n", "\n");
        tv_report_content.setText(content);
        int pianyi = 0;
        // Inserts each error's number just before the error; pianyi counts the characters already
        // inserted, which keeps offsets right only when items come in ascending text order.
        // Example: errors at 5..8 and 20..23 give number 1 at 5..6 with the error at 6..9, then
        // number 2 at 21..22 with the error at 22..25.
        for (int i = 0; i < beanList.size(); i++) {
            int point_start = beanList.get(i).getErrorInfo().getStartPos() + pianyi;
            int point_end = beanList.get(i).getErrorInfo().getEndPos() + pianyi;


            String send_num = String.valueOf((i + 1));
            pianyi = pianyi + send_num.length();

            LogUtils.d("pianyi====" + pianyi);

            beanList.get(i).setErrorNum((i + 1) + "");
            beanList.get(i).setErrorPositionStart(point_start);
            // The number marker spans as many characters as the number has digits, for example two
            // for item 10.
            beanList.get(i).setErrorPositionEnd(point_start + send_num.length());//实际位置在这里


            LogUtils.d("point_start====" + point_start);
            content = RichTextUtils.insertMiddle(content, send_num, point_start);

            beanList.get(i).getErrorInfo().setStartPos(point_start + send_num.length());
            beanList.get(i).getErrorInfo().setEndPos(point_end + send_num.length());

        }

        StringBuilder formattedContent = new StringBuilder();

        String[] contentSeg = content.split("\\r?\\n"); // 用回车换行符分割成数组
        int re_interval_len = 0;

        for (int i = 0; i < contentSeg.length; i++) {
            String segment = contentSeg[i];
            // s counts the leading spaces, and spaceCount is how many characters this segment
            // grows by.
            int s = 0; // 记录空格的个数
            int spaceCount = 0;

            // 计算段落开始的空格个数
            while (s < segment.length() && segment.charAt(s) == ' ') {
                s++;
            }

            // 根据空格个数进行处理
            if (s < 8) { // 少于8个空格，补充到8个空格
                // Example: two leading spaces become eight, so spaceCount is 6 and every offset
                // from this paragraph on moves right by 6; an empty line between paragraphs also
                // becomes eight spaces.
                spaceCount = 8 - s;
                StringBuilder spaces = new StringBuilder(8);
                for (int j = 0; j < 8; j++) {
                    spaces.append(' ');
                }
                segment = spaces.toString() + segment.substring(s);
            } else if (s > 8) { // 超过8个空格，开头的8个空格重新拼接，长度不变
                spaceCount = 0;
                StringBuilder spaces = new StringBuilder(8);
                for (int j = 0; j < 8; j++) {
                    spaces.append(' ');
                }
                segment = spaces.toString() + segment.substring(8);
            } else { // 如果是8个空格，不需要修改
                spaceCount = 0;
            }

            formattedContent.append(segment); // 重新添加段落和换行符

            //需要修正空格的时候，后移的索引值
            for (int j = 0; j < beanList.size(); j++) {
                // re_interval_len is where this segment starts in the rebuilt text; items at or
                // after it, including those in later paragraphs, move by this segment's added
                // spaces, so the shifts add up across paragraphs.
                if (beanList.get(j).getErrorPositionStart() >= re_interval_len) {
                    beanList.get(j).setErrorPositionStart(beanList.get(j).getErrorPositionStart() + spaceCount);
                    beanList.get(j).setErrorPositionEnd(beanList.get(j).getErrorPositionEnd() + spaceCount);
                    beanList.get(j).getErrorInfo().setStartPos(beanList.get(j).getErrorInfo().getStartPos() + spaceCount);
                    beanList.get(j).getErrorInfo().setEndPos(beanList.get(j).getErrorInfo().getEndPos() + spaceCount);

                }
            }

            // 添加换行符（最后一段后不添加）
            if (i < contentSeg.length - 1) {
                formattedContent.append("\n");
            }

            // Counts the rebuilt segment plus its newline, except after the last one; String.split
            // drops trailing empty segments, so trailing blank lines do not reach the output.
            re_interval_len = re_interval_len + segment.length() + (i < contentSeg.length - 1 ? 1 : 0);
        }
        content = formattedContent.toString();


        // The first render highlights item 0, matching the pager's initial page.
        changeTextViewStatus(beanList, 0, content);


        List<View> list_adapter_viwes = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            View v_item = View.inflate(this, R.layout.item_report_bottom_content_senior, null);
            list_adapter_viwes.add(v_item);
        }
        if (beanList.size() > 0) {


            ReportBottomSeniorAdapter adapter = new ReportBottomSeniorAdapter(TeamForEnglishDesForHistoryActivty.this, entity, beanList, list_adapter_viwes);
            vp_report_bottom_content.setAdapter(adapter);
            // The limit equals the page count, so every card page stays in memory.
            vp_report_bottom_content.setOffscreenPageLimit(list_adapter_viwes.size());

            vp_report_bottom_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    LogUtils.d("viewpager onPageSelected");


                    // Re-renders the whole essay so that the background highlight moves to the
                    // selected error.
                    changeTextViewStatus(beanList, position, content);

                    adapter.changeShowStatus(position);

                    setviewpagerheight(position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            adapter.setClickReportItemListener(new ReportBottomSeniorAdapter.ClickReportItemListener() {
                @Override
                public void onClickShow(int position) {
                    LogUtils.d("点击展示或隐藏==" + beanList.get(position).isIsshow());
                    // Expanding or collapsing one card applies the inverse of its current state to
                    // every card, so all pages stay in the same state while paging.
                    boolean ultimateshow = !beanList.get(position).isIsshow();

                    //全部切换为同一展开状态
                    for (int i = 0; i < beanList.size(); i++) {
                        beanList.get(i).setIsshow(ultimateshow);
                    }


                    adapter.changeShowStatus(position);

                    adapter.notifyDataSetChanged();
                    setviewpagerheight(position);
                }


                @Override
                public void onClickCur(int position) {

                }

                @Override
                public void onmeasuresuccess() {
                    LogUtils.d("计算第一个位置好了");
                    // Sizes the pager for page 0 once the adapter reports that its first card has
                    // been measured.
                    setviewpagerheight(0);
                }

                @Override
                public void onClickAdvise(int position) {

                }
            });


            // With no errors, the pager is hidden and the no-error layout is shown instead.
            ll_report_not_error.setVisibility(View.GONE);
            vp_report_bottom_content.setVisibility(View.VISIBLE);
        } else {
            ll_report_not_error.setVisibility(View.VISIBLE);
            vp_report_bottom_content.setVisibility(View.GONE);
        }


    }

    /**
     * An expanded card gets its measured height capped at 250dp converted to pixels, so a shorter
     * card keeps its height; a collapsed card gets 60dp. An out-of-range position or a parent that
     * is not a LinearLayout is caught and logged.
     */
    private void setviewpagerheight(int position) {
        try {
            boolean isshow = beanList.get(position).isIsshow();
            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) vp_report_bottom_content.getLayoutParams();
            if (isshow) {
                int maxheight = UIUtils.dp2px(250);
                if (beanList.get(position).getMaxHeight() < maxheight) {
                    layoutParam.height = beanList.get(position).getMaxHeight();
                } else {
                    layoutParam.height = maxheight;
                }

            } else {
                layoutParam.height = UIUtils.dp2px(60);
            }

            vp_report_bottom_content.setLayoutParams(layoutParam);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }


    /**
     * 设置可点击的字体
     */
    private void changeTextViewStatus(final List<AdviseItemBean> beanList, final int cur, String content) {

        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(content);

        // Each error gets a clickable underline over its range that moves the pager to that card,
        // green when revised and orange otherwise.
        for (int i = 0; i < beanList.size(); i++) {
            final int finalI = i;
            UnderLineColorSpan answeredSpan = new UnderLineColorSpan() {
                @Override
                public void onClick(View widget) {
                    vp_report_bottom_content.setCurrentItem(finalI);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }

                @Override
                protected int getAnsweredColor(TextPaint paint) {
                    if (beanList.get(finalI).isRevise()) {
                        return Color.parseColor("#FF01D496");
                    } else {
                        return Color.parseColor("#FFFA6400");
                    }
                }
            };
            answeredSpan.setAnswered(true);
            mSpannableStringBuilder.setSpan(answeredSpan, beanList.get(i).getErrorInfo().getStartPos(), beanList.get(i).getErrorInfo().getEndPos(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            //加序号
            int point_start = beanList.get(i).getErrorPositionStart();
            int point_end = beanList.get(i).getErrorPositionEnd();
            // The number marker gets its own rounded background span over the number's digits.
            mSpannableStringBuilder.setSpan(new RoundBackgroundColorSpanSix(Color.WHITE, 0xFF242933, 2, 10), point_start, point_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i == cur) {//如果是当前选择的，那么拿到正确位置，用背景高亮显示

                if (beanList.get(i).isRevise()) {//如果已经修改了则显示绿色背景
                    mSpannableStringBuilder.setSpan(new BackgroundColorSpan(0x7701D496), beanList.get(i).getErrorInfo().getStartPos(), beanList.get(i).getErrorInfo().getEndPos(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    mSpannableStringBuilder.setSpan(new BackgroundColorSpan(0x77FA6400), beanList.get(i).getErrorInfo().getStartPos(), beanList.get(i).getErrorInfo().getEndPos(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }


            }
        }
        tv_report_content.setText(mSpannableStringBuilder);
        // LinkMovementMethod is required for the clickable spans' onClick to fire on taps.
        tv_report_content.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 修改词语，并返回更新后的original字符串
     */
    private String reviseWord(AdviseItemBean adviseItemBean, String original, boolean isModify) {
        StringBuilder part1 = new StringBuilder();
        StringBuilder part2 = new StringBuilder();
        //找到错误的索引

        for (int i = 0; i < original.length(); i++) {
            char c = original.charAt(i);
            if (i < adviseItemBean.getErrorInfo().getStartPos()) {
                part1.append(c);
            } else if (i >= adviseItemBean.getErrorInfo().getEndPos()) {
                part2.append(c);
            }
        }
        if (isModify) {
            //采纳了 所以是正确的错误改正字段
            adviseItemBean.getErrorInfo().setStartPos(part1.length());
            adviseItemBean.getErrorInfo().setEndPos(part1.length() + adviseItemBean.getErrorInfo().getCorrectChunk().length());
            return part1.append(adviseItemBean.getErrorInfo().getCorrectChunk()).append(part2).toString();

        } else {
            adviseItemBean.getErrorInfo().setStartPos(part1.length());
            adviseItemBean.getErrorInfo().setEndPos(part1.length() + adviseItemBean.getErrorInfo().getOrgChunk().length());
            return part1.append(adviseItemBean.getErrorInfo().getOrgChunk()).append(part2).toString();

        }


    }

    /**
     * 完成数据
     *
     * @param beanList
     * @param original
     */
    private void completeDev(List<AdviseItemBean> beanList, String original) {
        // Both branches add the sentence offset len to the sentence-relative start; only the end
        // differs, using the correct chunk's length for revised items and the original chunk's
        // length otherwise. Example: len 40, startPos 3 and orgChunk "has" give 43..46.
        for (int i = 0; i < beanList.size(); i++) {
            int start = 0;
            int end = 0;
            //如果已经纠正动作了，那么就变 正确词语的索引与长度
            if (beanList.get(i).isRevise()) {//正确词语的索引与长度
                start = beanList.get(i).getLen() + beanList.get(i).getErrorInfo().getStartPos();
                end = start + beanList.get(i).getErrorInfo().getCorrectChunk().length();

            } else {//错误词语的索引与长度
                start = beanList.get(i).getLen() + beanList.get(i).getErrorInfo().getStartPos();
                end = start + beanList.get(i).getErrorInfo().getOrgChunk().length();
            }

            // A negative start leaves the item's range untouched.
            if (start > -1) {
                beanList.get(i).getErrorInfo().setStartPos(start);
                beanList.get(i).getErrorInfo().setEndPos(end);
            }

        }
    }


    /**
     * 根据当前项的修改，平移其他错误项的位置
     */
    private void completeDevnew(List<AdviseItemBean> beanList, int cur, boolean isModify) {


        // len is how much shorter the text gets when the correction replaces the original chunk.
        // Accepting the correction subtracts len from each other item that starts after the
        // current one; reverting it adds len back. Example: "has" to "have" gives len -1, so later
        // items move right by one.
        AdviseItemBean itemBean = beanList.get(cur);
        int start = itemBean.getErrorInfo().getStartPos();//到这里，已经是被识别后的
        int end = itemBean.getErrorInfo().getEndPos();
        int len = itemBean.getErrorInfo().getOrgChunk().length() - itemBean.getErrorInfo().getCorrectChunk().length();

        LogUtils.d("当前开始和结束位置：" + start + "   " + end);


        for (int i = 0; i < beanList.size(); i++) {
            if (i == cur) {//自己就不动态变了
                continue;
            }

            int errorstart = beanList.get(i).getErrorInfo().getStartPos();
            int errorend = beanList.get(i).getErrorInfo().getEndPos();

            int point_start = beanList.get(i).getErrorPositionStart();
            int point_end = beanList.get(i).getErrorPositionEnd();
            beanList.get(i).getErrorNum();

            if (isModify) {//是正确的
                if (errorstart > start) {//起始位置大于当前起始位置，说明要进行减
                    errorstart = errorstart - len;
                    errorend = errorend - len;


                    point_start = point_start - len;
                    point_end = point_end - len;


                }
            } else {
                if (errorstart > start) {
                    errorstart = errorstart + len;
                    errorend = errorend + len;

                    point_start = point_start + len;
                    point_end = point_end + len;


                }
            }
            // The error range and the number marker are written back only when the new start is
            // not negative.
            if (errorstart > -1) {
                beanList.get(i).getErrorInfo().setStartPos(errorstart);
                beanList.get(i).getErrorInfo().setEndPos(errorend);

                beanList.get(i).setErrorPositionStart(point_start);
                beanList.get(i).setErrorPositionEnd(point_end);
            }
        }

    }


    /**
     * Returns true as soon as one item is revised; an empty list gives false.
     */
    private boolean hasRevisedItem(List<AdviseItemBean> beanList) {
        boolean anyRevised = false;
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).isRevise()) {
                anyRevised = true;
                break;
            }
        }
        return anyRevised;
    }

    /**
     * Judge result of the fetched grading, set in the network callback and passed to showReport,
     * the adapter and the detail screen.
     */
    NoteCheckTextEntity noteCheckTextEntity;

    private void setuserinfo() {
    }


    private void downLoadCompleteforTifInfos(String url, String path) {


        // For each entry, a new PNG file named by the current time is created under the app's
        // external files directory, and path is saved into it through BitmapUtils; the entry equal
        // to url, ignoring case, is replaced by that file's path.
        for (int i = 0; i < l_img_look.size(); i++) {
            File f = new File(getExternalFilesDir(null) + File.separator);
            File saveFile = new File(f, System.currentTimeMillis() + ".png");
            BitmapUtils.saveBitmapToInternalStorage(path, saveFile.getPath());

            //更新成功后，界面更新数据
            if (l_img_look.get(i).equalsIgnoreCase(url)) {
                l_img_look.set(i, saveFile.getPath());

            }
        }

        //检测是否还有未下载好的图片
        for (int i = 0; i < l_img_look.size(); i++) {
            if (l_img_look.get(i).contains(".tif")) {
                return;
            }
        }

        mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);
    }
}
