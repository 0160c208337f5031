package com.sylenex.nhstudent.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The outer scroll view of the recommended-essays list page: the list inside does not scroll by
 * itself, so this view scrolls the whole page and reports its scroll position to the page
 * (pinned title bar), taking over vertical drags only as {@link ScrollInterceptScrollView} does.
 */
public class MyTestScrollView extends ScrollInterceptScrollView {

    public MyTestScrollView(Context context) {
        super(context);
    }

    public MyTestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every constructor passes straight through, so drag handling is exactly that of
     * ScrollInterceptScrollView.
     */
    public MyTestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
