/*
 * Binds a phone number to the signed-in account, then opens the main screen. Tapping "get code"
 * checks the number's format and the button label, then the network, and opens a captcha dialog.
 * If the captcha passes, a code is requested, and a server success starts a 60-second countdown
 * that relabels the button each second. With a code entered and the agreement box ticked, the bind
 * request goes out with the stored token. On success the handler saves any new token and uid,
 * marks the phone bound, fetches the account name, upserts the local chat user row and starts the
 * main activity. Network callbacks only parse JSON into fields and post a message code, and
 * `mHandler` does all dialog, toast and view work.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.stbean.ChatUserBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LoginInfoBean;
import com.sylenex.nhstudent.bean.PerfectrequestInfoBean;
import com.sylenex.nhstudent.bean.PhoneVCodeBean;
import com.sylenex.nhstudent.utils.CaptchDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NetWorkUtil;
import com.sylenex.nhstudent.utils.PhoneUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ValidationUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 绑定手机号码
 */
public class BindPhoneActivty extends BaseSecondActivity implements View.OnClickListener {

    ConstraintLayout constraintLayout;
    private ImageView img_back;
    private EditText edit_user_phone;
    ImageView img_del;
    private TextView tv_getcode;
    private EditText edit_code;
    private Button btn_login;
    private CheckBox radio_select_xieyi;
    private TextView tv_fuwuxieyi, tv_yinsixieyi;
    ConstraintLayout relative_parent;
    /**
     * Mirrors the agreement checkbox through its change listener; `bindPhone` is only reached
     * while this is true.
     */
    private Boolean isselectedxieyi = false;//是否选择协议
    private String registermsg = "";
    private CaptchDialog captchDialog;
    /**
     * Loaded from preferences in `initViews` and sent with the code and bind requests; replaced
     * when a successful bind returns a non-empty token.
     */
    private String token;
    /**
     * Written by the bind callback and read by the handler; stays null if the first response fails
     * to parse, which the failure case handles with a fallback message.
     */
    private LoginInfoBean perfectBean;
    private PhoneVCodeBean phoneCodeBean;
    private static final int INT_REGISTER_SUCESS = 0;
    private static final int INT_REGISTER_FAILED = 2;
    String loginType = "0";
    /**
     * A cancelled `Timer` cannot schedule again, so the handler cancels and nulls it when the
     * countdown ends, and `countDown` builds a new one.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;
    /**
     * Delay in milliseconds before the first tick; `alltime` below is the period between ticks.
     */
    private int time = 1000;
    private int alltime = 1000;
    public static final int INT_TIME = 1;
    /**
     * Seconds left on the resend countdown; decremented before each post, so ticks carry 59, 58, …
     * down to 0 after 60 seconds.
     */
    private int mytime = 60;
    public static final int INT_PHONE__FAULT = 11;
    public static final int INT_PHONE__SUCESS = 12;
    private static final int INT_VERIFYACCOUNT_FAULT = 103;
    JavaCallBean verifyaccountcallbean;
    public static final int INT_VERIFYACCOUNT_SUCCESS = 102;
    /**
     * Built during activity construction, so it handles messages on that thread's looper; every
     * network callback and timer tick reaches the UI only through it.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Bind accepted: the dialog is dismissed here, although the account-info request
                // that follows still runs before navigation.
                case INT_REGISTER_SUCESS:
                    dismissProgressDialog();
                    registermsg = perfectBean.getMsg();
                    ToastUtils.toast(BindPhoneActivty.this, "绑定完成！");
                    // 返回了新的 token 时保存 token 和 uid
                    try {
                        // Token and uid are overwritten only when the response carries a non-empty
                        // token; otherwise the earlier values stay in preferences.
                        if (perfectBean.getData() != null) {
                            if (!TextUtils.isEmpty(perfectBean.getData().getToken())) {
                                token = perfectBean.getData().getToken();
                                PreferenceHelper.getInstance(BindPhoneActivty.this).settoken(token);
                                String resultuid = perfectBean.getData().getUid();
                                PreferenceHelper.getInstance(BindPhoneActivty.this).setstuid(resultuid);
                            }
                        }
                        // Any exception in this block is only logged, and the account fetch below
                        // runs anyway.
                        PreferenceHelper.getInstance(getApplicationContext()).setbindphone(true);
                    } catch (Exception e) {
                        LogUtils.d("e==" + e.toString());
                    }
                    getVerifyContactAccountDesinfo();

                    break;
                case INT_REGISTER_FAILED:
                    dismissProgressDialog();
                    // The null case arises when parsing threw before any response was stored; for
                    // example, an empty response gives a null bean, `getStatus` throws, and the
                    // catch posts this case.
                    if (perfectBean == null) {
                        registermsg = "注册失败，请稍后重试";
                    } else {
                        registermsg = perfectBean.getMsg();
                    }
                    ToastUtils.toast(BindPhoneActivty.this, registermsg);
                    break;
                // Countdown tick carrying the remaining seconds in `msg.obj`.
                case INT_TIME:
                    // 倒计时
                    int time = (int) msg.obj;
                    Log.d("mHandler", "time==" + time);
                    if (time <= 0) {
                        // Restoring this exact text matters, because the get-code click only sends
                        // a request while the label equals it.
                        tv_getcode.setText("获取验证码");
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if (timer != null) {
                            timer.cancel();
                            timer.purge();
                            timer = null;
                        }
                    } else {
                        // Any label other than "获取验证码" makes later get-code taps show the "already
                        // requested" toast.
                        tv_getcode.setText("重新发送（" + time + ")");
                    }
                    break;
                case INT_PHONE__FAULT:
                    dismissProgressDialog();
                    // No toast when no code response has ever parsed, such as a first request that
                    // fails at the network level.
                    if (phoneCodeBean != null) {
                        String msg1 = phoneCodeBean.getMsg();
                        if (TextUtils.isEmpty(msg1)) {
                            msg1 = "获取验证码失败，请稍后重试！";
                        }
                        ToastUtils.toast(BindPhoneActivty.this, msg1);
                    }
                    break;
                case INT_PHONE__SUCESS:
                    dismissProgressDialog();
                    // The countdown starts only after the server reports status 0, so a rejected
                    // request leaves the button usable at once.
                    countDown();
                    break;
                case INT_VERIFYACCOUNT_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(BindPhoneActivty.this, "获取账户信息失败，请稍后重试！");
                    break;
                case INT_VERIFYACCOUNT_SUCCESS:
                    // Stores the account name, then inserts or updates the local chat user keyed
                    // by the stored student uid.
                    LogUtils.d("account====" + verifyaccountcallbean.getData());
                    PreferenceHelper.getInstance(BindPhoneActivty.this).setAccountname(verifyaccountcallbean.getData());
                    String schoolid = PreferenceHelper.getInstance(BindPhoneActivty.this).getSchoolId();
                    String selfstuid = PreferenceHelper.getInstance(BindPhoneActivty.this).getStuid();
                    String accountname = PreferenceHelper.getInstance(BindPhoneActivty.this).getAccountname();
                    ChatUserDataBase database = ChatUserDataBase.getDatabase(BindPhoneActivty.this);
                    ChatUserBean userBean = database.chatUserBeanDao().loadchatuser(selfstuid);
                    if (userBean != null) {
                        userBean.setUid(selfstuid);
                        userBean.setSchoolid(schoolid);
                        userBean.setUsername(accountname);
                        database.chatUserBeanDao().upchatuserbean(userBean);
                    } else {
                        userBean = new ChatUserBean();
                        userBean.setUid(selfstuid);
                        userBean.setUsername(accountname);
                        userBean.setSchoolid(schoolid);
                        // 7 × 24 × 3600 × 1000 = 604,800,000 ms (seven days) fits in an int, so
                        // the product is exact before being subtracted from the current time.
                        Long notime = System.currentTimeMillis() - 7 * 24 * 3600 * 1000;
                        userBean.setExittime(notime);
                        userBean.setReservationexittime(notime);
                        database.chatUserBeanDao().insertchatuserbean(userBean);
                    }
                    // Finishing removes this screen from the back stack once binding is complete.
                    startActivity(new Intent(getApplicationContext(), MainOnlineNewActivty.class));
                    finish();
                    break;

            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void setDate() {
        setHeadTitle("手机号绑定");
        initclick();
    }

    @Override
    protected void initViews() {
        // The status bar is made translucent over this layout, so `setparentjushang` pushes the
        // content down by the status bar height.
        constraintLayout = (ConstraintLayout) findViewById(R.id.constraintlayout);
        StatusBarUtil.setTranslucentForImageView(this, 0, constraintLayout);
        relative_parent = (ConstraintLayout) findViewById(R.id.relative_parent);
        img_back = (ImageView) findViewById(R.id.img_back);
        edit_user_phone = (EditText) findViewById(R.id.edit_user_phone);
        img_del = (ImageView) findViewById(R.id.img_del);
        tv_getcode = (TextView) findViewById(R.id.tv_getcode);
        edit_code = (EditText) findViewById(R.id.edit_code);
        btn_login = (Button) findViewById(R.id.btn_login);
        radio_select_xieyi = (CheckBox) findViewById(R.id.radio_select_xieyi);
        tv_fuwuxieyi = (TextView) findViewById(R.id.tv_fuwuxieyi);
        tv_yinsixieyi = (TextView) findViewById(R.id.tv_yinsixieyi);
        token = PreferenceHelper.getInstance(getApplicationContext()).getToken();
        getDateFromIntent();
        setparentjushang();
    }

    private void setparentjushang() {
        // The cast requires `relative_parent` to sit inside a `RelativeLayout`; any other parent
        // throws `ClassCastException` here.
        RelativeLayout.LayoutParams lparams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int statusBarHeight = getStatusBarHeight();
        lparams.setMargins(0, statusBarHeight, 0, 0);// (int left, int top, int right, int
        // bottom)
        relative_parent.setLayoutParams(lparams);
        LogUtils.d("top=====" + statusBarHeight);
    }

    private void getDateFromIntent() {
        // The login type is read once here and sent unchanged with the bind request.
        loginType = PreferenceHelper.getInstance(this).getLoginType();
    }

    private void initclick() {
        img_del.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_fuwuxieyi.setOnClickListener(this);
        tv_yinsixieyi.setOnClickListener(this);
        // Shows the clear icon only while the phone field has text; tapping it empties the field,
        // which hides the icon again.
        edit_user_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start,
                                      int before, int count) {
                Log.d("onTextChanged", "charSequence===" + charSequence);
                if (TextUtils.isEmpty(charSequence)) {
                    img_del.setVisibility(View.INVISIBLE);
                } else {
                    img_del.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        radio_select_xieyi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 单选按钮是否被选定
            isselectedxieyi = isChecked;
            LogUtils.d("isselectedxieyi===" + isselectedxieyi);
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon calls `tologin` and closes this screen; the hardware back key is
            // consumed in `onKeyDown`.
            case R.id.img_back:
                tologin();
                finish();
                break;
            case R.id.img_del:
                edit_user_phone.setText("");
                break;
            case R.id.tv_getcode:
                // First of two format checks on the phone number; `getphonecode` checks it again
                // with `ValidationUtils.isMobile` on the untrimmed text.
                if (!PhoneUtils.isPhone(edit_user_phone.getText().toString())) {
                    ToastUtils.toast(this, "请输入正确的手机号码");
                    return;
                }
                String contentTxt = tv_getcode.getText().toString().trim();
                // The label doubles as the countdown state: only the idle text allows the captcha
                // and a new request.
                if (contentTxt.equalsIgnoreCase("获取验证码")) {
                    if (NetWorkUtil.isNetworkConnected(this)) {
                        altercaptchdialog();
                    } else {
                        ToastUtils.toast(this, "请检查网络");
                    }
                } else {
                    ToastUtils.toast(this, "已经获取，请稍后再试！");
                }
                break;
            case R.id.btn_login:
                // Agreement consent is checked before any field validation in `bindPhone`.
                if (!isselectedxieyi) {
                    ToastUtils.toast(this, "请阅读并同意用户协议以及隐私政策！");
                    return;
                }
                bindPhone();
                break;
            case R.id.tv_fuwuxieyi:
                startActivity(new Intent(this, YonghuxieyiActivty.class));
                break;
            case R.id.tv_yinsixieyi:
                startActivity(new Intent(this, YinsixieyiActivty.class));
                break;
        }

    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        String phone = edit_user_phone.getText().toString().trim();
        String code = edit_code.getText().toString().trim();
        // Both fields are trimmed before the empty checks, so whitespace-only input is rejected.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast(this, "请输入手机号码！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast(this, "请输入验证码！");
            return;
        }
        PerfectrequestInfoBean bean = new PerfectrequestInfoBean();
        bean.setPhone(phone);
        bean.setVcode(code);
        bean.setLoginType(loginType);
        showProgressDialog("绑定中...");
        // Status 0 means the bind succeeded; a non-zero status, a parse error or a network failure
        // all post the failure case.
        OkHttptool.perfectuserinfo(bean, token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String urlResponse) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("绑定手机号返回信息===" + urlResponse);
                try {
                    perfectBean = gson.fromJson(urlResponse, LoginInfoBean.class);
                    if (perfectBean.getStatus() == 0) {//绑定成功
                        mHandler.sendEmptyMessage(INT_REGISTER_SUCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_REGISTER_FAILED);
                    }
                } catch (Exception e) {
                    LogUtils.d("错误信息==" + e.toString());
                    mHandler.sendEmptyMessage(INT_REGISTER_FAILED);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_REGISTER_FAILED);
            }
        });
    }

    /**
     * 倒计时
     */
    private void countDown() {
        // Reset to 60 on each start, so a new countdown always begins from the full time.
        mytime = 60;
        timerTask = new TimerTask() {
            public void run() {
                mytime--;
                Message message = new Message();
                message.what = INT_TIME;
                message.obj = mytime;
                mHandler.sendMessage(message);
            }
        };

        // Recreated here because the handler nulls the timer when a countdown ends.
        if (timer == null) {
            timer = new Timer();

        }
        // The first tick runs after 1000 ms and then every 1000 ms, until the handler cancels at 0
        // or `onDestroy` runs.
        timer.schedule(timerTask, time, alltime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so no countdown messages are posted after the activity
        // is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 获取验证码
     */
    private void getphonecode() {
        String phone = edit_user_phone.getText().toString();
        if (!ValidationUtils.isMobile(phone)) {
            ToastUtils.toast(this, "请输入有效手机号码");
            return;
        }
        showProgressDialog("发送中...");
        // Status 0 posts success, which starts the countdown; every other outcome posts the
        // failure case.
        OkHttptool.sendbindphonevcode(phone, token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String urlResponse) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取验证码信息===" + urlResponse);
                try {
                    phoneCodeBean = gson.fromJson(urlResponse, PhoneVCodeBean.class);
                    if (phoneCodeBean.getStatus() == 0) {//发送成功
                        mHandler.sendEmptyMessage(INT_PHONE__SUCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_PHONE__FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d("错误信息==" + e.toString());
                    mHandler.sendEmptyMessage(INT_PHONE__FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PHONE__FAULT);
            }
        });
    }

    /**
     * 弹窗验证
     */
    private void altercaptchdialog() {
        // Passing the captcha requests the code and closes the dialog; a failed attempt only logs,
        // so the dialog stays open; exceeding the attempt limit closes it without sending a
        // request.
        captchDialog = new CaptchDialog(this, 0, new CaptchDialog.CaptchCallBack() {
            @Override
            public void tongguo(String msg) {
                LogUtils.d(msg);
                getphonecode();
                captchDialog.dismiss();
            }

            @Override
            public void weitongguo(String msg) {
                LogUtils.d(msg);
            }

            @Override
            public void exceednum(String msg) {
                LogUtils.d(msg);
                captchDialog.dismiss();
            }
        });
        captchDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back-key event is consumed, so the hardware key does not close this screen;
        // repeat events (repeat count above 0) fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            //点击返回按钮
            LogUtils.d("点击返回按钮");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取账户信息
     */
    private void getVerifyContactAccountDesinfo() {
        // Reads the token from preferences rather than the field, so it picks up a token just
        // saved by the bind success case.
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + (TextUtils.isEmpty(token) ? "" : "***"));
        OkHttptool.getverifycontactaccountinfo(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String JsonData) {
                LogUtils.d("进入师生空间获取的" + JsonData);
                Gson gson = new GsonBuilder().create();
                try {
                    verifyaccountcallbean = gson.fromJson(JsonData, JavaCallBean.class);
                    // On status 0, `getData()` holds the account name that the success case stores
                    // and writes into the chat user row.
                    if (verifyaccountcallbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_FAULT);
            }
        });
    }
}
