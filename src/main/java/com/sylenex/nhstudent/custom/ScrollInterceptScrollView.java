package com.sylenex.nhstudent.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * The report pages' outer ScrollView. It takes over a touch only when the finger moves mainly up or
 * down, so horizontal swipes reach the pagers, tab strips and horizontal lists inside it.
 */
public class ScrollInterceptScrollView extends ScrollView {
    private final int touchSlop;
    private float downX;
    private float downY;

    public ScrollInterceptScrollView(Context context) {
        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Let ScrollView record the down event (it stops a running fling).
                super.onInterceptTouchEvent(ev);
                // Returning false on down lets children receive the touch.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not from the last move: a drag that starts
                // sideways is taken once the total vertical distance outgrows the horizontal.
                if (!isVerticalDrag(ev.getX() - downX, ev.getY() - downY, touchSlop)) {
                    // The touch stays with the child.
                    return false;
                }
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    /** A drag belongs to this view once it has moved past the slop more vertically than sideways. */
    static boolean isVerticalDrag(float dx, float dy, int touchSlop) {
        // Both tests are strict, so an exact 45-degree drag stays with the child. E.g. slop 24, dx
        // 10, dy 30 is vertical.
        return Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx);
    }
}
