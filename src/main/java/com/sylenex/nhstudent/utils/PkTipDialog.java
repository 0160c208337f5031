/*
 * Shows a centered confirm/cancel dialog two-thirds of the screen wide. It calls onConfirm only
 * when the confirm text is tapped, then closes. Cancel, back and outside taps close it without
 * calling back. PKTipCallBase lets callers implement a single callback() method, which its default
 * onConfirm forwards to.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class PkTipDialog {
    CallBack callBack;
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public PkTipDialog(final Context context,final CallBack updataCallback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_pk_tip, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window mDialogWindow = mDialog.getWindow();
        mDialogWindow.setGravity(Gravity.CENTER);
        mDialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = mDialogWindow.getAttributes();
        // Two-thirds of the screen width, computed in integer math: a 1080-pixel-wide screen gives
        // 720.
        lp.width = context.getResources().getDisplayMetrics().widthPixels*2/3;   //宽度
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;   //高度
        mDialogWindow.setAttributes(lp);

        tvConfirm = (TextView) mView.findViewById(R.id.tvConfirm);
        tvCancel = (TextView) mView.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(view -> dismiss());
        tvConfirm.setOnClickListener(view -> {
            // The callback must be non-null; it is only dereferenced when confirm is tapped, not
            // at construction.
            updataCallback.onConfirm();
            dismiss();
        });
    }
    public TextView tvConfirm;
    public TextView tvCancel;
    public interface CallBack{
        void onConfirm();
    }
    public interface PKTipCallBase extends CallBack{
        void callback();
        /**
         * Implementing only callback() is enough to satisfy CallBack, since this default onConfirm
         * calls it.
         */
        default void onConfirm() { callback(); }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // mDialog is public, so it is checked for null before closing.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

}
