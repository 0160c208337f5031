/*
 * Runs the first step of password recovery by phone. The user passes a captcha dialog, which
 * triggers a request for an SMS code, and then submits the phone and code for checking. Network
 * callbacks parse each JSON reply with Gson into a bean field and post a message code to mHandler,
 * which dismisses the progress dialog and updates the UI on the main thread. A successful code
 * request starts a 60-step Timer countdown whose ticks also go through mHandler and rewrite the
 * get-code label. A successful check opens the second recovery screen for a result, and result
 * code 10080 sends the user to login.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.PhoneVCodeBean;
import com.sylenex.nhstudent.bean.PhoneVerificationCodeBean;
import com.sylenex.nhstudent.utils.CaptchDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NetWorkUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ValidationUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.Timer;
import java.util.TimerTask;

public class PasswordRetrieveActivty extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private String registermsg = "";
    /**
     * These codes share one handler with INT_TIME (1), INT_PHONE__FAULT (11) and INT_PHONE__SUCESS
     * (12), so every value must stay distinct.
     */
    private static final int INT_PASSWORD_SUCESS = 0;
    private static final int INT_PASSWORD_FAILED = 2;
    private PhoneVerificationCodeBean verification;
    private EditText edit_user_phone;
    private TextView tv_getcode;
    private EditText edit_code;
    private Button btn_register;
    /**
     * Created up front, set to null when a countdown finishes, and recreated by countDown when
     * needed.
     */
    private Timer timer =new Timer();
    /**
     * Delay before the first countdown tick and the period between ticks, both in milliseconds.
     */
    private int time=1000;
    private int alltime=1000;
    /**
     * Null until a code-request reply parses; registerzhanghao refuses to verify while it is null.
     */
    private PhoneVCodeBean phoneCodeBean;
    private TimerTask timerTask;
    private CaptchDialog captchDialog;

    @Override
    protected void setDate() {
        // initclick dereferences the view fields, so initViews must already have filled them.
        initclick();
    }

    @Override
    protected void initViews() {
        img_back = findViewById(R.id.img_back);
        edit_user_phone = findViewById(R.id.edit_user_phone);
        tv_getcode = findViewById(R.id.tv_getcode);
        edit_code = findViewById(R.id.edit_code);
        // The submit button uses the id btn_exitlogin, which is the id onClick matches for
        // verification.
        btn_register= findViewById(R.id.btn_exitlogin);
    }
    private void initclick() {
        img_back.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
        btn_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back://返回按钮
                finish();
                break;
            case R.id.tv_getcode:
                // The label text doubles as countdown state: it reads "获取验证码" initially and after
                // the countdown reaches 0, and "重新发送（n)" while counting, which leads to the
                // "already requested" toast.
                String gettext = tv_getcode.getText().toString().trim();
                if (gettext.equalsIgnoreCase("获取验证码")) {
                    if (NetWorkUtil.isNetworkConnected(this)) {
                        // The SMS code itself is requested only from the captcha dialog's pass
                        // callback.
                        altercaptchdialog();
                    } else {
                        ToastUtils.toast(this, "请检查网络");
                    }
                } else {
                    ToastUtils.toast(this, "已经获取，请稍后再试！");
                }
                break;
            case R.id.btn_exitlogin://验证验证码
                registerzhanghao();
                break;
        }
    }
    //验证验证码
    private void registerzhanghao() {

        // Phone and code are not checked locally here; the only precondition is that a code reply
        // has been parsed.
        String phone = edit_user_phone.getText().toString().trim();
        String code = edit_code.getText().toString().trim();


        if(phoneCodeBean==null){
            ToastUtils.toast(this, "请获取验证码信息！");
            return;
        }
        showProgressDialog("验证验证码...");
        String token = PreferenceHelper.getInstance(this).getToken();
        // The token's value is masked in the log; the log only shows whether one is stored.
        LogUtils.d("token===" + (TextUtils.isEmpty(token) ? "" : "***"));
        OkHttptool.verificationvcodeforzhaohui(token, phone, code, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("验证验证码的信息===" + json);
                try {
                    // A null or malformed reply throws inside the try and is reported as a
                    // failure; status 0 is the only success.
                    verification = gson.fromJson(json, PhoneVerificationCodeBean.class);

                    if (verification.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_PASSWORD_SUCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_PASSWORD_FAILED);
                    }
                } catch (Exception e) {
                    LogUtils.d("错误信息==" + e.toString());
                    mHandler.sendEmptyMessage(INT_PASSWORD_FAILED);
                }
            }

            @Override
            public void onFailed() {
                // On transport failure, verification may still be null or hold an earlier reply,
                // and the handler chooses its toast text from that.
                mHandler.sendEmptyMessage(INT_PASSWORD_FAILED);
            }
        });
    }

    public static final int INT_PHONE__FAULT = 11;
    public static final int INT_PHONE__SUCESS = 12;
    public static final int INT_TIME = 1;
    private int mytime = 60;
    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the activity's
     * thread, so UI work in handleMessage runs there whatever thread posts the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INT_PHONE__FAULT:
                    dismissProgressDialog();
                    // If no reply was ever parsed (pure transport failure), no toast is shown;
                    // only the progress dialog closes.
                    if(phoneCodeBean!=null) {
                        String errormsg = phoneCodeBean.getMsg();
                        if(TextUtils.isEmpty(errormsg)){
                            errormsg="获取验证码失败，请稍后重试！";
                        }
                        ToastUtils.toast(PasswordRetrieveActivty.this, errormsg);
                    }

                    break;
                case INT_PHONE__SUCESS:
                    dismissProgressDialog();
                    // The countdown starts only after the server has accepted the code request.
                    countDown();
                    break;

                case INT_PASSWORD_SUCESS:
                    dismissProgressDialog();
                    Intent intent = new Intent();
                    intent.setClass(PasswordRetrieveActivty.this, PasswordRetrieveTwoActivty.class);
                    Bundle bundle = new Bundle();
                    // Passes the verification reply's data value under key "data"; the request
                    // code 10080 matches the result code checked in onActivityResult.
                    bundle.putInt("data", verification.getData());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10080);
                    break;
                case INT_PASSWORD_FAILED: //验证失败
                    dismissProgressDialog();
                    if (verification == null) {
                        registermsg = "找回密码，请稍后重试";
                    } else {
                        registermsg = verification.getMsg();
                    }
                    ToastUtils.toast(PasswordRetrieveActivty.this, registermsg);
                    break;
                case INT_TIME:
                    // obj is the boxed int built in countDown's TimerTask.
                    int time = (int) msg.obj;
                    Log.d("mHandler", "time==" + time);
                    // At 0 the label is reset and the timer is cancelled and nulled, because a
                    // cancelled java.util.Timer cannot schedule again and countDown must build a
                    // new one.
                    if (time <= 0) {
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
                        tv_getcode.setText("重新发送（" + time + ")");
                    }

                    break;
            }
        }
    };

    private void countDown() {
        // Reset on every call, so each successful request counts down from 60 again.
        mytime = 60;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The decrement runs on the Timer's thread; the value is then handed to the main
                // thread through mHandler.
                mytime--;
                Message message = new Message();
                message.what = INT_TIME;
                message.obj = mytime;
                mHandler.sendMessage(message);
            }
        };

        if (timer == null) {
            timer = new Timer();
        }
        // With time and alltime at 1000, the first tick comes after 1 s and carries 59, and the
        // tick carrying 0 comes at about 60 s.
        timer.schedule(task, time, alltime);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks so no more messages reach mHandler after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
    //获取验证码
    private void getphonecode() {
        final String phone = edit_user_phone.getText().toString();
        // Numbers rejected by ValidationUtils.isMobile stop here, before any progress dialog or
        // request.
        if (!ValidationUtils.isMobile(phone)) {
            ToastUtils.toast(this, "请输入有效手机号码");
            return;
        }
        showProgressDialog("发送中...");

        OkHttptool.sendvcodeforzhaohui(phone, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取验证码信息===" + json);
                try {
                    // Replaced by every reply, so the failure toast shows the latest server
                    // message.
                    phoneCodeBean = gson.fromJson(json, PhoneVCodeBean.class);

                    if (phoneCodeBean.getStatus() == 0) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("resultCode==");
        // Matches the result code set by the second recovery screen, not the request code.
        if (resultCode == 10080) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivty.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_password_retrieve;
    }

    private void altercaptchdialog() {


        // On pass, the code is requested and the dialog closed; on fail, only a log entry is made
        // and the dialog stays open; on exceednum, the dialog closes without a request.
        captchDialog = new CaptchDialog(this, 0, new CaptchDialog.CaptchCallBack() {
            @Override
            public void tongguo(String error) {
                LogUtils.d(error);
                getphonecode();
                captchDialog.dismiss();
            }

            @Override
            public void weitongguo(String error) {
                LogUtils.d(error);
            }

            @Override
            public void exceednum(String error) {
                LogUtils.d(error);
                captchDialog.dismiss();

            }
        });
        captchDialog.show();
    }
}
