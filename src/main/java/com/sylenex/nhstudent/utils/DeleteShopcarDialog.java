/*
 * Shows a centered dialog that asks whether to delete a number of cart items, and hands that same
 * number back when the user confirms. The three-argument constructor builds the window, writes the
 * count into the question and wires both buttons. Cancel only closes the dialog. OK passes type to
 * the callback given to the constructor, then closes the dialog.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

//删除购物车商品
public class DeleteShopcarDialog {
    MessageCallBack messageCallBack;
    TextView tv_cancle,tv_ok;
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    TextView tv_titlename;

    public DeleteShopcarDialog(Context context) {
        mContext = context;
    }

    public DeleteShopcarDialog(Context context, final int type, final MessageCallBack messageCallBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_deleteshopcar, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // This uses the same 16/25 screen-width sizing as the address dialog; for example, 720 px
        // gives 11520 / 25 = 460 px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels*16/25;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        tv_titlename=mView.findViewById(R.id.tv_titlename);
        tv_cancle=mView.findViewById(R.id.tv_cancle);
        tv_ok=mView.findViewById(R.id.tv_ok);
        // The count is placed inside the question text, so type 3 yields "确认要删除这3种商品吗？".
        tv_titlename.setText("确认要删除这"+type+"种商品吗？");

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets back the same count that was shown, from the constructor's
                // parameter rather than the field.
                messageCallBack.messagecallback(type);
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
    public interface MessageCallBack{
        void messagecallback(int type);
    }
    public void setMessageCallBack(MessageCallBack messageCallBack){
        this.messageCallBack=messageCallBack;
    }
}
