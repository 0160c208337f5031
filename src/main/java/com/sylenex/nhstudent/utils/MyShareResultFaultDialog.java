/*
 * Shows a centered, screen-wide failure dialog from the dialog_share_result_fault layout, with a
 * close icon and a go-home button. Each button reports to the callback given to the constructor
 * and then closes the dialog. No dismiss listener is set, so a close caused by touching outside
 * reaches neither callback method. The message view is looked up, but no text is set on it here.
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

public class MyShareResultFaultDialog {


    /**
     * 构造函数
     * @param context
     */
    public MyShareResultFaultDialog(Context context, MydialogCallBase mydialogCallBase){

        //加载自定义的布局文件
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_share_result_fault, null);
        //自定义具体样式
        mDialog = new Dialog(context, R.style.dialog);//加载style，也就是进入和退出动画
        mDialog.setContentView(mView);
        // A close caused by touching outside reports nothing to the caller, because only the two
        // button listeners call the callback.
        mDialog.setCanceledOnTouchOutside(true);//触摸外部消失
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        //初始化控件
        tv_share_message = mView.findViewById(R.id.tv_share_message);
        tv_go_home = mView.findViewById(R.id.tv_go_home);
        img_close = mView.findViewById(R.id.img_close);

        // 按钮加载监听

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The close icon reports through dissminss() before closing.
                mydialogCallBase.dissminss();;
                dismiss();
            }
        });


        tv_go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go-home reports status "1" before closing.
                mydialogCallBase.callback("1");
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

    public TextView tv_share_message,tv_go_home;

    public ImageView img_close;

    /***
     * 回调接口
     */
    public interface  MydialogCallBase{
        /**
         * Receives "1" from the go-home button.
         */
        void callback(String status);

        void dissminss();
    }


}
