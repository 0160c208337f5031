package com.sylenex.nhstudent.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: a touch that comes too soon after the last accepted one is dropped.
 */
public class IntervalTImeUtil {

    /** Taps closer together than this (milliseconds) count as one. */
    private static final long MIN_INTERVAL = 300;
    /**
     * Zero means no tap has been accepted yet, so the first tap always passes.
     */
    private static long lastClickTime;

    /**
     * True when less than 300 ms have passed since the last accepted tap (the caller then ignores
     * this one); otherwise records this tap and returns false.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Dropped taps leave lastClickTime unchanged, so the gap is measured from the last
        // accepted tap.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
