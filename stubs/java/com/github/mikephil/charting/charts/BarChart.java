// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.BarChart, JitPack only, not
// served here). Written from the app's callers (com/sylenex/tubiao/MybarchartUtil): bars over an
// x axis and a left (and right) y axis, with grid lines, axis labels through the formatters,
// value texts over the bars, and tap selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    // The plotting area and ranges of the last draw, for hit tests.
    private final RectF plot = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (IBarDataSet set : mData.getDataSets()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }

    /** A step of 1, 2 or 5 times a power of ten near raw, at least min. */
    static float niceInterval(float raw, float min) {
        if (raw <= 0f || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return Math.max(min, 1f);
        }
        // Rounds to 1, 2 or 5 times a power of ten, unlike the library, which keeps a first digit
        // up to 5 and only rounds above it. For example, raw 34 gives magnitude 10 and residual
        // 3.4, so 50 here, where the library would keep a step near 30.
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) Math.max(min, nice * magnitude);
    }

    /** The label positions of an axis over [min, max]. */
    static List<Float> labelPositions(AxisBase axis, float min, float max, float minInterval) {
        List<Float> out = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = max - min;
        if (range <= 0f) {
            out.add(min);
            return out;
        }
        if (axis.isForceLabelsEnabled()) {
            float step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                out.add(min + i * step);
            }
            return out;
        }
        float floor = axis.isGranularityEnabled() ? Math.max(minInterval, axis.getGranularity()) : minInterval;
        float interval = niceInterval(range / count, floor);
        double first = Math.ceil(min / interval) * interval;
        if (axis.isCenterAxisLabelsEnabled()) {
            first -= interval / 2f;
            if (first < min) {
                first += interval;
            }
        }
        for (double v = first; v <= max + interval * 1e-3; v += interval) {
            out.add((float) v);
            if (out.size() > 100) {
                break;
            }
        }
        return out;
    }

    private float px(float x) {
        return plot.left + (x - xMin) / (xMax - xMin) * plot.width();
    }

    private float py(float y) {
        return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        float barWidth = mData.getBarWidth();
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : mData.getXMin() - barWidth / 2f;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : mData.getXMax() + barWidth / 2f;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        // Headroom is 10% of the top value rather than the library's spaceTop percent of the
        // range. With data from -50 to 100 this gives 110, where the library's default gives 115.
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : mData.getYMax() * 1.1f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        List<Float> yLabels = labelPositions(axisLeft, yMin, yMax, 0f);
        List<Float> xLabels = labelPositions(xAxis, xMin, xMax, 1f);

        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        boolean xLabelsShown = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float leftW = leftLabels ? maxWidth(axisLeft, yLabels) + dp(6) : 0f;
        // The right axis reuses the left axis's label positions and range. The library computes
        // the right axis's own range from the data sets that depend on it.
        float rightW = rightLabels ? maxWidth(axisRight, yLabels) + dp(6) : 0f;
        float xLabelH = xLabelsShown ? text(xAxis.getTextSize(), 0).getFontSpacing() + dp(4) : 0f;
        float valueH = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            if (set.isDrawValuesEnabled()) {
                valueH = Math.max(valueH, text(set.getValueTextSize(), 0).getFontSpacing());
            }
        }
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        plot.set(content.left + leftW, content.top + valueH + (xBottom ? 0f : xLabelH),
                content.right - rightW, content.bottom - (xBottom ? xLabelH : 0f));
        if (plot.width() <= 0f || plot.height() <= 0f) {
            return;
        }

        // Horizontal grid lines and y labels.
        for (float v : yLabels) {
            float y = py(v);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                drawGridLine(canvas, axisLeft, plot.left, y, plot.right, y);
            }
            if (leftLabels) {
                TextPaint p = text(axisLeft.getTextSize(), axisLeft.getTextColor());
                p.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(v), plot.left - dp(4), y + p.getTextSize() / 3f, p);
            }
            if (rightLabels) {
                TextPaint p = text(axisRight.getTextSize(), axisRight.getTextColor());
                canvas.drawText(axisRight.getFormattedLabel(v), plot.right + dp(4), y + p.getTextSize() / 3f, p);
            }
        }
        // Vertical grid lines and x labels.
        for (float v : xLabels) {
            float x = px(v);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                drawGridLine(canvas, xAxis, x, plot.top, x, plot.bottom);
            }
            if (xLabelsShown) {
                TextPaint p = text(xAxis.getTextSize(), xAxis.getTextColor());
                p.setTextAlign(Paint.Align.CENTER);
                float y = xBottom ? plot.bottom + dp(2) + p.getTextSize() : plot.top - valueH - dp(4);
                canvas.drawText(xAxis.getFormattedLabel(v), x, y, p);
            }
        }
        // Axis lines.
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            paint.setStrokeWidth(dp(axisRight.getAxisLineWidth()));
            canvas.drawLine(plot.right, plot.top, plot.right, plot.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            float y = xBottom ? plot.bottom : plot.top;
            canvas.drawLine(plot.left, y, plot.right, y, paint);
        }

        // Bars and their values.
        float base = py(Math.max(yMin, Math.min(yMax, 0f)));
        canvas.save();
        canvas.clipRect(plot.left, content.top, plot.right, plot.bottom);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - barWidth / 2f);
                float right = px(e.getX() + barWidth / 2f);
                float top = py(e.getY() * phaseY);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (set.isHighlightEnabled() && isHighlighted(s, i)) {
                    // The overlay is a fixed translucent black, while the library draws with the
                    // data set's own highlight color and alpha.
                    paint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    String t = set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler);
                    if (t != null && !t.isEmpty()) {
                        TextPaint p = text(set.getValueTextSize(), set.getValueTextColor());
                        p.setTextAlign(Paint.Align.CENTER);
                        float ty = e.getY() >= 0 ? Math.min(top, base) - dp(3) : Math.max(top, base) + p.getTextSize();
                        canvas.drawText(t, (left + right) / 2f, ty, p);
                    }
                }
            }
        }
        canvas.restore();
    }

    private float maxWidth(AxisBase axis, List<Float> values) {
        TextPaint p = text(axis.getTextSize(), 0);
        float w = 0f;
        for (float v : values) {
            w = Math.max(w, p.measureText(axis.getFormattedLabel(v)));
        }
        return w;
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(dp(1f));
        float[] dash = axis.getGridDashLengths();
        paint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(axis.getGridDashPhase())));
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (plot.width() <= 0f || xMax <= xMin) {
            return null;
        }
        float barWidth = mData.getBarWidth();
        for (int s = mData.getDataSetCount() - 1; s >= 0; s--) {
            IBarDataSet set = mData.getDataSets().get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Only a tap inside a bar's x span selects it, and y is ignored. The library
                // instead picks the closest entry within the chart's max highlight distance, so a
                // tap between bars can still select one there.
                if (x >= px(e.getX() - barWidth / 2f) && x <= px(e.getX() + barWidth / 2f)) {
                    return new Highlight(e.getX(), e.getY(), s, i);
                }
            }
        }
        return null;
    }
}
