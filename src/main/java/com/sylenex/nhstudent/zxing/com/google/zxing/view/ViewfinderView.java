/*
 * Draws the scanner overlay on every frame. onDraw gets the scan square from getFramingRect,
 * darkens the area around it, paints two bars at each corner and draws a horizontal line whose
 * position lineY is kept between draws. It then asks for a redraw of only the square about 16 ms
 * later, so the line keeps moving down and wraps back to the top. The Rect held in frame is reused
 * by every getFramingRect call.
 */
package com.sylenex.nhstudent.zxing.com.google.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The overlay of the QR code scanner, on top of the camera preview: the screen dimmed outside a
 * centred square scan frame, corner marks on the frame and a scan line moving down through it.
 */
public class ViewfinderView extends View {
    /**
     * Milliseconds between redraws: about 62 frames per second (1000 / 16).
     */
    private static final long FRAME_DELAY = 16L;

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * getFramingRect returns this same object every time and overwrites its bounds on each call,
     * so a caller that needs to keep the values must copy them.
     */
    private final Rect frame = new Rect();
    private final float density;
    /**
     * Top of the scan line in view pixels. The frame's top is never negative, so -1 always makes
     * the first draw reset the line to the top.
     */
    private int lineY = -1;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp; corner bars and the scan line are sized in dp through this.
        density = getResources().getDisplayMetrics().density;
        maskPaint.setColor(Color.argb(0x80, 0, 0, 0));
        cornerPaint.setColor(Color.parseColor("#01ECA7"));
        linePaint.setColor(Color.parseColor("#01ECA7"));
    }

    /** The scan frame in this view's coordinates: a centred square, 65 % of the smaller side. */
    public Rect getFramingRect() {
        // Example for a 1080 x 1920 view: side = (int) (1080 * 0.65) = 702, left = (1080 - 702) /
        // 2 = 189, top = (1920 - 702) / 2 = 609.
        int side = (int) (Math.min(getWidth(), getHeight()) * 0.65f);
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = getFramingRect();
        // Before layout the width and height are 0, so the side is 0. Nothing is drawn and no
        // redraw is scheduled from this pass.
        if (r.width() <= 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The four bands cover everything outside the square without overlapping: full width above
        // and below it, and strips only as tall as the square on its left and right.
        canvas.drawRect(0, 0, width, r.top, maskPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, maskPaint);
        canvas.drawRect(r.right, r.top, width, r.bottom, maskPaint);
        canvas.drawRect(0, r.bottom, width, height, maskPaint);

        // At density 3 each corner bar is 54 px long and 12 px thick.
        float length = 18 * density;
        float thick = 4 * density;
        canvas.drawRect(r.left, r.top, r.left + length, r.top + thick, cornerPaint);
        canvas.drawRect(r.left, r.top, r.left + thick, r.top + length, cornerPaint);
        canvas.drawRect(r.right - length, r.top, r.right, r.top + thick, cornerPaint);
        canvas.drawRect(r.right - thick, r.top, r.right, r.top + length, cornerPaint);
        canvas.drawRect(r.left, r.bottom - thick, r.left + length, r.bottom, cornerPaint);
        canvas.drawRect(r.left, r.bottom - length, r.left + thick, r.bottom, cornerPaint);
        canvas.drawRect(r.right - length, r.bottom - thick, r.right, r.bottom, cornerPaint);
        canvas.drawRect(r.right - thick, r.bottom - length, r.right, r.bottom, cornerPaint);

        // Sends the line back to the top once it passes the bottom, and also when a new frame
        // position leaves it outside the square.
        if (lineY < r.top || lineY >= r.bottom) {
            lineY = r.top;
        }
        // The line is inset by the corner thickness on each side and is 2 dp tall.
        canvas.drawRect(r.left + thick, lineY, r.right - thick, lineY + 2 * density, linePaint);
        // The line moves 3 dp per frame, but never less than 1 px. At density 3 that is 9 px per
        // frame; at density 0.75 it is (int) 2.25 = 2 px.
        lineY += (int) Math.max(1, 3 * density);

        // Keep the scan line moving while on screen.
        postInvalidateDelayed(FRAME_DELAY, r.left, r.top, r.right, r.bottom);
    }
}
