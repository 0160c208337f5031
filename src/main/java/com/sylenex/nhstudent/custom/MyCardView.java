package com.sylenex.nhstudent.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The card holding the English report's bottom content. Its content runs to the card's edges: no
 * shadow compat padding and no extra padding to keep content out of the rounded corners.
 */
public class MyCardView extends CardView {

    public MyCardView(Context context) {
        this(context, null);
    }

    public MyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No shadow padding: content reaches the card's edges.
        setUseCompatPadding(false);
        // Content may draw over the rounded corners.
        setPreventCornerOverlap(false);
    }
}
