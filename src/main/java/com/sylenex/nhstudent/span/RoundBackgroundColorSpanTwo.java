/*
 * ReplacementSpan that redraws its text at a fixed size, read from the context_size dimension
 * resource, inside a filled circle with a border. getSize measures at that size plus the margin on
 * each side. draw sizes the circle from the line height, shrinks the circle and the text's
 * vertical offset when the fixed size is smaller than the paint's, then restores the paint's color
 * and size.
 */
package com.sylenex.nhstudent.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenex.nhstudent.R;

public class RoundBackgroundColorSpanTwo extends ReplacementSpan {

    /**
     * Recomputed on every draw call from the fixed size and the paint's current size.
     */
    private float mScale;
    private float mContextSize;
    private int mBgColor;
    private int mTextColor;
    private int mBorderColor;
    private float margin;
    private float borderWidth;

    public RoundBackgroundColorSpanTwo(Context context, int bgColor, int textColor,int borderColor,float margin,float borderWidth) {
        mContextSize = context.getResources().getDimension(R.dimen.context_size);
        mBgColor = bgColor;
        mTextColor = textColor;
        mBorderColor = borderColor;
        this.margin = margin;
        this.borderWidth = borderWidth;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        // Width is measured at mContextSize, as in draw, plus the margin on both sides.
        Paint measurePaint = new Paint(paint);
        measurePaint.setTextSize(mContextSize);
        return (int) (measurePaint.measureText(text.subSequence(start, end).toString()) + 2 * margin);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        int oldColor = paint.getColor();
        float oldSize = paint.getTextSize();
        float oldFontBottom = paint.getFontMetrics().bottom;
        // Half the line height less the border width and 1 px: a 40 px line with a border of 2
        // gives 17.
        float mRadius = (bottom - top) / 2f - borderWidth -1;

        // Fixed size over the paint's size, capped at 1: 24 over 36 gives about 0.667, and 48 over
        // 36 gives 1.
        mScale =  mContextSize / oldSize;
        if (mScale > 1){
            mScale = 1.f;
        }

        Paint _paint = new Paint(paint);
        Paint borderPaint = new Paint(paint);
        _paint.setColor(mBgColor);
        borderPaint.setColor(mBorderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        // Resizes the shared paint so that measuring and drawText use the fixed size; the size is
        // restored at the end.
        paint.setTextSize(mContextSize);

        float offset = paint.measureText(text.subSequence(start, end).toString()) / 2f + margin;
        // Half the gap between the line height and the font's height at the fixed size; the
        // baseline is raised by this amount times the scale.
        float toMoveY = ((bottom - top) - (paint.getFontMetrics().bottom - paint.getFontMetrics().top)) / 2f;
        // The circle's centre y is the baseline plus the old font bottom minus half the line
        // height, which uses integer division, so a 41 px line subtracts 20.
        canvas.drawCircle(x + offset, y + oldFontBottom - (bottom - top) / 2, mRadius * mScale , _paint);
        // The border ring sits half a stroke outside the fill radius, and both radii are scaled by
        // the same factor.
        canvas.drawCircle(x + offset, y + oldFontBottom - (bottom - top) / 2, (mRadius+borderWidth/2)* mScale , borderPaint);

        paint.setColor(mTextColor);
        canvas.drawText(text.subSequence(start, end).toString(), x+margin,
                y - toMoveY * mScale, paint);

        // Only the color and the text size of the shared paint are changed, so these two are put
        // back; the fill and border used copies of the paint.
        paint.setColor(oldColor);
        paint.setTextSize(oldSize);
    }
}
