/*
 * Shows a centred confirmation dialog that can only be left through one of its two buttons: OK
 * runs the supplied callback and then closes the dialog, and cancel only closes it.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class AlterAnotherProjectDialog {


    public Context mContext;
    public View mView;
    public Dialog mDialog;
    public TextView tv_ok;
    public TextView tv_cancle;

    public AlterAnotherProjectDialog(Context context, final MydialogCallBase mydialogCallBase
    ) {

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_alteranotherproject, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Outside touches and the back key are both ignored, so the two buttons are the only way
        // to close the dialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);


        Window win = mDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        // 设置动画
        win.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = win.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Integer math sets the width to seven ninths of the screen width, rounded down: a 1080 px
        // screen gives 840 px, and a 720 px screen gives 560 px.
        lp.width = dm.widthPixels * 7 / 9;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        tv_ok = mView.findViewById(R.id.tv_ok);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it sees the dialog still showing; if the
                // callback throws, dismiss is never reached.
                mydialogCallBase.callback();
                dismiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

    public interface MydialogCallBase{
        public void callback();
    }
}
