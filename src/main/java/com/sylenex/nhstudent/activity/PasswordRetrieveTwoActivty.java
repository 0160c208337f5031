/*
 * Second step of a password reset: it takes an integer id from the launching intent, collects a
 * new password twice, and sends it to the server through OkHttptool.alterpwd. Each of the two eye
 * icons switches its own field between hidden and visible text, tracked by its own flag. The
 * network callback parses the reply into the shared constomRequestBean field and posts a what-code
 * to mHandler, whose handleMessage does all toasts, dialog dismissal and finishing. initViews must
 * have filled the view fields before setDate runs, because initclick registers listeners on them.
 * On success the stored token and student id are cleared and the screen ends with result code
 * 10080 carrying extra "ok".
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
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

public class PasswordRetrieveTwoActivty extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private EditText edit_pwd;
    private EditText edit_pwd_more;
    private Button btn_register;
    private ImageView img_eye_no;
    private ImageView img_eye_no_more;
    /**
     * what-codes for mHandler; both the server-status path and the failure paths use them, so they
     * only need to differ from each other.
     */
    private static final int INT_PASSWORD_SUCESS = 0;
    private static final int INT_PASSWORD_FAILED = 2;
    private String registermsg = "";
    private TextView tv_error_msg;
    /**
     * Last parsed server reply; it is kept across attempts so the handler can read its message
     * after the callback returns.
     */
    private ConstomRequestBean constomRequestBean;
    /**
     * Id read from the intent extra "data" (0 when absent) and sent as the first argument of
     * alterpwd.
     */
    private int data;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_password_retrieve_two;
    }

    @Override
    protected void setDate() {
        // Listeners are attached here, so this relies on initViews having already run.
        initclick();
        getdatafromintent();
    }

    private void getdatafromintent() {
        // Requires the intent to carry an extras bundle; only the "data" key is optional.
        data = getIntent().getExtras().getInt("data", 0);
    }

    @Override
    protected void initViews() {
        img_back = (ImageView) findViewById(R.id.img_back);
        edit_pwd = (EditText) findViewById(R.id.edit_pwd);
        edit_pwd_more = (EditText) findViewById(R.id.edit_pwd_more);
        img_eye_no = (ImageView) findViewById(R.id.img_eye_no);
        img_eye_no_more = (ImageView) findViewById(R.id.img_eye_no_more);
        tv_error_msg = (TextView) findViewById(R.id.tv_error_msg);
        btn_register = (Button) findViewById(R.id.btn_exitlogin);
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        img_eye_no.setOnClickListener(this);
        img_eye_no_more.setOnClickListener(this);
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
            case R.id.img_eye_no:
                Log.d("", "点击事件img_eye_no");
                // A click while the password is hidden reveals it.
                if (isPwdHidden) {
                    // The text class is set together with the visible-password variation, as in
                    // the hide branch below.
                    edit_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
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
                // Same toggle as the first eye, driven by its own flag so the two fields switch
                // independently.
                if (isPwdMoreHidden) {
                    edit_pwd_more.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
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

    /**
     * Both flags start false, so the first tap on an eye takes the hide branch (password
     * variation, eye_no image) and the second tap reveals the text.
     */
    private boolean isPwdHidden = false;
    private boolean isPwdMoreHidden = false;

    private void registerzhanghao() {
        String pwd = edit_pwd.getText().toString();
        String pwdmore = edit_pwd_more.getText().toString();
        // Mismatch is checked before the format rule; two empty fields count as equal and are then
        // judged by checkpasswordzero.
        if (!pwd.equals(pwdmore)) {
            tv_error_msg.setVisibility(View.VISIBLE);
            return;
        }
        tv_error_msg.setVisibility(View.INVISIBLE);
        if (RegularUtil.checkpasswordzero(pwd)) {
            showProgressDialog("修改密码...");
            // The id becomes a string by concatenation, e.g. data 42 gives "42".
            OkHttptool.alterpwd(data + "", pwd, new MyCallBack.LoginCallBack() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d("修改密码===" + result);
                    try {
                        constomRequestBean = gson.fromJson(result, ConstomRequestBean.class);
                        // Only status 0 counts as success; any other status shows the server's
                        // message through the failure branch.
                        if (constomRequestBean.getStatus() == 0) {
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
                    mHandler.sendEmptyMessage(INT_PASSWORD_FAILED);
                }
            });
        } else {
            ToastUtils.toast(this, "密码为8~16位数字,英文,符号至少两种组合的字符");
            return;
        }
    }

    /**
     * Created on the activity's construction thread, the main thread, so UI calls in handleMessage
     * run there whatever thread the callback uses.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INT_PASSWORD_SUCESS:
                    dismissProgressDialog();
                    registermsg = constomRequestBean.getMsg();
                    ToastUtils.toast(PasswordRetrieveTwoActivty.this, "修改密码成功！");
                    // Emptying the saved token and student id drops the stored login after the
                    // password changes.
                    PreferenceHelper.getInstance(PasswordRetrieveTwoActivty.this).settoken("");
                    PreferenceHelper.getInstance(PasswordRetrieveTwoActivty.this).setstuid("");
                    Intent intent = new Intent();
                    intent.setClass(PasswordRetrieveTwoActivty.this, PasswordRetrieveActivty.class);
                    intent.putExtra("ok", "ok");
                    PasswordRetrieveTwoActivty.this.setResult(10080, intent);
                    PasswordRetrieveTwoActivty.this.finish();
                    break;
                case INT_PASSWORD_FAILED:
                    dismissProgressDialog();
                    // The bean is null only if no reply has ever parsed; otherwise a later network
                    // failure shows the message of the previous reply.
                    if (constomRequestBean == null) {
                        registermsg = "找回密码，请稍后重试";
                    } else {
                        registermsg = constomRequestBean.getMsg();
                    }
                    ToastUtils.toast(PasswordRetrieveTwoActivty.this, registermsg);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
