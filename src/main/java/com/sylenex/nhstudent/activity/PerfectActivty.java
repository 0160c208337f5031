/*
 * Completes a user profile: nickname (optional, at most 12 characters), phone number, SMS code and
 * invite code, sent with the token received from the launching intent. Requesting an SMS code
 * first goes through a CaptchDialog; when that passes, the phone is validated and the code request
 * is sent, and a successful reply starts a 60-second countdown on the code button. The countdown
 * runs on a java.util.Timer whose ticks post INT_TIME messages to mHandler, and every network
 * callback also reports through mHandler, so all view updates happen in handleMessage. A
 * successful submit stores the token (replaced by one from the reply if present) and uid, binds
 * the uid as the JPush alias, and opens MainOnlineNewActivty.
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

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.LoginInfoBean;
import com.sylenex.nhstudent.bean.PerfectrequestInfoBean;
import com.sylenex.nhstudent.bean.PhoneVCodeBean;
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

public class PerfectActivty extends BaseActivity implements View.OnClickListener {


    private ImageView img_back;
    private EditText edit_user_name;
    private EditText edit_user_phone;
    private TextView tv_getcode;
    private EditText edit_code;
    private Button btn_register;
    private static final int INT_REGISTER_SUCESS = 0;
    private static final int INT_REGISTER_FAILED = 2;
    private String registermsg = "";
    public static final int INT_TIME = 1;
    public static final int INT_PHONE__FAULT = 11;
    public static final int INT_PHONE__SUCESS = 12;
    private LoginInfoBean perfectBean;
    private PhoneVCodeBean phoneCodeBean;
    private TimerTask timerTask;
    private EditText edit_vcode;
    /**
     * token and uid come from the intent extras and must be set before any request; token goes
     * with both requests and uid is saved and used as the push alias.
     */
    private String token;
    private String uid;
    private CaptchDialog captchDialog;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_perfect;
    }

    @Override
    protected void setDate() {
        initclick();
    }

    @Override
    protected void initViews() {
        img_back = (ImageView) findViewById(R.id.img_back);
        edit_user_name = (EditText) findViewById(R.id.edit_user_name);
        edit_user_phone = (EditText) findViewById(R.id.edit_user_phone);
        tv_getcode = (TextView) findViewById(R.id.tv_getcode);
        edit_code = (EditText) findViewById(R.id.edit_code);
        btn_register = (Button) findViewById(R.id.btn_exitlogin);
        edit_vcode = (EditText) findViewById(R.id.edit_vcode);
        // Called from initViews, so it requires an extras bundle; missing keys default to empty
        // strings.
        getdatafromintent();
    }

    private void getdatafromintent() {
        Bundle bundle = getIntent().getExtras();
        token = bundle.getString("token", "");
        uid = bundle.getString("uid", "");
    }

    private void initclick() {
        tv_getcode.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_exitlogin:
                registerzhanghao();
                break;
            case R.id.tv_getcode:
                String code = tv_getcode.getText().toString().trim();
                // The button text doubles as the state: only the idle label "获取验证码" allows a
                // request, while during the countdown it reads "重新发送（n)" and taps are refused
                // until the label is reset at zero.
                if (code.equalsIgnoreCase("获取验证码")) {
                    boolean istrue = NetWorkUtil.isNetworkConnected(this);
                    if (istrue) {
                        //图形验证
                        altercaptchdialog();
                    } else {
                        ToastUtils.toast(PerfectActivty.this, "请检查网络");
                    }
                } else {
                    ToastUtils.toast(PerfectActivty.this, "已经获取，请稍后再试！");
                }
        }
    }

    private void registerzhanghao() {
        String name = edit_user_name.getText().toString();
        String phone = edit_user_phone.getText().toString().trim();
        String code = edit_code.getText().toString().trim();
        String vcode = edit_vcode.getText().toString();
        // The nickname may be empty; only a length over 12 (counted in UTF-16 units) is rejected.
        if (!TextUtils.isEmpty(name) && name.length() > 12) {
            ToastUtils.toast(PerfectActivty.this, "昵称最高12个字");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast(this, "请输入手机号码！");
            return;
        }
        // Any parsed code reply sets phoneCodeBean, even one with a failing status, so this only
        // shows that a request got a readable answer.
        if (phoneCodeBean == null) {
            ToastUtils.toast(this, "请获取验证码信息！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast(this, "请输入验证码！");
            return;
        }
        // vcode from edit_vcode is sent as the invite code and is not checked, so it may be empty.
        PerfectrequestInfoBean perfectrequestInfoBean = new PerfectrequestInfoBean();
        perfectrequestInfoBean.setNickName(name);
        perfectrequestInfoBean.setPhone(phone);
        perfectrequestInfoBean.setVcode(code);
        perfectrequestInfoBean.setInviteCode(vcode);
        showProgressDialog("完善中...");
        OkHttptool.perfectuserinfo(perfectrequestInfoBean, token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("完善信息===" + result);
                try {
                    perfectBean = gson.fromJson(result, LoginInfoBean.class);
                    if (perfectBean.getStatus() == 0) {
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

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INT_REGISTER_SUCESS:
                    dismissProgressDialog();
                    registermsg = perfectBean.getMsg();
                    ToastUtils.toast(PerfectActivty.this, "完善完成！");
                    try{
                        // A new token in the reply replaces the one from the intent; if data or
                        // its token is missing or empty the intent's token is kept.
                        if(perfectBean.getData()!=null){
                            if(!TextUtils.isEmpty(perfectBean.getData().getToken())){
                                token=perfectBean.getData().getToken();
                            }
                        }
                    }catch (Exception e){
                        LogUtils.d("e=="+e.toString());
                    }
                    PreferenceHelper.getInstance(PerfectActivty.this).settoken(token);
                    PreferenceHelper.getInstance(PerfectActivty.this).setstuid(uid);
                    try{
                        //推送别名绑定学生id
                        int var=(int)(System.currentTimeMillis()/1000);
                        LogUtils.d("var===" +var+"\n         stuid==="+uid);
                        JPushInterface.setAlias(PerfectActivty.this.getApplicationContext(), var,uid);
                    }catch (Exception e){
                        LogUtils.d(e.toString());
                    }



                    Intent intent = new Intent(PerfectActivty.this,MainOnlineNewActivty.class);
                    // The first-login flag is saved before the main screen starts.
                    PreferenceHelper.getInstance(PerfectActivty.this).setISFIRSTLOGINHome(true);
                    startActivity(intent);
                    finish();
                    break;
                case INT_REGISTER_FAILED:
                    dismissProgressDialog();
                    if (perfectBean == null) {
                        registermsg = "注册失败，请稍后重试";
                    } else {
                        registermsg = perfectBean.getMsg();
                    }
                    ToastUtils.toast(PerfectActivty.this, registermsg);
                    break;
                // msg.obj holds the boxed counter sent by countDown. At zero the label is restored
                // and both task and timer are cancelled and nulled, because a cancelled Timer
                // cannot schedule again and countDown builds a fresh one when the field is null.
                case INT_TIME:
                    int time = (int) msg.obj;
                    Log.d("mHandler", "time==" + time);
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
                    countDown();
                    break;
                // Nothing is shown when no reply has ever parsed, e.g. a network failure on the
                // first request; only the progress dialog is dismissed.
                case INT_PHONE__FAULT:
                    dismissProgressDialog();
                    if (phoneCodeBean != null) {
                        String msgphone = phoneCodeBean.getMsg();
                        if (TextUtils.isEmpty(msgphone)) {
                            msgphone = "获取验证码失败，请稍后重试！";
                        }
                        ToastUtils.toast(PerfectActivty.this, msgphone);
                    }
                    break;
            }
        }
    };
    /**
     * time is the delay before the first tick, alltime the period (both ms), and mytime the
     * seconds left.
     */
    private Timer timer = new Timer();
    private int time = 1000;
    private int alltime = 1000;//每秒执行
    private int mytime = 60;//倒计时时间

    /**
     * Resets the counter to 60 and ticks once a second after a one-second delay: the first tick
     * posts 59 and the sixtieth posts 0 about 60 s after the start, which stops the timer in the
     * handler.
     */
    private void countDown() {
        mytime = 60;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The counter changes on the timer thread; the handler reads only the value copied
                // into the message.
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
        timer.schedule(timerTask, time, alltime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks so no INT_TIME messages are posted after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void getphonecode() {
        String user_phone = edit_user_phone.getText().toString();
        // The number is validated untrimmed here, while submit trims it.
        if (!ValidationUtils.isMobile(user_phone)) {
            ToastUtils.toast(PerfectActivty.this, "请输入有效手机号码");
            return;
        }
        showProgressDialog("发送中...");
        OkHttptool.sendbindphonevcode(user_phone, token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取验证码信息===" + result);
                try {
                    // Stored before the status check so the failure branch can show the server's
                    // message.
                    phoneCodeBean = gson.fromJson(result, PhoneVCodeBean.class);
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

    private void altercaptchdialog() {
        // tongguo requests the code and closes the dialog, weitongguo only logs and leaves it open
        // for another try, and exceednum closes it without sending a request.
        captchDialog = new CaptchDialog(this, 0, new CaptchDialog.CaptchCallBack() {
            @Override
            public void tongguo(String string) {
                LogUtils.d(string);
                getphonecode();
                captchDialog.dismiss();
            }

            @Override
            public void weitongguo(String string) {
                LogUtils.d(string);
            }

            @Override
            public void exceednum(String string) {
                LogUtils.d(string);
                captchDialog.dismiss();
            }
        });
        captchDialog.show();
    }
}
