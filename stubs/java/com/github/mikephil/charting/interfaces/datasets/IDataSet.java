// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/** What a chart reads from a data set to draw it, and what ChartData sets on all of its sets. */
public interface IDataSet<E extends Entry> {

    String getLabel();

    int getEntryCount();

    E getEntryForIndex(int index);

    /** The colour of entry i (the colours repeat when there are fewer than entries). */
    int getColor(int index);

    void setValueFormatter(IValueFormatter formatter);

    /** The formatter set on this data set, or a default one. */
    IValueFormatter getValueFormatter();

    void setValueTextSize(float sizeDp);

    float getValueTextSize();

    void setValueTextColor(int color);

    int getValueTextColor();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();
}
