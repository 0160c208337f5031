/*
 * Shows a bottom-anchored payment sheet with the order price and a countdown that closes the sheet
 * when time runs out. The timer starts in the constructor rather than in show, so the countdown
 * begins as soon as the object is built. Every close path goes through dismiss, which cancels the
 * timer first.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class AlterPayDialog {


    public Context mContext;
    public View mView;
    public Dialog mDialog;
    ImageView img_close;
    TextView tv_pay_money;
    TextView tv_time;
    TextView tv_ok;

    CountDownTimer countDownTimer;
    UpdataCallback updataCallback;

    public AlterPayDialog(final Context context, int times, String orderprice,final AlterPayDialog.UpdataCallback updataCallback
    ) {

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_alterpay, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);


        Window win = mDialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        // 设置动画
        win.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = win.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = dm.widthPixels ;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        img_close=mView.findViewById(R.id.img_close);
        tv_pay_money=mView.findViewById(R.id.tv_pay_money);
        tv_time=mView.findViewById(R.id.tv_time);
        tv_ok=mView.findViewById(R.id.tv_ok);
        // The price string is shown as given after the currency sign, with no formatting or
        // rounding.
        tv_pay_money.setText("¥"+orderprice);

        // times is in seconds, while the total and the one-second interval are in milliseconds, so
        // times 300 runs for five minutes with about one label update per second.
        countDownTimer=new CountDownTimer(times*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("millisUntilFinished==="+millisUntilFinished);
                // The cast applies before the division, so the remaining milliseconds are cut down
                // to whole seconds: 59999 ms shows as 00:59.
                tv_time.setText("支付剩余时间 "+timetostr((int)millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();






        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the callback passed to the constructor, not the field set by
                // setUpdataCallback, and then dismisses.
                updataCallback.updatacallback();
                dismiss();

            }
        });

    }





    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // The timer is cancelled first, so a closed sheet gets no further ticks and no later
        // onFinish.
        countDownTimer.cancel();
        if(mDialog==null){
            return;
        }
        mDialog.dismiss();
    }

    /**
     * Formats seconds as minutes:seconds with each part padded to two digits: 125 gives 02:05 and
     * 3600 gives 60:00. Minutes above 99 keep all their digits, so 6000 gives 100:00.
     */
    private String timetostr(int times){
        String mins=""+times/60;
        String mm=""+times%60;
        if(mins.length()==1){
            mins="0"+mins;
        }
        if(mm.length()==1){
            mm="0"+mm;
        }
        return  mins+":"+mm;


    }

    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback{
         void updatacallback();
    }
}
