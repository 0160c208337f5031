package com.sylenex.oss;

import android.util.Log;

/**
 * Log lines of the OSS upload helpers, under one tag.
 */
public class MyLog {
    private static final String TAG = "OSS";

    /** Logs the message at error level. */
    public static void e(String message) {
        // android.util.Log throws on a null message, so null is logged as text.
        Log.e(TAG, message == null ? "null" : message);
    }
}
