package com.sylenex.nhstudent.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The newer report screens' page-height pager: the same pager as {@link MyViewPagerOld}, so their
 * pages can hand it on to fragments written for that one.
 */
public class MyViewPager extends MyViewPagerOld {

    public MyViewPager(Context context) {
        super(context);
    }

    /**
     * Adds nothing: height and swipe handling come from MyViewPagerOld.
     */
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
