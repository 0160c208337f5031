/*
 * Draws a configurable underline under every laid-out line of a TextView, solid or dashed, after
 * the normal text has been drawn. The constructors funnel into init, which reads the style
 * attributes once and builds a single stroke Paint. onDraw reuses that Paint for each line. Each
 * setter updates both its field and the Paint, or only the field for the offset, then invalidates
 * so the next onDraw shows the change.
 */
package com.sylenex.nhstudent.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sylenex.nhstudent.R;

public class UnderlinedTextView extends AppCompatTextView {

    private Paint underlinePaint;
    private int underlineColor;
    private float underlineHeight;
    private float dashWidth;
    private float dashGap;
    private boolean isDashed;
    private float underlineOffset;

    public UnderlinedTextView(Context context) {
        this(context, null);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Values are read by position from the styleable array, each with a fallback. If unset,
        // the colour is the current text colour, the stroke is 2 px, the dash pattern is 10 on and
        // 5 off, the line is solid, and the offset is 0. The dimension fallbacks are raw pixels,
        // not dp.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView);
        underlineColor = typedArray.getColor(3, getCurrentTextColor());
        underlineHeight = typedArray.getDimension(4, 2);
        dashWidth = typedArray.getDimension(1, 10);
        dashGap = typedArray.getDimension(0, 5);
        isDashed = typedArray.getBoolean(2, false);
        underlineOffset = typedArray.getDimension(5, 0);
        // The TypedArray must be recycled after its last read; every value is copied into fields
        // first.
        typedArray.recycle();

        underlinePaint = new Paint();
        underlinePaint.setColor(underlineColor);
        // STROKE style makes the path render as a line whose thickness is setStrokeWidth.
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setStrokeWidth(underlineHeight);
        if (isDashed) {
            underlinePaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Layout layout = getLayout();
        // getLayout can be null before the first layout pass, and then only the text is drawn.
        if (layout != null) {
            int lineCount = layout.getLineCount();
            for (int i = 0; i < lineCount; i++) {
                // getLineLeft and getLineRight bound the text on that line, so the underline spans
                // only the text, not the whole view width. Total padding shifts layout coordinates
                // into view coordinates.
                float startX = layout.getLineLeft(i) + getTotalPaddingLeft();
                float endX = layout.getLineRight(i) + getTotalPaddingLeft();
                // Worked example: a line baseline of 40, top padding of 8 and an offset of 4 put
                // the underline at y = 52.
                float baseline = layout.getLineBaseline(i) + getTotalPaddingTop() + underlineOffset;

                Path path = new Path();
                path.moveTo(startX, baseline);
                path.lineTo(endX, baseline);
                canvas.drawPath(path, underlinePaint);
            }
        }
    }

    public void setUnderlineColor(int color) {
        this.underlineColor = color;
        underlinePaint.setColor(color);
        invalidate();
    }

    public void setUnderlineHeight(float height) {
        this.underlineHeight = height;
        underlinePaint.setStrokeWidth(height);
        invalidate();
    }

    public void setDashWidth(float dashWidth) {
        this.dashWidth = dashWidth;
        // The new value is always stored, but the effect is rebuilt only while dashed. A later
        // setDashed(true) picks up the stored value.
        if (isDashed) {
            underlinePaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        }
        invalidate();
    }

    public void setDashGap(float dashGap) {
        this.dashGap = dashGap;
        if (isDashed) {
            underlinePaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        }
        invalidate();
    }

    public void setDashed(boolean isDashed) {
        this.isDashed = isDashed;
        // Turning dashing off clears the path effect, giving a solid line. The stored dash width
        // and gap are kept for later.
        if (isDashed) {
            underlinePaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        } else {
            underlinePaint.setPathEffect(null);
        }
        invalidate();
    }

    public void setUnderlineOffset(float offset) {
        // The offset is only read in onDraw, so the Paint does not change here.
        this.underlineOffset = offset;
        invalidate();
    }
}
