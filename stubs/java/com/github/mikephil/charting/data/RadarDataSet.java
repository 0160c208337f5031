// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** One polygon of a radar chart: entry i lies on axis i. */
public class RadarDataSet extends DataSet<RadarEntry> {

    private int fillColor = Color.rgb(140, 234, 255);
    private boolean drawFilled;
    private float highlightCircleInnerRadius = 3f;
    private float highlightCircleOuterRadius = 4f;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    /** When true the polygon is filled with the fill colour (partly transparent). */
    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /** Radii (dp) of the ring drawn around a highlighted point. */
    public void setHighlightCircleInnerRadius(float radiusDp) {
        highlightCircleInnerRadius = radiusDp;
    }

    public float getHighlightCircleInnerRadius() {
        return highlightCircleInnerRadius;
    }

    public void setHighlightCircleOuterRadius(float radiusDp) {
        highlightCircleOuterRadius = radiusDp;
    }

    public float getHighlightCircleOuterRadius() {
        return highlightCircleOuterRadius;
    }
}
