// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// what an axis draws: its line and grid lines.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    public boolean drawGridLines = true, drawAxisLine = true;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
}
