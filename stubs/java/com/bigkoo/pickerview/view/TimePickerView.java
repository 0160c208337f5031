// Stand-in for PickerView (com.bigkoo.pickerview.view.TimePickerView,
// com.contrarywind:Android-PickerView, not served here). Written from the app's callers: show()
// opens a dialog with Android's DatePicker (for year/month/day) and TimePicker (for hours and
// minutes), limited to the range; every change is reported to the change listener, and the
// confirm button reports the picked time to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows the picker as a Dialog made of Android's own DatePicker, TimePicker and a NumberPicker for
 * seconds, unlike PickerView, which draws its own wheel views. The picked time stays in selected
 * between shows and is clamped to the range, and only the confirm button reports it to the select
 * listener.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    /** The time shown; kept between shows. */
    private final Calendar selected = Calendar.getInstance();

    private Dialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private NumberPicker secondPicker;

    public TimePickerView(Context context, OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, boolean[] type,
                          Calendar startDate, Calendar endDate) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        clamp(selected);
    }

    private void clamp(Calendar c) {
        if (startDate != null && c.before(startDate)) {
            c.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && c.after(endDate)) {
            c.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    private boolean showsDate() {
        return type[0] || type[1] || type[2];
    }

    private boolean showsTime() {
        return type[3] || type[4];
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        final Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (showsDate()) {
            datePicker = new DatePicker(context);
            datePicker.setCalendarViewShown(false);
            datePicker.setSpinnersShown(true);
            if (startDate != null) {
                datePicker.setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                datePicker.setMaxDate(endDate.getTimeInMillis());
            }
            datePicker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> changed());
            root.addView(datePicker);
        }
        // Asking for hours or minutes alone brings in the whole TimePicker, so both fields appear,
        // unlike PickerView, which shows one wheel for each enabled field.
        if (showsTime()) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(selected.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(selected.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener((view, hour, minute) -> changed());
            root.addView(timePicker);
        }
        if (type[5]) {
            secondPicker = new NumberPicker(context);
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setValue(selected.get(Calendar.SECOND));
            secondPicker.setOnValueChangedListener((picker, oldVal, newVal) -> changed());
            root.addView(secondPicker);
        }

        cancel.setOnClickListener(v -> d.dismiss());
        confirm.setOnClickListener(v -> {
            Date date = readPicked();
            d.dismiss();
            if (selectListener != null) {
                selectListener.onTimeSelect(date, confirm);
            }
        });
        d.setContentView(root);
        return d;
    }

    private void changed() {
        Date date = readPicked();
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(date);
        }
    }

    /** The time the pickers show: fields that aren't shown are 0 (time) or the shown day (date). */
    private Date readPicked() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(selected.getTimeInMillis());
        if (datePicker != null) {
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        c.set(Calendar.HOUR_OF_DAY, timePicker != null ? timePicker.getHour() : 0);
        c.set(Calendar.MINUTE, timePicker != null ? timePicker.getMinute() : 0);
        c.set(Calendar.SECOND, secondPicker != null ? secondPicker.getValue() : 0);
        c.set(Calendar.MILLISECOND, 0);
        clamp(c);
        selected.setTimeInMillis(c.getTimeInMillis());
        return c.getTime();
    }
}
