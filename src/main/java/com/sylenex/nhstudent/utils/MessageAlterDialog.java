/*
 * Shows a centered confirmation dialog whose texts depend on a type code, and reports the OK tap
 * back with that same code. The three-argument constructor builds and wires the whole dialog. The
 * one-argument constructor only stores the context and creates no Dialog. show and dismiss act on
 * the stored Dialog.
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

public class MessageAlterDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    TextView tv_titlename;
    TextView tv_titlecontent;
    public TextView tv_cancle;
    public TextView tv_ok;
    MessageCallBack messageCallBack;

    public  MessageAlterDialog(Context context){
        this.mContext=context;
    }
    public MessageAlterDialog(Context context, int type,MessageCallBack messageCallBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_message_alterinfo, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is nine tenths of the screen width, e.g. 972 pixels on a 1080-pixel-wide screen;
        // the multiplication happens before the integer division.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tv_titlename = (TextView) mView.findViewById(R.id.tv_titlename);
        tv_titlecontent = (TextView) mView.findViewById(R.id.tv_titlecontent);
        tv_cancle = (TextView) mView.findViewById(R.id.tv_cancle);
        tv_ok = (TextView) mView.findViewById(R.id.tv_ok);
        // Type 1 selects the mark-all-as-read texts; every other value selects the
        // delete-all-notifications texts.
        if(type==1) {
            tv_titlename.setText("全部标记为已读消息");
            tv_titlecontent.setText("确定全部标记为已读消息吗？");
        }else {
            tv_titlename.setText("删除全部通知消息");
            tv_titlecontent.setText("确定删除全部通知消息吗？");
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
                // Calls the constructor's callback argument, not the field set by
                // setMessageCallBack. It does not close the dialog; the receiver gets the type and
                // decides what follows.
                messageCallBack.messagecallback(type);
            }
        });



    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // The one-argument constructor leaves mDialog null, so this check lets dismiss return
        // quietly in that case.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();

    }
    public void setMessageCallBack(MessageCallBack messageCallBack){
        this.messageCallBack=messageCallBack;
    }
    public interface MessageCallBack{
        public void messagecallback(int type);
    }
}
