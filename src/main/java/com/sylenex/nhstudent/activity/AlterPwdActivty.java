/*
 * Lets a logged-in student change their password. Each of the three password fields has an eye
 * icon that toggles it between masked and plain text. The confirm button validates the input, then
 * posts the old and new passwords with the stored token and student id. The network callback
 * records the server message and sends a result code to mHandler. On success, mHandler clears the
 * saved token, student id and timestamp and opens the login screen; on failure, it closes the
 * progress dialog and toasts the message.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.NetBackResultBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class AlterPwdActivty extends BaseActivity implements View.OnClickListener {

    EditText et_oldpwd;
    EditText et_newpwd;
    EditText et_newpwd_OK;
    Button btn_ok;
    private ImageView img_eye_no_one,img_eye_no_two,img_eye_no_three;
    /**
     * Fallback failure text. Every parsed response overwrites it with the server's message, which
     * the failure case then shows.
     */
    private String message="修改失败";

    /**
     * Each flag records whether its field is currently masked. They start false, so the first tap
     * on an eye masks its field and shows the eye_no icon.
     */
    private boolean isPwdHidden=false;
    private boolean isNewPwdHidden=false;
    private boolean isNewPwdOkHidden=false;

    /**
     * Created on the main thread with that thread's Looper. The network callbacks only post codes
     * here, so toasts and navigation run on the UI thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_ALTRER_PWD_SUCCESS:
                    Toast.makeText(AlterPwdActivty.this, "修改成功", Toast.LENGTH_SHORT).show();
                    // Wiping the saved credentials forces a fresh login with the new password.
                    // finish then drops this screen so Back cannot return to it.
                    PreferenceHelper.getInstance(AlterPwdActivty.this).settoken("");
                    PreferenceHelper.getInstance(AlterPwdActivty.this).setstuid("");
                    PreferenceHelper.getInstance(getApplicationContext()).setTimestamp("");
                    Intent intent = new Intent(AlterPwdActivty.this, LoginActivty.class);
                    startActivity(intent);
                    finish();
                    break;
                case INT_ALTRER_PWD_FAULT:
                    dismissProgressDialog();
                    // A null server message becomes an empty string before it reaches the toast.
                    if (TextUtils.isEmpty(message)){
                        message="";
                    }
                    Toast.makeText(AlterPwdActivty.this, message, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void setDate() {
        setHeadTitle("修改密码");
        // Depends on initViews having found the eye icons and the button, because this
        // dereferences them.
        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        et_oldpwd=(EditText) findViewById(R.id.et_oldpwd);
        et_newpwd=(EditText) findViewById(R.id.et_newpwd);
        et_newpwd_OK=(EditText) findViewById(R.id.et_newpwd_OK);
        img_eye_no_one = findViewById(R.id.img_eye_no_one);
        img_eye_no_two = findViewById(R.id.img_eye_no_two);
        img_eye_no_three =findViewById(R.id.img_eye_no_three);
        btn_ok=(Button) findViewById(R.id.btn_ok);
    }

    private void initclick(){

        img_eye_no_one.setOnClickListener(this);
        img_eye_no_two.setOnClickListener(this);
        img_eye_no_three.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        switch (v.getId()) {
            case R.id.img_eye_no_one:
                // True means the field is masked, so this branch reveals it. The other branch
                // masks it, and the icon follows the state.
                if (isPwdHidden){
                    et_oldpwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isPwdHidden=false;
                    img_eye_no_one.setImageResource(R.drawable.eye_is);
                }else {
                    isPwdHidden=true;
                    et_oldpwd.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no_one.setImageResource(R.drawable.eye_no);


                }
                break;
            case R.id.img_eye_no_two:
                if (isNewPwdHidden){
                    et_newpwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isNewPwdHidden=false;
                    img_eye_no_two.setImageResource(R.drawable.eye_is);
                }else {
                    isNewPwdHidden=true;
                    et_newpwd.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no_two.setImageResource(R.drawable.eye_no);


                }

                break;
            case R.id.img_eye_no_three:
                if (isNewPwdOkHidden){
                    et_newpwd_OK.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isNewPwdOkHidden=false;
                    img_eye_no_three.setImageResource(R.drawable.eye_is);
                }else {
                    isNewPwdOkHidden=true;
                    et_newpwd_OK.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no_three.setImageResource(R.drawable.eye_no);
                }

                break;

            case R.id.btn_ok:
                alterpasword();
                break;
        }

    }



    @Override
    protected int getContentViewResId() {
        return R.layout.activity_alterpwd;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Used as msg.what values that carry the request result from the callback to mHandler.
     */
    public static final int INT_ALTRER_PWD_SUCCESS = 0;
    private static final int INT_ALTRER_PWD_FAULT = 1;
    private void alterpasword() {

        String stuid = PreferenceHelper.getInstance(this).getStuid();
        String accesstoken = PreferenceHelper.getInstance(this).getToken();
        String accountname = PreferenceHelper.getInstance(this).getAccountname();
        String oldpsd = et_oldpwd.getText().toString();
        String newpsd = et_newpwd.getText().toString();
        String newpsd2 = et_newpwd_OK.getText().toString();
        // Checks run in this order: either password empty, then old equal to new ignoring case
        // (for example "Abc1" and "abc1" are rejected), then new not matching the confirmation.
        // Only input that passes all three is sent.
        if (TextUtils.isEmpty(oldpsd) || TextUtils.isEmpty(newpsd)) {
            ToastUtils.toast(AlterPwdActivty.this, "原密码或新密码不能为空！");
        } else if ( oldpsd.equalsIgnoreCase(newpsd)) {
            ToastUtils.toast(AlterPwdActivty.this, "原密码或新密码不能相同！");
        }else if(!newpsd.equals(newpsd2)) {
            ToastUtils.toast(AlterPwdActivty.this, "两次输入的新密码不一样，请检查输入！");
        }
        else {
            showProgressDialog(" 修改密码...");
            // The progress dialog shown above stays up until a failure path dismisses it; the
            // success path finishes the screen.
            OkHttptool.PostAlterPwdNew(accesstoken, stuid, oldpsd, newpsd,new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String response) {

                    Gson gson=new GsonBuilder().create();
                    LogUtils.d(response);
                    NetBackResultBean netBackResultBean=  gson.fromJson(response, NetBackResultBean.class);
                     message = netBackResultBean.getMessage();
                    LogUtils.d(message);
                    // The code is compared as a string, so only "200" counts as success and
                    // anything else, such as "401", is treated as a failure.
                    if (netBackResultBean.getCode().equalsIgnoreCase("200")){
                        mHandler.sendEmptyMessage(INT_ALTRER_PWD_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_ALTRER_PWD_FAULT);
                    }

                }

                @Override
                public void onFailed() {
                    mHandler.sendEmptyMessage(INT_ALTRER_PWD_FAULT);
                    dismissProgressDialog();
                }
            });

        }
    }
}
