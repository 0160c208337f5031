/*
 * Builds a full-width sheet anchored to the bottom of the screen from the dialog_share layout,
 * with two share choices and a cancel button. The constructor inflates the view, styles the window
 * and wires all three click listeners, so show() can be called straight after construction. Each
 * share choice passes its status string to the callback given to the constructor and then closes
 * the sheet. Cancel only closes it.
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

public class MyShareDialog {


    //构造函数
    public MyShareDialog(Context context, MydialogCallBase mydialogCallBase){

        //加载自定义的布局文件
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        //自定义具体样式
        mDialog = new Dialog(context, R.style.dialog);//加载style，也就是进入和退出动画
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);//触摸外部消失
        mDialog.setCancelable(true);//返回键是否可以响应
        Window window = mDialog.getWindow();
        // Bottom gravity together with the MATCH_PARENT width below makes the dialog sit as a
        // sheet along the screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writes the edited params back so that the window takes the new width and height.
        window.setAttributes(lp);

        //初始化控件
        tv_share_circle = mView.findViewById(R.id.tv_share_circle);
        tv_share_friend = mView.findViewById(R.id.tv_share_friend);
        tv_cancle = mView.findViewById(R.id.tv_cancle);

        //写监听
        tv_share_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0" marks the tv_share_circle choice. The callback runs before dismiss(), so it
                // still sees the dialog showing.
                mydialogCallBase.callback("0");
                dismiss();

            }
        });

        tv_share_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "1" marks the tv_share_friend choice.
                mydialogCallBase.callback("1");
                dismiss();


            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the sheet without calling the callback, so the caller gets no
                // status at all.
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


    public View mView;
    public Context mContext;
    public Dialog mDialog;

    /***
     *  控件
     */
    public TextView tv_cancle,tv_share_circle,tv_share_friend;


    public MydialogCallBase mydialogCallBase;
    /***
     * 回调接口
     */
    public interface  MydialogCallBase{
        /**
         * status is "0" or "1", as the two share listeners pass it.
         */
        void callback(String status);
    }
}
