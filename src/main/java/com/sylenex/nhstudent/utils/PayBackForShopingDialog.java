/*
 * Shows a centered popup with the outcome of a shop order, switching between a success layout and
 * a failure layout by the order status string. The constructor routes every close through the
 * dialog's dismiss listener into dismiss(), whether the close comes from a button, the back key or
 * a touch outside. dismiss() closes the window on its first pass and notifies the caller through
 * updatacallback on the second. The OK button also calls okcallback before that close begins.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class PayBackForShopingDialog {

    public Context mContext;
    public Dialog mDialog;
    public View mView;
    ImageView img_pay_success;
    TextView tv_titlename;
    TextView tv_pay_money;
    LinearLayout linear_zhifutop;
    TextView tv_ok;
    TextView tv_pay_zhifufangshi;
    LinearLayout linear_fail;
    public TextView tv_cancle;
    public TextView tv_pay_now;
    PayBackForShopingDialog.UpdataCallback updataCallback;


    public PayBackForShopingDialog(Context mContext){
        this.mContext = mContext;
    }

    /**
     * This constructor assigns the callback argument to the field.
     */
    public PayBackForShopingDialog(Context mcontext, String orderStatus, String orderprice, UpdataCallback updataCallback){
        this.updataCallback = updataCallback;
        this.mView = LayoutInflater.from(mcontext).inflate(R.layout.dialog_paybackforshoping,null);
        this.mDialog = new Dialog(mcontext, R.style.dialog);
        this.mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);

        //获取对话框当前的参数值
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Seven tenths of the screen width with integer math, e.g. 1080 px gives 756.
        lp.width = mcontext.getResources().getDisplayMetrics().widthPixels*7/10;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        linear_zhifutop = mView.findViewById(R.id.linear_zhifutop);
        img_pay_success = mView.findViewById(R.id.img_pay_success);
        tv_pay_zhifufangshi = mView.findViewById(R.id.tv_pay_zhifufangshi);
        tv_titlename = mView.findViewById(R.id.tv_titlename);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_pay_now = mView.findViewById(R.id.tv_pay_now);
        tv_pay_money = mView.findViewById(R.id.tv_pay_money);
        tv_ok = mView.findViewById(R.id.tv_ok);
        linear_fail = mView.findViewById(R.id.linear_fail);

        // Only the status string "2", in any letter case, counts as paid, and a null status would
        // throw here. Anything else shows the failure layout with its cancel and retry row.
        if(orderStatus.equalsIgnoreCase("2")){
            tv_titlename.setText("支付成功");
            img_pay_success.setImageResource(R.drawable.icon_pay_success);
            linear_zhifutop.setBackgroundResource(R.drawable.bg_paybackforshoping_success_top);
            linear_fail.setVisibility(View.GONE);
            tv_ok.setVisibility(View.VISIBLE);
            tv_pay_zhifufangshi.setVisibility(View.VISIBLE);
            tv_pay_money.setVisibility(View.VISIBLE);
        }else {
            tv_titlename.setText("支付失败");
            img_pay_success.setImageResource(R.drawable.icon_pay_fail);
            linear_zhifutop.setBackgroundResource(R.drawable.bg_paybackforshoping_fail_top);
            linear_fail.setVisibility(View.VISIBLE);
            tv_ok.setVisibility(View.GONE);
            tv_pay_zhifufangshi.setVisibility(View.GONE);
            tv_pay_money.setVisibility(View.GONE);
        }

        // Filled in for both outcomes but visible only on success. For example, orderprice "12.50"
        // shows as 支付金额：¥12.50.
        tv_pay_money.setText("支付金额："+"¥"+orderprice);


        // Routes closes from the back key and outside touches back into dismiss(), so the caller's
        // updatacallback also runs when no button started the close.
        mDialog.setOnDismissListener(dialog -> dismiss());

        // okcallback runs before dismissal begins, so the caller sees it ahead of updatacallback.
        // It uses the constructor argument, which must not be null.
        tv_ok.setOnClickListener(v -> {
            updataCallback.okcallback();
            dismiss();

        });

        tv_cancle.setOnClickListener(view -> {
            dismiss();
        });

        // This button only closes the dialog, so any follow-up after a failed payment comes from
        // the caller's updatacallback.
        tv_pay_now.setOnClickListener(v -> {
            dismiss();
        });
    }



    //显示
    public void show(){
        mDialog.show();
    }
    //消失
    public void dismiss(){
        // A showing dialog is closed first; its dismiss listener then calls back here once.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            return;
        }
        // Reached once the window is no longer showing. The null check lets an instance without a
        // callback close without notifying anyone.
        if (updataCallback != null) {
            updataCallback.updatacallback();
        }
        // The one-argument constructor leaves mDialog null, so for that instance this method only
        // runs the callback.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }


    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback =updataCallback;
    }
    public interface UpdataCallback {
        void updatacallback();
        void okcallback();
    }


}
