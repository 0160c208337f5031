// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here).
// Written from the app's callers (com/sylenex/tubiao, TeamWorkReportFamousActivty); only what
// they use, doing the work plainly.
package com.github.mikephil.charting.components;

/** The row of colour keys and names under the chart. */
public class Legend extends ComponentBase {
}
