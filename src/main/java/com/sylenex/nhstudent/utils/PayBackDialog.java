/*
 * Builds and shows a centered popup that reports the result of a purchase from a PayBackBean.Data
 * record. The three-argument constructor inflates the layout, sizes the window, picks success or
 * failure wording from the status, and fills in the amount and product line. show() and dismiss()
 * then open and close that one Dialog. The action button hands the status back through the
 * callback given to the constructor and then closes the popup.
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
import com.sylenex.nhstudent.bean.PayBackBean;

public class PayBackDialog {

    public Context mContext;
    public Dialog mDialog;
    public View mView;
    ImageView img_pay_success;
    TextView tv_titlename;
    TextView tv_pay_money;
    TextView tv_gongxi;
    TextView tv_pay_content;
    public TextView tv_cancle;
    public TextView tv_pay_now;
    PayBackDialog.UpdataCallback updataCallback;


    public PayBackDialog(Context mContext){
        this.mContext = mContext;
    }

    /**
     * The callback parameter shadows the field and is not stored in it. The action button's lambda
     * captures this parameter rather than reading the field that setUpdataCallback writes.
     * mContext stays unset on this path.
     */
    public PayBackDialog(Context mcontext, PayBackBean.Data data, PayBackDialog.UpdataCallback updataCallback){
        this.mView = LayoutInflater.from(mcontext).inflate(R.layout.dialog_payresult,null);
        this.mDialog = new Dialog(mcontext, R.style.dialog);
        this.mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);


        //获取对话框当前的参数值
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is nine tenths of the screen width in pixels, computed with integer math: a 1080
        // px display gives 1080*9/10 = 972.
        lp.width = mcontext.getResources().getDisplayMetrics().widthPixels*9/10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        int type = data.getStatus();

        img_pay_success = mView.findViewById(R.id.img_pay_success);
        tv_titlename = mView.findViewById(R.id.tv_titlename);
        tv_gongxi = mView.findViewById(R.id.tv_gongxi);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_pay_now = mView.findViewById(R.id.tv_pay_now);
        tv_pay_money = mView.findViewById(R.id.tv_pay_money);
        tv_pay_content = mView.findViewById(R.id.tv_pay_content);

        // Status 1 is the only value treated as success. Every other status, 0 included, takes the
        // failure branch, which shows a cancel button and a retry label.
        if(type==1){
            tv_cancle.setVisibility(View.GONE);
            tv_titlename.setText("支付成功");
            img_pay_success.setImageResource(R.drawable.icon_pay_success);
            tv_gongxi.setVisibility(View.VISIBLE);
            tv_pay_now.setText("确定");
        }else {
            tv_cancle.setVisibility(View.VISIBLE);
            tv_titlename.setText("支付失败");
            img_pay_success.setImageResource(R.drawable.icon_pay_fail);
            tv_gongxi.setVisibility(View.GONE);
            tv_pay_now.setText("重新支付");
        }
        String language = data.getLanguage();
        // Set in both branches, but visible only on success because the failure branch hides this
        // view.
        tv_gongxi.setText("恭喜您成功购买"+language);
        tv_pay_money.setText(data.getAmount());

        String strtype = "";
        // getProductType() must not return null, since equalsIgnoreCase is called on it. Codes
        // "1", "4" and "-1" select the count, points and membership labels. Any other code falls
        // back to the time label.
        if(data.getProductType().equalsIgnoreCase("1")){
            strtype = "购买次数:  ";
        }else if(data.getProductType().equalsIgnoreCase("4")){
            strtype = "购买积分:  ";
        }else if(data.getProductType().equalsIgnoreCase("-1")){
            strtype = "购买会员:  ";
        }else {
            strtype = "购买时间:  ";
        }
        tv_pay_content.setText(strtype+data.getProductContent());

        tv_cancle.setOnClickListener(view -> dismiss());

        // Passes the status read above, so the caller can tell a confirm after success (1) from a
        // retry after failure.
        tv_pay_now.setOnClickListener(v -> {
            updataCallback.updatacallback(type);
            dismiss();
        });
    }



    //显示
    public void show(){
        mDialog.show();
    }
    //消失
    public void dismiss(){
        // Returns early for an instance from the one-argument constructor, which leaves mDialog
        // null.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }


    public void setUpdataCallback(PayBackDialog.UpdataCallback updataCallback) {
        this.updataCallback =updataCallback;
    }
    public interface UpdataCallback {
        void updatacallback(int type);
    }


}
