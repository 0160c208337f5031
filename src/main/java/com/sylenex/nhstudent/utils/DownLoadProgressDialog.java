/*
 * Shows a centered download dialog with a progress bar that the user cannot dismiss. The caller
 * builds it with the two-argument constructor, calls show, pushes values through setprogressrate
 * while work runs, and calls dismiss to close it. The one-argument constructor leaves both mDialog
 * and progress null.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.sylenex.nhstudent.R;

public class DownLoadProgressDialog {
    public Context mContext;
    public Dialog mDialog;

    public View mView;
    public ProgressBar progress;
    public DownLoadProgressDialog(Context context) {
        mContext = context;
    }

    public DownLoadProgressDialog(Context context, int zge) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_download_progress, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 9/10 of the screen width; for example, 1080 px gives 972 px.
        lp.width=context.getResources().getDisplayMetrics().widthPixels*9/10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        progress = (ProgressBar) mView.findViewById(R.id.progress);

        // Outside touches and the back key are both blocked, so dismiss is the only way to close
        // the dialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    public void show() {
        mDialog.show();
    }
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }
    /**
     * The mDialog check also keeps progress from being touched on an instance built with the
     * one-argument constructor. Each value goes straight to ProgressBar.setProgress, which keeps
     * it within the bar's range.
     */
    public void setprogressrate(int progress){
        if(mDialog!=null){
            this.progress.setProgress(progress);
        }

    }
}
