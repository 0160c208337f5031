/*
 * A SeekBar that draws a grey hint text centred in its track whenever progress is 0, so the hint
 * shows before the slider is moved and again once it is reset to the start.
 */
package com.sylenex.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The slider under the puzzle picture, with its instruction written in the track while the thumb
 * is still at the start.
 */
public class TextSeekbar extends AppCompatSeekBar {
    private static final String HINT = "向右拖动滑块完成拼图";

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSeekbar(Context context) {
        this(context, null);
    }

    public TextSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public TextSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Scaled density makes the 14-unit size follow the user's font-size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getProgress() == 0) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their half-sum from
            // mid-height centres the glyphs vertically; e.g. height 40, ascent -13, descent 3
            // gives baseline 20 + 5 = 25.
            float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(HINT, getWidth() / 2f, baseline, textPaint);
        }
    }
}
