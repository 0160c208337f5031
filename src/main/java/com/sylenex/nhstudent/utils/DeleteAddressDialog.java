/*
 * Shows a centered confirmation dialog that asks whether to delete an address, with optional
 * custom wording. The three-argument constructor inflates the layout, sizes the window and wires
 * both buttons. Cancel only closes the dialog, while OK calls the callback passed to the
 * constructor and then closes it. The one-argument constructor only stores the context and leaves
 * mDialog null, so dismiss returns without effect on such an instance.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

//删除地址

public class DeleteAddressDialog {
    MessageCallBack messageCallBack;
    TextView tv_cancle,tv_ok;
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    TextView tv_titlename;

    public DeleteAddressDialog(Context context) {
        mContext = context;
    }

    public DeleteAddressDialog(Context context,String neirong,final MessageCallBack messageCallBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_deletemyaddress, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 16/25 of the screen width, with the multiply done before the integer
        // divide; for example, a 1080 px screen gives 17280 / 25 = 691 px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels*16/25;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        tv_titlename=mView.findViewById(R.id.tv_titlename);
        tv_cancle=mView.findViewById(R.id.tv_cancle);
        tv_ok=mView.findViewById(R.id.tv_ok);
        // A null or empty text leaves the title that the layout already defines.
        if (!TextUtils.isEmpty(neirong)) {
            tv_titlename.setText(neirong);
        }

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the constructor's callback parameter, not the field set by
                // setMessageCallBack, and it runs before the dialog closes.
                messageCallBack.messagecallback();
                dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    /**
     * This null check lets dismiss be called on an instance built with the one-argument
     * constructor.
     */
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }
    public interface MessageCallBack{
        void messagecallback();
    }
    public void setMessageCallBack(MessageCallBack messageCallBack){
        this.messageCallBack=messageCallBack;
    }
}
