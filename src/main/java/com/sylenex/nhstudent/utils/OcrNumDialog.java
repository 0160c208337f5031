/*
 * Shows a centered warning that the user cannot cancel and that reports how many recognition
 * submissions have been made. Only the three-argument constructor builds the dialog, and only its
 * two buttons close it. The button with id tv_cancle calls imok() on the constructor's callback
 * and closes the dialog. tv_ok only closes it.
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

public class OcrNumDialog {


    /****
     * 构造函数
     */

    public OcrNumDialog(Context context) {

        // No dialog is built here, so show() needs the three-argument constructor.
        mContext = context;

    }


    public OcrNumDialog(Context context, int ocrnum, MyCallBack myCallBack) {

        //加载自定义的布局文件
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_ocrnum, null);
        //自定义具体样式
        mDialog = new Dialog(context, R.style.dialog);//加载style，也就是进入和退出动画
        mDialog.setContentView(mView);
        // With this line and the next, touching outside and pressing back do nothing, so only the
        // two buttons close the dialog.
        mDialog.setCanceledOnTouchOutside(false);//触摸外部不消失
        mDialog.setCancelable(false);//返回键是否可以响应
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, 1080 * 9 / 10 = 972 pixels wide.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        //初始化控件
        tv_tip = mView.findViewById(R.id.tv_tip);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_ok = mView.findViewById(R.id.tv_ok);

       // ocrnum is inserted as given, for example 2 gives "...您已成功提交 2 次...".
       tv_tip.setText("每篇作文最多提交3次图文识别，"+"您已成功提交 "+ocrnum+" 次，请注意作文原图是否有误");
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // imok() runs before the dialog closes.
                myCallBack.imok();
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    public void show(){

        mDialog.show();

    }


    public void dismiss(){
        // Returns early for instances made with the one-argument constructor.
        if(mDialog==null){
            return;
        }
        mDialog.dismiss();
    }


    MyCallBack myCallBack;
    public View mView;
    public Context mContext;
    public Dialog mDialog;


    /***
     * 控件
     */
    TextView tv_tip;
    private TextView tv_cancle,tv_ok;

    public interface  MyCallBack{

        void imok();

    }
}
