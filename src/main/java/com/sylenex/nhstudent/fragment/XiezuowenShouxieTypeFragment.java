/*
 * Shows an essay's title and body in editable fields and submits the edited text for grading. The
 * fields are filled either from a recognition result passed in the arguments or from a previous
 * grading result. During setup it requests the per-channel price list and the user's point
 * balance. The submit button runs ispanping, then alterevaluationdialog builds a payment dialog
 * from those two results, and confirming that dialog runs YoudaoPingfen. Network callbacks only
 * parse responses into fields and post message codes to mHandler, which closes dialogs, shows
 * toasts or opens the report, pay or login-exit screens. Grade, theme, serial number and similar
 * request values are shared through static fields of CewenwangxiezuowenActivty, and they must be
 * set before submitting or a toast asks the user to choose again.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenActivty;
import com.sylenex.nhstudent.activity.JifenGonglvActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.YoudaoPingfenDesActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.utils.AlterevaluationForThreeDialog;
import com.sylenex.nhstudent.utils.DaojishiJieshuDialogDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NewTimeProgressDialogUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.tools.Keyboard4Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the three click targets itself. The grading request is only ever sent from the payment
 * dialog's confirm callback, never straight from the button.
 */
public class XiezuowenShouxieTypeFragment extends BaseFragment  implements View.OnClickListener {
    public static final String TAG = "chuanshanjiaguanggao";
    /**
     * Message codes that the network callbacks post to mHandler. Each code maps to one case in
     * handleMessage, so a new response type needs both a constant and a case.
     */
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;
    private static final int INT_CHINESEC_SUCCESS = 29;
    private static final int INT_CHINESEC_FAULT = 30;
    private static final int INT_YUE_NOENGUTH = 10003;
    public static final int INT_YOUDAO_SUCCESS = 208;
    private static final int INT_YOUDAO_FAULT = 209;
    private static final int INT_AD_SUCCESS = 1000;
    private static final int INT_AD_ERROR = 1001;
    EditText et_title;
    EditText et_comcontent;
    TextView tv_clear;
    TextView tv_zishu;
    LinearLayout linear_paizhaoshangchuan;
    Button btn_updata;
    View view_jianpan;
    /**
     * Result of a previous grading, set by setjixupigaiinfos. It supplies the serial number for
     * the next request and the baseline that isequally compares against. It stays null for a fresh
     * essay.
     */
    CewenwangOcrResultBean cewenwangOcrResultBean;
    private static final int TOKEN_LOST = 15;
    OnFragmentInteractionListener onFragmentInteractionListener;
    private MedalBalanceInfoBean medalBalanceInfoBean;
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;//时间进度条
    private ChineseCallBackBean chineseCallBackBean=null;
    /**
     * Picture paths from the arguments' "piclist" entry. It becomes null if the arguments hold no
     * such key.
     */
    private List<String> l_localpics = new ArrayList();
    private String ocrid = "";
    private YoudaoPingfenBean youdaoPingfenBean;
    /**
     * Body text exactly as first displayed from the recognition result. It is set only in
     * setocrresultdesinfo and stays null when no recognition result was loaded.
     */
    String ocrcontent = null;
    /**
     * Recomputed on every submit and sent as the ModifyOcrRecord field.
     */
    String isocralter = "0";//原图文是否修改过，默认未改0，1修改过
    /**
     * Price entries per grading channel. The list is replaced when the channel request succeeds;
     * until then it is empty and the dialog receives an empty amount.
     */
    List<ChannelInfoBean.Data> l_channel_chinese = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowen_shouxiestep;
    }

    @Override
    protected void initViews() {
        et_title = findViewById(R.id.et_title); //标题
        et_comcontent = findViewById(R.id.et_comcontent); //作文内容
        tv_clear = findViewById(R.id.tv_clear); //清空内容
        tv_zishu = findViewById(R.id.tv_zishu); //字数
        linear_paizhaoshangchuan = findViewById(R.id.linear_paizhaoshangchuan); //拍照上传
        btn_updata = findViewById(R.id.btn_updata); //开始判
        view_jianpan = findViewById(R.id.view_jianpan);
        // Any exception while reading the arguments is only logged, so the editors stay blank.
        // This covers missing arguments and a missing "shibieresult" entry, which makes
        // setocrresultdesinfo fail on a null bean.
        try {
            Bundle bundle = getArguments();
            chineseCallBackBean= bundle.getParcelable("shibieresult");
            l_localpics = bundle.getStringArrayList("piclist");
            // Must run after the views are bound above, since it writes into the title, body and
            // counter views.
            setocrresultdesinfo();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        // Resizes the spacer view to each reported keyboard height, so the layout reserves that
        // much space below the editors.
        Keyboard4Utils.registerKeyboardHeightListener(getActivity(), new Keyboard4Utils.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                LogUtils.d("height===" + height);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                view_jianpan.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void setdata() {
        // Created here so onPause and onDestroy have an instance to dismiss even before any
        // submit. YoudaoPingfen later replaces it with a fresh one for each request.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        // When the helper reports dialogmiss, a countdown-end dialog is shown, and confirming that
        // dialog finishes the host activity.
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                }).show();
            }
        });
        initclick();
        // Both requests are started here without waiting for each other. Their results fill
        // l_channel_chinese and medalBalanceInfoBean, which alterevaluationdialog needs before it
        // can show the payment dialog.
        getchinesexiaofeiinfo();  //有道中文批改消费信息
        getmedalbalanceinfo();  //勋章余额信息
    }

    private void initclick() {
        tv_clear.setOnClickListener(this);
        linear_paizhaoshangchuan.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        et_comcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d("输入的字数===" + s.length());
                // The counter shows the raw field length against 1200. That length includes the
                // eight-space indentation and the newlines added by the fill methods.
                tv_zishu.setText(s.length() + "/" + 1200);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 继续批改信息
     */
    public void setjixupigaiinfos(CewenwangOcrResultBean cewenwangOcrResultBean) {
        // Must be called after initViews, and the bean's data must be non-null. The stored bean is
        // later used for the serial number and for the unchanged-essay check.
        this.cewenwangOcrResultBean = cewenwangOcrResultBean;
        CewenwangOcrResultBean.Data data = cewenwangOcrResultBean.getData();
        et_title.setText(data.getTitle());
        String content = data.getContent();
        // Removes every space, then rebuilds each line with an eight-space indent and a trailing
        // newline. Trailing empty lines vanish because split drops trailing empty strings.
        String[] split = content.replace(" ", "").split("\n");
        String destext = "";
        if (split != null) {
            for (int i = 0; i < split.length; i++) {
                String text = split[i];
                destext = destext + "        " + text + "\n";
            }
        }
        // setText fires the TextWatcher, so the counter updates here. ocrcontent is left
        // untouched, so isocralter is later judged against the earlier recognition text, or is "1"
        // when there was none.
        et_comcontent.setText(destext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear: //清空
                et_title.setText("");
                // Clearing the body also resets the counter to 0/1200 through the TextWatcher.
                et_comcontent.setText("");
                break;
            case R.id.linear_paizhaoshangchuan: //拍照上传
                onFragmentInteractionListener.jumptostepone();
                break;
            case R.id.btn_updata: //开始判   先判断是否满足开始评分条件，满足继续弹出判分弹窗
                // ispanping only validates. YoudaoPingfen validates again after the dialog is
                // confirmed.
                if (ispanping()) {
                    alterevaluationdialog();  //提交评分
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed on pause and on destroy so the progress dialog is not left on a screen that is
        // going away. The null check covers calls that arrive before setdata has run.
        if (newTimeProgressDialogUtil != null) {
            newTimeProgressDialogUtil.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newTimeProgressDialogUtil != null) {
            newTimeProgressDialogUtil.dismiss();
        }
    }

    /**
     * 用于展示OCR识别的内容
     */
    private void setocrresultdesinfo() {  //展示内容
        String strTitle = chineseCallBackBean.getData().getTitle();
        String strContent = chineseCallBackBean.getData().getContent();
        // Example: "ab cd\nef" becomes "abcd\nef", then "        abcd\n        ef\n" (24
        // characters). An empty body still yields one indented blank line of 9 characters.
        String[] split = strContent.replaceAll(" ", "").split("\n");
        String destext = "";
        if (split != null) {
            for (int i = 0; i < split.length; i++) {
                String text = split[i];
                destext = destext + "        " + text + "\n";
            }
        }
        // Kept so that a later submit can tell whether the user edited the recognized text.
        ocrcontent = destext;
        et_title.setText(strTitle);
        et_comcontent.setText(destext);
        // Uses the indented length, so the example above shows 24/1200.
        tv_zishu.setText(destext.length() + "/" + 1200);
    }

    /**
     * 有道批改
     */
    private void YoudaoPingfen() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Log.d("content", "content===" + content);
        // Repeats the empty and length checks before sending. Here the body limit is 1200
        // characters and the title limit is 30.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            return;
        }
        LogUtils.d("essay_content == ocrcontent   " + content.equals(ocrcontent));
        // This is an exact comparison, so any change, even to whitespace, gives "1". Since content
        // is non-empty by this point, a null ocrcontent also gives "1".
        if (content.equals(ocrcontent)) {
            isocralter = "0";
        } else {
            isocralter = "1";
        }

        if (title.length() > 30) {
            ToastUtils.toast(getActivity(), "标题长度不能超过30个字！");
            return;
        }
        if (content.length() > 1200) {
            ToastUtils.toast(getActivity(), "作文内容不能超过1200个字！");
            return;
        }
        if (!TextUtils.isEmpty(CewenwangxiezuowenActivty.gradedefault) && !TextUtils.isEmpty(CewenwangxiezuowenActivty.stypedefault)) {
            String[] ocrids = new String[1];
            ocrids[0] = ocrid;
            // A previous result with status 0 overwrites the shared serial number, so the new
            // grading is sent under that number.
            if (cewenwangOcrResultBean != null) {
                if (cewenwangOcrResultBean.getStatus() == 0) {
                    CewenwangxiezuowenActivty.serialno = cewenwangOcrResultBean.getData().getSerialNo();
                }
            }

            if (TextUtils.isEmpty(CewenwangxiezuowenActivty.themeid)) {
                ToastUtils.toast(getActivity(), "文体错误，请重新选择！");
                return;
            }
            CewenwangRequestBean cewenwangRequestBean = new CewenwangRequestBean();
            cewenwangRequestBean.setSerialNo(CewenwangxiezuowenActivty.serialno);
            cewenwangRequestBean.setThemeId(CewenwangxiezuowenActivty.themeid);
            cewenwangRequestBean.setThemeName(CewenwangxiezuowenActivty.stypedefault);
            cewenwangRequestBean.setGradeName(CewenwangxiezuowenActivty.gradedefault);
            cewenwangRequestBean.setTitle(title);
            cewenwangRequestBean.setContent(content);
            // An empty ocrid sends no OCR ids, rather than an array holding one empty string.
            if (TextUtils.isEmpty(ocrid)) {
                cewenwangRequestBean.setOcrIds(null);
            } else {
                cewenwangRequestBean.setOcrIds(ocrids);
            }
            cewenwangRequestBean.setPracticeId(CewenwangxiezuowenActivty.practiceId);
            cewenwangRequestBean.setPracticePublic(CewenwangxiezuowenActivty.practicePublic);
            cewenwangRequestBean.setPayType("2");
            cewenwangRequestBean.setModifyOcrRecord(isocralter);
            PreferenceHelper.getInstance(getActivity()).setStrChineseDefaultTheme(CewenwangxiezuowenActivty.stypedefault);
            cewenwangRequestBean.setJudgeOrigin("1");
            cewenwangRequestBean.setAutoContribute("0");
            LogUtils.d("serialno===" + CewenwangxiezuowenActivty.serialno);
            // A fresh helper replaces the one from setdata, so onPause and the handler cases
            // dismiss the dialog shown for this request.
            newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
            newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
                @Override
                public void dialogmiss() {
                    new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                        @Override
                        public void callback() {
                            getActivity().finish();
                        }
                    }).show();
                }
            });
            newTimeProgressDialogUtil.showProgressDialog();
            // The response is parsed into the field before a code is posted, because the handler
            // reads youdaoPingfenBean. The local variable of the same name shadows the field,
            // which is why the assignment is qualified. Status 0 leads to success and 10058 to the
            // INT_YUE_NOENGUTH case. Any other status, or a body that parses to null, leads to the
            // failure case.
            OkHttptool.getyoudaopingfeninfo(token, cewenwangRequestBean, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String string) {
                    LogUtils.e("youdao", string);
                    Gson gson = new Gson();
                    YoudaoPingfenBean youdaoPingfenBean = gson.fromJson(string, YoudaoPingfenBean.class);
                    XiezuowenShouxieTypeFragment.this.youdaoPingfenBean = youdaoPingfenBean;
                    if (youdaoPingfenBean != null) {
                        if (youdaoPingfenBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_YOUDAO_SUCCESS);
                        } else {
                            if (youdaoPingfenBean.getStatus() == 10058) {
                                mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                            } else {
                                mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                    }
                }

                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                    LogUtils.d("评分结果失败");
                }
            });

        } else {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
        }


    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. Network callbacks post codes here so that dialogs, toasts and navigation
     * happen on that thread. Any exception thrown inside a case is caught and only logged.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent;
            Bundle bundle;
            try {
                switch (msg.what) {
                    case INT_BALANCE_SUCCESS: //勋章余额信息
                        dismissProgressDialog();
                        break;
                    case INT_BALANCE_FAULT:
                        dismissProgressDialog();
                        break;
                    case TOKEN_LOST: //登录失效
                        // Closes the progress dialog before exitlogin runs.
                        newTimeProgressDialogUtil.dismiss();
                        exitlogin();
                        break;
                    case INT_CHINESEC_SUCCESS: //中文批改价格信息
                        dismissProgressDialog();
                        break;
                    case INT_CHINESEC_FAULT:
                        dismissProgressDialog();
                        break;
                    case INT_YUE_NOENGUTH: //余额不足
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        alterbalancesdialog();
                        break;
                    case INT_YOUDAO_SUCCESS: //评分成功
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        // Opens the report screen with the new essay id, the title, the body
                        // length as a string and the grading channel. It then finishes the host
                        // activity, so going back does not return to this editor.
                        intent = new Intent();
                        intent.setClass(getActivity(), YoudaoPingfenDesActivty.class);
                        bundle = new Bundle();
                        bundle.putString("zuowenid", youdaoPingfenBean.getData().getId());
                        bundle.putString("titlename", et_title.getText().toString());
                        bundle.putString("content_num", et_comcontent.getText().toString().length() + "");
                        bundle.putString("channel", youdaoPingfenBean.getData().getCorrectChannel());
                        bundle.putBoolean("isNewReport", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        getActivity().finish();
                        break;
                    case INT_YOUDAO_FAULT: //评分失败
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        // A null bean means no response has been parsed. Status 10051 opens
                        // PayDetailSecondActivty. Any other status shows the server message, or a
                        // too-few-characters message when the server sent none.
                        if (youdaoPingfenBean != null) {
                            if (youdaoPingfenBean.getStatus() == 10051) {
                                intent = new Intent();
                                intent.setClass(getActivity(), PayDetailSecondActivty.class);
                                startActivity(intent);
                            } else {
                                String msg1 = youdaoPingfenBean.getMsg();
                                if (TextUtils.isEmpty(msg1)) {
                                    ToastUtils.toast(getActivity(), "字数太少，评分失败");
                                } else {
                                    ToastUtils.toast(getActivity(), msg1);
                                }
                            }
                        } else {
                            ToastUtils.toast(getActivity(), "评分异常，请稍后重试");
                        }
                        break;
                    //广告
                    case INT_AD_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_AD_ERROR:
                        dismissProgressDialog();
                        ToastUtils.toast(getActivity(), "暂无合适广告，请稍后重试...");
                        break;
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
    };

    /**
     * 提交评分时
     */
    private void alterevaluationdialog() {
        String s_imgyue = "";
        // Takes the amount of the last entry whose channel equals "4", ignoring case. Entries
        // without a channel are skipped, and the amount stays empty if nothing matches or the list
        // has not loaded.
        for (int i = 0; i < l_channel_chinese.size(); i++) {
            if (TextUtils.isEmpty(l_channel_chinese.get(i).getChannel())) {
                continue;
            }
            if (l_channel_chinese.get(i).getChannel().equalsIgnoreCase("4")) {
                s_imgyue = l_channel_chinese.get(i).getAmount();
            }
        }
        // If the balance request has not finished yet or its response could not be parsed, the
        // balance is requested again and the dialog is not shown.
        if (medalBalanceInfoBean == null) {
            getmedalbalanceinfo();
            ToastUtils.toast(getActivity(), "正在获取积分信息，请稍后重试");
            return;
        }
        // A response with a non-zero status also reaches this point, because getmedalbalanceinfo
        // stores the bean before checking the status.
        String jifen = medalBalanceInfoBean.getData();
        // The dialog receives the point balance, the channel amount and the shared VIP and
        // discount values. imok ignores which payment option was picked and always calls
        // YoudaoPingfen. mianfei does nothing, and tojifengonglue opens JifenGonglvActivty.
        new AlterevaluationForThreeDialog(getActivity(), jifen, s_imgyue, CewenwangxiezuowenActivty.isvip, CewenwangxiezuowenActivty.dazhe, new AlterevaluationForThreeDialog.MyCallBack() {
            @Override
            public void imok(int whichpaystyle) {
                /**请求有道接口判作文*/
                YoudaoPingfen();
            }

            @Override
            public void mianfei() {
            }

            @Override
            public void tojifengonglue() {
                Intent intent = new Intent();
                intent.setClass(getActivity(), JifenGonglvActivty.class);
                startActivity(intent);
            }

        }).show();
    }

    /**
     * 中文批改接口消费详情
     */
    private void getchinesexiaofeiinfo() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getchiesechannelinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "中文渠道信息====" + string);
                Gson gson = new Gson();
                ChannelInfoBean channelInfoBean = gson.fromJson(string, ChannelInfoBean.class);
                // Status 0 replaces the whole channel list. Status 10006 is routed to TOKEN_LOST,
                // which logs the user out. Other statuses and transport failures only close the
                // progress dialog.
                if (channelInfoBean.getStatus() == 0) { //请求成功
                    l_channel_chinese = channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_CHINESEC_SUCCESS);
                } else {
                    if (channelInfoBean.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
            }
        });


    }

    /**
     * 用于获取个人积分
     */
    private void getmedalbalanceinfo() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getmedalbalance(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "邀请记录====" + string);
                Gson gson = new Gson();
                // Assigned before the status check, so alterevaluationdialog treats any parsed
                // response as loaded. A response that parses to null posts no message at all.
                medalBalanceInfoBean = gson.fromJson(string, MedalBalanceInfoBean.class);
                if (medalBalanceInfoBean != null) {
                    if (medalBalanceInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
            }
        });


    }

    /**
     * Returns true only when all of these hold: the title is non-empty and at most 30 characters;
     * the body is non-empty and at most 2800 characters; grade, theme name and theme id are all
     * set; and isequally does not report the essay as unchanged. Each rejection shows its own
     * toast.
     */
    private boolean ispanping() {
        CewenwangxiezuowenActivty.themeid = CewenwangxiezuowenActivty.themeid;
        CewenwangxiezuowenActivty.gradedefault = CewenwangxiezuowenActivty.gradedefault;
        CewenwangxiezuowenActivty.stypedefault = CewenwangxiezuowenActivty.stypedefault;
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Log.d("content", "content===" + content);
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            return false;
        }

        if (title.length() > 30) {
            ToastUtils.toast(getActivity(), "标题长度不能超过30个字！");
            return false;
        }
        if (content.length() > 2800) {
            ToastUtils.toast(getActivity(), "作文内容不能超过2800个字！");
            return false;
        }
        if (!TextUtils.isEmpty(CewenwangxiezuowenActivty.gradedefault) && !TextUtils.isEmpty(CewenwangxiezuowenActivty.stypedefault)) {
            String[] ocrids = new String[1];
            ocrids[0] = ocrid;

            if (TextUtils.isEmpty(CewenwangxiezuowenActivty.themeid)) {
                ToastUtils.toast(getActivity(), "文体错误，请重新选择！");
                return false;
            }

            // Blocks resubmitting an essay that matches the previous result in grade, theme, title
            // and body.
            boolean un = isequally(CewenwangxiezuowenActivty.gradedefault, CewenwangxiezuowenActivty.stypedefault, title, content);
            if (un) {
                ToastUtils.toast(getActivity(), "请修改作文后再判评");
                return false;
            }
            return true;
        } else {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
            return false;
        }

    }

    /**
     * 判断作文与上次批改的内容是否一致（忽略空行和空格）
     */
    private boolean isequally(String gradedefault, String stypedefault, String newtitle, String newc) {
        // Without a previous essay id nothing is compared, so first-time essays always pass
        // ispanping's unchanged check.
        if (TextUtils.isEmpty(CewenwangxiezuowenActivty.zuowenid)) {
            return false;
        }
        if (cewenwangOcrResultBean != null) {
            CewenwangOcrResultBean.Data data = cewenwangOcrResultBean.getData();
            // Grade and theme names are compared ignoring case, and the title only after trimming.
            // Any difference counts as a change.
            if (!data.getGradeName().equalsIgnoreCase(gradedefault)) {  //年级
                return false;
            }
            if (!data.getThemeName().equalsIgnoreCase(stypedefault)) { //文体
                return false;
            }
            if (!data.getTitle().trim().equals(newtitle.trim())) {  //标题
                return false;
            }
            String content = data.getContent();
            // Blank and whitespace-only lines are dropped. The remaining lines are then compared
            // pair by pair after trimming and removing spaces, ignoring case. For example, old " A
            // B\n\nC" and new "        AB\nC\n" both reduce to [AB, C], so they count as
            // unchanged.
            String[] not = newc.split("\n");  //新内容
            String[] yuan = content.split("\n");  //原内容
            List<String> l_not = new ArrayList<>();
            List<String> l_yuan = new ArrayList<>();
            for (String s : not) {
                if (!TextUtils.isEmpty(s.trim())) {
                    l_not.add(s);
                }
            }
            for (String s : yuan) {
                if (!TextUtils.isEmpty(s.trim())) {
                    l_yuan.add(s);
                }
            }
            // A different number of non-blank lines means the body changed, and this is decided
            // before any line is compared.
            if (l_yuan.size() != l_not.size()) { //长度不同
                return false;
            }
            for (int i = 0; i < l_yuan.size(); i++) {  //遍历长度
                String s = l_yuan.get(i).trim();
                String s1 = l_not.get(i).trim();
                if (!s.replaceAll(" ", "").equalsIgnoreCase(s1.replaceAll(" ", ""))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Implemented by the host, which is asked to return to the photo step when the upload area is
     * tapped.
     */
    public interface OnFragmentInteractionListener {
        void jumptostepone();
    }

    /**
     * Must be called before the upload area can be tapped, because onClick uses the listener
     * without a null check.
     */
    public void setOnFragmentInteractionListener(OnFragmentInteractionListener onFragmentInteractionListener1) {
        this.onFragmentInteractionListener = onFragmentInteractionListener1;
    }



}
