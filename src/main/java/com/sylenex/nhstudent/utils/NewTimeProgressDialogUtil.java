/*
 * Shows a full-screen waiting dialog that the user cannot cancel and that runs a timed countdown.
 * showProgressDialog() shows the dialog and calls countDown(). countDown() schedules a Timer task
 * that decrements mytime once a second after a one-second delay and posts each value to mHandler.
 * On the main thread, mHandler shows 29 down to 0 in tv_daojishi, then hides the countdown and
 * shows the image for -1 to -29. At -30, about sixty seconds in, it calls dismiss() and notifies
 * newtimeCallBack. dismiss() cancels the timer and sets mDialog to null, so an instance cannot be
 * shown again after it closes.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

import java.util.Timer;
import java.util.TimerTask;

public class NewTimeProgressDialogUtil {

    /**
     * Created on first use in countDown(). dismiss() cancels it and sets it to null.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Delay before the first tick, in milliseconds.
     */
    private int time = 1000;  //延迟启动
    /**
     * Period between ticks, in milliseconds.
     */
    private int alltime = 1000;  //1000毫秒间隔 ,一秒运行一次
    /**
     * Countdown counter. countDown() resets it to 30 and each tick lowers it by one, going below
     * zero into the image phase.
     */
    private int mytime = 30; //记录次数30s
    /**
     * Each instance holds its own dialog.
     */
    private Dialog mDialog;
    public View mView;

    /***
     * 下面隐藏
     */
    LinearLayout linear_daojishi;
    ImageView img_xiaobidiandian;
    TextView tv_daojishi,tvTip;

    /***
     * 回调接口
     */
    NewtimeCallBack newtimeCallBack;


    public interface NewtimeCallBack{
        void dialogmiss();
    }
    /**
     * Optional. The handler checks for null before calling it.
     */
    public void setNewtimeCallBack(NewtimeCallBack newtimeCallBack) {
        this.newtimeCallBack = newtimeCallBack;

    }


    /**
     *
     * @param context
     */
    public NewTimeProgressDialogUtil(Context context) {

        //加载自定义的布局文件
        mView = LayoutInflater.from(context).inflate(R.layout.progress_newtime, null);
        mDialog = new Dialog(context, R.style.dialog);//加载style，也就是进入和退出动画
        mDialog.setContentView(mView);

        // With this line and the next, the user can neither tap outside nor press back to close
        // the dialog. Only dismiss() or the end of the countdown closes it.
        mDialog.setCanceledOnTouchOutside(false);//触摸外部不消失
        mDialog.setCancelable(false);//返回键是否可以响应
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height both MATCH_PARENT make the dialog cover the whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        linear_daojishi=mView.findViewById(R.id.linear_daojishi);
        img_xiaobidiandian=mView.findViewById(R.id.img_xiaobidiandian);
        tv_daojishi=mView.findViewById(R.id.tv_daojishi);

        //底部内容
        tvTip=mView.findViewById(R.id.tvTip);

        // Glide loads the drawable into the image, which stays hidden or shown according to the
        // handler's phases.
        Glide.with(context).load(R.drawable.icon_xiaobidiandian).into(img_xiaobidiandian);
        LogUtils.d("mAlertDialog.isShowing()==="+mDialog.isShowing());
        // 关闭时同时停止定时器
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Routes every close through dismiss() so the timer is also stopped. The null
                // checks in dismiss() make this second pass do nothing.
                dismiss();
            }
        });

    }


    /***
     * 展示tip
     * @param str
     */
    public void setTipStr(String str){
        // Must be called after construction, since tvTip is looked up in the constructor.
        tvTip.setText(str);

    }

    /***
     * 展示dialog
     */
    public  void showProgressDialog() {
        // Requires a non-null mDialog, so this method fails if dismiss() has already run.
        if (!mDialog.isShowing()) {
            try{
                mDialog.show();
            }catch (Exception e){
                // A failed show() is only logged, and the countdown below still starts.
                LogUtils.d("异常信息===="+e.toString());
            }

        }
        // Starts the countdown even when the dialog was already showing, and resets mytime to 30.
        countDown();

    }

    public  void dismiss() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Once this runs, the instance can no longer be shown, because showProgressDialog()
            // calls mDialog.isShowing().
            mDialog = null;
        }
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }

            if (timer != null) {
                timer.cancel();
                // purge() removes the cancelled tasks from the timer's queue.
                timer.purge();
                timer = null;
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

    }



    /****
     * 定时器
     */

    public Handler mHandler = new Handler() {
        // The handler is created without a Looper argument, so it binds to the thread that
        // constructs this object. That thread must be the UI thread, since the handler updates
        // views.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_TIME:

                    // obj holds the boxed int posted by the timer task.
                    int time = (int) msg.obj;
                    Log.d("mHandler", "time==" + time);
                    // Ticks 1 to 30 carry 29 down to 0 and are shown as the countdown number.
                    if (time>=0) {
                        tv_daojishi.setText(""+time);
                    } else if(time>-30&&time<0)  {

                        // Values -1 to -29 (ticks 31 to 59) hide the number and show the image.
                        linear_daojishi.setVisibility(View.GONE);

                        img_xiaobidiandian.setVisibility(View.VISIBLE);

                    } else {

                        // The value -30 (tick 60) ends the countdown: the dialog and timer are
                        // closed first, then the caller is told.
                        dismiss();
                        if(newtimeCallBack!=null){
                           newtimeCallBack.dialogmiss();
                        }
                    }

                    break;

            }
        }
    };

    //倒计时消息
    public static final int INT_TIME = 10;


    /**
     * 开始倒计时，每秒发送一次剩余秒数
     */
    private void countDown() {
        // Resets the counter so that each start counts from 30.
        mytime = 30;
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // Runs on the Timer's background thread, which is why the value goes through
                // mHandler instead of touching views here.
                mytime--;// 这个是一秒
                Message message = new Message();
                message.what = INT_TIME;
                message.obj = mytime;
                mHandler.sendMessage(message);
            }

        };
        // Reuses an existing timer. After dismiss() it has been set to null, and a new one would
        // be created.
        if (timer == null) {
            timer = new Timer();
        }


        // First run comes after time (1000 ms), then once every alltime (1000 ms).
        timer.schedule(timerTask, time, alltime);
    }




}
