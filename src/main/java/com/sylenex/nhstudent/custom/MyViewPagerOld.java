package com.sylenex.nhstudent.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager placed inside a scroll view, as tall as the page on show. Each page registers its
 * root view with {@link #setObjectForPosition(View, int)}; the screen calls
 * {@link #resetHeight(int)} when another page is selected, and the pager re-measures to that page's
 * full height (a short page doesn't leave a gap, a long page isn't cut). Swiping can be switched
 * off for pages that change only through their tabs.
 */
public class MyViewPagerOld extends ViewPager {
    /**
     * Page views by position. Registering a position again replaces its view; entries are never
     * removed.
     */
    private final Map<Integer, View> pageViews = new HashMap<>();
    /**
     * Starts at 0, so page 0 sizes the pager before any resetHeight call once it is registered.
     */
    private int current;
    private boolean scrollable = true;

    public MyViewPagerOld(Context context) {
        super(context);
    }

    public MyViewPagerOld(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers the root view of the page at {@code position}. */
    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
    }

    /** Makes the pager as tall as the page at {@code position}. */
    public void resetHeight(int position) {
        current = position;
        // For an unregistered position nothing is re-laid out; the next layout pass falls back to
        // ViewPager's own measure.
        if (pageViews.get(position) != null) {
            requestLayout();
        }
    }

    /** false: swipes no longer change the page (setCurrentItem still does). */
    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(current);
        if (page != null) {
            // Measure the page with unspecified height to get its full height. The incoming spec
            // is replaced even when EXACTLY.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight();
            // A zero height (page not laid out yet) keeps the incoming spec.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrollable false, swipes never page, but children still get their taps.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
