/*
 * Collects a feedback text and a contact entry, checks them, and posts both with the stored token
 * through OkHttptool. initViews binds the two inputs and the button, and setDate attaches the
 * click listener, so the button responds only after both have run. The network callback never
 * touches the UI directly: it posts code 1 (success) or 0 (failure) to mHandler. Success shows a
 * thank-you toast and closes the screen; failure only shows a toast, leaving the inputs for
 * another try.
 */
package com.sylenex.nhstudent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PhoneUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdvicebackActivty extends BaseActivity implements View.OnClickListener{

    private EditText ed_advice;
    private EditText ed_phone;
    private Button   btn_ok;
    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_UPDATA_FAULT   = 0;
    /**
     * Handler created without a looper, so it runs on the thread that builds the activity; the
     * callback posts result codes here so toasts and finish run on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler    = new Handler() {
        @SuppressLint("DefaultLocale") public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA_FAULT:
                    ToastUtils.toast(AdvicebackActivty.this, "提交失败，请稍后重试...");
                    break;
                case INT_UPDATA_SUCCESS:
                    ToastUtils.toast(AdvicebackActivty.this, "谢谢你的意见，我们会更加努力...");
                    // The screen closes only on success, so after a failure the typed feedback
                    // stays for a retry.
                    AdvicebackActivty.this.finish();
                    break;
            }
        }
    };

    @Override protected void initViews() {
        setBackShow(true);
        ed_advice = (EditText) findViewById(R.id.ed_advice);
        ed_phone = (EditText) findViewById(R.id.ed_phone);
        btn_ok = (Button) findViewById(R.id.btn_ok);
    }

    private void initclick() {
        btn_ok.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId") @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_ok:
                updatamyadvice();
                break;
        }
    }

    @Override
    protected void setDate() {
        setHeadTitle("意见反馈");
        initclick();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    private void updatamyadvice() {
        String advice = ed_advice.getText().toString();
        String phone = ed_phone.getText().toString();
        // Checks run in order (feedback present, contact present, contact well formed), and each
        // failure toasts and returns before any dialog or request starts.
        if(TextUtils.isEmpty(advice)){
            ToastUtils.toast(this, "请填写反馈问题再提交...");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtils.toast(this, "请填写联系方式再提交...");
            return;
        }
        // The contact is accepted if either the phone check or the email pattern below passes.
        if(!PhoneUtils.isPhone(phone)&&!isEmail(phone)){
            ToastUtils.toast(this, "请填写正确的联系方式...");
            return;
        }
        LogUtils.d("通过验证");

        // The dialog opened here is dismissed in both callback branches.
        showProgressDialog(" 提交中...");
        PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getadvicesinfo(PreferenceHelper.getInstance(this).getToken(), advice, phone, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(string);
                JavaCallBean JavaCallBean = gson.fromJson(string, JavaCallBean.class);
                // Only status 0 counts as success; a null parse result, as Gson gives for an empty
                // body, falls to the failure branch.
                if (JavaCallBean != null && JavaCallBean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_adviceback;
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
    }

    /**
     * 判断是否是邮箱
     */
    public static boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }
}
