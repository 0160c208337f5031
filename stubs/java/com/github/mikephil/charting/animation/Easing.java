// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for the chart animations. */
public final class Easing {

    private Easing() {
    }

    /** A curve from 0 to 1 over the animation's time (0 to 1). */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    /** Speeds up over the first half and slows down over the second: 2t^2, then 1-2(1-t)^2. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
