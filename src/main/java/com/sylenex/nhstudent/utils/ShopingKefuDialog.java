/*
 * Shows a centred dialog at 90% of the screen width. When its pay button is tapped, the text
 * currently shown in tv_gongxi goes to a callback and the dialog closes. The close icon or a tap
 * outside only dismisses it. The constructor that takes only a context builds no dialog.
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

public class ShopingKefuDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    TextView tv_gongxi;
    TextView tv_pay_now;
    ImageView img_close;
    UpdataCallback updataCallback;

    /**
     * mDialog stays null here, so show would throw while dismiss returns early.
     */
    public ShopingKefuDialog(Context mContext) {
        this.mContext = mContext;
    }

    public void show() {

        mDialog.show();

    }

    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();

    }

    public ShopingKefuDialog(final Context context, final UpdataCallback updataCallback) {
        //加载dialog的layout
        mView = LayoutInflater.from(context).inflate(
                R.layout.dialog_shopingkefu, null);
        // 创建自定义样式dialog
        mDialog = new Dialog(context, R.style.dialog);
        // 设置布局
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);

        Window window = mDialog.getWindow();


        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // With integer arithmetic, a 1080 px wide screen gives 972 px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_gongxi = mView.findViewById(R.id.tv_gongxi);
        tv_pay_now = mView.findViewById(R.id.tv_pay_now);
        img_close = mView.findViewById(R.id.img_close);
        tv_pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback gets whatever text the layout shows in tv_gongxi, using the
                // callback passed to the constructor.
                updataCallback.updatacallback(tv_gongxi.getText().toString());
                dismiss();

            }
        });


        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback {
        void updatacallback(String shopid);
    }
}
