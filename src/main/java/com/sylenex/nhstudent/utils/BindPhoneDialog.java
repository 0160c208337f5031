/*
 * Shows a non-cancelable prompt with two choices, bind a phone or reload, that call the matching
 * UpdataCallback method and then close the dialog. The callback is kept in a field filled by the
 * constructor or by setUpdataCallback(). The listeners read that field at click time, so the
 * callback can be supplied after construction as long as that happens before a tap.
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
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class BindPhoneDialog {

    public Dialog mDialog;
    private View mView;
    public Context mContext;
    TextView tv_tipinfo;
    TextView tv_gotobind;
    TextView tv_reloading;
    UpdataCallback updataCallback;


    /**
     * This constructor builds the dialog without a callback; call setUpdataCallback() before the user can tap.
     */
    public BindPhoneDialog(Context context) {
        this(context, null);
        // mContext is set here after the delegated constructor returns, because the two-argument
        // constructor does not assign it.
        mContext = context;
    }

    /**
     * The updataCallback argument is stored in the field. Clicks use the field, which
     * setUpdataCallback() can replace before the user taps.
     */
    public BindPhoneDialog(Context context, UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_bindphone, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        // The back key and outside taps are ignored, so the user must choose one of the two
        // buttons.
        mDialog.setCancelable(false);
        //获取界面
        Window dialogWindow = mDialog.getWindow();
        //设置居中
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);    //添加动画
        //设置宽度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();    // 获取屏幕宽、高用
        // For example, a 1080 px wide screen gives 1080 * 7 / 10 = 756 px.
        lp.width = (d.widthPixels) * 7 / 10;    //宽度设置为屏幕的0.7
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // tv_tipinfo is looked up, but its text stays as the layout defines it.
        tv_tipinfo = mView.findViewById(R.id.tv_tipinfo);
        tv_gotobind = mView.findViewById(R.id.tv_gotobind);
        tv_reloading = mView.findViewById(R.id.tv_reloading);
        tv_gotobind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the field instead of the constructor parameter is what lets a later
                // setUpdataCallback() take effect. A non-null callback must be set by the time of
                // the tap.
                BindPhoneDialog.this.updataCallback.toBindCallBack();
                dismiss();
            }
        });
        tv_reloading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneDialog.this.updataCallback.toReloadCallBack();
                // As with the bind button, the callback runs before the dialog closes.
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


    public interface UpdataCallback {
        void toBindCallBack();
        void toReloadCallBack();
    }

    /**
     * This sets the field used by both button listeners.
     */
    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }
}
