/*
 * Shows a modal dialog centred on the screen, sized to its content, with a single OK text view.
 * Tapping it closes the dialog and then runs the callback given to the constructor. The back key
 * and outside touches are disabled, so that tap is the only way to close the dialog from the UI.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class DaojishiJieshuDialogDialog {
    public TextView tv_ok;
    public View mView;
    public Dialog mDialog;
    public Context mContext;

    public DaojishiJieshuDialogDialog(  Context context, final MydialogCallBase mydialogCallBase) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_daojishijieshu, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // With both cancel options off, the callback is reached only through tv_ok, not by the
        // back key or an outside touch.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_ok = mView.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss();
                mydialogCallBase.callback();
            }
        });


    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }


    //创建结果点击监听器的回调接口
    public interface MydialogCallBase {
         void callback();
    }
}
