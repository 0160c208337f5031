// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.components;

/** A vertical axis (on a radar chart: the value scale from the centre out). */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private final AxisDependency side;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}
