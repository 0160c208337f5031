// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart, JitPack only, not
// served here). Written from the app's callers (com/sylenex/tubiao): a pie with an optional hole,
// centre text, value and label texts inside or outside the slices (with value lines), rotation
// by dragging, and tap selection that pushes the slice out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;

    // Geometry of the last draw, for hit tests and rotation.
    private float centerX;
    private float centerY;
    private float radius;
    private float rotationStartAngle;
    private float touchStartAngle;
    private boolean rotating;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** When true the values shown are each slice's share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text != null ? text : "";
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = Math.max(0, Math.min(255, alpha));
    }

    /** Radius of the half-transparent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = normalize(angle);
    }

    /** When true the pie can be turned by dragging it. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** When true each slice's label (the PieEntry label) is drawn too. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    private static float normalize(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntryForIndex(i).getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total <= 0f) {
            return;
        }
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || (drawEntryLabels && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE);
        TextPaint valuePaint = text(set.getValueTextSize(), set.getValueTextColor());
        float half = Math.min(content.width(), content.height()) / 2f;
        float r = half;
        if (outside) {
            // Leave room for the value lines and one line of text beyond them.
            float reach = Math.max(1f, set.getValueLinePart1OffsetPercentage() / 100f + set.getValueLinePart1Length());
            r = (half - valuePaint.getFontSpacing()) / reach;
        }
        if (set.isHighlightEnabled()) {
            r -= dp(set.getSelectionShift());
        }
        r = Math.max(r, dp(4));
        centerX = content.centerX();
        centerY = content.centerY();
        radius = r;

        float holeR = drawHole ? r * holeRadiusPercent / 100f : 0f;
        float phase = phaseX * phaseY;
        float spaceAngle = (float) Math.toDegrees(dp(set.getSliceSpace()) / r);
        RectF oval = new RectF();
        float angle = rotationAngle;
        int n = set.getEntryCount();
        float[] mids = new float[n];
        float[] sweeps = new float[n];
        for (int i = 0; i < n; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f * phase;
            sweeps[i] = sweep;
            mids[i] = angle + sweep / 2f;
            if (sweep > 0f) {
                float shift = isHighlighted(0, i) && set.isHighlightEnabled() ? dp(set.getSelectionShift()) : 0f;
                double mid = Math.toRadians(mids[i]);
                float cx = centerX + (float) Math.cos(mid) * shift;
                float cy = centerY + (float) Math.sin(mid) * shift;
                oval.set(cx - r, cy - r, cx + r, cy + r);
                float gap = sweep > spaceAngle * 2f && n > 1 ? spaceAngle : 0f;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
            }
            angle += sweep;
        }

        if (drawHole) {
            float transparentR = r * transparentCircleRadiusPercent / 100f;
            if (transparentR > holeR) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(centerX, centerY, transparentR, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, holeR, paint);
        }

        // Values and labels.
        for (int i = 0; i < n; i++) {
            if (sweeps[i] <= 0f) {
                continue;
            }
            PieEntry e = set.getEntryForIndex(i);
            float value = usePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
            String valueText = set.isDrawValuesEnabled()
                    ? set.getValueFormatter().getFormattedValue(value, e, 0, viewPortHandler) : null;
            String label = drawEntryLabels ? e.getLabel() : null;
            boolean valueOut = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOut = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            StringBuilder out = new StringBuilder();
            StringBuilder in = new StringBuilder();
            append(valueOut ? out : in, valueText);
            append(labelOut ? out : in, label);
            double mid = Math.toRadians(mids[i]);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            if (in.length() > 0) {
                float ir = drawHole ? (r + holeR) / 2f : r * 0.6f;
                // A label shown alone inside a slice is always white here, which is the library's
                // default entry label colour. This stub offers no separate entry label colour or
                // text size.
                TextPaint p = text(set.getValueTextSize(), valueOut ? Color.WHITE : set.getValueTextColor());
                p.setTextAlign(Paint.Align.CENTER);
                drawMultiline(canvas, in.toString(), centerX + cos * ir, centerY + sin * ir, p);
            }
            if (out.length() > 0) {
                float startR = r * set.getValueLinePart1OffsetPercentage() / 100f;
                float bendR = startR + r * set.getValueLinePart1Length();
                float x1 = centerX + cos * startR;
                float y1 = centerY + sin * startR;
                float x2 = centerX + cos * bendR;
                float y2 = centerY + sin * bendR;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * r * set.getValueLinePart2Length();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(set.isUseValueColorForLineEnabled() ? set.getColor(i) : Color.BLACK);
                canvas.drawLine(x1, y1, x2, y2, paint);
                canvas.drawLine(x2, y2, x3, y2, paint);
                paint.setStyle(Paint.Style.FILL);
                TextPaint p = text(set.getValueTextSize(), set.getValueTextColor());
                p.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = x3 + (cos >= 0 ? dp(3) : -dp(3));
                drawMultiline(canvas, out.toString(), tx, y2 + p.getTextSize() / 3f, p);
            }
        }

        if (drawCenterText && centerText.length() > 0) {
            // The centre text is always black here. Black is also MPAndroidChart's default, but
            // there setCenterTextColor can change it, and this stub has no such setter.
            TextPaint p = text(centerTextSize, Color.BLACK);
            int width = (int) Math.max(1f, (drawHole ? holeR * 2f : r * 2f) * 0.9f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), p, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(centerX - width / 2f, centerY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private static void append(StringBuilder sb, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        if (sb.length() > 0) {
            sb.append('\n');
        }
        sb.append(text);
    }

    /** The angle of a point around the centre, clockwise from 3 o'clock. */
    private float angleOf(float x, float y) {
        return normalize((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)));
    }

    @Override
    protected boolean onChartGesture(MotionEvent event) {
        // Turning the pie starts only after the finger moves more than 3 degrees around the
        // centre, and it stops dead on release. MPAndroidChart's pie by default keeps spinning and
        // slows down after the finger lifts.
        if (!rotationEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                rotating = false;
                rotationStartAngle = rotationAngle;
                touchStartAngle = angleOf(event.getX(), event.getY());
                return false;
            case MotionEvent.ACTION_MOVE: {
                float delta = angleOf(event.getX(), event.getY()) - touchStartAngle;
                if (!rotating && Math.abs(delta) > 3f) {
                    rotating = true;
                }
                if (rotating) {
                    rotationAngle = normalize(rotationStartAngle + delta);
                    invalidate();
                }
                return rotating;
            }
            default:
                return rotating;
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total <= 0f || radius <= 0f || !set.isHighlightEnabled()) {
            return null;
        }
        float d = (float) Math.hypot(x - centerX, y - centerY);
        float holeR = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        if (d > radius || d < holeR) {
            return null;
        }
        float a = normalize(angleOf(x, y) - rotationAngle);
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f;
            if (a >= start && a < start + sweep) {
                return new Highlight(i, e.getY(), 0, i);
            }
            start += sweep;
        }
        return null;
    }
}
