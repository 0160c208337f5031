/*
 * Changes a platform account's password given the old one. The user enters old, new and
 * confirmation passwords, and each field has an eye icon that toggles masking. Submission checks
 * the inputs locally, then sends the stored student id with the old and new passwords through
 * OkHttptool. The callback parses the JSON reply into constomRequestBean and posts a success or
 * failure code to mHandler. On success the saved token and student id are cleared and the login
 * screen replaces this one; on failure the server's message or a fallback is shown.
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ConstomRequestBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.RegularUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

//平台账号修改密码, 需要原密码
public class PasswordRetrieveForPlatformActivty extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private String registermsg = "";
    private static final int INT_PASSWORD_SUCESS = 0;
    private static final int INT_PASSWORD_FAILED = 2;
    EditText edit_oldpwd;
    private EditText edit_pwd;
    private EditText edit_pwd_more;
    private ImageView img_eye_no;
    private ImageView img_eye_no_more;
    private Button btn_register;
    private TextView tv_error_msg;
    /**
     * All three flags start false, so the first eye click on a field runs its masking branch: for
     * example, isOldPwdHidden goes false→true, the field masks and shows eye_no, and a second
     * click reveals it with eye_is.
     */
    private boolean isPwdHidden = false;
    private boolean isPwdMoreHidden = false;
    private boolean isOldPwdHidden = false;
    /**
     * Null until a reply parses; the failure handler uses that to choose between the server
     * message and fallback text.
     */
    private ConstomRequestBean constomRequestBean;
    ImageView img_eye_no_old;

    @Override
    protected void setDate() {
        initclick();
        getdatafromintent();
    }

    private void getdatafromintent() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

    }

    @Override
    protected void initViews() {
        img_back = findViewById(R.id.img_back);
        edit_pwd = findViewById(R.id.edit_pwd);
        edit_pwd_more = findViewById(R.id.edit_pwd_more);
        img_eye_no = findViewById(R.id.img_eye_no);
        img_eye_no_more = findViewById(R.id.img_eye_no_more);
        tv_error_msg = findViewById(R.id.tv_error_msg);
        // The submit button's id is btn_exitlogin, which onClick routes to registerzhanghao.
        btn_register = findViewById(R.id.btn_exitlogin);
        edit_oldpwd = findViewById(R.id.edit_oldpwd);
        img_eye_no_old = findViewById(R.id.img_eye_no_old);
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        img_eye_no_old.setOnClickListener(this);
        img_eye_no.setOnClickListener(this);
        img_eye_no_more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back://返回按钮
                finish();
                break;
            case R.id.btn_exitlogin://修改密码
                registerzhanghao();
                break;
            case R.id.img_eye_no_old:
                // The flag records the state after the click, and the icon follows it: eye_is when
                // visible, eye_no when masked.
                if (isOldPwdHidden) {
                    isOldPwdHidden = false;
                    // The text class goes with the visible-password variation, as when masking.
                    edit_oldpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    img_eye_no_old.setImageResource(R.drawable.eye_is);
                } else {
                    isOldPwdHidden = true;
                    edit_oldpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no_old.setImageResource(R.drawable.eye_no);
                }
                break;
            case R.id.img_eye_no:

                Log.d("", "点击事件img_eye_no");
                // Same toggle pattern as the old-password field, applied to the new password.
                if (isPwdHidden) {
                    edit_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    isPwdHidden = false;
                    img_eye_no.setImageResource(R.drawable.eye_is);
                } else {
                    isPwdHidden = true;
                    edit_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_eye_no.setImageResource(R.drawable.eye_no);
                }
                break;
            case R.id.img_eye_no_more:
                Log.d("", "点击事件img_eye_nomore");
                // Same toggle again, for the confirmation field.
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

    //修改密码
    private void registerzhanghao() {

        // Inputs are not trimmed, so spaces count in the comparisons and are sent as typed.
        String oldpwd = edit_oldpwd.getText().toString();
        String pwd = edit_pwd.getText().toString();
        String pwdmore = edit_pwd_more.getText().toString();
        // Only the old password is checked for emptiness; the new one goes through the equality
        // and format checks below.
        if (TextUtils.isEmpty(oldpwd)) {
            ToastUtils.toast(this, "请输入原密码");
            return;
        }
        // A mismatch shows the inline error view instead of a toast; INVISIBLE below hides it
        // again but keeps its layout space.
        if (!pwd.equals(pwdmore)) {
            tv_error_msg.setVisibility(View.VISIBLE);
            return;
        }
        tv_error_msg.setVisibility(View.INVISIBLE);
        // The format rule lives in RegularUtil.checkpasswordzero; the toast text is what users are
        // told when it rejects the password.
        boolean zeropsd = RegularUtil.checkpasswordzero(pwd);
        if (!zeropsd) {
            ToastUtils.toast(this, "密码为8~16位数字,英文,符号至少两种组合的字符");
            return;
        }

        // The account is identified by the student id saved in preferences, not by anything
        // entered on this screen.
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        showProgressDialog("修改密码...");
        OkHttptool.alterpwdforsync(stuid, oldpwd, pwd, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("修改密码===" + json);
                try {
                    constomRequestBean = gson.fromJson(json, ConstomRequestBean.class);

                    // Status 0 is the only success; other statuses, parse errors and a null reply
                    // all go to the failure branch.
                    if ((constomRequestBean.getStatus()) == 0) {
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
                // On transport failure, constomRequestBean may be null or hold an earlier reply.
                mHandler.sendEmptyMessage(INT_PASSWORD_FAILED);
            }
        });
    }

    /**
     * Created on the activity's thread, so dialog, toast and navigation calls below run there even
     * when posted from network callbacks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INT_PASSWORD_SUCESS: //修改成功
                    dismissProgressDialog();

                    registermsg = constomRequestBean.getMsg();
                    ToastUtils.toast(PasswordRetrieveForPlatformActivty.this, "修改密码成功！");
                    // Clearing the token and student id forces a fresh login; finish removes this
                    // screen so Back does not return to it.
                    PreferenceHelper.getInstance(PasswordRetrieveForPlatformActivty.this).settoken("");
                    PreferenceHelper.getInstance(PasswordRetrieveForPlatformActivty.this).setstuid("");
                    startActivity(new Intent(PasswordRetrieveForPlatformActivty.this, LoginActivty.class));

                    finish();

                    break;
                case INT_PASSWORD_FAILED: //修改失败
                    dismissProgressDialog();
                    // The fallback text covers the case where no reply was ever parsed.
                    if (constomRequestBean == null) {
                        registermsg = "找回密码，请稍后重试";
                    } else {
                        registermsg = constomRequestBean.getMsg();
                    }
                    ToastUtils.toast(PasswordRetrieveForPlatformActivty.this, registermsg);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_password_retrieve_forplatform;
    }
}
