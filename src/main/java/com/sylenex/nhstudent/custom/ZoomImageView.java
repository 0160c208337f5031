/*
 * Draws the picture through one matrix made of two parts. A base matrix fits the drawable centred
 * into the view, and a zoom matrix holds the user's scale and pan in view coordinates. Pinch,
 * double-tap and one-finger drags change only the zoom matrix. apply() then recombines the two and
 * shifts the result so no gap opens at an edge. A new drawable resets the zoom, a size change
 * refits the base, and touch handling tells the parent when it may no longer intercept.
 */
package com.sylenex.nhstudent.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that can be zoomed: pinch to zoom between 1x (whole picture fitted into the view) and
 * {@link #MAX_SCALE}, double-tap to switch between 1x and 2x, drag to move a zoomed picture. While
 * zoomed it keeps drags for itself, so a pager around it only turns the page at 1x.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * Upper bound of the zoom matrix scale, i.e. four times the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Fit of the drawable into the view; identity while the drawable or view has no size.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User scale and pan, applied after the base, so gesture focus points in view pixels can be
     * used directly.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused by apply() to hold the drawn picture's rectangle, so no RectF is allocated per move.
     */
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Pointer position at the previous event; drag steps are measured from it.
     */
    private float lastX, lastY;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The drawn picture follows only the matrix passed to setImageMatrix, which ImageView uses
        // only in MATRIX mode.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // Clamps the resulting scale rather than the step. E.g. at 3.5 with a step of 1.5,
                // wanted = min(4, 5.25) = 4, so the step becomes 4 / 3.5 ≈ 1.14.
                float wanted = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = wanted / scale;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin lets a scale that float steps left just above 1 still count as
                // fitted.
                if (currentScale() > 1.01f) {
                    zoomMatrix.reset();
                } else {
                    // Doubles around the tapped point, which stays under the finger before apply()
                    // corrects the edges.
                    zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Zoom factor relative to the fitted picture (1 = fitted). */
    private float currentScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // Reads only the x scale; the matrices here scale both axes equally.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomMatrix == null) {
            // Called from the super constructor (android:src), before the fields exist.
            return;
        }
        zoomMatrix.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits the base only; any zoom already in the zoom matrix is kept and re-clamped by
        // apply().
        fit();
    }

    /** Fits the picture into the view, centred, at 1x. */
    private void fit() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, getWidth(), getHeight());
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps a zoomed picture covering the view (no empty border dragged in) and shows it. */
    private void apply() {
        Drawable drawable = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        if (drawable != null) {
            bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(bounds);
            // When the picture is smaller than the view on an axis, it is centred. Otherwise a gap
            // at either edge is closed; e.g. view width 1000, picture width 2000 with left at 100
            // gives dx = -100.
            float dx = 0, dy = 0;
            if (bounds.width() <= getWidth()) {
                dx = (getWidth() - bounds.width()) / 2 - bounds.left;
            } else if (bounds.left > 0) {
                dx = -bounds.left;
            } else if (bounds.right < getWidth()) {
                dx = getWidth() - bounds.right;
            }
            if (bounds.height() <= getHeight()) {
                dy = (getHeight() - bounds.height()) / 2 - bounds.top;
            } else if (bounds.top > 0) {
                dy = -bounds.top;
            } else if (bounds.bottom < getHeight()) {
                dy = getHeight() - bounds.bottom;
            }
            // The correction is also stored in the zoom matrix, so the next gesture starts from
            // the clamped position instead of the raw one.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        boolean zoomed = currentScale() > 1.01f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only when zoomed, with one finger and no pinch running, so a pinch does not
                // also move the picture.
                if (zoomed && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply();
                }
                // Updated even when not panning, so a drag that begins after zooming does not jump
                // by the distance moved before.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Continue the drag from the finger that stays down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        if (getParent() != null) {
            // While zoomed or with several fingers down, the parent (e.g. a pager) may not steal
            // the gesture; at 1x with one finger it may.
            getParent().requestDisallowInterceptTouchEvent(zoomed || event.getPointerCount() > 1);
        }
        // Claims every event so the detectors receive the whole gesture, starting from
        // ACTION_DOWN.
        return true;
    }
}
