package com.sylenex.nhstudent.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A badge inside a text (the code of a correction mark after the marked words): the range is
 * drawn in {@code textColor} on a rounded rectangle of {@code bgColor}, slightly smaller than the
 * text and centred on the line.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private static final float SIZE_FACTOR = 0.8f;

    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    private float padding(Paint paint) {
        return paint.getTextSize() * 0.3f;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        float oldSize = paint.getTextSize();
        paint.setTextSize(oldSize * SIZE_FACTOR);
        float width = paint.measureText(text, start, end);
        paint.setTextSize(oldSize);
        // Space inside the badge on both sides, and a little outside it.
        return (int) Math.ceil(width + padding(paint) * 2 + padding(paint));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float oldSize = paint.getTextSize();
        float pad = padding(paint);
        paint.setTextSize(oldSize * SIZE_FACTOR);
        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float centerY = (top + bottom) / 2f;
        float left = x + pad / 2;
        RectF rect = new RectF(left, centerY - textHeight / 2, left + textWidth + pad * 2, centerY + textHeight / 2);

        paint.setColor(bgColor);
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setColor(textColor);
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, start, end, left + pad, baseline, paint);

        paint.setColor(oldColor);
        paint.setTextSize(oldSize);
    }
}
