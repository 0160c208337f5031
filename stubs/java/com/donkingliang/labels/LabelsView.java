// Stand-in for LabelsView (com.donkingliang.labels.LabelsView, JitPack only, not served here).
// Written from the app's callers: a ViewGroup that shows each label as a TextView, wraps them
// into rows (the served FlexboxLayout does the wrapping), lets a tap select / unselect a label (several may be selected; an intercept may
// refuse the change), reports clicks, long clicks and selection changes, and returns the data of
// the selected labels.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends FlexboxLayout {

    /** Gives the text of a label for its data; may also style the TextView. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelLongClickListener {
        /** Returns true when it handled the long click. */
        boolean onLabelLongClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /** Asked before a tap changes a label's selection; returning true keeps it unchanged. */
    public interface OnSelectChangeIntercept {
        boolean onIntercept(TextView label, Object data, boolean oldSelect, boolean newSelect, int position);
    }

    private static final int SELECTED_COLOR = 0xFF26E3A2;

    private final List<TextView> labelViews = new ArrayList<>();
    private final List<Object> labelDatas = new ArrayList<>();
    private OnLabelClickListener clickListener;
    private OnLabelLongClickListener longClickListener;
    private OnLabelSelectChangeListener selectChangeListener;
    private OnSelectChangeIntercept selectChangeIntercept;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes reach only FlexboxLayout here, so label colours, text size, padding and the
     * 8dp gaps are fixed, while LabelsView reads them from its own attributes.
     */
    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Labels flow into rows, 8dp apart side by side and between rows.
        setFlexWrap(FlexWrap.WRAP);
        GradientDrawable gap = new GradientDrawable();
        gap.setSize(dp(8), dp(8));
        setDividerDrawable(gap);
        setShowDivider(SHOW_DIVIDER_MIDDLE);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Shows these strings as labels; any earlier labels and selection are dropped. */
    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    /** Shows one label per item, with the text the provider gives. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelViews.clear();
        labelDatas.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = newLabel();
            CharSequence text = provider != null ? provider.getLabelText(label, i, data) : String.valueOf(data);
            label.setText(text);
            final int position = i;
            label.setOnClickListener(v -> onLabelTapped(position));
            label.setOnLongClickListener(v -> longClickListener != null
                    && longClickListener.onLabelLongClick(labelViews.get(position), labelDatas.get(position), position));
            labelViews.add(label);
            labelDatas.add(data);
            addView(label);
        }
    }

    private TextView newLabel() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(dp(10), dp(5), dp(10), dp(5));
        tv.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.WHITE, 0xFF333333}));
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(dp(14));
        normal.setStroke(dp(1), 0xFFCCCCCC);
        normal.setColor(Color.WHITE);
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(dp(14));
        selected.setColor(SELECTED_COLOR);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, selected);
        bg.addState(new int[]{}, normal);
        tv.setBackground(bg);
        return tv;
    }

    /**
     * Every tap toggles the label here, and any number may be selected; in LabelsView the select
     * type decides this, and by default a tap selects nothing.
     */
    private void onLabelTapped(int position) {
        TextView label = labelViews.get(position);
        Object data = labelDatas.get(position);
        boolean oldSelect = label.isSelected();
        boolean newSelect = !oldSelect;
        if (selectChangeIntercept == null || !selectChangeIntercept.onIntercept(label, data, oldSelect, newSelect, position)) {
            label.setSelected(newSelect);
            if (selectChangeListener != null) {
                selectChangeListener.onLabelSelectChange(label, data, newSelect, position);
            }
        }
        if (clickListener != null) {
            clickListener.onLabelClick(label, data, position);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelLongClickListener(OnLabelLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    public void setOnSelectChangeIntercept(OnSelectChangeIntercept intercept) {
        selectChangeIntercept = intercept;
    }

    /** The data of the selected labels, in label order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> out = new ArrayList<>();
        for (int i = 0; i < labelViews.size(); i++) {
            if (labelViews.get(i).isSelected()) {
                out.add((T) labelDatas.get(i));
            }
        }
        return out;
    }
}
