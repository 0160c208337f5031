/*
 * Shows a graded essay report. It reads the essay id and display flags from the launching Intent,
 * loads the report page into an embedded WebView, and fetches the grading result so it can fill
 * the title, theme, grade and score views. Network callbacks never touch views. Each one parses
 * its JSON with Gson into a field and posts a message id to mHandler, and the UI work happens in
 * handleMessage. The result message leads on to setpingfendes, which sets the right button and may
 * request the submission threshold; that reply then decides whether img_tougao is shown. setDate
 * uses the views and extras that initViews reads, so initViews must run first.
 */
package com.sylenex.nhstudent.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CallBackBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LixinJavaBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TougaoGuizeforDesDialog;
import com.sylenex.nhstudent.utils.ZuowenScoreDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.tencenttbs.WebViewJavaScriptFunction;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;

public class ZhenrenpigaiDes_YXZWActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag used only by the WebView and chrome client callbacks below.
     */
    private static final String TAG = "TENCENTX5";

    //收藏状态
    public static final int INT_COLLECT_SUCCESS = 0x2;
    /**
     * Message ids for mHandler, in success/fault pairs; each network callback sends exactly one id
     * of its pair. The switch in handleMessage dispatches on these values, so every id, including
     * 0x0b and 0x0c below, must stay distinct.
     */
    private static final int INT_COLLECT_FAULT = 0x3;
    public static final int INT_COLLECT_SET_SUCCESS = 0x4;
    private static final int INT_COLLECT_SET_FAULT = 0x5;

    //投稿阈值
    private static final int INT_YUZHI_SUCCESS = 0x6;
    public static final int INT_YUZHI_FAULT = 0x7;

    //投稿结果
    private static final int INT_TOUGAO_SUCCESS = 0x8;
    public static final int INT_TOUGAO_FAULT = 0x9;

    /**
     * Views looked up in initViews; right_btn is shown or hidden by several methods, and the last
     * one to run wins.
     */
    private TextView right_btn, tv_title, tv_zuowentype, tv_grade, tv_score;

    /**
     * Raw string from the "result" extra, defaults to empty; the shown code only logs it.
     */
    private String result = "";//传递过来的惠特米勒数据

    /**
     * Essay id from the "zuowenid" extra, used for the result request, the report URL, submission,
     * sharing and the next activity's extras.
     */
    private String zuowenid = "";//传递过来的指定ID
    /**
     * True unless the launcher passes ismine=false; a false value hides the right button and the
     * submit button and triggers the collect-status fetch.
     */
    private boolean ismine = true;//判定一下是自己的数据还是别人分享过来的
    /**
     * Non-empty only when the launcher supplies it; together with ismine it selects the
     * shared-report branch in setdefaultinfos.
     */
    private String practiceId = "";//列表是自己数据也有可能别人分享过来   从分享过来为主

    private String status_public = "1";//公开状态
    //收藏功能
    private ImageView img_collect, img_share;
    private WebView webview;
    /**
     * Last parsed reply from the collect-toggle request.
     */
    private CallBackBean callBackBean;
    /**
     * Collect status from the server. setcollectinfo treats data 1 as collected and anything else
     * as not; setcollectstatus and the set-success handler treat 0 as not collected and flip
     * between 0 and 1.
     */
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;

    private static final int INT_LIQI_BASE_SUCCESS = 0x0b;
    public static final int INT_LIQI_BASE_FAULT = 0x0c;


    /**
     * When equal to "no", ignoring case, setpingfendes hides the right button after every other
     * rule has run.
     */
    String bujixu = "";
    /**
     * Status extra, default "-1"; the threshold handler hides img_tougao when it is exactly "1".
     */
    String status = "-1";
    /**
     * Parsed grading result; null until getpingfendata succeeds, which is why the right button's
     * click checks it first.
     */
    private LixinJavaBean cewenwangInfoBean;
    /**
     * Judge part of the result, set only when the status is 0; the threshold handler reads its
     * total score.
     */
    private LixinJavaBean.Data.JudgeResult cewendata;

    //ceshi 阈值
    private Boolean istankuang = false;
    /**
     * Threshold text shown in the submission dialog; starts at "90" and is replaced by the server
     * value when the threshold request succeeds.
     */
    String fenshu = "90";


    @Override
    protected int getContentViewResId() {
        // Layout that must contain every id looked up in initViews.
        return R.layout.activity_zhenrenpigai_des_youxiuzuowen;
    }


    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.color_498efd));
        setdefaultinfos();//设置初始化的UI
        initclick();
        getpingfendata();
    }

    /**
     * Both branches set the same title. Only a report with a non-empty practiceId and ismine false
     * hides right_btn and fetches collect status. In every branch img_collect is set to GONE here.
     */
    private void setdefaultinfos() {
        if (!TextUtils.isEmpty(practiceId)) {
            setHeadTitle("学生作文提升报告");
            if (ismine){
                setRightData("继续批改");
                img_collect.setVisibility(View.GONE);
            }else {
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
    protected void initViews() {
        setBackShow(true);

        //传递过来的数据
        Bundle bundle = getIntent().getExtras();
        result = bundle.getString("result", "");
        LogUtils.d("传递过来的惠特米勒数据===" + result);
        zuowenid = bundle.getString("zuowenid", "");
        bujixu = bundle.getString("bujixu", "");
        status = bundle.getString("status", "-1");
        LogUtils.d("status==bundle==" + status);
        try {
            // Only these two reads are guarded; a missing "ismine" key keeps the default true, so
            // the report is treated as the user's own.
            ismine = bundle.getBoolean("ismine", true);//默认是自己  分享过来则会有信息
            practiceId = bundle.getString("practiceId", "");//分享过来的 有ID        从分享过来为主
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }


        // Views are looked up before initwebview and before setDate, which dereference them.
        tv_title = findViewById(R.id.tv_title);
        tv_score = findViewById(R.id.tv_score);
        tv_zuowentype = findViewById(R.id.tv_zuowentype);
        tv_grade = findViewById(R.id.tv_grade);
        right_btn = findViewById(R.id.right_btn);
        img_collect = findViewById(R.id.img_collect);
        img_share = findViewById(R.id.img_share);
        img_tougao = findViewById(R.id.img_tougao);
        webview = findViewById(R.id.webview);

        // Sets the web view data directory suffix before initwebview creates settings and loads
        // the page.
        WebView.setDataDirectorySuffix("zhenrenpigai");
        initwebview();


    }


    /**
     * img_collect and img_tougao get listeners even while hidden; they only receive clicks once
     * made visible.
     */
    private void initclick() {
        right_btn.setOnClickListener(this);
        img_share.setOnClickListener(this);
        img_collect.setOnClickListener(this);
        img_tougao.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.right_btn:
                // Until the result has loaded, or if it failed, a tap on the right button does
                // nothing, because the grade and theme names come from that result.
                if (cewenwangInfoBean == null || cewenwangInfoBean.getData() == null) {
                    break;
                }
                intent = new Intent();
                // Opens the writing screen with this essay's id, practiceId, grade and theme, then
                // finish() closes the report so back does not return to it.
                intent.setClass(this, CewenwangxiezuowenActivty.class);
                bundle = new Bundle();
                bundle.putString("zuowenid", zuowenid);
                bundle.putString("practiceId", practiceId);
                bundle.putString("lianxigrade", cewenwangInfoBean.getData().getGradeName());
                bundle.putString("lianxitheme", cewenwangInfoBean.getData().getThemeName());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.img_collect:

                setcollectstatus();
                break;
            case R.id.img_share:
                sharedialog();
                break;
            case R.id.img_tougao:
                // The dialog shows the current fenshu threshold. A submission is sent only when
                // the user confirms through zhentougao, which first dismisses any open progress
                // dialog and then calls tougao.
                TougaoGuizeforDesDialog tougaoGuizeforDesDialog = new TougaoGuizeforDesDialog(ZhenrenpigaiDes_YXZWActivty.this, fenshu, new TougaoGuizeforDesDialog.MessageCallBack() {
                    @Override
                    public void zhentougao() {
                        dismissProgressDialog();
                        tougao();
                    }
                });
                tougaoGuizeforDesDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 数据更新
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getchineseassessresult(PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                try {
                    cewenwangInfoBean = gson.fromJson(response, LixinJavaBean.class);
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


    //获取收藏的状态
    private void getcollectstatus() {
        OkHttptool.gettuijianlianxicollectstatus(PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).getToken(),
                practiceId, new MyCallBack.CustomCallBack() {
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

    //设置收藏的状态
    private void setcollectstatus() {
        // Sends the opposite of the current state. For example, data 0 sends "1" and any other
        // value sends "-1". The local bean is not changed here; the success message flips it only
        // after the server confirms.
        showProgressDialog("收藏中...");
        String token = PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).getToken();
        // This local status shadows the status field; the field read by the threshold handler is
        // unaffected.
        String status;
        if (tuijianlianxiCollectStutusBean.getData() == 0) {
            //收藏
            status = "1";
        } else {
            //取消收藏
            status = "-1";
        }
        OkHttptool.settuijianlianxicollectstatus(token, practiceId, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置收藏状态信息====" + response);
                try {
                    callBackBean = gson.fromJson(response, CallBackBean.class);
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
     * Chooses the icon from the bean's data, so the bean must be loaded before this runs.
     */
    private void setcollectinfo() {
        if (tuijianlianxiCollectStutusBean.getData() == 1) {
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    /**
     * Runs on the main thread from the result-success message; cewendata and cewenwangInfoBean are
     * non-null at that point.
     */
    private void setpingfendes() {
        setbaseui();

        // The total score is shown with the unit suffix; for example "85" becomes "85分".
        tv_score.setText(cewendata.getC_total_scores() + "分");

        String serialNo = cewenwangInfoBean.getData().getSerialNo();//当前大类作文题
        // Looks up the local practice record for this essay's serialNo; the lookup may return
        // null.
        ZuowenBean zuowenBean = ZuowenDataBase.getDatabase(ZhenrenpigaiDes_YXZWActivty.this).zuowenDataBeanDao().loadzuowenno(serialNo);

        //作文练习次数
        try {
            // Only for the user's own report: 5 or more practice runs hide the button, for example
            // 5 hides it and 4 shows it. When no record exists, getPnum throws, the catch logs it,
            // and the visibility set earlier stays.
            if (ismine) {
                if (zuowenBean.getPnum()>=5){
                    right_btn.setVisibility(View.GONE);
                }else {
                    right_btn.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        // Placed after the count check so that "no" always overrides it.
        if (bujixu.equalsIgnoreCase("no")) {
            right_btn.setVisibility(View.GONE);
        }

        String isTeamWork = cewenwangInfoBean.getData().getIsTeamWork();
        LogUtils.d("isTeamWork===" + isTeamWork);
        // Only isTeamWork "1" hides img_tougao without asking for the threshold; an empty or null
        // value, or any other value, requests it.
        if (!TextUtils.isEmpty(isTeamWork)){
            if (isTeamWork.equalsIgnoreCase("1")){
                //小组作文则不显示投稿
                img_tougao.setVisibility(View.GONE);
            }else {
                //获取投稿阈值
                gettougaoyuzhi();
            }
        }else {
            //获取投稿阈值
            gettougaoyuzhi();
        }
    }


    /*
title  年级 主题
 */
    private void setbaseui() {
        tv_title.setText(cewenwangInfoBean.getData().getTitle());
        try {
            tv_zuowentype.setText(cewenwangInfoBean.getData().getThemeName());
        } catch (Exception e) {
            tv_zuowentype.setText(cewenwangInfoBean.getData().getThemeName());
        }

        tv_grade.setText(cewenwangInfoBean.getData().getGradeName());
    }


    /**
     * Clears the setIsgetzuowennum preference flag, then lets the user pick a share type. If
     * checkweixin passes and the second dialog is confirmed, the page for zuowenid is shared with
     * that type and the current token; otherwise a toast asks the user to install the app.
     */
    private void sharedialog() {
        PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).setIsgetzuowennum(false);
        WxShareUtils wxShareUtils = new WxShareUtils(ZhenrenpigaiDes_YXZWActivty.this);
        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type====" + type);
                if (checkweixin()) {
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            String token = PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).getToken();
                            wxShareUtils.sharewxwebviewLX(type, token, zuowenid);
                        }
                    });
                } else {
                    ToastUtils.toast(ZhenrenpigaiDes_YXZWActivty.this, "请安装微信再进行分享！");
                }
            }
        });
    }



    /*
            分享的弹出框
             */
    private void setscoredialog() {
        // The score text must parse as a float; parseFloat throws on non-numeric text and nothing
        // here catches it.
        String serialNo = cewenwangInfoBean.getData().getSerialNo();//当前大类作文题
        String score = cewenwangInfoBean.getData().getJudgeResult().getC_total_scores();
        //首页分享弹窗显示
        float f = Float.parseFloat(score);
        // A score in [60, 80) shows the type "2" dialog at most once a day: the stored date is
        // compared with today and then overwritten. For example, 72 shows it on the first visit of
        // a day and not again until the date changes.
        if (f >= 60 && f < 80) {
            String strtoday = PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).getScoreDialoginfo();
            String today = DateUtils.getCurrentDate();
            LogUtils.d("strtoday===" + strtoday);
            LogUtils.d("today===" + today);
            if (!strtoday.equalsIgnoreCase(today)) {
                sharezuowendialog("2");
                //记录时间
                PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).setScoreDialoginfo(today);
            }
        }


        ZuowenDataBase zuowenDataBase = ZuowenDataBase.getDatabase(ZhenrenpigaiDes_YXZWActivty.this);
        ZuowenBean zuowenBean = zuowenDataBase.zuowenDataBeanDao().loadzuowenno(serialNo);

        // First result for this serialNo: a record is stored with count 1 and an overtake flag of
        // f >= 80, and the type "1" dialog appears only in that case, so 85 stores true and shows
        // it, while 70 stores false.
        if (zuowenBean == null) {
            //第一次   如果大于80分  弹出分享框
            if (f >= 80) {
                zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(serialNo, score, 1, true));
                sharezuowendialog("1");
            } else {
                zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(serialNo, score, 1, false));
            }
        } else {
            // A null max score counts as "0"; an empty one becomes 0 just below.
            String score_quanju = zuowenBean.getMaxscore() == null ? "0" : zuowenBean.getMaxscore();
            int num = zuowenBean.getPnum();
            num = num + 1;
            zuowenBean.setPnum(num);//予以更新
            LogUtils.d("score==" + score_quanju);
            // The stored max becomes the higher of the old max and this score. For example, an old
            // max of "72" with pnum 2 and a new 85 gives pnum 3 and a max of "85".
            float maxf = TextUtils.isEmpty(score_quanju) ? 0 : Float.parseFloat(score_quanju);
            if (f > maxf) {
                zuowenBean.setMaxscore(score);
            } else {
                zuowenBean.setMaxscore(score_quanju);
            }
            String mmx = zuowenBean.getMaxscore() == null ? "0" : zuowenBean.getMaxscore();
            LogUtils.d("mmx==" + mmx);
            float mf = TextUtils.isEmpty(mmx) ? 0 : Float.parseFloat(mmx);
            // The type "1" dialog fires only the first time the max reaches 80; setting the flag
            // stops it from repeating. Continuing the example, 85 with the flag false shows the
            // dialog and sets the flag, and the record is then saved.
            if (!zuowenBean.isIsovertake()) {
                //这条作文未达成过提升  发送提示框
                if (mf >= 80) {
                    sharezuowendialog("1");
                    zuowenBean.setIsovertake(true);
                }
            }
            //更新数据
            zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(zuowenBean);
        }
    }


    /**
     * msg selects the dialog variant ("1" or "2") and is passed straight through. The dialog's
     * callback argument is forwarded as the first argument of sharewxwebview, together with the
     * token and zuowenid.
     */
    private void sharezuowendialog(String msg) {
        PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).setIsgetzuowennum(false);
        WxShareUtils wxShareUtils = new WxShareUtils(ZhenrenpigaiDes_YXZWActivty.this);

        ZuowenScoreDialog zuowenScoreDialog = new ZuowenScoreDialog(ZhenrenpigaiDes_YXZWActivty.this, msg, new ZuowenScoreDialog.MydialogCallBase() {
            @Override
            public void callback(String usbFile) {

                if (wxShareUtils.checkweixin()) {
                    String token = PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).getToken();
                    wxShareUtils.sharewxwebview(usbFile, token, zuowenid);
                } else {
                    ToastUtils.toast(ZhenrenpigaiDes_YXZWActivty.this, "请安装微信再进行分享！");
                }
            }
        });
        zuowenScoreDialog.show();
    }


    /**
     * Threshold reply; its data is parsed as a number in the success handler.
     */
    JavaCallBean yuzhicallback;

    //获取投稿阈值
    private void gettougaoyuzhi() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.gettougaoyuzhiinfo(PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).getToken(), new MyCallBack.CustomCallBack() {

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
     * Holds the last parsed submission reply, which the fault handler uses for its toast text.
     */
    JavaCallBean tougaocallback;
    /**
     * Assigned in initViews like the other views, although it is declared down here.
     */
    ImageView img_tougao;

    //投稿
    private void tougao() {
        showProgressDialog(" 投稿中...");
        OkHttptool.gettougaoinfo(PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtils.d("投稿===" + response);
                Gson gson = new Gson();
                try {
                    tougaocallback = gson.fromJson(response, JavaCallBean.class);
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
     * The no-argument Handler uses the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread. Every case dismisses the progress dialog first.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {

                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo();//设置收藏按钮状态
                    break;
                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_COLLECT_SET_SUCCESS:
                    dismissProgressDialog();
                    // The server has confirmed the toggle, so the local state is flipped to match
                    // what setcollectstatus sent, and the icon is repainted from it.
                    if (tuijianlianxiCollectStutusBean.getData() == 0) {
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(ZhenrenpigaiDes_YXZWActivty.this, "收藏成功");
                    } else {
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(ZhenrenpigaiDes_YXZWActivty.this, "取消收藏成功");
                    }
                    setcollectinfo();//设置收藏状态
                    break;
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_YUZHI_SUCCESS:
                    dismissProgressDialog();
                    // The essay score and the threshold are compared as doubles. For example, with
                    // score "88" and threshold "85", a status of "1" hides the button, an own
                    // report shows it, and a shared one hides it. With score "80" the button is
                    // hidden in every case.
                    String strscore = cewendata.getC_total_scores();
                    String yuzhi=yuzhicallback.getData();
                    // Stores the server threshold so the submission dialog shows it instead of the
                    // default "90".
                    fenshu=yuzhi;
                    double fscore = Double.parseDouble(strscore);
                    double fyuzhi = Double.parseDouble(yuzhi);
                    LogUtils.d("status=="+status);
                    LogUtils.d("ismine=="+ismine);
                    if (fscore >= fyuzhi) {
                        if (status.equals("1")) {
                            img_tougao.setVisibility(View.GONE);//公开隐藏  投稿按钮
                        } else {
                            if (ismine){
                                img_tougao.setVisibility(View.VISIBLE);//投稿按钮
                            }else {
                                img_tougao.setVisibility(View.GONE);//投稿按钮
                            }
                        }
                    } else {
                        img_tougao.setVisibility(View.GONE);//投稿按钮
                    }
                    break;
                case INT_YUZHI_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_TOUGAO_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(ZhenrenpigaiDes_YXZWActivty.this, "投稿成功");
                    break;
                case INT_TOUGAO_FAULT:
                    dismissProgressDialog();
                    // tougaocallback is null when the request failed before any reply was parsed,
                    // and then the fixed fallback message is used.
                    String toastMsg = "投稿异常，请稍后重试";
                    if (tougaocallback != null && !TextUtils.isEmpty(tougaocallback.getMsg())) {
                        toastMsg = tougaocallback.getMsg();
                    }
                    ToastUtils.toast(ZhenrenpigaiDes_YXZWActivty.this, toastMsg);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Calls the web view's public onResume by name through reflection; any of the three
            // reflection exceptions is printed and otherwise ignored.
            webview.getClass().getMethod("onResume").invoke(webview, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Mirrors onResume: pauses the web view by name after the activity pauses, and prints
            // failures only.
            webview.getClass().getMethod("onPause").invoke(webview, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page's own history and leaves the activity only when there
        // is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initwebview() {
        // Enables JavaScript, window opening, file access, zoom and the database; DOM storage is
        // off.
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(false);

        // The clients and the script interface are registered before loadUrl so they apply to the
        // first page load.
        initWebViewClient();
        initWebChromeClient();
        initJavaScriptInterface();

        String token = PreferenceHelper.getInstance(ZhenrenpigaiDes_YXZWActivty.this).getToken();
        // The page is addressed by essay id and carries the current token as a query parameter.
        String url ="https://zxzw-web.example/chineseDetailPerson1?id=" + zuowenid + "&token=" + token;
        // 日志中不输出token
        LogUtils.d("banner===id=" + zuowenid);
        webview.loadUrl(url);
    }

    private void initWebViewClient() {
        // Page start, finish and error callbacks only log through TAG.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels that load, so the page does not render over a certificate
                // error.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                Log.i(TAG, "onPageStarted, view:" + webView);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                Log.i(TAG, "onPageFinished, view:" + webView);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String url) {
                Log.e(TAG, "onReceivedError: " + errorCode
                        + ", description: " + description + ", url: " + url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                String url = webResourceRequest.getUrl().toString();
                // Requests whose URL contains "debugdebug" are answered from a local file as an
                // image. If the file cannot be opened, the stream stays null and the response is
                // still returned; all other requests go to the default handling.
                if (url.contains("debugdebug")) {
                    Log.i("AterDebug", "shouldInterceptRequest");
                    FileInputStream inputStream = null;
                    // 拦截指定链接进行调试
                    try {
                        inputStream = new FileInputStream(new File("/sdcard/1.png"));
                    } catch (Exception e) {
                    }

                    return new WebResourceResponse("image/*", "utf-8", inputStream);
                }

                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });
    }

    private void initWebChromeClient() {
        // Progress is only logged.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                Log.i(TAG, "onProgressChanged, newProgress:" + i
                        + ", view:" + webView);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // Page alerts become a non-cancelable native dialog, so the JsResult is confirmed
                // only through its button and the page stays blocked until then.
                new AlertDialog.Builder(ZhenrenpigaiDes_YXZWActivty.this)
                        .setTitle("JS弹窗Override")
                        .setMessage(s1)
                        .setPositiveButton("OK", (dialog, which) -> jsResult.confirm())
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                // Confirm dialogs map OK and Cancel to confirm and cancel, and cannot be dismissed
                // any other way.
                new AlertDialog.Builder(ZhenrenpigaiDes_YXZWActivty.this)
                        .setTitle("JS弹窗Override")
                        .setMessage(s1)
                        .setPositiveButton("OK", (dialog, which) -> jsResult.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> jsResult.cancel())
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsBeforeUnload(WebView webView, String s, String s1, JsResult jsResult) {

                // Before-unload prompts use the same OK/Cancel mapping, which lets the user keep
                // or leave the page.
                new AlertDialog.Builder(ZhenrenpigaiDes_YXZWActivty.this)
                        .setTitle("页面即将跳转")
                        .setMessage(s1)
                        .setPositiveButton("OK", (dialog, which) -> jsResult.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> jsResult.cancel())
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
                // Returns true, claiming the prompt, and shows no dialog.
                return true;
            }
        });
    }

    private void initJavaScriptInterface() {
        // Exposes this object to page scripts as "Android". openDebugX5 navigates the web view to
        // a debug page; the other methods have empty bodies.
        WebViewJavaScriptFunction function = new WebViewJavaScriptFunction() {
            public void openDebugX5() {
                webview.loadUrl("http://debugx5.qq.com");
            }

            public void openWebkit() {
            }

            public void openQRCodeScan() {
            }

            @Override
            public void onJsFunctionCalled(String s) {
            }
        };
        webview.addJavascriptInterface(function, "Android");
    }

}
