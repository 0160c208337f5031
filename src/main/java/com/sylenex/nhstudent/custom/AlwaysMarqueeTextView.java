package com.sylenex.nhstudent.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line title that keeps scrolling sideways (marquee) when it is too long, even though it
 * never has the focus a marquee normally needs.
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context) {
        this(context, null);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A marquee only scrolls on a single line.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        // The selected state also starts the marquee.
        setSelected(true);
    }

    /**
     * Always reporting focus keeps the marquee running while another view holds the real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
