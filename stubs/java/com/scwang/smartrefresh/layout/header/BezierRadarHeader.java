// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.BezierRadarHeader,
// not served here). Written from the app's callers: a plain header that fills the pulled gap
// with a colour band whose lower edge bows down as a Bezier curve (under the finger when
// horizontal drag is on), and shows a pulsing dot while the refresh runs.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class BezierRadarHeader extends View implements RefreshHeader {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private boolean enableHorizontalDrag;
    private float waveX = 0.5f;
    private int offset;
    private boolean refreshing;

    public BezierRadarHeader(Context context) {
        this(context, null);
    }

    public BezierRadarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(0xFF26E3A2);
        dotPaint.setColor(Color.WHITE);
    }

    /** When on, the bow of the curve follows the finger across the header. */
    public BezierRadarHeader setEnableHorizontalDrag(boolean enable) {
        enableHorizontalDrag = enable;
        if (!enable) {
            waveX = 0.5f;
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (100 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(int offset, int height) {
        this.offset = offset;
        invalidate();
    }

    @Override
    public void onHorizontalDrag(float percentX) {
        if (enableHorizontalDrag) {
            waveX = Math.max(0f, Math.min(1f, percentX));
            invalidate();
        }
    }

    @Override
    public void onRefreshStart() {
        refreshing = true;
        waveX = 0.5f;
        invalidate();
    }

    @Override
    public void onRefreshFinish(boolean success) {
        refreshing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (offset <= 0 || w == 0 || h == 0) {
            return;
        }
        // Only the lower `offset` pixels of the header are in view (it sits above the content).
        int visible = Math.min(offset, h);
        float top = h - visible;
        float bow = Math.min(visible * 0.4f, h * 0.3f);
        float edge = h - bow;
        path.reset();
        path.moveTo(0, top);
        path.lineTo(w, top);
        path.lineTo(w, edge);
        path.quadTo(w * waveX, h + bow, 0, edge);
        path.close();
        canvas.drawPath(path, wavePaint);
        if (refreshing) {
            float phase = (SystemClock.uptimeMillis() % 1000) / 1000f;
            float r = visible * 0.08f * (0.6f + 0.4f * phase);
            canvas.drawCircle(w / 2f, top + (edge - top) / 2f, r, dotPaint);
            postInvalidateOnAnimation();
        }
    }
}
