/*
 * Shows a non-cancelable dialog with two actions: tv_buynow runs the caller's MyCallBack.imok()
 * and then closes, while btn_now only closes. Only the two-argument constructor builds the dialog.
 * The Context-only constructor stores the context and leaves mDialog null, which dismiss() handles
 * by returning early.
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
import android.widget.Button;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class BalancePointDialog {

    public Dialog mDialog;
    public View mView;
    public Context mContext;

    MyCallBack myCallBack;

    private TextView tv_buynow;
    private Button btn_now;


    public BalancePointDialog(Context context) {
        mContext = context;
    }

    public BalancePointDialog(Context context, MyCallBack callBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_balance_point, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Outside taps and the back key are both blocked, so the two buttons are the only way to
        // close the dialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        //获取界面
        Window dialogWindow = mDialog.getWindow();
        //设置居中
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);    //添加动画
        //设置宽度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();    // 获取屏幕宽、高用
        // For example, a 720 px wide screen gives 720 * 9 / 10 = 648 px.
        lp.width = (d.widthPixels) * 9 / 10;    //宽度设置为屏幕的0.9
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        btn_now = mView.findViewById(R.id.btn_now);
        tv_buynow = mView.findViewById(R.id.tv_buynow);
        tv_buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismissal, so the dialog is still showing while imok()
                // executes.
                callBack.imok();
                dismiss();
            }
        });

        btn_now.setOnClickListener(new View.OnClickListener() {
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
        if (mDialog == null){
            return;
        }
        mDialog.dismiss();
    }


    //弹窗需要接口回调
    public interface MyCallBack {
        //回调方法
        void  imok();
    }
}
