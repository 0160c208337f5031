package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Whether a partner app of the resource list is installed.
 */
public class CheckAppInfoUtil {

    /**
     * Whether the app with the package name {@code packageName} is installed on the device (the
     * manifest needs a {@code <queries>} entry for it to be visible from Android 11 on).
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
