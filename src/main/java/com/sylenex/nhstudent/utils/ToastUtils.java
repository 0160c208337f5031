/*
 * Static helpers that show a Toast from a message string or a string resource ID, with a short or
 * long duration; each call builds a new Toast and shows it at once.
 */
package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    /**
     * 短时间显示Toast
     *
     * @param context
     * @param msg
     */
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     * @param msg
     */
    public static void toastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 短时间显示Toast
     *
     * @param context
     * @param id      资源ID
     */
    public static void toast(Context context, int id) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     * @param id      资源ID
     */
    public static void toastLong(Context context, int id) {
        Toast.makeText(context, id, Toast.LENGTH_LONG).show();
    }

    public static void toastcenter(Context context,String title) {
        Toast t3 = Toast.makeText(context, title, Toast.LENGTH_LONG);
        // Centers the toast on screen with no offset, while the other helpers keep the default
        // position; this one always uses the long duration.
        t3.setGravity(Gravity.CENTER,0,0);
        t3.show();

    }

}
