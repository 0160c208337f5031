package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.etx.IntExtKt;

/**
 * Asks the student to confirm paying a reserved lesson. The teacher's price arrives in cents (the
 * server's unit) and is shown in yuan; "pay now" hands over to the caller, which requests the order.
 */
public class YuyueStudentPayDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public TextView tv_titlename, tv_payprice, tv_pay_cancle, tv_pay_now;

    /** {@code teachingCost}: the price in cents as text, e.g. "1250" is shown as ¥12.5. */
    public YuyueStudentPayDialog(Context context, String teachingCost, final UpdataCallback updataCallback) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_yuyuestudentpay, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_titlename = mView.findViewById(R.id.tv_titlename);
        tv_payprice = mView.findViewById(R.id.tv_payprice);
        tv_pay_cancle = mView.findViewById(R.id.tv_pay_cancle);
        tv_pay_now = mView.findViewById(R.id.tv_pay_now);

        tv_titlename.setText("支付讲课费用");
        tv_payprice.setText(priceText(teachingCost));
        tv_pay_cancle.setText("取消");
        tv_pay_now.setText("立即支付");

        // Cancelling only closes the dialog; the caller is not told.
        tv_pay_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before calling back, so the caller's order request, and any screen it
                // opens, runs with this dialog already gone.
                dismiss();
                updataCallback.updatacallback();
            }
        });
    }

    /** "¥12.5" for "1250" cents; the text as given when it is not a whole number of cents. */
    private static String priceText(String cents) {
        // A null or empty cost shows "¥0".
        if (TextUtils.isEmpty(cents)) {
            return "¥0";
        }
        try {
            return IntExtKt.centDecimal(Integer.parseInt(cents.trim()));
        } catch (NumberFormatException e) {
            return cents;
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface UpdataCallback {
        /** The student confirmed the payment. */
        void updatacallback();
    }
}
