/*
 * Builds a modal dialog from the English sample layout, with one button whose tap is passed to the
 * caller's MyCallBack.imok. The two-argument constructor inflates, styles and wires everything up
 * front, so callers then only call show. Back presses and outside taps are ignored, so the dialog
 * closes only when dismiss is called.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.sylenex.nhstudent.R;

public class CameraSampleForEnglishDialog {
    public Context mContext;
    MyCallBack myCallBack;
    public Dialog mDialog;
    public View mView;

    private Button btn_now;
    /**
     * Stores only the context. mDialog stays null, so dismiss returns early for objects built this
     * way.
     */
    public CameraSampleForEnglishDialog(Context mContext) {
        this.mContext = mContext;
    }

    public CameraSampleForEnglishDialog(final Context context, final MyCallBack myCallBack){
        this.mView = LayoutInflater.from(context).inflate(R.layout.dialog_camera_semple_english, null);
        // 创建一个样式的Dialog
        this.mDialog = new Dialog(context, R.style.dialog);

        this.mDialog.setContentView(this.mView);
        this.mDialog.setCanceledOnTouchOutside(false);
        this.mDialog.setCancelable(false);
        // 获取Window对象，并设置参数
        Window dialogWindow = this.mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Nine tenths of the display width in pixels, so a 1080 px screen gives a 972 px dialog;
        // height follows the content.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        btn_now = mView.findViewById(R.id.btn_now);
        btn_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap only invokes the callback given to the constructor and leaves the dialog
                // showing.
                myCallBack.imok();
            }
        });
    }

    public void show() {
        this.mDialog.show();
    }


    public void dismiss() {
        if (this.mDialog == null) return;
        this.mDialog.dismiss();
    }
    public interface MyCallBack {

        void imok();
    }
}
