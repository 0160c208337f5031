// Stand-in for PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder,
// com.contrarywind:Android-PickerView, not served here). Written from the app's callers: collects
// the picker's options; build() makes the TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener selectListener;
    private OnTimeSelectChangeListener changeListener;
    /** year, month, day, hours, minutes, seconds. */
    private boolean[] type = new boolean[]{true, true, true, false, false, false};
    private int itemVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean alphaGradient;
    private Calendar startDate;
    private Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        changeListener = listener;
        return this;
    }

    /** Which fields can be picked: {year, month, day, hours, minutes, seconds}. */
    public TimePickerBuilder setType(boolean[] type) {
        // Other lengths are ignored and the array is copied here; PickerView stores the given
        // array as it is.
        if (type != null && type.length == 6) {
            this.type = type.clone();
        }
        return this;
    }

    /** Rows visible in a wheel (kept with the options; the Android pickers use their own). */
    public TimePickerBuilder setItemVisibleCount(int count) {
        itemVisibleCount = count;
        return this;
    }

    /** Row spacing of a wheel (kept with the options; the Android pickers use their own). */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Fading of the outer wheel rows (kept with the options; the Android pickers use their own). */
    public TimePickerBuilder isAlphaGradient(boolean enabled) {
        alphaGradient = enabled;
        return this;
    }

    /** The earliest and latest time that can be picked; either may be null. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, selectListener, changeListener, type, startDate, endDate);
    }
}
