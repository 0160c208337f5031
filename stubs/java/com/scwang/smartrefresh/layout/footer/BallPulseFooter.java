// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.BallPulseFooter,
// not served here). Written from the app's callers: a plain footer with three dots that pulse
// while a load-more runs.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends View implements RefreshFooter {

    private final Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    private boolean loading;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        ballPaint.setColor(0xFF999999);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style != null ? style : SpinnerStyle.Translate;
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (60 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(int offset, int height) {
        invalidate();
    }

    @Override
    public void onLoadStart() {
        loading = true;
        invalidate();
    }

    @Override
    public void onLoadFinish(boolean success) {
        loading = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float gap = getResources().getDisplayMetrics().density * 16;
        float radius = getResources().getDisplayMetrics().density * 4;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            float scale = 1f;
            if (loading) {
                // Each ball pulses a third of a cycle after the one before it.
                float phase = ((now + i * 250) % 750) / 750f;
                scale = 0.5f + 0.5f * Math.abs(1f - 2f * phase);
            }
            canvas.drawCircle(getWidth() / 2f + (i - 1) * gap, cy, radius * scale, ballPaint);
        }
        if (loading) {
            postInvalidateOnAnimation();
        }
    }
}
