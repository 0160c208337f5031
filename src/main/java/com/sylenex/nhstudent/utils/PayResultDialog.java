/*
 * Shows a centered popup that describes one payment-history record as success or failure, with the
 * service bought, a formatted amount and the purchase content. The constructor does all the layout
 * and text work once. show() and dismiss() only open and close the single Dialog it creates. The
 * action button reports the record's pay status to the callback given to the constructor before
 * closing.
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
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.PayHistoryBean;

import java.text.DecimalFormat;

public class PayResultDialog {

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

    PayResultDialog.UpdataCallback updataCallback;

    public PayResultDialog(Context mContext){
        this.mContext = mContext;
    }

    /**
     * The callback parameter shadows the field, and the button lambda captures this argument
     * rather than the field. mContext is left unset on this path.
     */
    public PayResultDialog(Context mcontext, PayHistoryBean.data data, PayResultDialog.UpdataCallback updataCallback){
        this.mView = LayoutInflater.from(mcontext).inflate(R.layout.dialog_payresult,null);
        this.mDialog = new Dialog(mcontext, R.style.dialog);
        this.mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);


        //获取对话框当前的参数值
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Nine tenths of the screen width with integer math, e.g. 1080 px gives 972.
        lp.width = mcontext.getResources().getDisplayMetrics().widthPixels*9/10;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        int type = data.getPay_status();
        int chen = data.getChen();

        img_pay_success = mView.findViewById(R.id.img_pay_success);
        tv_titlename = mView.findViewById(R.id.tv_titlename);
        tv_gongxi = mView.findViewById(R.id.tv_gongxi);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_pay_now = mView.findViewById(R.id.tv_pay_now);
        tv_pay_money = mView.findViewById(R.id.tv_pay_money);
        tv_pay_content = mView.findViewById(R.id.tv_pay_content);

        // Pay status 2 is the only success value here. All other values show the failure layout
        // with cancel and retry.
        if(type==2){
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

        // chen 0 selects the Chinese essay-scoring service text. Any other value selects the
        // English one.
        if(chen==0){
            tv_gongxi.setText("恭喜您成功购买 中文作文在线评分服务");
        }else {
            tv_gongxi.setText("恭喜您成功购买 英文作文在线评分服务");
        }

        // The stored amount is divided by 100 and formatted to two decimals. For example, 1990
        // gives "19.90", 5 gives "0.05", and 2000 gives "20.00", which the next step trims to
        // "20".
        Double moneyInteger = Double.valueOf(data.getPayAmount());
        String strmoney = new DecimalFormat("######0.00").format(moneyInteger/100);
        // After formatting, only a whole amount ends in ".00", so only whole amounts lose their
        // decimals; "19.90" keeps both digits.
        if(strmoney.contains(".00")){
            strmoney = strmoney.replace(".00","");
        }
        LogUtils.d("金额===="+strmoney);
        tv_pay_money.setText(strmoney);

        String strtype = "";
        // settime 0 labels the content as a purchase count. Any other value labels it as a
        // purchase period.
        if(data.getSettime()==0){
            strtype = "购买次数:  ";
        }else {
            strtype = "购买时间:  ";
        }
        tv_pay_content.setText(strtype+data.getCommodity());

        tv_cancle.setOnClickListener(view -> dismiss());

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
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }


    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback =updataCallback;
    }
    public interface UpdataCallback {
        void updatacallback(int type);
    }


}
