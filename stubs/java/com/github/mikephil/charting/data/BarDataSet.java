// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** A set of bars. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Names for the parts of stacked bars; the legend lists them. */
    public void setStackLabels(String[] labels) {
        // Null becomes empty; the library keeps null.
        stackLabels = labels != null ? labels : new String[0];
    }

    public String[] getStackLabels() {
        return stackLabels;
    }
}
