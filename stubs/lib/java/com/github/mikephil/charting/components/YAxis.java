// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// a vertical axis (left or right) of a line chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
