/*
 * Maps the spinner's selected template label to a count: 50, 64 or 95 for the three known labels,
 * else 50, even with no selection.
 */
package com.sylenex.nhstudent.utils;

import android.widget.Spinner;

public class TempSizeUtils {
    public static int getTempSize(Spinner mTemplateSpinner) {
        String tempsize=(String)mTemplateSpinner.getSelectedItem();
        if("50题模板".equals(tempsize)){
            return 50;
        }else if("60题模板".equals(tempsize)){
            return 64;
        }else if("95题模板".equals(tempsize)){
            return 95;
        }else {
            return 50;
        }
    }
}
