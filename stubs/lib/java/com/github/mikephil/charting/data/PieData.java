// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the slices a PieChart draws, with the style of their value labels.
package com.github.mikephil.charting.data;

public class PieData {
    public final PieDataSet dataSet;
    public float valueTextSize = 13f;
    public int valueTextColor = 0xFF000000;

    public PieData(PieDataSet dataSet) { this.dataSet = dataSet; }

    /** size in dp. */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public void setValueTextColor(int color) { valueTextColor = color; }
}
