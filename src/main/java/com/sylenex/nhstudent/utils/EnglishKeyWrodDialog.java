/*
 * Shows a centered dialog with a text field where the user types a keyword. Confirming with
 * non-empty text hands the text to EnglishWordCallBack and closes the dialog; confirming with
 * empty text only shows a toast. Cancel or an outside touch closes it without a callback. The
 * two-argument constructor builds everything and must run before show() or dismiss().
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class EnglishKeyWrodDialog {

    TextView tv_ok, tv_cancle;
    EditText et_keyword;

    public Context mContext;
    public Dialog mDialog;

    public View mView;

    public EnglishKeyWrodDialog(Context context) {
        this.mContext = context;
    }

    public EnglishKeyWrodDialog(Context context, EnglishWordCallBack englishWordCallBack) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_english_keyword, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

        int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Subtracts a fixed 40 raw pixels, not density-scaled units, e.g. a 1080-pixel screen
        // gives 1040.
        lp.width = widthPixels - (20*2);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tv_ok = mView.findViewById(R.id.tv_ok);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        et_keyword = mView.findViewById(R.id.et_keyword);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keystr = et_keyword.getText().toString();
                // TextUtils.isEmpty checks only for null or zero length, so a string of spaces
                // counts as input and is passed on untrimmed.
                if (!TextUtils.isEmpty(keystr)) {
                    englishWordCallBack.callback(keystr);
                    dismiss();
                } else {
                    // The dialog stays open so the user can type and confirm again.
                    ToastUtils.toast(mContext,"请输入内容再确认");
                }
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog without calling the callback.
                dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface EnglishWordCallBack{
        void callback(String str);
    }
}
