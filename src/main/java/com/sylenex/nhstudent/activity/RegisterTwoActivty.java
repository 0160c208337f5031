/*
 * Second step of registration: the user enters a phone number and an SMS code, and these are sent
 * with the account name, password and invite code passed in from the previous screen. Requesting a
 * code first passes through a captcha dialog and then a network call. Each network callback only
 * parses the reply and posts a message code to mHandler. mHandler does all the UI work: toasts,
 * dismissing the progress dialog, and a 60-step countdown on the code button. Registering requires
 * the agreement checkbox to be ticked and a code to have been requested, so phoneCodeBean must be
 * non-null. On success the returned token and user id are stored and the screen finishes with a
 * result.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.LoginInfoBean;
import com.sylenex.nhstudent.bean.PhoneVCodeBean;
import com.sylenex.nhstudent.bean.RegisterrequestInfoBean;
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

/**
 * Implements OnClickListener itself so that a single switch on the view id handles every clickable
 * view.
 */
public class RegisterTwoActivty extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private EditText  edit_user_phone;
    private TextView tv_getcode;
    private Button btn_register;
    /**
     * Replaced by each parsed code-request reply. Registration only checks that it is non-null, so
     * a reply with a failing status still allows a register attempt.
     */
    private  PhoneVCodeBean phoneCodeBean;
    private EditText edit_code;
    /**
     * These three are filled from intent extras. vcode is sent as the invite code, not as the SMS
     * code.
     */
    private String username;
    private String pwd;
    private String vcode;

    private String registermsg="";
    /**
     * Message codes posted to mHandler from the register callback, next to the code-request codes
     * below.
     */
    private static final int INT_REGISTER_SUCESS=0;
    private static final int INT_REGISTER_FAILED=2;

    /**用于倒计时的计数器*/
    public static final int INT_TIME = 1;
    public static final int INT_PHONE__FAULT = 11;
    public static final int INT_PHONE__SUCESS=12;
    /**
     * The first tick fires after time (1000 ms) and then repeats every alltime (1000 ms), so the
     * countdown advances once a second.
     */
    private Timer timer = new Timer();
    private int time=1000;
    private int alltime=1000;
    private TimerTask timerTask;


    /**
     * Reset to 60 by each countDown and decremented on the Timer thread, so it reaches 0 after
     * about 60 seconds.
     */
    private int mytime=60;
    private LoginInfoBean registerBean;
    private TextView tv_yinsixieyi;
    private TextView tv_fuwuxieyi;
    private CheckBox radio_select_xieyi;
    /**
     * Mirrors the agreement checkbox; starts false, so registration is refused until the box is
     * ticked.
     */
    private Boolean isselectedxieyi=false;
    private CaptchDialog captchDialog;


    @Override
    protected void initViews() {


        img_back=(ImageView)findViewById(R.id.img_back);
        edit_user_phone=(EditText)findViewById(R.id.edit_user_phone);
        tv_getcode=(TextView)findViewById(R.id.tv_getcode);
        edit_code=(EditText)findViewById(R.id.edit_code);

        // The register button uses the layout id btn_exitlogin, and onClick switches on that same
        // id.
        btn_register=(Button)findViewById(R.id.btn_exitlogin);
        radio_select_xieyi=(CheckBox)findViewById(R.id.radio_select_xieyi);
        tv_fuwuxieyi=(TextView)findViewById(R.id.tv_fuwuxieyi);
        tv_yinsixieyi=(TextView)findViewById(R.id.tv_yinsixieyi);
        getdatafromintent();
    }

    private void getdatafromintent() {

        // Keys missing from the bundle fall back to empty strings.
        Bundle bundle=getIntent().getExtras();
        username=bundle.getString("username","");
        pwd=bundle.getString("pwd","");
        vcode=bundle.getString("vcode","");

    }

    @Override
    protected void setDate() {
        initclick();
    }

    private void initclick() {
        tv_getcode.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_fuwuxieyi.setOnClickListener(this);
        tv_yinsixieyi.setOnClickListener(this);
        // The listener keeps the checked state in isselectedxieyi, and the register click reads
        // that field.
        radio_select_xieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isselectedxieyi=isChecked;
                LogUtils.d("isselectedxieyi==="+String.valueOf(isselectedxieyi));
            }
        });
    }



    @Override
    public void onClick(View view) {
        // Created for every click but used only by the two agreement-page cases.
        Intent intent=new Intent();

        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_getcode://获取验证码
                String hinttxtcode=tv_getcode.getText().toString().trim();
                // The button label doubles as state. It reads "获取验证码" only when no countdown is
                // running. During a countdown it reads, for example, "重新发送（50)" after 10 ticks, so
                // a repeat request is refused.
                if(hinttxtcode.equalsIgnoreCase("获取验证码")){
                    if (NetWorkUtil.isNetworkConnected(RegisterTwoActivty.this)) {
                        altercaptchdialog();
                    }else {
                        ToastUtils.toast(RegisterTwoActivty.this,"请检查网络");
                    }

                }else {
                    ToastUtils.toast(RegisterTwoActivty.this,"已经获取，请稍后再试！");
                }
                break;
            case R.id.btn_exitlogin://注册
                // return rather than break, so neither the network check nor the request runs.
                if(!isselectedxieyi){
                    ToastUtils.toast(RegisterTwoActivty.this,"请阅读并同意用户协议以及隐私政策！");
                    return;
                }
                if (NetWorkUtil.isNetworkConnected(RegisterTwoActivty.this)) {
                    registerzhanghao();
                }else {
                    ToastUtils.toast(RegisterTwoActivty.this,"需要联网操作，请检查网络！");
                }

                break;
            case R.id.tv_fuwuxieyi:
                intent.setClass(RegisterTwoActivty.this,YonghuxieyiActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_yinsixieyi:
                intent.setClass(RegisterTwoActivty.this,YinsixieyiActivty.class);
                startActivity(intent);
                break;


        }
    }


    /**
     * Checks run in this order: phone non-empty, then code requested, then code entered. There is
     * no format check here, and the phone sent is whatever the field holds now, which may differ
     * from the number the code went to.
     */
    private void registerzhanghao() {

        String phone=edit_user_phone.getText().toString().trim();
        String phonecode=edit_code.getText().toString().trim();

        if(TextUtils.isEmpty(phone)){
            ToastUtils.toast(RegisterTwoActivty.this,"请输入手机号码！");
            return;
        }
        if(phoneCodeBean==null){
            ToastUtils.toast(RegisterTwoActivty.this,"请获取验证码信息！");
            return;
        }
        if(TextUtils.isEmpty(phonecode)){
            ToastUtils.toast(RegisterTwoActivty.this,"请输入验证码！");
            return;
        }
        RegisterrequestInfoBean registerrequestInfoBean=new RegisterrequestInfoBean();
        registerrequestInfoBean.setLoginAccount(username);
        registerrequestInfoBean.setNickName(null);
        registerrequestInfoBean.setPwd(pwd);
        registerrequestInfoBean.setPhone(phone);
        registerrequestInfoBean.setVcode(phonecode);
        // The invite code from the previous screen, not the SMS code typed here.
        registerrequestInfoBean.setInviteCode(vcode);

        showProgressDialog("注册中...");
        OkHttptool.register(registerrequestInfoBean, getChannel(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("注册的信息==="+result);
                try {
                    // Kept in a field so the handler can read the server's message for the failure
                    // toast.
                    registerBean = gson.fromJson(result, LoginInfoBean.class);
                    // Success requires both non-null data and status 0. Any other status is
                    // reported as a failure.
                    if(registerBean.getData()!=null){
                        if(registerBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_REGISTER_SUCESS);
                        }else {
                            mHandler.sendEmptyMessage(INT_REGISTER_FAILED);
                        }
                    }else {
                        // A reply with null data, a parse error and a network failure all end in
                        // the failure toast.
                        mHandler.sendEmptyMessage(INT_REGISTER_FAILED);
                    }

                } catch (Exception e) {
                    LogUtils.d("错误信息=="+e.toString());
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
     * Created during field initialisation on the main thread, so it binds to the main Looper and
     * handleMessage can touch views.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case INT_TIME:
                    // The Timer posts the counter boxed as an Integer in obj.
                    int time = (Integer) msg.obj;
                    Log.d("mHandler", "time=="+time);
                    // At zero the label is restored so a new code request is accepted, and both
                    // the task and the timer are stopped.
                    if (time <= 0){
                        tv_getcode.setText("获取验证码");
                        if (timerTask != null) {
                            timerTask.cancel();  //定时器在执行的过程里不可以直接置空或置为null
                            timerTask = null;
                        }

                        if (timer!=null) {
                            timer.cancel(); //退出计时器
                            timer.purge();
                            // Nulling matters: a cancelled Timer cannot schedule again, and
                            // countDown creates a new one only when this field is null.
                            timer = null;
                        }
                    }else{
                        tv_getcode.setText("重新发送（"+time+")");
                    }
                    break;

                case INT_REGISTER_SUCESS:
                    dismissProgressDialog();
                    loginsuccess();
                    break;

                case INT_REGISTER_FAILED:
                    dismissProgressDialog();
                    // registerBean is null when the request failed or the reply could not be
                    // parsed before being assigned. Otherwise the server's message is shown.
                    if(registerBean==null){
                        registermsg="注册失败，请稍后重试";
                    }else {
                        registermsg=registerBean.getMsg();
                    }
                    ToastUtils.toast(RegisterTwoActivty.this,registermsg);
                    break;
                case INT_PHONE__FAULT:
                    dismissProgressDialog();
                    // The toast appears only if some code reply was parsed. A network failure with
                    // no earlier reply just dismisses the progress dialog.
                    if(phoneCodeBean!=null){
                        String phonemsg = phoneCodeBean.getMsg();
                        String    tip  = TextUtils.isEmpty(phonemsg) ? "获取验证码失败，请稍后重试！" : phonemsg;
                        ToastUtils.toast(RegisterTwoActivty.this,tip);
                    }
                    break;
                case INT_PHONE__SUCESS:
                    //开启定时器
                    dismissProgressDialog();
                    countDown();
                    break;

            }
        }
    };

    /**
     * Each call restarts from 60 with a new task. Ticks post 59, 58 and so on down to 0, and at 0
     * the handler resets the button.
     */
    private void countDown() {
        mytime=60;
        timerTask=new TimerTask() {
            @Override
            public void run() {

                // Runs on the Timer thread. The message carries the current value, so the handler
                // does not read the field itself.
                mytime--;
                Message message = new Message();
                message.what = INT_TIME;
                message.obj = mytime;
                mHandler.sendMessage(message);

            }
        };
        if(timer==null){
            timer = new Timer();
        }
        //启动定时器   执行任务，延迟时间，间隔执行时间
        timer.schedule(timerTask, time, alltime);
    }

    /**
     * Cancelling stops further ticks after the screen is gone. Messages already queued can still
     * reach mHandler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();//退出计时器
        }
    }



    /**
     * Validates the untrimmed field text with isMobile before any progress dialog or request.
     */
    private void getphonecode() {
        String phone=  edit_user_phone.getText().toString();
        if(!ValidationUtils.isMobile(phone)){
            ToastUtils.toast(RegisterTwoActivty.this,"请输入有效手机号码");
            return;
        }
        showProgressDialog("发送中...");
        OkHttptool.sendvcode(phone, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取验证码信息==="+result);
                try {
                    phoneCodeBean = gson.fromJson(result, PhoneVCodeBean.class);
                    int code=phoneCodeBean.getStatus();
                    if (code == 0) {
                        mHandler.sendEmptyMessage(INT_PHONE__SUCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_PHONE__FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d("错误信息=="+e.toString());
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
     * A new dialog is made on every request. The first callback requests the code and closes the
     * dialog. The second only logs and leaves the dialog open. The third closes it without
     * requesting.
     */
    private void altercaptchdialog() {
        captchDialog=new CaptchDialog(RegisterTwoActivty.this, 0, new CaptchDialog.CaptchCallBack() {
            @Override
            public void tongguo(String str) {
                LogUtils.d(str);
                getphonecode();
                captchDialog.dismiss();
            }

            @Override
            public void weitongguo(String str) {
                   LogUtils.d(str);
            }

            @Override
            public void exceednum(String str) {
                LogUtils.d(str);
                captchDialog.dismiss();
            }
        });
        captchDialog.show();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_register_two;
    }
    /**
     * Reached only after a reply with status 0 and non-null data, so the null check here always
     * passes.
     */
    private void loginsuccess() {
        LoginInfoBean.Data data=registerBean.getData();
        if(data!=null){
            String token=data.getToken();
            PreferenceHelper.getInstance(RegisterTwoActivty.this).settoken(token);
            //获取用户id
            String   stuid=data.getUid();
            PreferenceHelper.getInstance(RegisterTwoActivty.this).setstuid(stuid);
            // Stores login type "2" beside the token and user id.
            PreferenceHelper.getInstance(RegisterTwoActivty.this).setLoginType("2");//密码登录的方式
            // Current time in seconds, cast to int, used as the push alias sequence number. For
            // example, 1700000000123 ms becomes 1700000000, which fits in an int.
            int sequence   = (int) (System.currentTimeMillis() / 1000);
            LogUtils.d("var==="+sequence+"\n         stuid==="+stuid);
            JPushInterface.setAlias(this, sequence, stuid);
            registermsg=registerBean.getMsg();
            ToastUtils.toast(RegisterTwoActivty.this,"注册成功！");
            PreferenceHelper.getInstance(RegisterTwoActivty.this).setISFIRSTLOGINHome(true);

            Intent  intent=new Intent();
            intent.setClass(RegisterTwoActivty.this,RegisterActivty.class);
            // Nothing is started with this intent. It only travels back with result code 10080 to
            // the screen that started this one for a result.
            setResult(10080,intent);
            finish();
        }
    }
}
