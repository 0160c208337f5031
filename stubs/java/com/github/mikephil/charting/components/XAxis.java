// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.components;

/** The horizontal axis (on a radar chart: the labels around the web). */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        // Null gives TOP; the library stores null.
        this.position = position != null ? position : XAxisPosition.TOP;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
