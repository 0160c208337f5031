/*
 * Screen for sending a team notice: the user enters a title and a body, and tapping the OK button
 * sends them with the stored token and the team id taken from the intent. The request's result
 * comes back through a callback that posts an empty message to mHandler, and the handler shows a
 * toast and, on success, closes the screen. setDate wires the click listener, so it depends on
 * initViews having already found btn_ok.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TeamSendMessageActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes passed from the request callback to mHandler; they are both case labels in
     * handleMessage, so they must stay distinct.
     */
    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_UPDATA_FAULT = 0;
    private String teamId;
    private EditText ed_advice, ed_phone;
    private Button btn_ok;


    @Override
    protected void setDate() {
        setHeadTitle("发送通知");
        initclick();
    }

    /**
     * Created with the no-argument Handler constructor while the activity is built, so it handles
     * messages on that thread's looper; the toasts and finish() run there, not on the callback's
     * thread.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA_SUCCESS:
                    ToastUtils.toast(TeamSendMessageActivty.this, "发送通知成功！");
                    finish();
                    break;
                // Shows a toast only; the screen stays open so the user can retry.
                case INT_UPDATA_FAULT:
                    ToastUtils.toast(TeamSendMessageActivty.this, "提交失败，请稍后重试...");
                    break;
            }

        }
    };


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamsendmessage;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // getExtras() returns null when the intent has no extras; the resulting exception is
        // logged and teamId stays null. A missing key gives the empty string instead.
        try {
            teamId = getIntent().getExtras().getString("teamId", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        ed_advice = findViewById(R.id.ed_advice);
        ed_phone = findViewById(R.id.ed_phone);
        btn_ok = findViewById(R.id.btn_ok);

    }

    private void initclick() {
        btn_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_ok:
                updatamyadvice();

                break;

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reads the title from ed_advice and the body from ed_phone. An empty title is reported first,
     * so a form with both fields empty only mentions the title.
     */
    private void updatamyadvice() {
        String title = ed_advice.getText().toString();
        String content = ed_phone.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(this, "请填写标题再提交...");
            return;
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(this, "请填写内容再提交...");
            return;
        }
        showProgressDialog(" 提交中...");
        OkHttptool.sendmessageforteam(PreferenceHelper.getInstance(this).getToken(), teamId, title, content, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(string);

                JavaCallBean javaCallBean = null;
                try {
                    javaCallBean = gson.fromJson(string, JavaCallBean.class);
                } catch (JsonParseException e) {
                    LogUtils.d(e.toString());
                }
                // Success requires parseable JSON with status 0; malformed JSON leaves
                // javaCallBean null and is treated the same as any nonzero status.
                if (javaCallBean != null && javaCallBean.getStatus() == 0) {

                    mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                }
                // The dialog is dismissed on both outcomes, in this branch and in onFailed.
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    public static boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();

    }

}
