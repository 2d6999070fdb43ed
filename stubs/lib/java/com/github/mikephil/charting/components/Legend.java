// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the legend of a chart (a coloured square and the label of each data set or slice).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
