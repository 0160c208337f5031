package com.sylenex.nhstudent.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView inside a scrolling page (question and answer texts). While the finger drags in a
 * direction the web content can still scroll, the page must not take the drag; at the content's
 * top or bottom edge the drag goes on to the page.
 */
public class CustomNestedScrollWebView extends WebView {
    private float lastY;

    public CustomNestedScrollWebView(Context context) {
        super(context);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claim the gesture at once, so the page cannot take the drag before the first
                // move has been judged.
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // Finger down (dy > 0) scrolls the content towards its top: direction -1.
                int direction = dy > 0 ? -1 : 1;
                // With dy == 0 there is no direction yet, so the claim stays. Otherwise it is
                // dropped when the content cannot scroll further that way, e.g. at the top with
                // the finger moving down.
                getParent().requestDisallowInterceptTouchEvent(dy == 0 || canScrollVertically(direction));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Once the gesture ends, the parent may intercept again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Every event still reaches the WebView, so it scrolls its own content.
        return super.onTouchEvent(event);
    }
}
