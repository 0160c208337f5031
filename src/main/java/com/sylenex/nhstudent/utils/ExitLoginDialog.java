/*
 * Shows a centered dialog that the back key and an outside touch cannot close, so the user must
 * pick one of two actions. tv_login calls UpdataCallback.tologin and tv_alterpwd calls alterpwd,
 * and each then dismisses the dialog. The two-argument constructor builds the dialog; show() and
 * dismiss() do nothing when mDialog is null.
 */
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

public class ExitLoginDialog {
    public Context mContext;
    public Dialog mDialog;
    private View mView;
    TextView tv_login, tv_alterpwd;

    UpdataCallback updataCallback;

    /**
     * Stores only the context; mDialog stays null, so show() and dismiss() on this instance do
     * nothing.
     */
    public ExitLoginDialog(Context context) {
        this.mContext = context;
    }

    public ExitLoginDialog(Context context, UpdataCallback callback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_exitlogin, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Together these two calls force a choice through one of the two buttons.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tv_login = mView.findViewById(R.id.tv_login);
        tv_alterpwd = mView.findViewById(R.id.tv_alterpwd);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.tologin();
                dismiss();
            }
        });
        tv_alterpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.alterpwd();
                dismiss();
            }
        });
    }

    public void show() {
        // Any exception thrown while showing is logged with LogUtils.d instead of reaching the
        // caller.
        try {
            if (mDialog != null) {
                mDialog.show();
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    /**
     * The click listeners call the callback given to the constructor, not the value stored here.
     */
    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback {
        void tologin();

        void alterpwd();
    }
}
