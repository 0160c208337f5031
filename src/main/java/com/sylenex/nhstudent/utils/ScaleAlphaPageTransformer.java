package com.sylenex.nhstudent.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for card carousels: the centred page is full size and opaque, its neighbours
 * shrink to {@link #MIN_SCALE} and fade to {@link #MIN_ALPHA} the further they are from the centre.
 */
public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    private boolean scale = true;
    private boolean alpha = true;

    /** Which of the two effects to apply. */
    public void setType(boolean scale, boolean alpha) {
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position: 0 = centred, -1 / 1 = one page to the left / right.
        float distance = Math.min(1f, Math.abs(position));
        // A disabled effect is not reset; the page keeps whatever scale or alpha it already had.
        if (scale) {
            // Capped at 1, so pages farther off stay at the minimum. Halfway, at position 0.5,
            // gives scale 0.925 and alpha 0.75.
            float factor = 1f - (1f - MIN_SCALE) * distance;
            page.setScaleX(factor);
            page.setScaleY(factor);
        }
        if (alpha) {
            page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        }
    }
}
