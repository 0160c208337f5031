/*
 * Builds a full-width centred dialog that shows the earned points as "+N积分". It closes on the
 * close icon or a tap outside. The caller must call show after constructing it.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class SignSuccessDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public TextView tv_share_message;
    public ImageView img_close;

    public SignSuccessDialog(final Context context, String points, final MydialogCallBase mydialogCallBase) {
        //加载dialog的layout
        mView = LayoutInflater.from(context).inflate(
                R.layout.dialog_sign_info, null);
        // 创建自定义样式dialog
        mDialog = new Dialog(context, R.style.dialog);
        // 设置布局
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);

        Window window = mDialog.getWindow();


        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the full screen width in pixels, and the height wraps the content.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tv_share_message = mView.findViewById(R.id.tv_share_message);
        img_close = mView.findViewById(R.id.img_close);
        // The points string is inserted unchanged, so "5" shows as "+5积分".
        tv_share_message.setText("+"+points+"积分");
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

    /**
     * There is no null check, because the only constructor always creates mDialog.
     */
    public void dismiss() {

        mDialog.dismiss();

    }

    public interface MydialogCallBase {
        void dissminss();
    }
}
