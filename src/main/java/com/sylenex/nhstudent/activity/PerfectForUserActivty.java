/*
 * Completes a user's profile after login. The token and uid come from the launching Intent's
 * extras, read in initViews. The nickname, password, repeated password and invite code go to the
 * server through OkHttptool. The network callback parses the reply with Gson into the
 * userPerfectInfoBean field and posts a result code to mHandler. mHandler dismisses the progress
 * dialog and then either stores the token and uid and opens MainOnlineNewActivty, or toasts an
 * error. The two eye icons each toggle masking on one password field, tracked by separate
 * booleans.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.PerfectUserrequestInfoBean;
import com.sylenex.nhstudent.bean.UserPerfectInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class PerfectForUserActivty extends BaseActivity implements View.OnClickListener{
    private ImageView img_back,img_eye_no,img_eye_no_more;//返回按钮
    private EditText edit_user_name,edit_pwd,edit_pwd_more,edit_vcode;
    /**
     * Both flags start false, so the first tap on an eye icon takes the else branch, masks its
     * field and shows eye_no; the flag then records that the field is masked.
     */
    private boolean isPwdHidden=false,isPwdMoreHidden=false;
    private Button btn_register;
    private String token;
    private String uid;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_perfect_user;
    }

    @Override
    protected void setDate() {
        initclick();

    }
    /**
     * getExtras returns null when the Intent has no extras, so the next line throws then. A
     * missing key falls back to an empty string, which is then sent as the request token and later
     * stored as the uid.
     */
    private void getdatafromintent() {
        Bundle bun=getIntent().getExtras();
        token=bun.getString("token","");
        uid=bun.getString("uid","");

    }
    @Override
    protected void initViews() {
        getdatafromintent();
        img_back=findViewById(R.id.img_back);
        edit_user_name=findViewById(R.id.edit_user_name);
        img_eye_no=findViewById(R.id.img_eye_no);
        img_eye_no_more=findViewById(R.id.img_eye_no_more);
        edit_pwd=findViewById(R.id.edit_pwd);
        edit_pwd_more=findViewById(R.id.edit_pwd_more);
        // The submit button is looked up by the id btn_exitlogin, which is also the case label
        // onClick uses to start the request.
        btn_register=findViewById(R.id.btn_exitlogin);
        edit_vcode=findViewById(R.id.edit_vcode);

    }

    /**
     * Only these four views get this listener, and onClick dispatches on the tapped view's id.
     */
    private void initclick() {
        btn_register.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img_eye_no.setOnClickListener(this);
        img_eye_no_more.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;

            case R.id.img_eye_no:
                Log.d("","点击事件img_eye_no");
                // Tapping flips the field between visible and masked text and swaps the icon to
                // match.
                if (isPwdHidden){
                    edit_pwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isPwdHidden=false;
                    img_eye_no.setImageResource(R.drawable.eye_is);
                }else{
                    isPwdHidden=true;
                    edit_pwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no.setImageResource(R.drawable.eye_no);
                }
                break;
            case R.id.img_eye_no_more:
                Log.d("","点击事件img_eye_nomore");
                // Same toggle for the repeat field, with its own flag so the two fields can
                // differ. Tapping twice returns it to visible text and the eye_is icon.
                if (isPwdMoreHidden){
                    edit_pwd_more.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isPwdMoreHidden=false;
                    img_eye_no_more.setImageResource(R.drawable.eye_is);
                }else{
                    isPwdMoreHidden=true;
                    edit_pwd_more.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no_more.setImageResource(R.drawable.eye_no);
                }
                break;

            case R.id.btn_exitlogin:
                registerzhanghao();
                break;
        }
    }

    private void registerzhanghao() {
        // Only the nickname is trimmed. Passwords are compared and sent exactly as typed, so a
        // trailing space in one entry fails the match.
        String user=edit_user_name.getText().toString().trim();
        String psw=edit_pwd.getText().toString();
        String pswmore=edit_pwd_more.getText().toString();
        String vcode=edit_vcode.getText().toString();//邀请码
        // The comparison is case-sensitive, so both entries must match exactly before the first
        // value is sent.
        if (!psw.equals(pswmore)){
            ToastUtils.toast(this,"两次输入的密码不一致");
            return;
        }
        // Two empty password fields are equal and pass the check, and no other field is validated
        // before the request is built.
        PerfectUserrequestInfoBean perfectuserrequestInfoBean=new PerfectUserrequestInfoBean();
        perfectuserrequestInfoBean.setNickName(user);
        perfectuserrequestInfoBean.setPwd(psw);
        perfectuserrequestInfoBean.setInviteCode(vcode);
        // The dialog stays up until mHandler handles a result message, so each path through the
        // callback below posts one.
        showProgressDialog("完善中...");
        OkHttptool.perfectuserLogininfo(perfectuserrequestInfoBean, token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String onSuccess) {
                // Parsing happens here, but UI work is deferred to mHandler, which was created
                // with the main-thread looper while the activity was constructed.
                Gson gson=new GsonBuilder().create();
                LogUtils.d("完善信息==="+onSuccess);
                try{
                    userPerfectInfoBean=gson.fromJson(onSuccess,UserPerfectInfoBean.class);
                    // Status 0 is success. Any other status posts the failure code. A null body
                    // makes fromJson return null, and the resulting exception is caught and also
                    // posts the failure code.
                    if(userPerfectInfoBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_REGISTER_SUCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_REGISTER_FAILED);
                    }

                }catch (Exception e){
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
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private String registermsg="";
    private static final  int INT_REGISTER_SUCESS=0;
    private static final  int INT_REGISTER_FAILED=2;
    /**
     * Handles the two result codes on the main thread, and both first dismiss the dialog shown in
     * registerzhanghao.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case INT_REGISTER_SUCESS:
                    dismissProgressDialog();
                    registermsg=userPerfectInfoBean.getMsg();
                    ToastUtils.toast(PerfectForUserActivty.this,"完善完成！");
                    // The token and uid are persisted only after the server reports success,
                    // together with the first-login-home flag. MainOnlineNewActivty then starts
                    // and this screen finishes.
                    PreferenceHelper.getInstance(PerfectForUserActivty.this).settoken(token);
                    PreferenceHelper.getInstance(PerfectForUserActivty.this).setstuid(uid);
                    Intent intentMain=new Intent(PerfectForUserActivty.this,MainOnlineNewActivty.class);
                    PreferenceHelper.getInstance(PerfectForUserActivty.this).setISFIRSTLOGINHome(true);
                    startActivity(intentMain);
                    finish();
                    break;
                case INT_REGISTER_FAILED:
                    dismissProgressDialog();
                    // The field is null when no reply has parsed in this activity, for example
                    // after onFailed on a first attempt. In that case a fixed retry message
                    // replaces the server's msg.
                    if(userPerfectInfoBean==null){
                        registermsg="注册失败，请稍后重试";
                    }else{
                        registermsg=userPerfectInfoBean.getMsg();
                    }

                    ToastUtils.toast(PerfectForUserActivty.this,registermsg);
                    break;
            }
        }
    };
    /**
     * Written by the network callback and read by mHandler, so it carries the parsed reply across
     * threads.
     */
    private UserPerfectInfoBean userPerfectInfoBean;//完善信息bean
}
