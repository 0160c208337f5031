/*
 * Shows a centered confirmation dialog built from the dialog_websetting layout. Its width is nine
 * tenths of the screen, and it has a "later" button and a "now" button. Only the two-argument
 * constructor builds the dialog. The one-argument constructor only stores the context, so show()
 * needs an instance made the other way. "Now" calls updatacallback() on the callback passed to the
 * constructor and then closes the dialog. "Later" just closes it.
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

public class NetSettingDialog {

    /****
     * 构造函数
     */

    public NetSettingDialog(Context context) {

        // mDialog stays null on this path, so show() would fail, while dismiss() returns early.
        mContext = context;

    }


    public NetSettingDialog(Context context, UpdataCallback updataCallback) {

        //加载自定义的布局文件
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_websetting, null);
        //自定义具体样式
        mDialog = new Dialog(context, R.style.dialog);//加载style，也就是进入和退出动画
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);//触摸外部消失
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer math applied to the screen width, for example 1080 * 9 / 10 = 972 pixels.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        tv_titlename = mView.findViewById(R.id.tv_titlename);
        tv_titlecontent = mView.findViewById(R.id.tv_titlecontent);
        tv_updata_later = mView.findViewById(R.id.tv_updata_later);
        tv_updata_now = mView.findViewById(R.id.tv_updata_now);

        tv_updata_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Later" closes the dialog without any callback.
                dismiss();
            }
        });
        tv_updata_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs while the dialog is still showing and is followed by
                // dismiss().
                updataCallback.updatacallback();

                dismiss();

            }
        });






    }


    public void show(){
        mDialog.show();
    }


    public void dismiss(){
        // Guards instances made with the one-argument constructor, where no dialog exists.
        if(mDialog==null){
            return;
        }
        mDialog.dismiss();
    }


    public View mView;
    public Context mContext;
    public Dialog mDialog;


    /***
     * 控件
     */
    public TextView tv_updata_later,tv_updata_now;
    TextView tv_titlename,tv_titlecontent;


    /**
     * Set only through setUpdataCallback. The click listeners call the constructor's parameter
     * instead of this field.
     */
    UpdataCallback updataCallback;
    public void setUpdataCallback(UpdataCallback u){
        updataCallback=u;




    }

    /***
     * 接口回调
     */
    public interface  UpdataCallback{

        void updatacallback();
    }
}
