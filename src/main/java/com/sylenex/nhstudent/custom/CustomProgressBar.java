/*
 * Draws a horizontal bar with rounded ends, a gradient-filled part whose width is a fraction of
 * the view width, and a circular indicator with a white center near the end of the filled part.
 * init() creates the paints and sizes once and is shared by all constructors. onDraw recomputes
 * geometry from the current width on every draw. onMeasure fixes the height to the bar height plus
 * vertical padding, and setProgress triggers a redraw.
 */
package com.sylenex.nhstudent.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.sylenex.nhstudent.utils.UIUtils;

public class CustomProgressBar extends View {
    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint indicatorPaint;
    /**
     * Fraction from 0 to 1, validated by setProgress; it defaults to 0, so nothing is filled until
     * it is set.
     */
    private float progress;
    private int barWidth;
    private int barHeight;
    private int indicatorSize;
    private int indicatorWidth;
    private int indicatorHeight;
    private int progressWidth;
    private int cornerRadius;

    public CustomProgressBar(Context context) {
        super(context);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化进度条背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(0xffe2ceff); // 浅紫色
        backgroundPaint.setStyle(Paint.Style.FILL);

        // 初始化进度条画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 创建垂直线性渐变着色器
        LinearGradient gradientProgress = new LinearGradient(
                0, 0, 0, getHeight(),
                0xffbf81fe,
                0xff6f49fa,
                Shader.TileMode.CLAMP);

        progressPaint.setShader(gradientProgress);
        progressPaint.setStyle(Paint.Style.FILL);

        // 初始化指示图标画笔
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 创建垂直线性渐变着色器
        LinearGradient gradientFloat = new LinearGradient(
                0, 0, 0, getHeight(),
                0xff009ff2,
                0xff53fff9,
                Shader.TileMode.CLAMP);
        indicatorPaint.setShader(gradientFloat);
        indicatorPaint.setStyle(Paint.Style.FILL);

        // The sizes are converted from dp so the bar looks the same on every screen density.
        indicatorSize = UIUtils.dp2px(9);
        barHeight = UIUtils.dp2px(10);
        cornerRadius = UIUtils.dp2px(8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制进度条背景
        RectF backgroundRect = new RectF(0, 0, getWidth(), barHeight);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        // 绘制进度条
        float progressWidth = getWidth() * progress;
        RectF progressRect = new RectF(0, 0, progressWidth, barHeight);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);

        // 绘制指示图标
        int indicatorX = (int) (progressWidth - indicatorSize / 2);
        if (indicatorX < 0) {
            indicatorX = 0;
        } else if (indicatorX + indicatorSize > getWidth()) {
            indicatorX = getWidth() - indicatorSize;
        }

        // 绘制指示圆
        canvas.drawCircle(indicatorX, barHeight / 2, indicatorSize / 2, indicatorPaint);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);

        // The white circle has a radius 5 pixels smaller, leaving a 5-pixel gradient ring around
        // it.
        canvas.drawCircle(indicatorX, barHeight / 2, indicatorSize / 2-5, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width takes the spec size whatever the measure mode is, and the height ignores the
        // spec and uses the bar height plus padding.
        barWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(barWidth, barHeight + getPaddingTop() + getPaddingBottom());
    }

    public void setProgress(float progress) {
        // The endpoints 0 and 1 are accepted; anything outside that range throws before the stored
        // value changes.
        if (progress < 0 || progress > 1) {
            throw new IllegalArgumentException("Progress must be between 0 and 1");
        }
        this.progress = progress;
        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        // The radius is not validated and applies to the background and fill rectangles on the
        // next draw.
        this.cornerRadius = cornerRadius;
        invalidate();
    }
}
