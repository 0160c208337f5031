// Stand-in for AutoLabelUI (com.dpizarro.autolabel.library.AutoLabelUI,
// com.github.davidpizarro:autolabelui, not served here). Written from the app's callers: a
// ViewGroup in which addLabel(text) adds a small label TextView; labels flow into rows (the
// served FlexboxLayout does the wrapping).
package com.dpizarro.autolabel.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class AutoLabelUI extends FlexboxLayout {

    public AutoLabelUI(Context context) {
        this(context, null);
    }

    public AutoLabelUI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLabelUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Labels 6dp apart side by side and between rows.
        setFlexWrap(FlexWrap.WRAP);
        GradientDrawable gap = new GradientDrawable();
        gap.setSize(dp(6), dp(6));
        setDividerDrawable(gap);
        setShowDivider(SHOW_DIVIDER_MIDDLE);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Adds a label showing this text after the ones already there. */
    public void addLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(0xFF666666);
        label.setPadding(dp(8), dp(3), dp(8), dp(3));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setColor(0xFFF2F3F5);
        label.setBackground(bg);
        label.setSingleLine(true);
        addView(label);
    }
}
