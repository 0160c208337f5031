/*
 * Shows one graded essay and the actions around it. initViews reads the intent extras, places the
 * layout below the status bar and loads the essay's web page. setDate then fetches the assess
 * result over HTTP. Each request callback parses the JSON with Gson into a field and posts a
 * what-code to mHandler, and handleMessage does the UI work. A successful result load runs
 * setpingfendes, which asks for the submission threshold; that reply decides whether the submit
 * row shows. Every onResume refetches user info to set isvip, which gates the download row.
 */
package com.sylenex.nhstudent.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.CallBackBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LixinJavaBean;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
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
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * The activity is its own click listener; onClick dispatches on the view id, and every clickable
 * view is registered in initclick.
 */
public class ZhenrenpigaiDesActivty extends BaseSecondActivity implements View.OnClickListener {
    private WebView webview;

    private static final String TAG = "TENCENTX5";
    /**
     * Essay id from the "zuowenid" extra, defaulting to empty. It is sent with the result, submit
     * and download requests, placed in the web page query, and passed on to sharing and to the
     * continue screen.
     */
    private String zuowenid = "";
    /**
     * Stays true when the extra is absent. When false, the continue button and the submit row are
     * kept hidden, and the collect status is fetched when a practiceId is present.
     */
    private boolean ismine = true;
    /**
     * Non-empty only when the screen was opened with a "practiceId" extra; setdefaultinfos
     * branches on it, and the collect requests send it.
     */
    private String practiceId = "";

    private TextView tv_title, tv_score, tv_zuowentype, tv_grade, right_btn;
    private ImageView img_collect;

    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;
    private CallBackBean callBackBean;

    TextView tv_teachername, tv_teacherzhicheng;
    ImageView img_teacherhead, img_kaitonghuiyuan;

    LinearLayout relative_parent, linear_share, linear_tougao, linear_xiazai;
    /**
     * An bujixu value of "no" (any case) hides the continue button in setpingfendes. A status of
     * exactly "1" keeps the submit row hidden even when the score reaches the threshold. The "-1"
     * default applies when the extra is missing.
     */
    String bujixu = "", status = "-1";

    private Boolean istankuang = false;
    private LixinJavaBean cewenwangInfoBean;
    private LixinJavaBean.Data.JudgeResult cewendata;
    UserJavaBean userJavaBean;
    JavaCallBean yuzhicallback, tougaocallback, downcallbean;
    /**
     * Threshold text handed to the submit-rules dialog. It holds "90" until a threshold reply
     * arrives, and INT_YUZHI_SUCCESS then overwrites it with the server's value.
     */
    String fenshu = "90";
    /**
     * Starts false, so the download row acts as non-VIP until setstudentinfo has handled a
     * user-info reply.
     */
    boolean isvip = false;
    ImageView img_xiazaiyashi;
    TextView tv_xiazaiyashi;


    /**
     * Reads views bound in initViews, so it depends on those bindings already existing. It starts
     * the result request last, after the header and the click listeners are in place.
     */
    @Override
    protected void setDate() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        setdefaultinfos();
        initclick();
        getpingfendata();
    }

    /**
     * The header title is the same in every branch and img_collect ends up GONE in every branch.
     * The branches differ only in whether the continue button is labelled or hidden, and whether
     * the collect status is requested. That happens only for another user's essay with a
     * practiceId.
     */
    private void setdefaultinfos() {
        if (!TextUtils.isEmpty(practiceId)) {
            setHeadTitle("批改详情");
            if (ismine) {
                setRightData("继续批改");
                img_collect.setVisibility(View.GONE);
            } else {
                right_btn.setVisibility(View.GONE);
                img_collect.setVisibility(View.GONE);
                getcollectstatus();
            }
        } else {
            setHeadTitle("批改详情");
            setRightData("继续批改");
            img_collect.setVisibility(View.GONE);
        }
    }

    /**
     * Requires cewenwangInfoBean and its data to be loaded, so it is only reached from
     * setpingfendes after a status-0 result. Glide shows the default head drawable when the avatar
     * fails to load.
     */
    private void setbaseui() {
        tv_title.setText(cewenwangInfoBean.getData().getTitle());
        try {
            tv_zuowentype.setText(cewenwangInfoBean.getData().getThemeName());
        } catch (Exception e) {
            tv_zuowentype.setText(cewenwangInfoBean.getData().getThemeName());
        }
        tv_grade.setText(cewenwangInfoBean.getData().getGradeName());
        tv_teachername.setText(cewenwangInfoBean.getData().getJudgeTeacherName());
        tv_teacherzhicheng.setText(cewenwangInfoBean.getData().getJudgeTeacherTitle());
        Glide.with(this).load(cewenwangInfoBean.getData().getJudgeTeacherAvatar()).circleCrop().error(R.drawable.img_person_head).into(img_teacherhead);
    }

    /**
     * ismine and practiceId are read inside the try, so a failure there is logged and both keep
     * their field defaults (true and empty).
     */
    @Override
    protected void initViews() {
        setBackShow(true);

        Bundle bundle = getIntent().getExtras();
        zuowenid = bundle.getString("zuowenid", "");
        bujixu = bundle.getString("bujixu", "");
        status = bundle.getString("status", "-1");
        LogUtils.d("status==bundle==" + status);
        try {
            ismine = bundle.getBoolean("ismine", true);
            practiceId = bundle.getString("practiceId", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        tv_title = findViewById(R.id.tv_title);
        tv_score = findViewById(R.id.tv_score);
        tv_zuowentype = findViewById(R.id.tv_zuowentype);
        tv_grade = findViewById(R.id.tv_grade);
        right_btn = findViewById(R.id.right_btn);
        img_collect = findViewById(R.id.img_collect);
        img_teacherhead = findViewById(R.id.img_teacherhead);
        tv_teachername = findViewById(R.id.tv_teachername);
        tv_teacherzhicheng = findViewById(R.id.tv_teacherzhicheng);
        webview = findViewById(R.id.webview);
        relative_parent = findViewById(R.id.relative_parent);

        img_kaitonghuiyuan = findViewById(R.id.img_kaitonghuiyuan);
        linear_share = findViewById(R.id.linear_share);
        linear_tougao = findViewById(R.id.linear_tougao);
        linear_xiazai = findViewById(R.id.linear_xiazai);

        img_xiazaiyashi = findViewById(R.id.img_xiazaiyashi);
        tv_xiazaiyashi = findViewById(R.id.tv_xiazaiyashi);

        // Must follow the binding of relative_parent, which setparentjushang casts and re-margins.
        setparentjushang();

        WebView.setDataDirectorySuffix("zhenrenpigai");
        initwebview();
    }

    private void initclick() {
        right_btn.setOnClickListener(this);
        img_collect.setOnClickListener(this);
        img_kaitonghuiyuan.setOnClickListener(this);
        linear_share.setOnClickListener(this);
        linear_tougao.setOnClickListener(this);
        linear_xiazai.setOnClickListener(this);

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhenrenpigai_des;
    }

    @Override
    public void onClick(View view) {
        // The right button reads cewenwangInfoBean, so it does nothing until the assess result has
        // loaded. It finishes this screen so the new grading run starts fresh.
        switch (view.getId()) {
            case R.id.right_btn:
                if (cewenwangInfoBean == null || cewenwangInfoBean.getData() == null) {
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(ZhenrenpigaiDesActivty.this, ZhenrenpigaiActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("zuowenid", zuowenid);
                bundle.putString("practiceId", practiceId);
                bundle.putString("lianxigrade", cewenwangInfoBean.getData().getGradeName());
                bundle.putString("lianxitheme", cewenwangInfoBean.getData().getThemeName());
                bundle.putString("judgeTeacherId", cewenwangInfoBean.getData().getJudgeTeacherId());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.img_collect:
                setcollectstatus();
                break;
            case R.id.img_kaitonghuiyuan:
                startActivity(new Intent(this, MemberBenefitsActivty.class));
                break;
            case R.id.linear_share:
                sharedialog();
                break;
            case R.id.linear_tougao:
                // The dialog receives fenshu so it can show the current threshold. Only its
                // zhentougao callback sends the submission.
                new TougaoGuizeforDesDialog(ZhenrenpigaiDesActivty.this, fenshu, new TougaoGuizeforDesDialog.MessageCallBack() {
                    @Override
                    public void zhentougao() {
                        // Closes any progress dialog still open before tougao shows its own.
                        dismissProgressDialog();
                        tougao();
                    }
                }).show();
                break;
            case R.id.linear_xiazai:
                // isvip comes from the latest user-info reply. Before any reply has arrived, this
                // branch takes the non-VIP path.
                if (isvip) {
                    getdownloadurl();
                } else {
                    shownovipdialog();
                }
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
     * Message codes that the request callbacks post to mHandler. Each success/fault pair has
     * distinct values, so one switch in handleMessage can tell every reply apart.
     */
    public static final int INT_COLLECT_SUCCESS = 2;
    private static final int INT_COLLECT_FAULT = 3;
    public static final int INT_COLLECT_SET_SUCCESS = 4;
    private static final int INT_COLLECT_SET_FAULT = 5;

    private static final int INT_YUZHI_SUCCESS = 6;
    public static final int INT_YUZHI_FAULT = 7;

    private static final int INT_TOUGAO_SUCCESS = 8;
    public static final int INT_TOUGAO_FAULT = 9;

    private static final int INT_STUDENT_SUCCESS = 113;
    private static final int INT_STUDENT_FAULT = 114;

    private static final int TOKEN_LOST = 15;

    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;

    private static final int INT_DOWNLOAD_SUCCESS = 13;
    public static final int INT_DOWNLOAD_FAULT = 14;


    /**
     * A Handler built with no Looper binds to the thread that constructs it, here the one creating
     * the activity. Callbacks therefore post codes, and every view change happens in
     * handleMessage.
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
                case INT_COLLECT_SET_SUCCESS:
                    dismissProgressDialog();
                    // The local collect flag flips only after the server accepts the change. For
                    // example, data 0 becomes 1 with the added toast, and any other value becomes
                    // 0 with the removed toast. setcollectinfo then redraws the icon from the new
                    // value.
                    if (tuijianlianxiCollectStutusBean.getData() == 0) {
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(ZhenrenpigaiDesActivty.this, "收藏成功");
                    } else {
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(ZhenrenpigaiDesActivty.this, "取消收藏成功");
                    }
                    setcollectinfo();
                    break;
                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                // Reached only through gettougaoyuzhi, which setpingfendes calls after cewendata
                // was stored by the result request. For example, with a total score of "85" and a
                // threshold of "80", 85 >= 80 holds. If status is not "1" and ismine is true, the
                // row becomes visible; any other combination hides it.
                case INT_YUZHI_SUCCESS:
                    dismissProgressDialog();
                    String c_total_scores = cewendata.getC_total_scores();
                    String data = yuzhicallback.getData();
                    // Keeps the server threshold so a later submit dialog shows it instead of the
                    // "90" default.
                    fenshu = data;
                    Double score = Double.parseDouble(c_total_scores);
                    Double yuzhi = Double.parseDouble(data);
                    LogUtils.d("status==" + status);
                    LogUtils.d("ismine==" + ismine);

                    if (score >= yuzhi) {
                        if (status.equals("1")) {
                            linear_tougao.setVisibility(View.GONE);
                        } else {
                            if (ismine) {
                                linear_tougao.setVisibility(View.VISIBLE);
                            } else {
                                linear_tougao.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        linear_tougao.setVisibility(View.GONE);
                    }
                    break;
                case INT_YUZHI_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_TOUGAO_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(ZhenrenpigaiDesActivty.this, "投稿成功");
                    break;
                case INT_TOUGAO_FAULT:
                    dismissProgressDialog();
                    String msgtoast;
                    // Prefers the server's message and falls back to a fixed text when the reply
                    // was absent, unparsable or had an empty msg.
                    if (tougaocallback != null && !TextUtils.isEmpty(tougaocallback.getMsg())) {
                        msgtoast = tougaocallback.getMsg();
                    } else {
                        msgtoast = "投稿异常，请稍后重试";
                    }
                    ToastUtils.toast(ZhenrenpigaiDesActivty.this, msgtoast);
                    break;
                // Posted by getstudentinfo when the user-info status is 10006; exitlogin takes
                // over from there.
                case TOKEN_LOST:
                    exitlogin();
                    break;
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:

                    break;
                case INT_DOWNLOAD_SUCCESS:
                    dismissProgressDialog();
                    // On success the reply's data field is the download address, opened outside
                    // the app.
                    openExternalBrowser(downcallbean.getData());
                    break;
                case INT_DOWNLOAD_FAULT:
                    dismissProgressDialog();
                    String msgurl;
                    if (downcallbean != null && !TextUtils.isEmpty(downcallbean.getMsg())) {
                        msgurl = downcallbean.getMsg();
                    } else {
                        msgurl = "地址异常，请稍后重试";
                    }
                    ToastUtils.toast(ZhenrenpigaiDesActivty.this, msgurl);
                    break;
            }
        }
    };

    /**
     * Shows a progress dialog that either result code closes. Only a parsed bean with status 0
     * counts as success. A non-zero status, a Gson exception or a transport failure all post
     * INT_LIQI_BASE_FAULT, which leaves the screen without score details.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据更新中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getchineseassessresult(token, zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                try {
                    cewenwangInfoBean = gson.fromJson(result, LixinJavaBean.class);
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
     * No progress dialog is opened here; the handler's dismiss calls for these codes then have
     * nothing of this request's to close. A status-0 reply stores the bean, and setcollectinfo
     * reads it.
     */
    private void getcollectstatus() {
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.gettuijianlianxicollectstatus(token, practiceId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取收藏状态信息====" + result);
                try {
                    tuijianlianxiCollectStutusBean = gson.fromJson(result, TuijianlianxiCollectStutusBean.class);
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
     * Expects getcollectstatus to have stored tuijianlianxiCollectStutusBean already. It requests
     * "1" when the current data is 0, and "-1" for any other value. The stored flag is updated
     * only in the INT_COLLECT_SET_SUCCESS case.
     */
    private void setcollectstatus() {
        showProgressDialog("收藏中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String setcollectstutsu = "-1";
        if (tuijianlianxiCollectStutusBean.getData() == 0) {
            setcollectstutsu = "1";
        } else {
            setcollectstutsu = "-1";
        }
        OkHttptool.settuijianlianxicollectstatus(token, practiceId, setcollectstutsu, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置收藏状态信息====" + result);
                try {
                    callBackBean = gson.fromJson(result, CallBackBean.class);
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
     * Only a data value of 1 shows the selected icon; 0 or any other value shows the unselected
     * one.
     */
    private void setcollectinfo() {
        if (tuijianlianxiCollectStutusBean.getData() == 1) {
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    /**
     * Runs once the result bean and cewendata are stored.
     */
    private void setpingfendes() {
        setbaseui();
        tv_score.setText(cewendata.getC_total_scores() + "分");
        final String serialNo = cewenwangInfoBean.getData().getSerialNo();

        // Looks up the local record for this serial number.
        ZuowenBean zuowenBean = ZuowenDataBase.getDatabase(ZhenrenpigaiDesActivty.this).zuowenDataBeanDao().loadzuowenno(serialNo);
        try {
            // With five or more stored runs (pnum) the continue button is hidden. If no record
            // exists, the call on null throws, and the catch leaves the button as setdefaultinfos
            // set it.
            if (ismine) {
                if (zuowenBean.getPnum() >= 5) {
                    right_btn.setVisibility(View.GONE);
                } else {
                    right_btn.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        // Applied after the pnum check, so "no" wins over a visible button.
        if (bujixu.equalsIgnoreCase("no")) {
            right_btn.setVisibility(View.GONE);
        }

        String isTeamWork = cewenwangInfoBean.getData().getIsTeamWork();
        LogUtils.d("isTeamWork===" + isTeamWork);
        // An isTeamWork of "1" hides the submit row without asking for the threshold. An empty,
        // null or any other value fetches the threshold, and that reply decides the row.
        if (!TextUtils.isEmpty(isTeamWork)) {
            if (isTeamWork.equalsIgnoreCase("1")) {
                linear_tougao.setVisibility(View.GONE);
            } else {
                gettougaoyuzhi();
            }
        } else {
            gettougaoyuzhi();
        }


    }

    /**
     * Clears a preference flag, then asks for a share type. The chosen type reaches
     * sharewxwebviewLX only after a second confirmation dialog. When checkweixin returns false a
     * toast is shown instead and nothing is shared.
     */
    private void sharedialog() {
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
        WxShareUtils wxShareUtils = new WxShareUtils(this);
        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type====" + type);
                if (ZhenrenpigaiDesActivty.this.checkweixin()) {
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            String token = PreferenceHelper.getInstance(ZhenrenpigaiDesActivty.this).getToken();
                            wxShareUtils.sharewxwebviewLX(type, token, zuowenid);
                        }
                    });
                } else {
                    ToastUtils.toast(ZhenrenpigaiDesActivty.this, "请安装微信再进行分享！");
                }
            }
        });
    }

    private void setscoredialog() {
        final String serialNo = cewenwangInfoBean.getData().getSerialNo();
        String c_total_scores = cewenwangInfoBean.getData().getJudgeResult().getC_total_scores();
        float score = Float.parseFloat(c_total_scores);

        if (score >= 60 && score < 80) {
            String strtoday = PreferenceHelper.getInstance(this).getScoreDialoginfo();
            String today = DateUtils.getCurrentDate();
            LogUtils.d("strtoday===" + strtoday);
            LogUtils.d("today===" + today);
            if (!strtoday.equalsIgnoreCase(today)) {
                sharezuowendialog("2");
                PreferenceHelper.getInstance(this).setScoreDialoginfo(today);
            }
        }

        ZuowenDataBase zuowenDataBase = ZuowenDataBase.getDatabase(this);
        ZuowenBean zuowenBean = zuowenDataBase.zuowenDataBeanDao().loadzuowenno(serialNo);
        if (zuowenBean == null) {
            if (score >= 80) {
                ZuowenBean zuowenBean1 = new ZuowenBean(serialNo, c_total_scores, 1, true);
                zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(zuowenBean1);
                sharezuowendialog("1");
            } else {
                ZuowenBean zuowenBean1 = new ZuowenBean(serialNo, c_total_scores, 1, false);
                zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(zuowenBean1);
            }
        } else {
            String lastscore = "0";
            if (zuowenBean.getMaxscore() != null) {
                lastscore = zuowenBean.getMaxscore();
            }
            zuowenBean.setPnum(zuowenBean.getPnum() + 1);
            LogUtils.d("score==" + lastscore);
            Float lastscorem = !TextUtils.isEmpty(lastscore) ? Float.parseFloat(lastscore) : 0;
            if (score > lastscorem) {
                zuowenBean.setMaxscore(c_total_scores);
            } else {
                zuowenBean.setMaxscore(lastscore);
            }

            String mmx = "0";
            if (zuowenBean.getMaxscore() != null) {
                mmx = zuowenBean.getMaxscore();
            }
            LogUtils.d("mmx==" + mmx);
            Float isovertake = 0f;
            if (!TextUtils.isEmpty(mmx)) {
                isovertake = Float.parseFloat(mmx);
            }
            if (zuowenBean.isIsovertake() == false) {
                if (isovertake >= 80) {
                    sharezuowendialog("1");
                    zuowenBean.setIsovertake(true);
                }
            }
            zuowenDataBase.zuowenDataBeanDao().insertzuowendatabean(zuowenBean);
        }
    }

    private void sharezuowendialog(String scorenum) {
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
        final WxShareUtils wxShareUtils = new WxShareUtils(this);
        ZuowenScoreDialog zuowenScoreDialog = new ZuowenScoreDialog(this, scorenum,
                new ZuowenScoreDialog.MydialogCallBase() {
                    @Override
                    public void callback(String usbFile) {
                        if (wxShareUtils.checkweixin()) {
                            String token = PreferenceHelper.getInstance(ZhenrenpigaiDesActivty.this).getToken();
                            wxShareUtils.sharewxwebview(usbFile, token, zuowenid);
                        } else {
                            ToastUtils.toast(ZhenrenpigaiDesActivty.this, "请安装微信再进行分享！");
                        }
                    }
                });
        zuowenScoreDialog.show();
    }

    /**
     * Opens a progress dialog closed by either threshold code. The reply's data is the threshold
     * as text, which INT_YUZHI_SUCCESS parses as a double next to the essay's total score.
     */
    private void gettougaoyuzhi() {
        showProgressDialog(" 数据更新中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.gettougaoyuzhiinfo(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("获取投稿阈值信息===" + result);
                Gson gson = new Gson();
                try {
                    yuzhicallback = gson.fromJson(result, JavaCallBean.class);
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
     * Reached only from the submit-rules dialog. tougaocallback is kept so the fault case can show
     * the server's message.
     */
    private void tougao() {
        showProgressDialog(" 投稿中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.gettougaoinfo(token, zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("投稿===" + result);
                Gson gson = new Gson();
                try {
                    tougaocallback = gson.fromJson(result, JavaCallBean.class);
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
     * The WebView's onResume is called by reflection, and a missing method or a failed call is
     * only printed. The user info is then refetched on every resume, so returning from
     * MemberBenefitsActivty updates isvip and the download row.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            webview.getClass().getMethod("onResume").invoke(webview, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        getstudentinfo();
    }

    /**
     * Pauses the WebView through the same reflective lookup as onResume; any failure is only
     * printed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageStart("shareactivity");

        try {
            webview.getClass().getMethod("onPause").invoke(webview, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first steps through the page's own history. Only when the WebView has no earlier page
     * does the activity handle the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }


    /**
     * The clients and the script interface are installed before loadUrl, so the first page load
     * already goes through them.
     */
    private void initwebview() {
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(false);

        initWebViewClient();
        initWebChromeClient();
        initJavaScriptInterface();

        String token = PreferenceHelper.getInstance(this).getToken();
        // The page is addressed by the essay id and the current login token as query parameters.
        String banner = "https://essay-web.example/chineseDetailPerson1" + "?id=" + zuowenid + "&token=" + token;
        LogUtils.d("banner===" + zuowenid);

        webview.loadUrl(banner);
    }

    /**
     * The page-start, page-finish and error callbacks only write to the log and do not change
     * navigation.
     */
    private void initWebViewClient() {
        // Web视图
        webview.setWebViewClient(new WebViewClient() {
            // 开始载入页面调用
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                Log.i(TAG, "onPageStarted, view:" + webView);
            }

            // 在页面加载结束时调用
            @Override
            public void onPageFinished(WebView webView, String url) {
                Log.i(TAG, "onPageFinished, view:" + webView);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "onReceivedError: " + errorCode + ", description: " + description + ", url: " + failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                if (webResourceRequest.getUrl().toString().contains("debugdebug")) {
                    Log.i("AterDebug", "shouldInterceptRequest");
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(new File("/sdcard/1.png"));
                    } catch (Exception ex) {
                    }
                    return new WebResourceResponse("image/*", "utf-8", fis);
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });
    }


    /**
     * alert, confirm and beforeunload each open a non-cancelable native dialog. That way the
     * JsResult is always settled by a button: OK confirms and Cancel cancels. Returning true tells
     * the WebView the app shows the dialog itself.
     */
    private void initWebChromeClient() {
        webview.setWebChromeClient(new WebChromeClient() {
            // 不支持js的alert弹窗，需要自己监听然后通过dialog弹窗
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(ZhenrenpigaiDesActivty.this);
                localBuilder.setTitle("JS弹窗Override").setMessage(message).setPositiveButton("OK", (dialogInterface, i) -> result.confirm());
                localBuilder.setCancelable(false);
                localBuilder.show();
                return true;
            }

            // 对应js的confirm函数，js中有确定和取消两个按键的提示框，需要自己监听然后通过dialog弹窗
            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(ZhenrenpigaiDesActivty.this);
                localBuilder.setTitle("JS弹窗Override").setMessage(message)
                        .setPositiveButton("OK", (dialogInterface, i) -> result.confirm())
                        .setNegativeButton("Cancel", (dialogInterface, i) -> result.cancel());
                localBuilder.setCancelable(false).show();
                return true;
            }

            // 处理beforeunload事件
            @Override
            public boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult result) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(ZhenrenpigaiDesActivty.this);
                dialog.setTitle("页面即将跳转").setMessage(message).setPositiveButton("OK", (dialog2, which) -> result.confirm())
                        .setNegativeButton("Cancel", (dialog1, which) -> result.cancel());
                dialog.setCancelable(false).show();
                return true;
            }

            // 对应js的prompt函数
            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                Log.i(TAG, "onProgressChanged, newProgress:" + newProgress + ", view:" + webView);
            }
        });
    }


    /**
     * The object is exposed to page scripts under the name "Android".
     */
    private void initJavaScriptInterface() {
        // 在java中提供方法让js调用
        webview.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @Override
            public void onJsFunctionCalled(String tag) {
            }

            public void openWebkit() {
            }

            public void openQRCodeScan() {
            }

            public void openDebugX5() {
                webview.loadUrl("http://debugx5.qq.com");
            }

        }, "Android");
    }

    /**
     * Adds the status bar height as the top margin of relative_parent, so content sits below the
     * bar that setDate makes transparent. The cast requires that view's parent to be a
     * RelativeLayout.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        relativeParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(relativeParams);
        LogUtils.d("top=====" + top);
    }

    /**
     * Only reached when isvip is true. A status-0 reply stores downcallbean, whose data is handed
     * to openExternalBrowser. Every other outcome shows the server message or a fixed fallback.
     */
    private void getdownloadurl() {
        showProgressDialog(" 获取下载地址中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getwordurl(token, zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                try {
                    downcallbean = gson.fromJson(result, JavaCallBean.class);
                    if (downcallbean != null && downcallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_DOWNLOAD_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_DOWNLOAD_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_DOWNLOAD_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_DOWNLOAD_FAULT);
            }
        });
    }

    /**
     * resolveActivity is checked first, so a device without a handler for the address gets a toast
     * instead of a failed start. Any exception while parsing the address or starting the intent is
     * only logged.
     */
    private void openExternalBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                ToastUtils.toast(this, "没有浏览器应用！");
            }
        } catch (Exception e) {
            LogUtils.d("跳转浏览器异常" + e.toString());
        }
    }

    /**
     * Status 0 posts success, 10006 posts TOKEN_LOST, and any other status posts the fault code. A
     * null bean posts nothing, and a parse exception posts the fault code.
     */
    private void getstudentinfo() {
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getjavauserinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("个人中心onSuccess", "onSuccess====" + result);
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(result, UserJavaBean.class);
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
     * Only a vipLevel equal to "2" (any case) sets isvip, hides the member-benefits entry and
     * shows the download row in its active icon and dark text. Any other value greys the row, and
     * its click then shows the non-VIP dialog.
     */
    private void setstudentinfo() {
        if (userJavaBean.getData().getVipLevel().equalsIgnoreCase("2")) {
            isvip = true;
            img_kaitonghuiyuan.setVisibility(View.GONE);
            img_xiazaiyashi.setImageResource(R.drawable.icon_des_xiazai);
            tv_xiazaiyashi.setTextColor(Color.parseColor("#FF333333"));
        } else {
            isvip = false;
            img_kaitonghuiyuan.setVisibility(View.VISIBLE);
            img_xiazaiyashi.setImageResource(R.drawable.icon_des_xiazai_grey);
            tv_xiazaiyashi.setTextColor(Color.parseColor("#FF999999"));
        }
    }
}
