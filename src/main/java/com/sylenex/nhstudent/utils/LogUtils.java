/*
 * Logging helpers: a debug log under a fixed tag and an error log that splits long messages into
 * chunks.
 */
package com.sylenex.nhstudent.utils;

import android.util.Log;

import okhttp3.HttpUrl;

public class LogUtils {
    /**
     * Chunk length for e(); each message is cut into pieces of at most this many characters.
     */
    private static int LOG_MAXLENGTH = 1500;
    public static void d(String url){
        Log.d("log",url);
    }

    public static void d(HttpUrl httpUrl){
    }


    public static void e(String TAG, String msg) {
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAXLENGTH;
        // At most 100 chunks are written, so up to 150000 characters. For example, 3200 characters
        // print as 0-1500, 1500-3000 and 3000-3200. The TAG argument isn't used, and each chunk is
        // logged with an empty tag.
        for (int i = 0; i < 100; i++) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.e("",msg.substring(start, end));
                start = end;
                end = end + LOG_MAXLENGTH;
            } else {
                Log.e("",msg.substring(start, strLength));
                break;
            }
        }
    }

}
