/*
 * Confirmation dialog with a title and a message, inflated from the red layout. "Later" closes it,
 * and "now" calls UpdataCallback.updatacallback and then closes it. Create it with the
 * three-argument constructor before calling show().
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

public class TeamRedDialog {
    public Context mContext;
    public View mView;
    public Dialog mDialog;
    TextView tv_titlename;
    TextView tv_titlecontent;
    public TextView tv_updata_later;
    public TextView tv_updata_now;
    UpdataCallback updataCallback;

    /**
     * Builds no view or dialog, so dismiss() returns at once, and show() needs the other
     * constructor.
     */
    public TeamRedDialog(Context context) {
        this.mContext = context;
    }


    public TeamRedDialog(Context context,String mytitle,String mycontent,final UpdataCallback updataCallback){

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_teamred, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Two-thirds of the screen width, e.g. 720 px on a 1080 px wide screen; the height wraps
        // the content.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);      //将属性设置给窗体

        tv_titlename=(TextView)mView. findViewById(R.id.tv_titlename);
        tv_titlecontent=(TextView)mView. findViewById(R.id.tv_titlecontent);
        tv_updata_later=(TextView)mView. findViewById(R.id.tv_updata_later);
        tv_updata_now=(TextView)mView. findViewById(R.id.tv_updata_now);
        tv_titlename.setText(mytitle);
        tv_titlecontent.setText(mycontent);
        //稍后再说
        tv_updata_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //现在更新
        tv_updata_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the callback captured from the constructor before closing. A later
                // setUpdataCallback does not change which callback runs, and a null argument
                // throws here.
                updataCallback.updatacallback();
                dismiss();
            }
        });

    }


    public void show() {
        mDialog.show();
    }


    public void dismiss() {
        if (mDialog == null)
            return;
        mDialog.dismiss();
    }


    public void setUpdataCallback(UpdataCallback callback){
        this.updataCallback=callback;
    }

    public interface UpdataCallback{
        void updatacallback();
    }

}
