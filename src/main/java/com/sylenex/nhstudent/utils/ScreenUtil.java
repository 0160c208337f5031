package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class ScreenUtil {

    /** Width of the screen in pixels, as the context's resources see it (follows rotation). */
    public static int getScreenWidth(Context context) {
        // Both methods read the same metrics, so in landscape the width is the longer side.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Height of the screen in pixels, as the context's resources see it (follows rotation). */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
