// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.RadarChart, JitPack only, not
// served here). Written from the app's callers (com/sylenex/tubiao/MyRadarUtil): a web of one
// axis per entry with rings (polygons, or circles in the given colours when angle circles are
// on), one polygon per data set (optionally filled), axis labels around it through the x axis
// formatter, and values / y labels when asked for.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class RadarChart extends Chart<RadarData> {

    /** Fill alpha of a filled data set (out of 255). */
    private static final int FILL_ALPHA = 85;

    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private boolean drawAngleCircle;
    private int[] angleCircleColors = new int[]{Color.rgb(122, 122, 122)};
    /**
     * The web here always starts its first axis at 12 o'clock and cannot be turned by dragging.
     * MPAndroidChart's RadarChart takes a rotation angle and lets the user rotate it.
     */
    private final float rotationAngle = 270f;

    // Geometry of the last draw, for hit tests.
    private float centerX;
    private float centerY;
    private float radius;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The labels around the web (axis i is labelled with the formatter's text for i). */
    public XAxis getXAxis() {
        return xAxis;
    }

    /** The value scale from the centre (minimum) to the outer ring (maximum). */
    public YAxis getYAxis() {
        return yAxis;
    }

    /** Colour of the spokes from the centre to each axis end. */
    public void setWebColor(int color) {
        webColor = color;
    }

    /** Colour of the rings between the spokes. */
    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    /** When true the rings are drawn as circles, in the angle circle colours. */
    public void setDrawAngleCircle(boolean enabled) {
        drawAngleCircle = enabled;
    }

    /** Ring colours from the inside out; the last one repeats for further rings. */
    public void setAngleCircleColor(int[] colors) {
        if (colors != null && colors.length > 0) {
            angleCircleColors = colors.clone();
        }
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (RadarDataSet set : mData.getDataSets()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }

    private float axisAngle(int i, int count) {
        return rotationAngle + i * 360f / count;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        int count = mData.getMaxEntryCount();
        if (count == 0) {
            return;
        }
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        TextPaint labelPaint = text(xAxis.getTextSize(), xAxis.getTextColor());
        float labelRoom = 0f;
        if (labels) {
            float w = 0f;
            for (int i = 0; i < count; i++) {
                w = Math.max(w, labelPaint.measureText(xAxis.getFormattedLabel(i)));
            }
            labelRoom = Math.max(labelPaint.getFontSpacing() * 1.5f, Math.min(w, content.width() / 4f));
        }
        centerX = content.centerX();
        centerY = content.centerY();
        radius = Math.max(dp(4), Math.min(content.width(), content.height()) / 2f - labelRoom);
        float min = yAxis.isAxisMinCustom() ? yAxis.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float max = yAxis.isAxisMaxCustom() ? yAxis.getAxisMaximum() : mData.getYMax();
        if (max <= min) {
            max = min + 1f;
        }

        // Rings.
        int rings = yAxis.getLabelCount();
        // Ring and spoke widths are fixed here at 1 dp and 1.5 dp, and both are drawn fully
        // opaque. The library takes these widths from setWebLineWidthInner and setWebLineWidth and
        // applies a web alpha.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        for (int k = 1; k <= rings; k++) {
            float r = radius * k / rings;
            if (drawAngleCircle) {
                paint.setColor(angleCircleColors[Math.min(k - 1, angleCircleColors.length - 1)]);
                canvas.drawCircle(centerX, centerY, r, paint);
            } else {
                paint.setColor(webColorInner);
                Path ring = new Path();
                for (int i = 0; i < count; i++) {
                    double a = Math.toRadians(axisAngle(i, count));
                    float x = centerX + (float) Math.cos(a) * r;
                    float y = centerY + (float) Math.sin(a) * r;
                    if (i == 0) {
                        ring.moveTo(x, y);
                    } else {
                        ring.lineTo(x, y);
                    }
                }
                ring.close();
                canvas.drawPath(ring, paint);
            }
        }
        // Spokes.
        paint.setColor(webColor);
        paint.setStrokeWidth(dp(1.5f));
        for (int i = 0; i < count; i++) {
            double a = Math.toRadians(axisAngle(i, count));
            canvas.drawLine(centerX, centerY, centerX + (float) Math.cos(a) * radius,
                    centerY + (float) Math.sin(a) * radius, paint);
        }

        // Data sets.
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet set = mData.getDataSets().get(s);
            Path path = new Path();
            int n = set.getEntryCount();
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                RadarEntry e = set.getEntryForIndex(i);
                float r = (e.getY() - min) / (max - min) * radius * phaseY;
                double a = Math.toRadians(axisAngle(i, count));
                xs[i] = centerX + (float) Math.cos(a) * r;
                ys[i] = centerY + (float) Math.sin(a) * r;
                if (i == 0) {
                    path.moveTo(xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            if (n == 0) {
                continue;
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                // Every filled data set uses this one fixed alpha. In MPAndroidChart each data set
                // has its own fill alpha, which only starts at 85.
                paint.setAlpha(FILL_ALPHA);
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1.5f));
            paint.setColor(set.isDrawFilledEnabled() ? set.getFillColor() : set.getColor(0));
            canvas.drawPath(path, paint);
            for (int i = 0; i < n; i++) {
                RadarEntry e = set.getEntryForIndex(i);
                // A selected point always gets a ring here and no crosshair lines. In
                // MPAndroidChart the ring appears only when the data set's highlight circle is
                // enabled, and highlight lines are drawn as well.
                if (set.isHighlightEnabled() && isHighlighted(s, i)) {
                    float inner = dp(Math.min(set.getHighlightCircleInnerRadius(), set.getHighlightCircleOuterRadius()));
                    float outer = dp(Math.max(set.getHighlightCircleInnerRadius(), set.getHighlightCircleOuterRadius()));
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Math.max(dp(1f), outer - inner));
                    paint.setColor(set.getColor(0));
                    canvas.drawCircle(xs[i], ys[i], (inner + outer) / 2f, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    String t = set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler);
                    if (t != null && !t.isEmpty()) {
                        TextPaint p = text(set.getValueTextSize(), set.getValueTextColor());
                        p.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(t, xs[i], ys[i] - dp(4), p);
                    }
                }
            }
        }

        // Y labels along the first axis.
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            TextPaint p = text(yAxis.getTextSize(), yAxis.getTextColor());
            double a = Math.toRadians(axisAngle(0, count));
            for (int k = 0; k <= rings; k++) {
                float r = radius * k / rings;
                float v = min + (max - min) * k / rings;
                canvas.drawText(yAxis.getFormattedLabel(v), centerX + (float) Math.cos(a) * r + dp(3),
                        centerY + (float) Math.sin(a) * r, p);
            }
        }
        // Axis labels beyond the axis ends.
        if (labels) {
            for (int i = 0; i < count; i++) {
                double a = Math.toRadians(axisAngle(i, count));
                float cos = (float) Math.cos(a);
                float sin = (float) Math.sin(a);
                float r = radius + dp(6);
                TextPaint p = text(xAxis.getTextSize(), xAxis.getTextColor());
                p.setTextAlign(Math.abs(cos) < 0.2f ? Paint.Align.CENTER : cos > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float y = centerY + sin * r + (sin > 0.2f ? p.getTextSize() : sin < -0.2f ? 0f : p.getTextSize() / 3f);
                canvas.drawText(xAxis.getFormattedLabel(i), centerX + cos * r, y, p);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        int count = mData.getMaxEntryCount();
        if (count == 0 || radius <= 0f || mData.getDataSetCount() == 0) {
            return null;
        }
        if (Math.hypot(x - centerX, y - centerY) > radius) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        float rel = ((angle - rotationAngle) % 360f + 360f) % 360f;
        int index = Math.round(rel / (360f / count)) % count;
        // Only the first data set can be selected here. MPAndroidChart's radar highlighter looks
        // at every data set on that axis and picks the one whose point lies nearest the touch.
        RadarDataSet set = mData.getDataSets().get(0);
        if (!set.isHighlightEnabled() || index >= set.getEntryCount()) {
            return null;
        }
        return new Highlight(index, set.getEntryForIndex(index).getY(), 0, index);
    }
}
