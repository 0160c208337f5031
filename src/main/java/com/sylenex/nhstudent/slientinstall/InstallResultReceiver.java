/*
 * Receives the status broadcast that the package installer sends after an install session is
 * committed, and only logs whether the install succeeded or failed.
 */
package com.sylenex.nhstudent.slientinstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.Log;

/**
 * @Description: 安装结果反馈的广播
 */
public class InstallResultReceiver extends BroadcastReceiver {

    private static final String TAG = "InstallResultReceiver";
    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.d(TAG, "收到安装反馈广播了 action:" + intent.getAction());
        if (intent != null){
            // A missing status extra defaults to STATUS_FAILURE, so an intent without one is
            // logged as a failed install together with whatever message it carries.
            final int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
            if ( status == PackageInstaller.STATUS_SUCCESS ){
                Log.d(TAG,"APP Install Success!");
            } else {
                String statusMassage = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                Log.e(TAG,"Install FAILURE status_massage" + statusMassage);
            }
        }
    }
}
