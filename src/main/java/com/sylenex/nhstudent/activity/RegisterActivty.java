/*
 * First registration step: it checks the account name and both password entries locally, asks the
 * server whether the account may be used, and on success passes name, password and verification
 * code to RegisterTwoActivty. The network callback only parses the reply and sends message 11 or
 * 12 to mHandler, which does all UI work. The last parsed reply stays in accountbean and supplies
 * the error text. When the second step returns result code 10080 with a data intent, this screen
 * closes as well.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.PhoneVCodeBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.RegularUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

//注册页面
public class RegisterActivty extends BaseActivity implements View.OnClickListener {
    private ImageView img_back,img_eye_no,img_eye_no_more;
    /**
     * Each flag records the mode the last tap set on its field; both start false.
     */
    private boolean isPwdHidden =false;
    private boolean isPwdMoreHidden =false;
    private EditText edit_user_name, edit_pwd, edit_pwd_more,edit_vcode;
    private Button btn_register;

    private PhoneVCodeBean accountbean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void setDate() {
        initclick();
    }

    @Override
    protected void initViews() {
        img_back = findViewById(R.id.img_back);
        edit_user_name = findViewById(R.id.edit_user_name);
        img_eye_no = findViewById(R.id.img_eye_no);
        img_eye_no_more = findViewById(R.id.img_eye_no_more);
        edit_pwd = findViewById(R.id.edit_pwd);
        edit_pwd_more = findViewById(R.id.edit_pwd_more);
        // The register button is the view with id btn_exitlogin in this layout.
        btn_register = findViewById(R.id.btn_exitlogin);
        edit_vcode =findViewById(R.id.edit_vcode);
    }

    private void initclick() {
        btn_register.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img_eye_no.setOnClickListener(this);
        img_eye_no_more.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_exitlogin:
                registerzhanghao();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_eye_no:
                Log.d("", "点击事件img_eye_no");
                // This branch makes the hidden password visible and shows the open-eye icon.
                if (isPwdHidden) {
                    edit_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isPwdHidden = false;
                    img_eye_no.setImageResource(R.drawable.eye_is);
                } else {
                    // Starting from false, the first tap lands here: the flag becomes true, the
                    // field is masked and the closed-eye icon shows.
                    isPwdHidden = true;
                    edit_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no.setImageResource(R.drawable.eye_no);
                }
                break;
            case R.id.img_eye_no_more:
                Log.d("", "点击事件img_eye_nomore");
                // Same toggle as above for the confirmation field, driven by its own flag.
                if (isPwdMoreHidden) {
                    edit_pwd_more.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isPwdMoreHidden = false;
                    img_eye_no_more.setImageResource(R.drawable.eye_is);
                } else {
                    isPwdMoreHidden = true;
                    edit_pwd_more.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no_more.setImageResource(R.drawable.eye_no);
                }
                break;
        }
    }

    //注册账号
    private void registerzhanghao() {
        // Only the name is trimmed; passwords are compared and validated exactly as typed, so a
        // trailing space counts.
        String username = edit_user_name.getText().toString().trim();
        String pwd = edit_pwd.getText().toString();
        String pwdmore = edit_pwd_more.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.toast(this, "请输入用户昵称");
            return;
        }
        // Bounds are inclusive on the trimmed length: 7 characters is rejected, 8 and 16 pass, 17
        // is rejected.
        if (username.length() < 8 || username.length() > 16) {
            ToastUtils.toast(this,"账号长度至少8位、最高16位");
            return;
        }

        // The two entries must match exactly, including letter case.
        if(!pwd.equals(pwdmore)){
            ToastUtils.toast(this,"两次输入的密码不一致");
            return;
        }
        //校验密码格式

        if(!RegularUtil.checkpasswordzero(pwd)){
            ToastUtils.toast(this,"密码为8~16位数字,英文,符号至少两种组合的字符");
            return;
        }
        // The verification code is not checked before this call; it is read only when the success
        // message is handled.
        OkHttptool.checkaccount(username,new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson= (new GsonBuilder()).create();
                LogUtils.d("获取验证码信息==="+result);
                try {
                    // Status 0 means the account passed; any other status, a parse failure or a
                    // null result all end in INT_PHONE__FAULT, as does onFailed.
                    accountbean=gson.fromJson(result,PhoneVCodeBean.class);
                    if(accountbean.getStatus() ==0 ){
                        // Messages go through mHandler, created on the main thread along with the
                        // activity, so handleMessage touches views there whatever thread runs this
                        // callback.
                        mHandler.sendEmptyMessage(INT_PHONE__SUCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_PHONE__FAULT);
                    }

                }catch (Exception e){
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
     * Message codes understood by mHandler.
     */
    public static final int INT_PHONE__FAULT=11;
    public static final int INT_PHONE__SUCESS=12;
    public Handler mHandler=new Handler(){
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what){
                case INT_PHONE__FAULT:
                    dismissProgressDialog();
                    // accountbean holds the last reply that parsed, possibly from an earlier
                    // attempt; with none yet the toast text stays empty, and a reply with no msg
                    // falls back to the network-error text.
                    String errorMsg="";
                    if(accountbean!=null){
                         errorMsg=accountbean.getMsg();
                        if(TextUtils.isEmpty(errorMsg)){
                            errorMsg="网络错误，请稍后重试";
                        }
                    }

                    ToastUtils.toast(RegisterActivty.this,errorMsg);
                    break;
                case INT_PHONE__SUCESS:
                    dismissProgressDialog();
                     // The fields are read again here, so any edits made while the request was in
                     // flight are what gets passed on.
                     String username=edit_user_name.getText().toString().trim();
                     String pwd=edit_pwd.getText().toString();
                     String vcode = edit_vcode.getText().toString();
                    Intent intent=new Intent();
                    intent.setClass(RegisterActivty.this,RegisterTwoActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("username",username);
                    bundle.putString("pwd",pwd);
                    bundle.putString("vcode",vcode);
                    intent.putExtras(bundle);
                    // 10080 is also the result code onActivityResult waits for to close this
                    // screen.
                    startActivityForResult(intent,10080);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without a data intent leaves this screen open, even with result code 10080.
        if(data == null ){
            return;
        }
        // The switch is on resultCode, not requestCode.
        switch(resultCode){
            case 10080:
                finish();
                break;
        }
    }
}
