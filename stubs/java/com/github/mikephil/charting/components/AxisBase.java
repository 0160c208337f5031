// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

/** An axis: its range, its labels and how its lines are drawn. */
public abstract class AxisBase extends ComponentBase {

    /** Shows whole numbers without decimals and others with one, e.g. 3 -> "3", 2.5 -> "2.5". */
    private static final IAxisValueFormatter DEFAULT_FORMATTER = (value, axis) -> {
        // A fixed rule in this stub; the library's default formatter takes its decimals from the
        // label spacing.
        if (Math.abs(value - Math.round(value)) < 1e-4f) {
            return String.valueOf(Math.round(value));
        }
        return String.format(Locale.US, "%.1f", value);
    };

    private IAxisValueFormatter valueFormatter;
    private float axisMinimum;
    private float axisMaximum;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean centerAxisLabels;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private int gridColor = Color.rgb(220, 220, 220);
    private float[] gridDash;
    private float gridDashPhase;

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** About this many labels (2 to 25). */
    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = false;
    }

    /** When force is true exactly this many labels are drawn, evenly over the range. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /** Labels are at least this far apart, in axis units. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /** When true a label is drawn in the middle between two label positions. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** Width of the axis line in dp (0.2 to 10). */
    public void setAxisLineWidth(float widthDp) {
        // Kept in dp and clamped here; the library converts it to pixels unclamped.
        axisLineWidth = Math.max(0.2f, Math.min(10f, widthDp));
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** Grid lines drawn dashed: lineLength on, spaceLength off (dp), starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength};
        gridDashPhase = phase;
    }

    /** The dash pattern (dp) of the grid lines, or null when they are solid. */
    public float[] getGridDashLengths() {
        return gridDash;
    }

    public float getGridDashPhase() {
        return gridDashPhase;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }

    /** The label at an axis position, through the formatter. */
    public String getFormattedLabel(float value) {
        // Takes a value here; the library's getFormattedLabel takes an index into the computed
        // labels.
        String s = getValueFormatter().getFormattedValue(value, this);
        return s != null ? s : "";
    }
}
