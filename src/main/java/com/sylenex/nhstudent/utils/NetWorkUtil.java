package com.sylenex.nhstudent.utils;

import android.content.Context;

import com.sylenex.nhstudent.base.BaseSecondActivity;

/**
 * Network availability before a request is made.
 */
public class NetWorkUtil {

    /** Whether the device has an active, connected network (the check of {@link BaseSecondActivity}). */
    public static boolean isNetworkConnected(Context context) {
        // Any Context works; the check is static and needs no running BaseSecondActivity.
        return BaseSecondActivity.netWorkCheck(context);
    }
}
