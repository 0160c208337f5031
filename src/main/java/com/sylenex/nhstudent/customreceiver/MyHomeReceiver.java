/*
 * Listens for broadcasts and, when the running app's package name matches a fixed name (case
 * ignored) and a listener is present, turns two action strings into calls on MyhomeListener. One
 * action calls closehomebutton to lock the home key and the other calls openhomebutton to unlock
 * it.
 */
package com.sylenex.nhstudent.customreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sylenex.nhstudent.utils.LogUtils;

public class MyHomeReceiver extends BroadcastReceiver {
    public static final String TAG = "MyHomeReceiver";

    /**
     * Target of the lock and unlock calls; while it is null, onReceive only logs and does nothing
     * else.
     */
    private MyhomeListener myhomeListener;//创建接口对象
    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtils.d("MyHomeReceiver     接收广播content的包名==="+context.getPackageName());

        //接收广播时首先判断当前应用的包名
        if (myhomeListener != null && context.getPackageName().equalsIgnoreCase("com.linspirer.sheepmie")){

            //判断广播是锁定还是解除锁定
            if (intent.getAction().equals("com.linspirer.sheepmie_disable_homekey")) {

                //锁定
                myhomeListener.closehomebutton();
            } else if (intent.getAction().equals("com.linspirer.sheepmie_enable_homekey")) {
                //解除锁定
                myhomeListener.openhomebutton();
            }
        }
    }
}
