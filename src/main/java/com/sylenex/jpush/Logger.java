/*
 * Debug logging that passes the text "null" to Log.d in place of a null message.
 */
package com.sylenex.jpush;

import android.util.Log;

/**
 * 推送相关的日志。
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
