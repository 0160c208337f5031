package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's own version, as the update checks and the about page show it.
 */
public class PackageUtils {

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0: only the basic fields are filled in, versionName and versionCode among
            // them.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed; this cannot happen for a running app.
            throw new IllegalStateException(e);
        }
    }

    /** The versionName of the manifest, e.g. "3.2.1". */
    public static String getVersionName(Context context) {
        String name = packageInfo(context).versionName;
        return name == null ? "" : name;
    }

    /** The versionCode of the manifest. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        // Deprecated in favour of getLongVersionCode; this int holds only the lower 32 bits.
        return packageInfo(context).versionCode;
    }
}
