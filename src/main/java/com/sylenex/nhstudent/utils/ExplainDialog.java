/*
 * Shows a centered explanation dialog nine tenths of the screen wide, and tapping tv_know closes
 * it. Callers build it with the two-argument constructor and then call show(); the one-argument
 * constructor only stores the context.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class ExplainDialog {
    public  View mView;
    public  Dialog mDialog;
    public Context mContext;
    public TextView tv_know;

    public interface MyCallBack {
        void imok();
    }
    public ExplainDialog(Context context) {
        this.mContext=context;
    }
    public ExplainDialog(final Context context,final MyCallBack myCallBack) {
        mView=LayoutInflater.from(context).inflate(R.layout.dialog_explain, null);
        mDialog=new Dialog(context,R.style.dialog);
        mDialog.setContentView(mView);
        // Tapping outside the dialog or pressing back also closes it.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        tv_know= (TextView) mView.findViewById(R.id.tv_know);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying before dividing keeps integer precision: a 1085-pixel screen gives 9*1085/10
        // = 976, whereas 1085/10*9 would give 972.
        params.width =9* context.getResources().getDisplayMetrics().widthPixels/10; //宽度为屏幕宽度的十分之九
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        //       将属性设置给窗体
        window.setAttributes(params);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
  //确定
                dismiss();
            }
        });



    }

    public void show(){
        this.mDialog.show();
    }
    public void dismiss(){
        // Returns early for an instance from the one-argument constructor, whose mDialog is null.
        if (this.mDialog == null) {
            return;
        }
        this.mDialog.dismiss();
    }
}
