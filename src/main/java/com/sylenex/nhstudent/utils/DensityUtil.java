package com.sylenex.nhstudent.utils;

import android.content.Context;

/**
 * dp / sp / px conversions with the given context's display metrics.
 */
public class DensityUtil {

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** Pixels to sp (the text-size unit, which follows the user's font scale), rounded. */
    public static int px2sp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scaledDensity + 0.5f);
    }
}
