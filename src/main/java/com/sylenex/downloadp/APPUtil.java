/*
 * Returns the device's ANDROID_ID. It is read from system settings once and then cached in
 * preferences, so later calls skip the settings lookup.
 */
package com.sylenex.downloadp;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.sylenex.application.MyApplication;
import com.sylenex.nhstudent.utils.PreferenceHelper;

/**
 * @description : 设备信息
 */
public class APPUtil {

    /**
     * 设备的 ANDROID_ID，首次读取后保存在偏好设置里；读不到时为空串。
     */
    public static String getAndroidId() {
        Context context = MyApplication.getInstance();
        String androidId = PreferenceHelper.getInstance(context).getAndroidId();
        // An empty cached value also counts as missing, so a device that once gave no id is asked
        // again on every call.
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null) {
                androidId = "";
            }
            PreferenceHelper.getInstance(context).setAndroidId(androidId);
        }
        return androidId;
    }
}
