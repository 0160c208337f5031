package com.sylenex.nhstudent.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * A score ring: a grey circle with a coloured arc from the top, clockwise, for the share of the
 * full mark reached. {@link #setAnimator(float)} sets the share in percent (0 to 100),
 * {@link #startAnimator()} grows the arc to it.
 */
public class CycleProgress extends View {
    private static final long DURATION = 1000;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float target;
    private float shown;
    private ValueAnimator animator;

    public CycleProgress(Context context) {
        this(context, null);
    }

    public CycleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // An 8dp stroke, e.g. 24 px at density 3.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E8E8E8"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#6F49FA"));
    }

    /** The share to show, in percent; values outside 0..100 (or not a number) are clamped. */
    public void setAnimator(float percent) {
        if (Float.isNaN(percent)) {
            percent = 0;
        }
        // E.g. 150 becomes 100 and -5 becomes 0.
        target = Math.max(0f, Math.min(100f, percent));
    }

    /** Grows the arc from empty to the share set with {@link #setAnimator(float)}. */
    public void startAnimator() {
        // Cancel the running animator so two animators never both write shown.
        if (animator != null) {
            animator.cancel();
        }
        // Always starts from 0, not from the arc on show. The target is read now, so a later
        // setAnimator only shows after the next startAnimator.
        animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shown = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset the oval by half the stroke so the stroke stays inside the square.
        float half = trackPaint.getStrokeWidth() / 2;
        // The largest square inside the padding, centred: e.g. 200x120 with no padding gives size
        // 120, left 40, top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 starts at 12 o'clock; e.g. shown 75 sweeps 270 degrees.
        canvas.drawArc(oval, -90, 360 * shown / 100f, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the animator would keep invalidating a detached view.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
