// Stand-in for PickerView (com.bigkoo.pickerview, com.contrarywind:Android-PickerView, not served
// here). Written from the app's callers.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Called each time the picked time changes while the picker is open. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
