/*
 * Shows a centred dialog inflated from a sample layout and reports a tap on its single button to
 * the caller through MyCallBack.imok. The two-argument constructor builds, styles and wires
 * everything, so callers then only call show. Back presses and outside taps are ignored, so the
 * dialog closes only through dismiss.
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

public class CameraSampleDialog{

    public Context mContext;
    MyCallBack myCallBack;
    public Dialog mDialog;
    public View mView;

    private Button btn_now;

    public CameraSampleDialog(final Context context, final MyCallBack myCallBack) {
        this.mView = LayoutInflater.from(context).inflate(R.layout.dialog_camera_semple, null);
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
        // Width is 90% of the screen, so a 1080 px wide display gives 972 px; height wraps the
        // content.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        btn_now = mView.findViewById(R.id.btn_now);
        btn_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap only calls the callback passed to the constructor, and the dialog stays
                // open.
                myCallBack.imok();
            }
        });
    }

    /**
     * Stores only the context and leaves mDialog null, which is why dismiss checks for null.
     */
    public CameraSampleDialog(Context context) {
        this.mContext = context;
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
