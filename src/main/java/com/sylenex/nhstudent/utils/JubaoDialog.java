/*
 * Shows a centered, screen-wide dialog with a message and a single button that closes it. However
 * the dialog closes, its dismiss listener calls MydialogCallBase.dismiss(), so the caller learns
 * about every close in one place.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class JubaoDialog {


    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public TextView tv_share_message, tv_go_home;

    public interface MydialogCallBase {
        public void gohome(String setting);

        public void dismiss();
    }

    /**
     * msg is shown as given in tv_share_message. The constructor does all the setup, and the
     * caller then calls show().
     */
    public JubaoDialog(final Context context, final String msg, final MydialogCallBase mydialogCallBase) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_jubao, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        tv_share_message = (TextView) mView.findViewById(R.id.tv_share_message);
        tv_go_home = (TextView) mView.findViewById(R.id.tv_go_home);

        tv_share_message.setText(msg);


        // Runs for the tv_go_home tap, for a touch outside (enabled above) and for the back key,
        // since the dialog stays cancelable.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mydialogCallBase.dismiss();
                dismiss();
            }
        });
        tv_go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

}
