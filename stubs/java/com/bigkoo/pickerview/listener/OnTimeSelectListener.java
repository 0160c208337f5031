// Stand-in for PickerView (com.bigkoo.pickerview, com.contrarywind:Android-PickerView, not served
// here). Written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called when the user confirms the picker, with the picked time and the confirm button. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
