/*
 * ReplacementSpan that draws its text inside a bordered circle centred on the line. getSize
 * reserves the glyphs' ink width plus the margin on each side. draw puts a circle about as tall as
 * the line on the middle of that text, paints the border ring and then the fill, and draws the
 * text in black, centred vertically in the circle. Both methods throw on null or empty text and on
 * an invalid start or end.
 */
package com.sylenex.nhstudent.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundBackgroundColorSpanThree extends ReplacementSpan {

    private final Paint mBgPaint;
    private final Paint mBorderPaint;
    private final float mMargin;
    private final int mRadius;
    private final Rect mBounds; // 缓存Rect，避免每次调用都创建新对象
    private final float mBorderWidth; // 添加边框宽度变量

    public RoundBackgroundColorSpanThree(int bgColor, int borderColor, float borderWidth, float margin) {
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(bgColor);

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStrokeWidth(borderWidth);

        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBounds = new Rect();
        mBorderWidth = borderWidth; // 设置边框宽度
        mMargin = margin;
        mRadius = (int)(borderWidth * 2 + margin * 2);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (text == null || text.length() == 0) {
            throw new IllegalArgumentException("Text cannot be null or empty.");
        }

        if (start < 0 || end > text.length() || start > end) {
            throw new IndexOutOfBoundsException("Invalid start or end index for subsequence.");
        }

        CharSequence subtext = text.subSequence(start, end);
        // getTextBounds gives the ink bounds of the glyphs, while draw places the text by its
        // advance width from measureText.
        paint.getTextBounds(subtext.toString(), 0, subtext.length(), mBounds);
        // Ink width 30 px with margin 5 reserves 40 px; fm is left unchanged, so the line keeps
        // the paint's own height.
        return mBounds.width() + (int)(mMargin * 2); // 加上左右边界
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        if (text == null || text.length() == 0) {
            throw new IllegalArgumentException("Text cannot be null or empty.");
        }

        if (start < 0 || end > text.length() || start > end) {
            throw new IndexOutOfBoundsException("Invalid start or end index for subsequence.");
        }

        CharSequence subtext = text.subSequence(start, end);
        float textWidth = paint.measureText(subtext.toString()); // 获取文本宽度
        float centerX = x + textWidth / 2 + mMargin; // 圆心X坐标为文字中心
        // Half the line height, for example 20 when top is 0 and bottom is 40.
        float highestY = (bottom - top) / 2f; // 最高Y坐标为半径
        float centerY = (top + bottom) / 2f; // 圆心Y坐标为行的垂直中心
        // With a border of 4 and a half-height of 20, the fill radius is 18.
        float radius = highestY-mBorderWidth/2;
        // 画圆形外圈（边框）
        float outerRadius = radius + mBorderWidth / 2; // 外圈半径增加1/2边框宽度
        canvas.drawCircle(centerX, centerY, outerRadius, mBorderPaint);

        // 画圆形背景
        canvas.drawCircle(centerX, centerY, radius, mBgPaint);

        // 绘制文字
        paint.setColor(Color.BLACK);

        // Baseline offset from the circle centre so the glyphs are centred vertically in the circle.
        Paint.FontMetrics textFm = paint.getFontMetrics();
        // Since ascent is negative, ascent -30 and descent 8 with a centre of 20 put the baseline
        // at 31, which centres the glyphs in the circle.
        canvas.drawText(subtext.toString(), x + mMargin, centerY - (textFm.ascent + textFm.descent) / 2f, paint);
    }
}
