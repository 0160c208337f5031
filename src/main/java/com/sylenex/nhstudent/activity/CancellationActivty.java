/*
 * Confirms account cancellation with a code sent by SMS. Tapping "get code" checks the network,
 * shows a captcha, and once it passes requests the code. A successful reply fills the phone field
 * and starts a 60-second countdown on the code label. The cancel button sends the token and the
 * typed code; on success the stored login is cleared and the success screen opens, and on failure
 * the failure screen opens. Network callbacks, Gson parsing results and timer ticks all reach the
 * UI through mHandler messages.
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.DestoryPhoneVCodeBean;
import com.sylenex.nhstudent.bean.PhoneVCodeBean;
import com.sylenex.nhstudent.utils.CaptchDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NetWorkUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.Timer;
import java.util.TimerTask;

public class CancellationActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Filled from the code-request reply, not typed by the user, so it stays empty until a code
     * has been requested.
     */
    private TextView edit_user_phone;
    private EditText edit_code;
    private String registermsg = "";
    private static final int INT_REGISTER_SUCESS = 0;
    private static final int INT_REGISTER_FAILED = 2;
    private TextView tv_getcode;
    private Button btn_cancellation;
    private DestoryPhoneVCodeBean phoneVCodeBean;
    private PhoneVCodeBean registerBean;
    private CaptchDialog captchDialog;
    /**
     * time is the delay before the first tick and alltime the period between ticks, both in
     * milliseconds; mytime is the remaining seconds.
     */
    private int time = 1000;
    private int alltime = 1000;
    private int mytime = 60;

    public static final int INT_PHONE__FAULT = 11;
    public static final int INT_PHONE__SUCESS = 12;

    /**
     * Created in countDown and cancelled in mHandler when the count reaches zero.
     */
    private Timer timer;
    public static final int INT_TIME = 10;
    private TimerTask timerTask;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void setDate() {
        setHeadTitle("账号注销确认");
        // initclick needs the views that initViews looks up.
        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        edit_user_phone = (TextView) findViewById(R.id.edit_user_phone);
        edit_code = (EditText) findViewById(R.id.edit_code);
        tv_getcode = (TextView) findViewById(R.id.tv_getcode);
        btn_cancellation = (Button) findViewById(R.id.btn_cancellation);
    }

    private void setphoneinfo() {
        edit_user_phone.setText(phoneVCodeBean.getData());
    }

    private void initclick() {
        btn_cancellation.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_cancellation:
                registerzhanghao();
                break;
            case R.id.tv_getcode:
                // The label text also serves as state: a new code can be requested only while it
                // reads "获取验证码", that is, when no countdown is running.
                if (tv_getcode.getText().toString().trim().equalsIgnoreCase("获取验证码")) {
                    boolean networkConnected = NetWorkUtil.isNetworkConnected(this);
                    if (networkConnected) {
                        altercaptchdialog();
                    } else {
                        ToastUtils.toast(this, "请检查网络");
                    }
                } else {
                    ToastUtils.toast(this, "已经获取，请稍后再试！");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intent intent = new Intent();
            switch (msg.what) {
                case INT_TIME:
                    // obj holds the boxed mytime value sent by the timer task.
                    int time = (int) msg.obj;
                    Log.d("mHandler", "time==" + time);
                    // At zero the label is restored, and the task and timer are cancelled and set
                    // to null, so the next countDown builds a new Timer.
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
                case INT_PHONE__SUCESS:
                    dismissProgressDialog();
                    setphoneinfo();
                    // The countdown starts only after the server has accepted the code request.
                    countDown();
                    break;
                case INT_PHONE__FAULT:
                    dismissProgressDialog();
                    // When no response was ever parsed, the progress dialog closes without a
                    // toast.
                    if (phoneVCodeBean != null) {
                        String msgs = phoneVCodeBean.getMsg();
                        if (TextUtils.isEmpty(msgs)) {
                            msgs = "获取验证码失败，请稍后重试！";
                        }
                        ToastUtils.toast(CancellationActivty.this, msgs);
                    }
                    break;
                case INT_REGISTER_FAILED:
                    dismissProgressDialog();
                    // With no parsed reply, registermsg keeps its earlier value, which starts as
                    // "".
                    if (registerBean != null) {
                        registermsg = registerBean.getMsg();
                    }
                    intent.setClass(CancellationActivty.this, CancellationFaultActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("error", registermsg);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    ToastUtils.toast(CancellationActivty.this, registermsg);
                    break;
                case INT_REGISTER_SUCESS:
                    dismissProgressDialog();
                    registermsg = registerBean.getMsg();
                    ToastUtils.toast(CancellationActivty.this, "注销成功！");
                    // Clears the stored token, student id and week value before the success screen
                    // opens.
                    PreferenceHelper.getInstance(CancellationActivty.this).settoken("");
                    PreferenceHelper.getInstance(CancellationActivty.this).setstuid("");
                    PreferenceHelper.getInstance(CancellationActivty.this).setStrYearWeekMine(0);
                    intent.setClass(CancellationActivty.this, CancellationSuccessActivty.class);
                    startActivity(intent);
                    // Closes this screen so that back does not return to the confirmation form.
                    finish();
                    break;
            }
        }
    };

    private void registerzhanghao() {
        String token = PreferenceHelper.getInstance(this).getToken();
        String phone = edit_user_phone.getText().toString().trim();
        String code = edit_code.getText().toString();
        // Both fields must be filled, and the phone field is filled only by a successful code
        // request; the request itself sends only the token and code.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUtils.toast(this, "输入注销账户信息");
            return;
        }
        showProgressDialog("注销账户中...");
        OkHttptool.cancellation(token, code, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("注销账户中信息===" + result);
                try {
                    // A parse error is caught and handled like a failed cancellation.
                    registerBean = gson.fromJson(result, PhoneVCodeBean.class);
                    if (registerBean.getStatus() == 0) {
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

    private void countDown() {
        // Reset on each start: the first tick after 1000 ms sends 59, so the label counts
        // "重新发送（59)" down until it reads 0 about 60 s later.
        mytime = 60;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mytime--;
                Message message = new Message();
                message.what = INT_TIME;
                message.obj = mytime;
                mHandler.sendMessage(message);
            }
        };
        // An existing Timer is reused; a new one is built only after the last countdown set it to
        // null.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(timerTask, time, alltime);
    }

    private void getphonecode() {
        String token = PreferenceHelper.getInstance(this).getToken();
        String phone = edit_user_phone.getText().toString();
        showProgressDialog("发送中...");
        OkHttptool.sendcanclevcode(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取验证码信息===" + result);
                try {
                    phoneVCodeBean = gson.fromJson(result, DestoryPhoneVCodeBean.class);
                    // The null check covers a reply that Gson parses to null.
                    if (phoneVCodeBean != null && phoneVCodeBean.getStatus() == 0) {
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void altercaptchdialog() {
        // tongguo requests the code and closes the dialog; weitongguo only logs and leaves it
        // open; exceednum closes it without requesting a code.
        captchDialog = new CaptchDialog(this, 0, new CaptchDialog.CaptchCallBack() {
            @Override
            public void tongguo(String result) {
                LogUtils.d(result);
                getphonecode();
                captchDialog.dismiss();
            }

            @Override
            public void weitongguo(String result) {
                LogUtils.d(result);
            }

            @Override
            public void exceednum(String result) {
                LogUtils.d(result);
                captchDialog.dismiss();
            }
        });
        captchDialog.show();
    }

}
