// Stand-in for the OPPO/HeyTap push SDK's log helper (com.heytap.mcssdk.utils.LogUtil, not served
// here). Written from its one caller: it writes to android.util.Log.
package com.heytap.mcssdk.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message == null ? "null" : message);
    }
}
