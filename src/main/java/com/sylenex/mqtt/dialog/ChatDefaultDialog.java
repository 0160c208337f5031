/*
 * Builds a centred confirmation dialog from dialog_chatdefault with a title, a cancel button and
 * an OK button. Only the three-argument constructor creates mDialog, which show and dismiss act
 * on. Cancel just closes the dialog, while OK runs the callback given to the constructor and then
 * closes it.
 */
package com.sylenex.mqtt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class ChatDefaultDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;

    public TextView tv_cancle, tv_ok;
    TextView tv_titlename;

    /**
     * Stores only the context and builds no dialog, so dismiss returns early on an instance made
     * this way.
     */
    public ChatDefaultDialog(Context mContext) {
        this.mContext = mContext;
    }

    public ChatDefaultDialog(final Context context, String title, final UpdataCallback updataCallback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_chatdefault, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Outside touches and the back key cannot close the dialog, so the two buttons are the
        // only way out.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        //设置dialog在屏幕中间
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is seven ninths of the screen width in integer pixels; for example, 1080
        // becomes 7560 / 9 = 840.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 7 / 9;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_titlename = mView.findViewById(R.id.tv_titlename);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_ok = mView.findViewById(R.id.tv_ok);
        tv_titlename.setText(title);


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, and it is the constructor argument rather than
                // the updataCallback field.
                updataCallback.callback();
                dismiss();
            }
        });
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
     * This field is set only through setUpdataCallback, and the OK button does not read it.
     */
    UpdataCallback updataCallback;

    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback {
        void callback();
    }
}
