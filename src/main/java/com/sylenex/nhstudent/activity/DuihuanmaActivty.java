/*
 * Reads a redeem code, rejects it if it is blank after trimming, and posts it with the saved token
 * while a progress dialog shows. The callback parses the reply into javaCallBean and posts one of
 * four codes to mHandler: 10006 leads to login, 0 to success, any other status to failure, and a
 * missing or unreadable reply to the network toast. Success and failure both open
 * DuihuanmaBackDialog with the parsed bean, and success also clears the field. Every code that is
 * posted closes the progress dialog first.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.DuihuanmaBackDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

/**
 * 兑换码: the user types a redeem code and sends it (URL_EXCHANGE_CODE); the answer is shown in
 * DuihuanmaBackDialog (server message, or the data text on success). The header's right button
 * opens the redeem history (DuihuanmaHistoryActivty).
 */
public class DuihuanmaActivty extends BaseActivity implements View.OnClickListener {

    private EditText ed_duihuanma;
    private Button btn_ok;
    /**
     * Shared between the network callback, which writes it, and mHandler, which passes it to the
     * dialog. The callback writes it before it posts the code, so the dialog sees this request's
     * reply.
     */
    private JavaCallBean javaCallBean;

    /**
     * These are mHandler's message codes, so they only need to be distinct within this activity.
     */
    private static final int INT_DUIHUAN_SUCCESS = 0;
    private static final int INT_DUIHUAN_FAULT = 1;
    private static final int INT_NET_FAULT = 2;
    private static final int TOKEN_LOST = 3;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_duihuanma;
    }

    @Override
    protected void initViews() {
        ed_duihuanma = findViewById(R.id.ed_duihuanma);
        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);
        // The header views are looked up one by one: the layout's binding names only the code
        // field, the button and the picture.
        TextView textView_title = findViewById(R.id.textView_title);
        if (textView_title != null) {
            textView_title.setText("兑换码");
        }
        TextView right_btn = findViewById(R.id.right_btn);
        if (right_btn != null) {
            right_btn.setVisibility(View.VISIBLE);
            right_btn.setText("兑换记录");
            right_btn.setOnClickListener(this);
        }
    }

    @Override
    protected void setDate() {
    }

    @Override
    public void onClick(View v) {
        // The same listener serves the header's right button and the OK button, and it tells them
        // apart by view id.
        switch (v.getId()) {
            case R.id.right_btn:
                startActivity(new Intent(this, DuihuanmaHistoryActivty.class));
                break;
            case R.id.btn_ok:
                // The input is trimmed first, so a code made only of spaces counts as empty and is
                // never sent.
                String code = ed_duihuanma.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.toast(this, "请输入兑换码！");
                    return;
                }
                duihuan(code);
                break;
            default:
                break;
        }
    }

    private void duihuan(String code) {
        showProgressDialog("兑换中...");
        OkHttptool.duihuanma(PreferenceHelper.getInstance(this).getToken(), code, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("兑换码兑换返回====" + string);
                // When parsing fails, the bean is set to null, so a reply that cannot be read
                // leads to the network-error toast below.
                try {
                    javaCallBean = new Gson().fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    javaCallBean = null;
                }
                if (javaCallBean == null) {
                    mHandler.sendEmptyMessage(INT_NET_FAULT);
                } else if (javaCallBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                } else if (javaCallBean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_DUIHUAN_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_DUIHUAN_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NET_FAULT);
            }
        });
    }

    /**
     * Runs on the thread that created the activity, so the dialog, toast and field changes happen
     * there and not in the network callback.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_DUIHUAN_SUCCESS:
                    dismissProgressDialog();
                    // The field is cleared only after a successful redeem; on failure the code
                    // stays so the user can correct it.
                    ed_duihuanma.setText("");
                    new DuihuanmaBackDialog(DuihuanmaActivty.this, javaCallBean, null).show();
                    break;
                case INT_DUIHUAN_FAULT:
                    dismissProgressDialog();
                    // On failure the same dialog shows the server's answer from javaCallBean.
                    new DuihuanmaBackDialog(DuihuanmaActivty.this, javaCallBean, null).show();
                    break;
                case INT_NET_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(DuihuanmaActivty.this, "兑换失败，请检查网络后重试！");
                    break;
                case TOKEN_LOST:
                    dismissProgressDialog();
                    // The progress dialog is closed first, then the user is sent to log in because
                    // the token is no longer valid.
                    tologin();
                    break;
                default:
                    break;
            }
        }
    };
}
