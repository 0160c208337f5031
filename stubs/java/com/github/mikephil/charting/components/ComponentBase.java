// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part has: on/off, text colour and text size (dp). */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Text size in dp, kept between 6 and 24. */
    public void setTextSize(float sizeDp) {
        // Kept in dp; the library stores pixels.
        textSize = Math.max(6f, Math.min(24f, sizeDp));
    }

    public float getTextSize() {
        return textSize;
    }
}
