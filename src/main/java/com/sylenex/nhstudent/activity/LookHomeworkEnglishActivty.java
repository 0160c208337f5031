/*
 * Shows one student's corrected English essay at a time, taken from a list passed in the launching
 * intent, with previous and next paging, the scanned originals, an annotated essay text and a
 * swipeable row of error cards. Paging and the first display go through setlookpicinfo and
 * setdefaultpicinfo, which request the current item's correction result. The network callback
 * parses it and posts a code to mHandler, whose success branch builds the report through setbaseui
 * and showReport. showReport inserts an error number before each error and pads paragraph indents,
 * keeping every AdviseItemBean's offsets in step so that changeTextViewStatus can lay spans on the
 * final string. Role "1" users can also grade or return the current item through dialogs; those
 * replies come back through the same handler, which updates the cached list entry and redraws the
 * status panel.
 */
package com.sylenex.nhstudent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.DetailedReportsSeniorActivity;
import com.sylenex.nhstudent.adapter.ReportBottomSeniorAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AdviseItemBean;
import com.sylenex.nhstudent.bean.EnglishResultForHomeworkBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.bean.PiyueRequestInfoBean;
import com.sylenex.nhstudent.bean.TuihuiRequestInfoBean;
import com.sylenex.nhstudent.bean.WorkUpinfolistBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.custom.UnderLineColorSpan;
import com.sylenex.nhstudent.span.RichTextUtils;
import com.sylenex.nhstudent.span.RoundBackgroundColorSpanSix;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PingfenForZuowenDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TuihuiDialog;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LookHomeworkEnglishActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_current;
    private TextView tv_all;
    private TextView tv_up;
    private TextView tv_down;
    RelativeLayout relative_youdao;
    LinearLayout linear_nopic;
    LinearLayout linear_leaderpiyue;
    private TextView tv_score;
    private TextView tv_manfen;
    private TextView tv_yuantu;
    //领导批阅
    TextView tv_pingfen;
    TextView tv_tuihui;
    ImageView img_head;
    private TextView tv_medal_des;
    private TextView tv_user_des;

    @BindView(R.id.button_report_to_info)
    TextView button_report_to_info;

    /**
     * Image URLs of the loaded result. While .tif files are handled, entries are replaced in place
     * with local PNG paths, and the viewer reads this list once no entry contains ".tif".
     */
    List<String> l_img_look = new ArrayList<>();

    //服务器返回的数据
    private EnglishResultForHomeworkBean englishResultBean;
    /**
     * Correction result of the current item, taken from the server response in setbaseui and
     * handed to the detailed report screen and the bottom adapter.
     */
    NoteCheckTextEntity noteCheckTextEntity;

    //从上个页面传过来的数据
    private List<WorkUpinfolistBean.Data> l_message = new ArrayList<>();
    /**
     * Role of the viewer; only "1" gets the grade and return actions. It falls back to "1" when
     * the bundle lacks the key.
     */
    private String roleId;
    /**
     * Position in l_message of the item on screen; grading, returning and every redraw act on this
     * entry.
     */
    private int index;

    @BindView(R.id.ll_report_not_error)
    LinearLayout ll_report_not_error;
    @BindView(R.id.tv_report_content)
    TextView tv_report_content;

    @BindView(R.id.vp_report_bottom_content)
    ViewPager vp_report_bottom_content;

    /**
     * Final annotated essay after numbers and indents are added; the page listener reads this
     * field so highlights are rebuilt on the same string whose offsets the items hold.
     */
    private String content = "";//主作文内容
    /**
     * Error items for the current report. showReport rewrites their offsets in place, so the same
     * objects serve both the text spans and the bottom cards.
     */
    private List<AdviseItemBean> beanList;

    //领导评阅的相关dialog 和对象
    PiyueRequestInfoBean piyueRequestInfoBean;
    /**
     * Dialogs are kept in fields so the handler can dismiss them once the server confirms.
     */
    PingfenForZuowenDialog pingfenDialog;
    TuihuiRequestInfoBean tuihuiRequestInfoBean;
    TuihuiDialog tuihuiDialog;
    //评分之后接口返回的信息
    JavaCallBean pingfencallbean;
    /**
     * Handler message codes: 11 and 12 for loading a result, 1261 for .tif images ready, 14 and 15
     * for a return, 102 and 103 for a grade.
     */
    public static final int INT_LIQI_BASE_FAULT = 12;
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    private static final int INT_DOWNLOAD_TIF_SUCCESS = 1261;
    //退回
    JavaCallBean chehuicallbean;
    public static final int INT_CHEHUI_FAULT = 15;
    private static final int INT_CHEHUI_SUCCESS = 14;

    public static final int INT_PINGFEN_FAULT = 103;
    private static final int INT_PINGFEN_SUCCESS = 102;

    int statusbarheight = 0;
    //提交评分时的分数
    String alterscore = "";
    @Override
    protected int getContentViewResId() {

        return R.layout.activity_lookhomework_english;
    }

    @Override
    protected void setDate() {
        setHeadTitle("批改详情");
        setBackShow(true);
        initclick();
        setdefaultpicinfo();
    }

    private void initclick() {
        tv_up.setOnClickListener(this);
        tv_down.setOnClickListener(this);
        tv_yuantu.setOnClickListener(this);
        tv_pingfen.setOnClickListener(this);
        tv_tuihui.setOnClickListener(this);
        button_report_to_info.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        //状态栏的默认高度
        statusbarheight = getStatusBarHeight();
        LogUtils.d("statusbarheight===" + statusbarheight);

        getdatefromintent();

        tv_current = findViewById(R.id.tv_current);
        tv_all = findViewById(R.id.tv_all);
        tv_up = findViewById(R.id.tv_up);
        tv_down = findViewById(R.id.tv_down);
        img_head = findViewById(R.id.img_head);
        tv_medal_des = findViewById(R.id.tv_medal_des);
        tv_user_des = findViewById(R.id.tv_user_des);
        linear_nopic = findViewById(R.id.linear_nopic);
        relative_youdao = findViewById(R.id.relative_youdao);
        linear_leaderpiyue = findViewById(R.id.linear_leaderpiyue);
        tv_score = findViewById(R.id.tv_score);
        tv_manfen = findViewById(R.id.tv_manfen);
        tv_yuantu = findViewById(R.id.tv_yuantu);
        tv_pingfen = findViewById(R.id.tv_pingfen);
        tv_tuihui = findViewById(R.id.tv_tuihui);

        // Sets the initial action visibility from the role; setuserinfo applies it again for each
        // item together with that item's review status.
        if (roleId.equalsIgnoreCase("1")) {
            tv_pingfen.setVisibility(View.VISIBLE);
            tv_tuihui.setVisibility(View.VISIBLE);
        } else {
            tv_pingfen.setVisibility(View.GONE);
            tv_tuihui.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the submission list, the starting position and the role. A missing key falls back to
     * index 0 and role "1"; an exception is only logged, so the fields keep their earlier values.
     */
    private void getdatefromintent() {
        Bundle bundle = getIntent().getExtras();
        try {
            l_message = bundle.getParcelableArrayList("picarray");
            index = bundle.getInt("index", 0);
            roleId = bundle.getString("roleId", "1");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_up:
                setlookpicinfo(-1);
                break;
            case R.id.tv_down:
                setlookpicinfo(1);
                break;
            case R.id.tv_yuantu:  //原图

                l_img_look = englishResultBean.getData().getImageUrl();

                // Records whether any .tif download was started, because in that case the viewer
                // opens from the download callback instead of here.
                boolean isexistTif = false;
                for (int i = 0; i < l_img_look.size(); i++) {
                    // Each .tif URL starts its own download into a file named by the current time
                    // and its position.
                    // The viewer opens only when no .tif is left, either right away or from
                    // downLoadCompleteforTifInfos.
                    if (l_img_look.get(i).contains(".tif")) {
                        isexistTif = true;
                        // Downloads go to the app's external files directory; the name joins the
                        // current time and the list position, so two files started in the same
                        // millisecond still differ.
                        File mPhotoFile = new File(getExternalFilesDir(null) + File.separator);
                        File mFile = new File(mPhotoFile, System.currentTimeMillis() + "_" + i + ".tif");
                        String localpath = mFile.getPath();
                        LogUtils.d("localpath===" + localpath);

                        OkHttptool.downImg(l_img_look.get(i), mFile, new MyCallBack.DownImgCallBack() {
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
                // Without .tif files the URLs go straight to the viewer; an empty URL leaves a
                // null slot in the array at its position.
                if (!isexistTif) {
                    String[] imgsource = new String[l_img_look.size()];
                    for (int i = 0; i < l_img_look.size(); i++) {
                        if (!TextUtils.isEmpty(l_img_look.get(i))) {
                            imgsource[i] = l_img_look.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(LookHomeworkEnglishActivty.this, imgsource);
                }
                break;
            case R.id.tv_pingfen:
                // Grades the item on screen; its current score and nickname prefill the dialog.
                WorkUpinfolistBean.Data bean = l_message.get(index);

                String myscore = bean.getReviewScore();
                bean.getReviewLevel();
                bean.getReviewComment();
                String name = bean.getNickName();
                // The full score comes from the loaded result and falls back to "100" while no
                // result is loaded or the value is empty; for example a fullScore of "15" passes
                // "15" to the dialog.
                String fullscore = englishResultBean != null && englishResultBean.getData() != null ? englishResultBean.getData().getFullScore() : null;
                String allscore = "";
                if (!TextUtils.isEmpty(fullscore)) {
                    allscore = fullscore;
                } else {
                    allscore = "100";
                }
                pingfenDialog = new PingfenForZuowenDialog(LookHomeworkEnglishActivty.this, name, myscore, allscore, new PingfenForZuowenDialog.PingfenCallback() {
                    @Override
                    public void pingfen(String score, String leavel, String des) {
                        // The dialog hands back score, level and comment; getpingfeninfos sends
                        // the item id and the score.
                        getpingfeninfos(bean.getId(), score, leavel, des);
                    }
                });
                pingfenDialog.show();
                break;
            case R.id.tv_tuihui:
                // Returns the item on screen; the text entered in the dialog becomes the return
                // remark.
                WorkUpinfolistBean.Data bean1 = l_message.get(index);
                tuihuiDialog = new TuihuiDialog(LookHomeworkEnglishActivty.this, bean1.getNickName(), new TuihuiDialog.PingfenCallback() {
                    @Override
                    public void pingfen(String des) {
                        gettuihuiinfos(bean1.getId(), des);
                    }
                });
                tuihuiDialog.show();
                break;
            case R.id.button_report_to_info:
                // The detailed report needs a loaded result, so a tap before the response arrives
                // does nothing.
                if (englishResultBean == null || englishResultBean.getData() == null) {
                    break;
                }
                DetailedReportsSeniorActivity.start(this, "", englishResultBean.getData().getGradeName(), 0, noteCheckTextEntity);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus===" + hasFocus);
    }

    /**
     * Moves by typeid, -1 for up and +1 for down. The original-image button is hidden until the
     * new result arrives and setbaseui shows it again. The counter is updated before the range
     * check, and an out-of-range index returns before any reload.
     */
    private void setlookpicinfo(int typeid) {
        tv_yuantu.setVisibility(View.GONE);
        LogUtils.d("index+type===" + index + typeid);
        index = index + typeid;

        LogUtils.d("index===" + (index + 1));
        tv_current.setText("" + (index + 1));

        if (index <= l_message.size() - 1 && index >= 0) {
        } else {
            index = index + typeid;
            return;
        }

        // Button states follow the position: the first item disables up, the last disables down,
        // and any other position enables both. With three items and index 2, down is disabled and
        // up enabled.
        if (index == 0) {
            tv_up.setTextColor(Color.parseColor("#FFCCCCCC"));
            tv_up.setClickable(false);

            tv_down.setBackgroundColor(Color.parseColor("#FF6F49FA"));
            tv_down.setClickable(true);
        } else if (index == l_message.size() - 1) {
            tv_up.setTextColor(Color.parseColor("#FF333333"));
            tv_up.setClickable(true);

            tv_down.setBackgroundColor(Color.parseColor("#FFB7A4FC"));
            tv_down.setClickable(false);
        } else {

            tv_up.setTextColor(Color.parseColor("#FF333333"));
            tv_up.setClickable(true);

            tv_down.setBackgroundColor(Color.parseColor("#FF6F49FA"));
            tv_down.setClickable(true);
        }

        String homeworkId = l_message.get(index).getId();
        String isUpload = l_message.get(index).getIsUpload();
        LogUtils.d("isUpload===" + isUpload);
        // An isUpload of "0" means nothing was submitted, so no request is made and the empty
        // panel shows instead of the report.
        if (isUpload.equalsIgnoreCase("0")) {
            relative_youdao.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);
            linear_leaderpiyue.setVisibility(View.INVISIBLE);
        } else {
            relative_youdao.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);

            // The request is asynchronous; the report area is filled later when mHandler receives
            // the success code.
            getmyhomeworkinfo(homeworkId);

            linear_leaderpiyue.setVisibility(View.VISIBLE);
        }
        setuserinfo();
    }

    /**
     * Redraws the student header and the review panel from l_message at index. It runs after
     * paging and after a grade or return succeeds, so edits to the cached entry show without a
     * reload.
     */
    private void setuserinfo() {
        String isUpload = l_message.get(index).getIsUpload();
        LogUtils.d("isUpload===" + isUpload);
        if (isUpload.equalsIgnoreCase("0")) {
            relative_youdao.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);
        } else {
            relative_youdao.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);
        }
        //设置数据
        Glide.with(LookHomeworkEnglishActivty.this).load(l_message.get(index).getAvatar()).
                error(R.drawable.img_person_head).into(img_head);
        tv_medal_des.setText(l_message.get(index).getNickName());
        if (!TextUtils.isEmpty(l_message.get(index).getSlogan())) {
            tv_user_des.setVisibility(View.VISIBLE);
            tv_user_des.setText(l_message.get(index).getSlogan());
        } else {
            tv_user_des.setVisibility(View.GONE);
        }

        //评阅状态
        WorkUpinfolistBean.Data bean = l_message.get(index);
        if (bean.getIsUpload().equalsIgnoreCase("0")) {
            linear_leaderpiyue.setVisibility(View.INVISIBLE);

        } else {
            linear_leaderpiyue.setVisibility(View.VISIBLE);
            // An empty status counts as "0". Only "-1" hides the actions; "0", "1" and any other
            // value show them before the role check below.
            String status = bean.getReviewStatus();
            if (TextUtils.isEmpty(status)) {
                status = "0";
            }
            if (status.equalsIgnoreCase("1")) {
                tv_pingfen.setVisibility(View.VISIBLE);
                tv_tuihui.setVisibility(View.VISIBLE);

            } else if (status.equalsIgnoreCase("0")) {
                tv_pingfen.setVisibility(View.VISIBLE);
                tv_tuihui.setVisibility(View.VISIBLE);
            } else if (status.equalsIgnoreCase("-1")) {
                tv_pingfen.setVisibility(View.GONE);
                tv_tuihui.setVisibility(View.GONE);
            } else {
                tv_pingfen.setVisibility(View.VISIBLE);
                tv_tuihui.setVisibility(View.VISIBLE);
            }
            // Only role "1" grades and returns, whatever the status.
            if (!roleId.equalsIgnoreCase("1")) {
                tv_pingfen.setVisibility(View.GONE);
                tv_tuihui.setVisibility(View.GONE);
            }
        }
    }

    /**
     * First display at the index from the intent. The single-item check comes last, so with one
     * item the first branch enables down and this override disables it again.
     */
    private void setdefaultpicinfo() {
        tv_current.setText("" + (index + 1));
        tv_all.setText("" + l_message.size());

        if (index == 0) {
            tv_up.setTextColor(Color.parseColor("#FFCCCCCC"));
            tv_up.setClickable(false);

            tv_down.setBackgroundColor(Color.parseColor("#FF6F49FA"));
            tv_down.setClickable(true);
        } else if (index == l_message.size() - 1) {
            tv_up.setTextColor(Color.parseColor("#FF333333"));
            tv_up.setClickable(true);

            tv_down.setBackgroundColor(Color.parseColor("#FFB7A4FC"));
            tv_down.setClickable(false);
        } else {

            tv_up.setTextColor(Color.parseColor("#FF333333"));
            tv_up.setClickable(true);

            tv_down.setBackgroundColor(Color.parseColor("#FF6F49FA"));
            tv_down.setClickable(true);
        }

        if (l_message.size() == 1) {
            tv_up.setTextColor(Color.parseColor("#FFCCCCCC"));
            tv_up.setClickable(false);

            tv_down.setBackgroundColor(Color.parseColor("#FFB7A4FC"));
            tv_down.setClickable(false);
        }
        String homeworkId = l_message.get(index).getId();
        String isUpload = l_message.get(index).getIsUpload();
        // The original-image button stays hidden until a result with at least one image is loaded.
        tv_yuantu.setVisibility(View.GONE);

        if (isUpload.equalsIgnoreCase("0")) {
            relative_youdao.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);
        } else {
            relative_youdao.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);
            getmyhomeworkinfo(homeworkId);
        }
        setuserinfo();
    }

    /**
     * Uses the stored token. The parsed bean is written to the field before the code is posted, so
     * the handler reads the fresh result. Status 0 counts as success; any other status, a null
     * parse or a network failure posts the fault code, which only dismisses the progress dialog.
     */
    private void getmyhomeworkinfo(String homeworkId) {
        String TOKEN = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token" + TOKEN);
        OkHttptool.getmyhomeworkinfos(TOKEN, homeworkId,"0", new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {
                LogUtils.e("英语的批改详情的返回数据=", string);
                Gson gson = new Gson();
                englishResultBean = gson.fromJson(string, EnglishResultForHomeworkBean.class);
                if (englishResultBean != null) {
                    if (englishResultBean.getStatus() == 0) {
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

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
     * the activity. Network callbacks only set fields and post codes here, so all view work
     * happens on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();

                    break;
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();

                    setpingfendes();
                    break;
                // Reached once downLoadCompleteforTifInfos finds no ".tif" entry left; it opens
                // the same viewer as the direct path, now with local PNG paths in place of the
                // .tif URLs.
                case INT_DOWNLOAD_TIF_SUCCESS:
                    //tif 下载
                    String[] imgsource = new String[l_img_look.size()];
                    for (int i = 0; i < l_img_look.size(); i++) {
                        if (!TextUtils.isEmpty(l_img_look.get(i))) {
                            imgsource[i] = l_img_look.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(LookHomeworkEnglishActivty.this, imgsource);
                    break;
                // Shows the server's message when a response was parsed, otherwise a fixed text.
                case INT_PINGFEN_FAULT:
                    dismissProgressDialog();
                    String errorinfodes = "异常信息！";
                    if (pingfencallbean != null && !TextUtils.isEmpty(errorinfodes)) {
                        errorinfodes = pingfencallbean.getMsg();
                    }
                    ToastUtils.toast(LookHomeworkEnglishActivty.this, errorinfodes);
                    break;
                // Displays the score kept in alterscore, copies the review data into the cached
                // entry when piyueRequestInfoBean is set, then redraws the panel.
                case INT_PINGFEN_SUCCESS:
                    dismissProgressDialog();
                    pingfenDialog.dismiss();
                    tv_score.setText(alterscore);
                    ToastUtils.toast(LookHomeworkEnglishActivty.this, "评分成功");
                    if (piyueRequestInfoBean != null) {
                        l_message.get(index).setReviewStatus("1");
                        l_message.get(index).setReviewScore(piyueRequestInfoBean.getReviewScore());
                        l_message.get(index).setReviewLevel(piyueRequestInfoBean.getReviewLevel());
                        l_message.get(index).setReviewComment(piyueRequestInfoBean.getReviewComment());
                    }
                    setuserinfo();
                    break;
                case INT_CHEHUI_FAULT:
                    dismissProgressDialog();
                    String errorinfodes1 = "异常信息！";
                    if (chehuicallbean != null && !TextUtils.isEmpty(errorinfodes1)) {
                        errorinfodes1 = chehuicallbean.getMsg();
                    }
                    ToastUtils.toast(LookHomeworkEnglishActivty.this, errorinfodes1);
                    break;
                // The cached entry becomes isUpload "0" and status "-1", so setuserinfo shows the
                // empty panel and hides the review actions.
                case INT_CHEHUI_SUCCESS:
                    dismissProgressDialog();
                    tuihuiDialog.dismiss();
                    ToastUtils.toast(LookHomeworkEnglishActivty.this, "退回成功");
                    if (tuihuiRequestInfoBean != null) {
                        l_message.get(index).setIsUpload("0");
                        l_message.get(index).setReviewStatus("-1");
                        l_message.get(index).setReviewReturnRemark(tuihuiRequestInfoBean.getReviewReturnRemark());
                    }
                    setuserinfo();

                    break;
            }
        }
    };

    /**
     * Any exception while building the report from a malformed result is logged, leaving the page
     * as far as it got.
     */
    private void setpingfendes() {
        try {
                setbaseui();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    /**
     * Turns the result into one AdviseItemBean per error chunk, each holding the offset of its
     * sentence within the essay, then passes them to showReport.
     */
    private void setbaseui() {
        noteCheckTextEntity = englishResultBean.getData().getAssessResult();
        tv_score.setText("" + englishResultBean.getData().getScore());
        tv_manfen.setText("/" + englishResultBean.getData().getFullScore() + "分");

        List<String> l_img = englishResultBean.getData().getImageUrl();
        try {
            LogUtils.d("l_img===" + l_img.size());
        } catch (Exception e) {
            LogUtils.d("e===" + e.toString());
        }
        // The original-image button shows when the result has at least one image URL.
        if (l_img != null && l_img.size() >= 1) {
            tv_yuantu.setVisibility(View.VISIBLE);
        } else {
            tv_yuantu.setVisibility(View.GONE);

        }


        List<AdviseItemBean> l_fenxi = new ArrayList<>();
        //单个分析
        String content = noteCheckTextEntity.getResult().getRawEssay().replaceAll("\r\n", "\n");
        for (int i = 0; i < noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().size(); i++) {
            NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean sentsFeedbackBean = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i);
            // The sentence offset is 0 for the first sentence and sentStartPos for later ones, and
            // is replaced by the sentence's position in the essay when indexOf finds it. A
            // sentence that appears twice maps to its first occurrence; a raw sentence found at
            // 120 gives len 120.
            int len1 = 0;
            if (i > 0) {
                len1 = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i).getSentStartPos();
            }
            int len2 = content.indexOf(sentsFeedbackBean.getRawSent());
            if (len2 != -1) {
                len1 = len2;
            }
            for (int j = 0; j < sentsFeedbackBean.getErrorPosInfos().size(); j++) {
                // Chunks that are exactly one space are skipped. Each other error becomes one item
                // whose positions stay relative to its sentence until completeDev adds len.
                if (!sentsFeedbackBean.getErrorPosInfos().get(j).getOrgChunk().equals(" ")) {
                    AdviseItemBean itemBean = new AdviseItemBean();
                    itemBean.setOrgChunk(sentsFeedbackBean.getRawSent());
                    itemBean.setErrorInfo(sentsFeedbackBean.getErrorPosInfos().get(j));
                    itemBean.setLen(len1);
                    l_fenxi.add(itemBean);
                }
            }
        }
        showReport(noteCheckTextEntity, l_fenxi);
    }

    /**
     * Keeps the score in alterscore so the success branch can display it, then sends the token,
     * review id and score.
     */
    private void getpingfeninfos(String reviewid, String score, String leavel, String des) {

        alterscore = score;
        String TOKEN = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getpiyuedesinfosforzuowen(TOKEN, reviewid, score, new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "评分====" + string);
                Gson gson = new Gson();
                pingfencallbean = gson.fromJson(string, JavaCallBean.class);
                if (pingfencallbean != null) {
                    if (pingfencallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_PINGFEN_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);

                    }
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
            }
        });
    }

    /**
     * Keeps the request bean so the success branch can copy its remark into the cached entry. The
     * reply is parsed into pingfencallbean, as with grading.
     */
    private void gettuihuiinfos(String reviewId, String des) {

        String TOKEN = PreferenceHelper.getInstance(this).getToken();
        tuihuiRequestInfoBean = new TuihuiRequestInfoBean(reviewId, des);
        OkHttptool.gettuihuiinfos(TOKEN, reviewId, des, new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "评分====" + string);
                Gson gson = new Gson();
                pingfencallbean = gson.fromJson(string, JavaCallBean.class);
                if (pingfencallbean != null) {
                    if (pingfencallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_CHEHUI_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_CHEHUI_FAULT);

                    }
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHEHUI_FAULT);
            }
        });
    }

    /**
     * Builds the annotated essay and the error cards. Offsets move through three coordinate
     * systems in turn: sentence-relative, raw essay, and the final text with numbers and indents.
     */
    public void showReport(NoteCheckTextEntity noteCheckTextEntity, List<AdviseItemBean> beanList) {
        this.noteCheckTextEntity = noteCheckTextEntity;
        this.beanList = beanList;

        //报告主作文内容
        content = noteCheckTextEntity.getResult().getRawEssay();

        //完成段落问题
        content = content.replaceAll("\r\n", "\n");
        // Converts every item to raw-essay coordinates before any number is inserted.
        completeDev(beanList, content);

        tv_report_content.setText(content);
        // Each number inserted before an error shifts every later error by its digit count. For
        // errors at 5-8 and 20-24: "1" goes in at 5, its number span is 5-6 and the error moves to
        // 6-9; the offset is now 1, so "2" goes in at 21, its span is 21-22 and the error moves to
        // 22-26. From the tenth error on, two digits are added. The running offset assumes each
        // item lies after the previous ones in the text.
        int yuju_len = 0;//已插入的序号总长度
        for (int i = 0; i < beanList.size(); i++) {
            int startPos = beanList.get(i).getErrorInfo().getStartPos();
            int endPos = beanList.get(i).getErrorInfo().getEndPos();
            startPos += yuju_len;
            endPos += yuju_len;
            int errNum = i + 1;
            String errString = errNum + "";
            yuju_len += errString.length();
            LogUtils.d("pianyi====" + yuju_len);
            beanList.get(i).setErrorNum(errNum + "");

            beanList.get(i).setErrorPositionStart(startPos);
            // The number span covers only the inserted digits, and the error range moves right
            // past them.
            beanList.get(i).setErrorPositionEnd(startPos + errString.length());
            LogUtils.d("point_start====" + startPos);

            content = RichTextUtils.insertMiddle(content, errString, startPos);

            //配合开始和结束位置
            beanList.get(i).getErrorInfo().setStartPos(startPos + errString.length());
            beanList.get(i).getErrorInfo().setEndPos(endPos + errString.length());
        }
        //每段统一缩进8个空格，并同步调整错误位置
        StringBuilder sb = new StringBuilder();
        // Paragraphs are split on LF or CRLF and rejoined with LF.
        String[] strings = content.split("\\r?\\n");
        int totalLength = 0;

        for (int i = 0; i < strings.length; i++) {
            String paragraph = strings[i];
            int leadingSpaces = 0;

            for (int j = 0; j < paragraph.length(); j++) {
                if (paragraph.charAt(j) == ' ') {
                    leadingSpaces++;
                } else {
                    break;
                }
            }

            // Paragraphs with fewer than 8 leading spaces are padded to exactly 8: a paragraph
            // starting with 2 spaces gets 8 new spaces in place of the 2, so addOrDelete is 6.
            // With 8 or more, addOrDelete stays 0 and no offsets move.
            int addOrDelete = 0;
            if (leadingSpaces < 8) {
                addOrDelete = 8 - leadingSpaces;
                StringBuilder leadingSpacesBuilder = new StringBuilder(8);
                for (int j = 0; j < 8; j++) {
                    leadingSpacesBuilder.append(' ');
                }
                paragraph = leadingSpacesBuilder.toString() + paragraph.substring(leadingSpaces);
            } else if (leadingSpaces > 8) {
                StringBuilder leadingSpacesBuilder = new StringBuilder(8);
                for (int j = 0; j < 8; j++) {
                    leadingSpacesBuilder.append(' ');
                }
                paragraph = leadingSpacesBuilder.toString() + paragraph.substring(8);
            }

            sb.append(paragraph);

            // Each item starting at or after this paragraph's new start moves by this paragraph's
            // padding, so items in later paragraphs collect the padding of every paragraph before
            // them.
            for (int k = 0; k < beanList.size(); k++) {
                if (beanList.get(k).getErrorPositionStart() >= totalLength) {
                    beanList.get(k).setErrorPositionStart(beanList.get(k).getErrorPositionStart() + addOrDelete);
                    beanList.get(k).setErrorPositionEnd(beanList.get(k).getErrorPositionEnd() + addOrDelete);
                    beanList.get(k).getErrorInfo().setStartPos(beanList.get(k).getErrorInfo().getStartPos() + addOrDelete);
                    beanList.get(k).getErrorInfo().setEndPos(beanList.get(k).getErrorInfo().getEndPos() + addOrDelete);
                }
            }

            if (i < strings.length - 1) {
                sb.append("\n");
            }

            // totalLength becomes the start of the next paragraph in the rebuilt text, counting
            // the joining LF.
            totalLength += paragraph.length() + (i < strings.length - 1 ? 1 : 0);
        }

        content = sb.toString();
        // The first card is highlighted before any page is selected.
        changeTextViewStatus(beanList, 0, content);

        //底部ViewPager内容
        List<View> item_views = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            View item_view = View.inflate(this, R.layout.item_report_bottom_content_senior, null);
            item_views.add(item_view);
        }

        //底部ViewPager滑动监听
        if (beanList.size() > 0) {
            ReportBottomSeniorAdapter bottomAdapter = new ReportBottomSeniorAdapter(this, noteCheckTextEntity, beanList, item_views);
            vp_report_bottom_content.setAdapter(bottomAdapter);
            // Keeps every card page alive so measured heights and show states stay with their
            // views.
            vp_report_bottom_content.setOffscreenPageLimit(item_views.size());//viewpager页数无限制
            // Old listeners are cleared before adding a new one, because showReport runs again for
            // every loaded result.
            vp_report_bottom_content.clearOnPageChangeListeners();
            vp_report_bottom_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


                @Override
                public void onPageSelected(int position) {
                    LogUtils.d("viewpager onPageSelected");
                    // Reads the activity's content field, the final text the offsets refer to, and
                    // moves the highlight, the card state and the pager height to the new page.
                    changeTextViewStatus(beanList, position, LookHomeworkEnglishActivty.this.content);
                    bottomAdapter.changeShowStatus(position);
                    setviewpagerheight(position);

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }


            });
            bottomAdapter.setClickReportItemListener(new ReportBottomSeniorAdapter.ClickReportItemListener() {
                //ViewPager底部建议被点击
                @Override
                public void onClickAdvise(int position) {
                }

                //ViewPager底部原文被点击
                @Override
                public void onClickCur(int position) {
                }

                @Override
                public void onClickShow(int position) {
                    LogUtils.d("点击展示或隐藏==" + beanList.get(position).isIsshow());
                    // The show or hide toggle is taken from the tapped card and applied to every
                    // card, then the pager height is recomputed for that card.
                    boolean curstatus = !beanList.get(position).isIsshow();
                    for (int j = 0; j < beanList.size(); j++) {
                        beanList.get(j).setIsshow(curstatus);
                    }

                    bottomAdapter.changeShowStatus(position);
                    bottomAdapter.notifyDataSetChanged();
                    setviewpagerheight(position);
                }

                @Override
                public void onmeasuresuccess() {
                    LogUtils.d("计算第一个位置好了");
                    setviewpagerheight(0);
                }
            });

            ll_report_not_error.setVisibility(View.GONE);
            vp_report_bottom_content.setVisibility(View.VISIBLE);
        } else {
            //显示没有错误样式
            ll_report_not_error.setVisibility(View.VISIBLE);
            vp_report_bottom_content.setVisibility(View.GONE);
        }
    }

    /**
     * Expanded cards get their measured height capped at 250dp; collapsed cards get 60dp. If 250dp
     * is 750px and a card measured 300px, the pager is 300px tall. A bad position or
     * non-LinearLayout params is logged and the height is left unchanged.
     */
    private void setviewpagerheight(int position) {


        try {
            boolean needshort = beanList.get(position).isIsshow();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vp_report_bottom_content.getLayoutParams();
            if (needshort) {
                int mindp = UIUtils.dp2px(250);
                if (beanList.get(position).getMaxHeight() < mindp) {
                    params.height = beanList.get(position).getMaxHeight();
                } else {
                    params.height = mindp;
                }
            } else {
                int mindp = UIUtils.dp2px(60);
                params.height = mindp;
            }

            vp_report_bottom_content.setLayoutParams(params);

        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    private void changeTextViewStatus(List<AdviseItemBean> beanList, int cur, String content) {
        //通过span.setSpan，实现了一段文字的效果
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        for (int i = 0; i < beanList.size(); i++) {
            int finalI = i;
            UnderLineColorSpan span = new UnderLineColorSpan() {

                @Override
                public void onClick(View widget) {
                    // Tapping an error moves the pager to its card; the page listener then calls
                    // back here to move the highlight.
                    vp_report_bottom_content.setCurrentItem(finalI);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }

                @Override
                protected int getAnsweredColor(TextPaint ds) {

                    // Revised items and unrevised items get different underline colors, keyed on
                    // isRevise.
                    if (beanList.get(finalI).isRevise()) {

                        return Color.parseColor("#FF01D496");
                    } else {
                        return Color.parseColor("#FFFA6400");
                    }
                }
            };
            span.setAnswered(true);
            ssb.setSpan(span, beanList.get(i).getErrorInfo().getStartPos(), beanList.get(i).getErrorInfo().getEndPos(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //圆环改造数字
            // 获取数字
            int startNumberPosition = beanList.get(i).getErrorPositionStart();
            int endNumberPosition = beanList.get(i).getErrorPositionEnd();

            // 应用背景色
            RoundBackgroundColorSpanSix backgroundColorSpan = new RoundBackgroundColorSpanSix(
                    Color.WHITE,
                    -14407373,
                    2,
                    10f
            );
            ssb.setSpan(backgroundColorSpan, startNumberPosition, endNumberPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Only the item at cur gets a translucent background over its error text, in the color
            // matching its revise state.
            if (i == cur) {
                //需要再加一个item被选中的背景色
                if (beanList.get(i).isRevise()) {
                    ssb.setSpan(new BackgroundColorSpan(0x7701D496), beanList.get(i).getErrorInfo().getStartPos(),
                            beanList.get(i).getErrorInfo().getEndPos(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.setSpan(new BackgroundColorSpan(0x77FA6400), beanList.get(i).getErrorInfo().getStartPos(),
                            beanList.get(i).getErrorInfo().getEndPos(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        tv_report_content.setText(ssb);
        // LinkMovementMethod is what passes taps on the text to the spans' onClick.
        tv_report_content.setMovementMethod(LinkMovementMethod.getInstance());

    }

    //替换原文章内容
    private String reviseWord(AdviseItemBean itemBean, String content, boolean isAdvise) {
        StringBuilder sb_title1 = new StringBuilder();
        StringBuilder sb_title2 = new StringBuilder();
        for (int j = 0; j < content.length(); j++) {
            char c = content.charAt(j);
            if (j < itemBean.getErrorInfo().getStartPos()) {
                sb_title1.append(c);
            } else if (j < itemBean.getErrorInfo().getEndPos()) {

            } else {
                sb_title2.append(c);
            }
        }
        if (isAdvise) {
            //变成正确的内容
            itemBean.getErrorInfo().setStartPos(sb_title1.length());
            itemBean.getErrorInfo().setEndPos(sb_title1.length() + itemBean.getErrorInfo().getCorrectChunk().length());
            content = sb_title1.append(itemBean.getErrorInfo().getCorrectChunk()).append(sb_title2).toString();
        } else {
            //变成原文的内容
            itemBean.getErrorInfo().setStartPos(sb_title1.length());
            itemBean.getErrorInfo().setEndPos(sb_title1.length() + itemBean.getErrorInfo().getOrgChunk().length());
            content = sb_title1.append(itemBean.getErrorInfo().getOrgChunk()).append(sb_title2).toString();
        }
        return content;
    }

    //把句内位置换算成全文位置
    private void completeDev(List<AdviseItemBean> beanList, String content) {
        // Adds each item's sentence offset to its sentence-relative start; the end is the start
        // plus the length of the correct chunk when revised, else the original chunk. With len 40,
        // startPos 3 and original chunk "goed", the range becomes 43-47.
        int start_point = 0;
        int end_point = 0;
        for (int i = 0; i < beanList.size(); i++) {

            if (beanList.get(i).isRevise()) {
                //已修改，按修改后的长度计算
                start_point = beanList.get(i).getLen() + beanList.get(i).getErrorInfo().getStartPos();
                end_point = start_point + beanList.get(i).getErrorInfo().getCorrectChunk().length();

            } else {
                //未修改，按原文的长度计算
                start_point = beanList.get(i).getLen() + beanList.get(i).getErrorInfo().getStartPos();
                end_point = start_point + beanList.get(i).getErrorInfo().getOrgChunk().length();
            }
            // A negative start leaves the item's positions as they were.
            if (start_point > -1) {
                beanList.get(i).getErrorInfo().setStartPos(start_point);
                beanList.get(i).getErrorInfo().setEndPos(end_point);
            }
        }
    }

    //position上有变化
    private void completeDevnew(List<AdviseItemBean> beanList, int position, boolean isAdvise) {
        // Shifts every other item that starts after the changed one by the difference between the
        // original and correct chunk lengths. For original "a" and correct "an", leninfo is -1, so
        // a change to the advice moves later items one place right, and a change back moves them
        // one place left. Items starting before it are untouched.
        AdviseItemBean itemBean1 = beanList.get(position);
        int start_point1 = itemBean1.getErrorInfo().getStartPos();
        int end_point1 = itemBean1.getErrorInfo().getEndPos();

        int leninfo = itemBean1.getErrorInfo().getOrgChunk().length() - itemBean1.getErrorInfo().getCorrectChunk().length();
        LogUtils.d("当前开始和结束位置：" + start_point1 + "   " + end_point1);
        for (int i = 0; i < beanList.size(); i++) {
            if (i != position) {
                int start_point = beanList.get(i).getErrorInfo().getStartPos();
                int end_point = beanList.get(i).getErrorInfo().getEndPos();
                int start_point3 = beanList.get(i).getErrorPositionStart();
                int end_point3 = beanList.get(i).getErrorPositionEnd();
                String curnum = beanList.get(i).getErrorNum();


                if (isAdvise) {
                    //通过修改英文字母的长度 去判断
                    if (start_point > start_point1) {
                        start_point -= leninfo;
                        end_point -= leninfo;
                        start_point3 -= leninfo;
                        end_point3 -= leninfo;

                    }
                } else {
                    if (start_point > start_point1) {
                        start_point += leninfo;
                        end_point += leninfo;
                        start_point3 += leninfo;
                        end_point3 += leninfo;
                    }
                }
                if (start_point > -1) {
                    beanList.get(i).getErrorInfo().setStartPos(start_point);
                    beanList.get(i).getErrorInfo().setEndPos(end_point);
                    beanList.get(i).setErrorPositionStart(start_point3);
                    beanList.get(i).setErrorPositionEnd(end_point3);

                }
            }
        }

    }

    //判断是否有修改过的项
    private boolean hasRevisedItem(List<AdviseItemBean> beanList) {
        // Returns true as soon as one item is marked revised; an empty list gives false.
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).isRevise()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Called once per finished .tif download. For each list position it writes a PNG converted
     * from the downloaded file, and swaps that PNG path in where the entry equals the downloaded
     * URL. Since every download changes the same list, the viewer code is posted only after the
     * last .tif entry has been replaced.
     */
    private void downLoadCompleteforTifInfos(String callBackImgUrl, String callBackFilePath) {
        //将tif的下载路径转换成png
        for (int i = 0; i < l_img_look.size(); i++) {
            File mPhotoFile = new File(getExternalFilesDir(null) + File.separator);
            File mFile = new File(mPhotoFile, System.currentTimeMillis() + ".png");
            String localpath = mFile.getPath();
            BitmapUtils.saveBitmapToInternalStorage(callBackFilePath, localpath);
            if (l_img_look.get(i).equalsIgnoreCase(callBackImgUrl)) {
                l_img_look.set(i, localpath);
            }
        }
        boolean isstillhavetif = false;
        for (int j = 0; j < l_img_look.size(); j++) {
            if (l_img_look.get(j).contains(".tif")) {
                isstillhavetif = true;
            }
        }

        if (!isstillhavetif) {
            mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);
        }
    }
}
