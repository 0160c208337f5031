// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * What the three charts share: the data, the "no data" text, description, legend, extra offsets,
 * tap selection with its listener, and the reveal animations (phaseX / phaseY go from 0 to 1).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private Description description = new Description();
    private final Legend legend = new Legend();
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener selectionListener;
    protected Highlight[] highlighted;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    private ValueAnimator animatorX;
    private ValueAnimator animatorY;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean movedPastSlop;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- data ----

    public void setData(T data) {
        // Only the data is stored here. MPAndroidChart's setData also sets up a default value
        // formatter on data sets that need one, and this stub does not.
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Call after changing the data in place; the chart reads it again on the next draw. */
    public void notifyDataSetChanged() {
        // This stub also redraws the view here. In MPAndroidChart, notifyDataSetChanged
        // recalculates ranges, legend and offsets, and callers still call invalidate() themselves.
        requestLayout();
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text != null ? text : "";
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description != null ? description : new Description();
    }

    public Legend getLegend() {
        return legend;
    }

    /** Room (dp) kept free around the drawing on each side. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    /** How quickly a fling slows down (0 = stops at once, up to 0.999). */
    public void setDragDecelerationFrictionCoef(float coef) {
        // The clamping matches the library, but this stub never reads the coefficient, because
        // nothing here keeps moving after the finger lifts. In MPAndroidChart the coefficient
        // slows a fling or a spin after release.
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    // ---- selection ----

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Marks these values as selected; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = (highs == null || highs.length == 0) ? null : highs;
        invalidate();
    }

    protected boolean isHighlighted(int dataSetIndex, int entryIndex) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && h.getEntryIndex() == entryIndex) {
                return true;
            }
        }
        return false;
    }

    /** The value under a tap, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Subclasses see the gesture first; return true to keep it (e.g. rotating a pie). */
    protected boolean onChartGesture(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        boolean handled = onChartGesture(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                movedPastSlop = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    movedPastSlop = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!movedPastSlop && !handled && highlightPerTap) {
                    performClick();
                    tapAt(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void tapAt(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || isHighlighted(h.getDataSetIndex(), h.getEntryIndex())) {
            highlighted = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlighted = new Highlight[]{h};
            if (selectionListener != null) {
                Entry e = mData.getDataSets().get(h.getDataSetIndex()).getEntryForIndex(h.getEntryIndex());
                selectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    // ---- animation ----

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    /** Reveals the chart along x (for a pie: around the circle) over the given time. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        if (animatorX != null) {
            animatorX.cancel();
        }
        animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillis);
        animatorX.setInterpolator(easing != null ? easing : Easing.Linear);
        animatorX.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animatorX.start();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    /** Grows the values from zero to their size over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animatorY != null) {
            animatorY.cancel();
        }
        animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillis);
        animatorY.setInterpolator(easing != null ? easing : Easing.Linear);
        animatorY.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animatorY.start();
    }

    // ---- drawing ----

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    protected TextPaint text(float sizeDp, int color) {
        textPaint.setTextSize(dp(sizeDp));
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStyle(Paint.Style.FILL);
        return textPaint;
    }

    /** Draws the data inside the content area. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** Colours and names for the legend. */
    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (mData == null || mData.getEntryCount() == 0) {
            if (!noDataText.isEmpty()) {
                TextPaint p = text(12f, noDataTextColor);
                p.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, w / 2f, h / 2f, p);
            }
            return;
        }
        List<Integer> legendColors = new ArrayList<>();
        List<String> legendLabels = new ArrayList<>();
        float legendHeight = 0f;
        if (legend.isEnabled()) {
            collectLegend(legendColors, legendLabels);
            if (!legendLabels.isEmpty()) {
                legendHeight = dp(legend.getTextSize()) * 1.6f;
            }
        }
        viewPortHandler.setChartDimens(w, h, getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getPaddingRight() + dp(extraRight), getPaddingBottom() + dp(extraBottom) + legendHeight);
        drawChart(canvas, new RectF(viewPortHandler.getContentRect()));

        if (legendHeight > 0) {
            drawLegend(canvas, legendColors, legendLabels, h - getPaddingBottom() - legendHeight);
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            TextPaint p = text(description.getTextSize(), description.getTextColor());
            p.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), w - getPaddingRight() - dp(5),
                    h - getPaddingBottom() - dp(5), p);
        }
    }

    /**
     * The legend here is always a single unwrapped row of small squares with labels along the
     * bottom, starting at the left. MPAndroidChart's legend can be aligned, oriented and
     * word-wrapped.
     */
    private void drawLegend(Canvas canvas, List<Integer> colors, List<String> labels, float top) {
        TextPaint p = text(legend.getTextSize(), legend.getTextColor());
        float size = dp(legend.getTextSize());
        float x = getPaddingLeft() + dp(5);
        float baseline = top + size * 1.2f;
        for (int i = 0; i < labels.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, paint);
            x += size * 1.2f;
            String label = labels.get(i) != null ? labels.get(i) : "";
            canvas.drawText(label, x, baseline, p);
            x += p.measureText(label) + size;
        }
    }

    /** Draws text that may hold line breaks, line by line from the given baseline. */
    protected void drawMultiline(Canvas canvas, String text, float x, float y, TextPaint p) {
        String[] lines = text.split("\\r?\\n");
        float lineHeight = p.getFontSpacing();
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, y + i * lineHeight, p);
        }
    }
}
