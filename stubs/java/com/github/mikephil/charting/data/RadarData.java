// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.data;

import java.util.Collections;

/** The data of a radar chart: one or more polygons over the same axes. */
public class RadarData extends ChartData<RadarDataSet> {

    public RadarData(RadarDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public void addDataSet(RadarDataSet dataSet) {
        if (dataSet != null) {
            dataSets.add(dataSet);
        }
    }

    /** The number of axes: the size of the largest set. */
    public int getMaxEntryCount() {
        int n = 0;
        for (RadarDataSet set : dataSets) {
            n = Math.max(n, set.getEntryCount());
        }
        return n;
    }
}
