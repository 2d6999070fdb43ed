// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// what an axis would draw: its line and grid lines (see LineChart: no axis is drawn).
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    public void setDrawGridLines(boolean enabled) {}

    public void setDrawAxisLine(boolean enabled) {}
}
