package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

/**
 * Tells the user that a teacher (真人批改) grading request failed, with the server's reason; the
 * OK button closes it and reports back.
 */
public class ZRPPFaultDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public TextView tv_titlename, tv_guize, tv_ok;

    public ZRPPFaultDialog(Context context, String message, final MessageCallBack messageCallBack) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_zhenrenpigaishibai, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_titlename = mView.findViewById(R.id.tv_titlename);
        tv_guize = mView.findViewById(R.id.tv_guize);
        tv_ok = mView.findViewById(R.id.tv_ok);

        tv_titlename.setText("批改失败");
        tv_guize.setText(message);
        tv_ok.setText("我知道了");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                messageCallBack.zhentougao();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface MessageCallBack {
        /** The user acknowledged the failure. */
        void zhentougao();
    }
}
