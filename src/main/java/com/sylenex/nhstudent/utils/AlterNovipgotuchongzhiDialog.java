/*
 * Shows a full-width, centred prompt with a confirm text and a close icon. Confirm closes the
 * dialog and then runs the supplied callback, while the icon or a touch outside only closes it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class AlterNovipgotuchongzhiDialog {


    public Context mContext;
    public View mView;
    public Dialog mDialog;
    public TextView tv_ok;
    public ImageView img_close;

    public AlterNovipgotuchongzhiDialog(Context context, final CustomCallback callBack
    ) {

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_noviptochongzhi, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // setCancelable is not called, so the Dialog default applies and the back key also closes
        // the dialog.
        mDialog.setCanceledOnTouchOutside(true);


        Window win = mDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        // 设置动画
        win.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = win.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The width is the full screen width in pixels, and the height follows the layout content.
        lp.width = dm.widthPixels ;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        tv_ok = mView.findViewById(R.id.tv_ok);
        img_close=mView.findViewById(R.id.img_close);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closed when the callback runs, so a
                // callback that throws still leaves it closed.
                dismiss();
                callBack.callback();

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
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


    public interface CustomCallback{
        public void callback();
    }

}
