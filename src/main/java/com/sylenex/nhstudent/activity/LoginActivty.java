/*
 * Runs the sign-in screen, where a user logs in either with an account and password or with a
 * phone number and an SMS code, and must tick the agreement checkbox first. Network callbacks
 * never touch views; each one only posts a message code to mHandler, which then updates the UI and
 * starts the next step on the main thread. A successful login stores the token, uid, account name
 * and the bind-phone and first-login flags in PreferenceHelper. It then opens the phone-binding
 * screen, or fetches account info, upserts a ChatUserBean row and opens the main screen. A stored
 * token skips this screen in both initViews and onResume.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.stbean.ChatUserBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LoginInfoBean;
import com.sylenex.nhstudent.bean.PhoneVCodeBean;
import com.sylenex.nhstudent.utils.CaptchDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NetWorkUtil;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ValidationUtils;
import com.sylenex.nhstudent.utils.YinsixieyiDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.nhstudent.wxutils.WxLogin;
import com.sylenex.uminfo.UmInitConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Every clickable view registers this activity as its listener, so all taps come through onClick
 * and are told apart by view id.
 */
public class LoginActivty extends BaseActivity implements View.OnClickListener{
    private EditText edit_user_name,edit_user_pwd;
    private ImageView img_del,img_eye_no,img_wx;
    private TextView tv_forget_pwd,tv_register,tv_login_type,tv_getcode;
    private TextView tv_fuwuxieyi,tv_yinsixieyi;
    private TextView tv_test;
    private Button btn_login;
    private RelativeLayout relative_mima_type,relative_code_type;
    private EditText edit_code;
    private CheckBox radio_select_xieyi;
    /**
     * Mirrors the agreement checkbox; both btn_login and img_wx do nothing but show a toast while
     * it is false.
     */
    private Boolean isselectedxieyi = false;
    private CaptchDialog captchDialog;
    private YinsixieyiDialog yinsixieyiDialog;
    /**
     * Starts false, so the first tap on the eye icon switches the field to masked input and the
     * next tap switches it back to visible text.
     */
    private boolean isPwdHidden = false;
    /**
     * The message codes in use (0, 1, 10, 11, 12, 102, 103) must stay distinct, because mHandler
     * tells the outcome of each step apart only by msg.what.
     */
    private static final int LOGIN_SUCESS = 0;
    private static final int LOGIN_FAILED = 1;
    private LoginInfoBean loginInfoBean;
    /**
     * Each parsed login response overwrites this with the server's msg, so LOGIN_FAILED shows the
     * server text. This default is shown only when no response has been parsed yet.
     */
    private String loginerrorinfo="登录失败,请检查用户名和密码";
    private long mExitTime;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Delay before the first countdown tick and the period between ticks, both in milliseconds.
     * With 1000 and 1000, the first tick comes after one second and then one tick comes each
     * second.
     */
    private int time = 1000;//延时
    private int alltime = 1000;//时间间隔
    /**
     * Seconds left in the SMS countdown. countDown resets it to 60 and each tick decrements it
     * before posting, so the first message carries 59 and the sixtieth carries 0.
     */
    private int mytime = 60;
    public static final int INT_VERIFYACCOUNT_SUCCESS = 102;//帐号
    private static final int INT_VERIFYACCOUNT_FAULT = 103;//帐号
    private boolean ischeckpwd = false;
    /**
     * False means SMS-code mode and true means password mode. tv_login_type flips it, and login()
     * picks the validation and the login type code from it.
     */
    private boolean islogintype_mima = false;
    public static final int INT_TIME=10;
    public static final int INT_PHONE__SUCESS = 12;
    public static final int INT_PHONE__FAULT = 11;
    /**
     * Filled by the account-info callback before INT_VERIFYACCOUNT_SUCCESS is posted, and read by
     * the handler once that message arrives.
     */
    JavaCallBean verifyaccountcallbean;
    /**
     * Created with the no-argument constructor during activity construction, so it is bound to the
     * main looper. That lets the OkHttptool callbacks and the Timer thread post here and have the
     * views changed on the UI thread.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case LOGIN_SUCESS:
                    dismissProgressDialog();
                    loginsuccess();
                    break;
                case LOGIN_FAILED:
                    dismissProgressDialog();
                    ToastUtils.toast(LoginActivty.this,loginerrorinfo);
                    break;
                // Shows the server's msg, or a generic retry text when msg is empty. If no
                // SMS-code response was ever parsed, the progress dialog closes without a toast.
                case INT_PHONE__FAULT://手机验证码
                    dismissProgressDialog();
                    if(phoneVCodeBean!=null){
                        String msg1 = phoneVCodeBean.getMsg();
                        String temp = "";
                        if(TextUtils.isEmpty(msg1)){
                            temp = "获取验证码失败，请稍后重试！";
                        }else{
                            temp = msg1;
                        }
                        ToastUtils.toast(LoginActivty.this,temp);
                    }
                    break;
                case INT_PHONE__SUCESS:
                    dismissProgressDialog();
                    countDown();
                    break;
                // obj holds the boxed mytime from the TimerTask. Any value above 0 shows the
                // resend text with the seconds left, for example 59 gives "重新发送（59)".
                case INT_TIME:
                    int time =  (int) msg.obj;
                    Log.d("mHandler", "time==" +time);
                    if(time>0){
                        tv_getcode.setText("重新发送（"+time+")");
                    }else{
                        // Restoring exactly "获取验证码" matters, because onClick only lets a new code
                        // request through when the label equals that text. The task and timer are
                        // then cancelled and cleared so the next countDown builds fresh ones.
                        tv_getcode.setText("获取验证码");
                        if (timerTask!=null){
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if(timer!=null){
                            timer.cancel();
                            timer.purge();
                            timer = null;
                        }
                    }
                    break;
                // Stores the returned data as the account name, then upserts a chat user row keyed
                // by the stored student id, using the school id and account name from preferences.
                case INT_VERIFYACCOUNT_SUCCESS:
                    LogUtils.d("account===="+verifyaccountcallbean.getData());
                    PreferenceHelper.getInstance(LoginActivty.this).setAccountname(verifyaccountcallbean.getData());
                    //新增聊天记录消息
                    String schoolId = PreferenceHelper.getInstance(LoginActivty.this).getSchoolId();
                    String stuid = PreferenceHelper.getInstance(LoginActivty.this).getStuid();
                    String accountname = PreferenceHelper.getInstance(LoginActivty.this).getAccountname();
                    ChatUserDataBase chatUserDataBase = ChatUserDataBase.getDatabase(LoginActivty.this);
                    ChatUserBean chatUserBean = chatUserDataBase.chatUserBeanDao().loadchatuser(stuid);
                    // An existing row keeps its exit times and only has its uid, school id and
                    // name refreshed.
                    if (chatUserBean!=null){
                        //修改
                        chatUserBean.setUid(stuid);
                        chatUserBean.setSchoolid(schoolId);
                        chatUserBean.setUsername(accountname);
                        chatUserDataBase.chatUserBeanDao().upchatuserbean(chatUserBean);
                    }else{
                        //添加
                        ChatUserBean newchatUserBean = new ChatUserBean();
                        newchatUserBean.setUid(stuid);
                        newchatUserBean.setUsername(accountname);
                        newchatUserBean.setSchoolid(schoolId);
                        //退出时间设为七天前
                        long exittime = System.currentTimeMillis()-7*24*60*60*1000;
                        newchatUserBean.setExittime(exittime);
                        newchatUserBean.setReservationexittime(exittime);
                        //插入数据
                        chatUserDataBase.chatUserBeanDao().insertchatuserbean(newchatUserBean);
                    }
                    //判断是否绑定手机
                    boolean bindphone = PreferenceHelper.getInstance(getApplicationContext()).getbindphone();
                    if(bindphone){
                        Intent intentbind = new Intent(getApplicationContext(), MainOnlineNewActivty.class);
                        startActivity(intentbind);
                    }else{
                        Intent intent = new Intent(getApplicationContext(), BindPhoneActivty.class);
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    // Finishes the login screen after either navigation, so Back does not return
                    // to it.
                    finish();
                    break;
                case INT_VERIFYACCOUNT_FAULT:
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_login;
    }

    public void showCheckFailedToast(){
        ToastUtils.toast(LoginActivty.this,"获取版本号失败");
    }

    /**
     * 初始化数据设置数据
     */
    @Override
    protected void setDate() {
        //设置点击事件
        initclick();
        //判断是否第一次登录
        boolean isfirstlogin = PreferenceHelper.getInstance(getApplicationContext()).getIsfirstlogin();
        if(isfirstlogin){
            alterdialog();
        }
    }

    @Override
    protected void initViews() {
        Log.d("VersionCode", "VersionCode===" + PackageUtils.getVersionCode(this));
        String token = PreferenceHelper.getInstance(this).getToken();
        // finish() does not stop this method, so the view lookups below still run after the main
        // screen is started.
        if(!TextUtils.isEmpty(token)){
            startActivity(new Intent(this, MainOnlineNewActivty.class));
            finish();
        }
        //获取控件
        edit_user_name = findViewById(R.id.edit_user_name);
        edit_user_pwd = findViewById(R.id.edit_user_pwd);
        img_del = findViewById(R.id.img_del);
        img_eye_no = findViewById(R.id.img_eye_no);
        tv_forget_pwd = findViewById(R.id.tv_forget_pwd);
        btn_login = findViewById(R.id.btn_login);
        tv_register = findViewById(R.id.tv_register);
        tv_login_type = findViewById(R.id.tv_login_type);
        relative_mima_type = findViewById(R.id.relative_mima_type);
        relative_code_type = findViewById(R.id.relative_code_type);
        edit_code = findViewById(R.id.edit_code);
        tv_getcode = findViewById(R.id.tv_getcode);
        radio_select_xieyi = findViewById(R.id.radio_select_xieyi);
        tv_fuwuxieyi = findViewById(R.id.tv_fuwuxieyi);
        tv_yinsixieyi = findViewById(R.id.tv_yinsixieyi);
        img_wx = findViewById(R.id.img_wx);
        tv_test = findViewById(R.id.tv_test);
    }

    /**
     * Wires the clear icon to the account text and registers every clickable view plus the
     * agreement checkbox.
     */
    private void initclick(){
        LogUtils.d("");
        edit_user_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Log.d("onTextChanged", "charSequence===" + charSequence);
                // The clear icon is hidden (INVISIBLE, so it keeps its space) while the account
                // field is empty, and shown as soon as it has text.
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
        img_del.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        img_eye_no.setOnClickListener(this);
        tv_login_type.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
        tv_fuwuxieyi.setOnClickListener(this);
        tv_yinsixieyi.setOnClickListener(this);
        img_wx.setOnClickListener(this);
        tv_test.setOnClickListener(this);
        //协议选定
        radio_select_xieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isselectedxieyi = isChecked;
                LogUtils.d("isselectedxieyi==="+String.valueOf(isselectedxieyi));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A single blank Intent is built per click and filled in only by the navigation cases.
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.tv_test:
                break;
            case R.id.img_wx:
                if(!isselectedxieyi){
                    ToastUtils.toast(LoginActivty.this,"请阅读并同意用户协议以及隐私政策！");
                }else{
                    WxLogin.longWx();
                }
                break;
            case R.id.tv_yinsixieyi://隐私协议
                intent.setClass(this,YinsixieyiActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_fuwuxieyi://服务协议
                intent.setClass(this,YonghuxieyiActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_getcode://获取验证码
                // The button text works as the countdown state: only the idle label opens the
                // captcha dialog, and while the countdown runs a toast says a code was already
                // requested.
                if (tv_getcode.getText().toString().trim().equalsIgnoreCase("获取验证码")) {
                    if(NetWorkUtil.isNetworkConnected(this)){
                        altercaptchdialog();
                    }else{
                        ToastUtils.toast(LoginActivty.this,"请检查网络");
                    }
                } else {
                    ToastUtils.toast(LoginActivty.this,"已经获取，请稍后再试！");
                }
                break;
            // Switches between the two input panels, and also changes the account hint, the
            // forget-password link and the toggle's own label to match the new mode.
            case R.id.tv_login_type://登录方式切换
                if(islogintype_mima){
                    islogintype_mima = false;
                    relative_mima_type.setVisibility(View.GONE);
                    relative_code_type.setVisibility(View.VISIBLE);
                    tv_login_type.setText("密码登录");
                    tv_forget_pwd.setVisibility(View.INVISIBLE);
                    edit_user_name.setHint("手机号码");
                }else{
                    islogintype_mima = true;
                    relative_mima_type.setVisibility(View.VISIBLE);
                    relative_code_type.setVisibility(View.GONE);
                    tv_login_type.setText("验证码登录");
                    tv_forget_pwd.setVisibility(View.VISIBLE);
                    edit_user_name.setHint("请输入账号");
                }
                break;
            case R.id.btn_login://登录
                // Login needs the agreement ticked and a network connection, checked in that
                // order.
                if(!isselectedxieyi){
                    ToastUtils.toast(LoginActivty.this,"请阅读并同意用户协议以及隐私政策！");
                }else if(NetWorkUtil.isNetworkConnected(this)){
                    login();
                }else{
                    ToastUtils.toast(LoginActivty.this,"需要联网操作，请检查网络！");
                }
                break;
            case R.id.img_del:
                edit_user_name.setText("");
                break;
            case R.id.img_eye_no:
                Log.d("","点击事件img_eye_no");
                if(isPwdHidden){
                    //明文显示密码
                    edit_user_pwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isPwdHidden = false;
                    img_eye_no.setImageResource(R.drawable.eye_is);
                }else{
                    //隐藏密码
                    isPwdHidden = true;
                    edit_user_pwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no.setImageResource(R.drawable.eye_no);
                }
                break;
            case R.id.tv_forget_pwd:
                intent.setClass(this,PasswordRetrieveActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_register://注册
                intent.setClass(this,RegisterActivty.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Set by getphonecode's callback. In SMS mode login() only requires it to be non-null before
     * sending the typed code.
     */
    private PhoneVCodeBean phoneVCodeBean;

    //登录
    private void login() {
        String name = edit_user_name.getText().toString();
        String code = edit_code.getText().toString();
        String pwd = edit_user_pwd.getText().toString();
        // An empty account or phone field stops the login in both modes before any mode check.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.toast(LoginActivty.this,"请输入手机号");
            return;
        }
        if (!islogintype_mima){//验证码的登录方式
            //验证数据是否正确
            if(phoneVCodeBean==null){
                ToastUtils.toast(LoginActivty.this,"请获取验证码信息！");
                return;
            }
        }else{//密码登录的方式
            if (TextUtils.isEmpty(edit_user_pwd.getText().toString())) {
                ToastUtils.toast(LoginActivty.this,"请输入密码");
                return;
            }
        }
        //获取登录的方式
        String logintype_code;
        // The server gets "2" for password login and "1" for SMS login. In SMS mode the typed code
        // is sent in the password parameter.
        if (islogintype_mima){//密码登录的方式
            logintype_code = "2";
        }else{//验证码的登录方式
            logintype_code = "1";
            pwd = code;
        }
        //保存登录方式
        PreferenceHelper.getInstance(getApplicationContext()).setLoginType(logintype_code);
        //显示进度条
        showProgressDialog(getString(R.string.logining));
        //网络登录
        String channel = getChannel();
        String version_current = ""+PackageUtils.getVersionCode(this);
        Log.d("version_current", "version_current===" +version_current);
        // Success needs status 0 and non-null data. Any other status, a parse exception or
        // onFailed posts LOGIN_FAILED. loginInfoBean is kept so loginsuccess can read it on the
        // main thread.
        OkHttptool.loginnewjava(name, pwd, logintype_code, channel, version_current, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(string);
                try {
                    loginInfoBean = gson.fromJson(string, LoginInfoBean.class);
                    loginerrorinfo = loginInfoBean.getMsg();
                    LogUtils.d("登录的信息============" + loginerrorinfo);
                    int status = loginInfoBean.getStatus();
                    if (status == 0){
                        if (loginInfoBean.getData()!=null) {
                            mHandler.sendEmptyMessage(LOGIN_SUCESS);
                        }else{
                            mHandler.sendEmptyMessage(LOGIN_FAILED);
                        }
                    }else{//登录失败
                        mHandler.sendEmptyMessage(LOGIN_FAILED);
                    }
                } catch (Exception e) {
                    LogUtils.d("错误信息=="+e.toString());
                    mHandler.sendEmptyMessage(LOGIN_FAILED);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(LOGIN_FAILED);
            }
        });
    }

    //获取验证码
    private void getphonecode(){
        //获取控件中的手机号
        String phone = edit_user_name.getText().toString();
        // Only a number accepted by ValidationUtils.isMobile reaches the network. Otherwise a
        // toast is shown and no progress dialog opens.
        if(!ValidationUtils.isMobile(phone)){
            ToastUtils.toast(LoginActivty.this,"请输入有效手机号码");
        }else{
            showProgressDialog("发送中...");
            OkHttptool.sendloginvcode(phone, new MyCallBack.LoginCallBack() {
                @Override
                public void onSuccess(String string) {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("获取验证码信息===" + string);
                    try {
                        phoneVCodeBean = gson.fromJson(string, PhoneVCodeBean.class);
                        // Status 0 starts the countdown through INT_PHONE__SUCESS. Any other
                        // status, a parse error or onFailed posts INT_PHONE__FAULT.
                        if (phoneVCodeBean.getStatus() == 0){
                            mHandler.sendEmptyMessage(INT_PHONE__SUCESS);
                        }else{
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
    }

    //登录成功
    private void loginsuccess(){
        //保存账号
        PreferenceHelper.getInstance(getApplicationContext()).setAccountname(edit_user_name.getText().toString());
        // Reads the data from the response that LOGIN_SUCESS was posted for, which the callback
        // only does when data was non-null.
        LoginInfoBean.Data data = loginInfoBean.getData();
        String bindphone = data.getBindPhone();
        //是否绑定手机
        if(bindphone.equalsIgnoreCase("1")){//绑定手机
            PreferenceHelper.getInstance(getApplicationContext()).setbindphone(true);
        }else{//没有绑定手机
            PreferenceHelper.getInstance(getApplicationContext()).setbindphone(false);
        }
        if (data != null) {
            //保存token信息
            PreferenceHelper.getInstance(this).settoken(data.getToken());
            PreferenceHelper.getInstance(this).setstuid(data.getUid());
            String name = edit_user_name.getText().toString();
            PreferenceHelper.getInstance(this).setSchoolId("");
            PreferenceHelper.getInstance(this).setAccountname(name);
            //保存当次为账号
            PreferenceHelper.getInstance(this).setLoginZhanghao(name);
            String firstlogin = data.getFirstLogin();
            // A firstLogin of "1" sets the home screen's first-login flag, and any other value
            // clears it.
            if(firstlogin.equalsIgnoreCase("1")){
                PreferenceHelper.getInstance(getApplicationContext()).setISFIRSTLOGINHome(true);
            }else{
                PreferenceHelper.getInstance(getApplicationContext()).setISFIRSTLOGINHome(false);
            }
            //判断是否绑定手机号码
            boolean bindphone1 = PreferenceHelper.getInstance(getApplicationContext()).getbindphone();
            // Reads back the flag stored above. When it is bound, the account-info request decides
            // navigation through INT_VERIFYACCOUNT_SUCCESS; when it is not, the bind screen opens
            // right away.
            if(bindphone1){
                getVerifyContactAccountDesinfo();
            }else{
                Intent intent = new Intent(getApplicationContext(), BindPhoneActivty.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // Cancelling the timer stops further countdown ticks from being posted after the screen is
        // gone.
        if(timer!=null)
            timer.cancel();
    }

    //倒计时
    private void countDown(){
        // Each call restarts at 60 and schedules a new task. An existing Timer is reused, and one
        // is created only when the previous countdown cleared it.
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
        if(timer==null){
            timer = new Timer();
        }
        timer.schedule(timerTask,  time, alltime);
    }

    //用户协议以及隐私协议的协议询问框
    private void alterdialog(){
        // jujue (decline) closes the activity. tongyi (agree) clears the first-login flag, reports
        // the policy grant to UMConfigure, and only then runs the UmInitConfig setup with the
        // channel. The two jump callbacks open the agreement pages without closing the dialog.
        yinsixieyiDialog = new YinsixieyiDialog(LoginActivty.this, new YinsixieyiDialog.YinsiCallBack() {
            @Override
            public void jujue() {
                finish();
                yinsixieyiDialog.dismiss();
            }

            @Override
            public void tongyi() {
                PreferenceHelper.getInstance(LoginActivty.this).setIsfirstlogin(false);
                //再初始化一下友盟
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                String channel = getChannel();
                //初始化友盟信息
                new UmInitConfig().UMinit(getApplicationContext(), channel);
                yinsixieyiDialog.dismiss();
            }

            @Override
            public void jumpyonghu() {
                Intent intent = new Intent();
                intent.setClass(LoginActivty.this,YonghuxieyiActivty.class);
                startActivity(intent);
            }

            @Override
            public void jumpyinsi() {
                Intent intent = new Intent();
                intent.setClass(LoginActivty.this,YinsixieyiActivty.class);
                startActivity(intent);
            }
        });
        yinsixieyiDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("loginactivity");
        MobclickAgent.onResume(this);
        // Repeats the token check from initViews, so a token saved while another screen was on top
        // also skips this screen when the user comes back.
        String token = PreferenceHelper.getInstance(this).getToken();
        if(!TextUtils.isEmpty(token)){
            startActivity(new Intent(this, MainOnlineNewActivty.class));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page and session opened in onResume, using the same page name.
        MobclickAgent.onPageEnd("loginactivity");
        MobclickAgent.onPause(this);
    }

    //获取图形验证码的弹框
    private void altercaptchdialog() {
        //获取图形验证码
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

    /**
     * 获取师生空间帐号信息
     */
    private void getVerifyContactAccountDesinfo() {
        String token =  PreferenceHelper.getInstance(this).getToken();
        // The log only shows whether a token exists, not its value.
        LogUtils.d("token===" + (TextUtils.isEmpty(token) ? "" : "***"));
        OkHttptool.getverifycontactaccountinfo(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("进入师生空间获取的"+string);
                Gson gson = new GsonBuilder().create();
                try {
                    verifyaccountcallbean = gson.fromJson(string, JavaCallBean.class);
                    // Status 0 posts INT_VERIFYACCOUNT_SUCCESS. Any other status, a parse error or
                    // onFailed posts INT_VERIFYACCOUNT_FAULT, which the handler leaves without any
                    // action.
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
