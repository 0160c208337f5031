package com.sylenex.nhstudent.utils;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.sylenex.application.MyApplication;

/**
 * Small view-size and text helpers that need no Context from the caller.
 */
public class UIUtils {

    /**
     * dp to whole pixels with the screen's density (rounded to the nearest pixel), e.g. 16 dp on a
     * density-3 screen gives 48 px.
     */
    public static int dp2px(float dp) {
        // System resources give the density without a Context. 1.5 dp at density 2.75 is 4.125,
        // which rounds to 4 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * The text with the characters from {@code start} (inclusive) to {@code end} (exclusive) in the
     * colour resource {@code colorRes}; indexes outside the text are clamped to it.
     */
    public static SpannableString changeTextColor(String text, int colorRes, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        int from = Math.max(0, Math.min(start, text.length()));
        // Clamping keeps from ≤ to: "abcdef" with 2..10 colours "cdef", and with 8..3 the span is
        // empty.
        int to = Math.max(from, Math.min(end, text.length()));
        int color = ContextCompat.getColor(MyApplication.getInstance(), colorRes);
        spannable.setSpan(new ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
