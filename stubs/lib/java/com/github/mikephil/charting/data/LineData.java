// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the lines a LineChart draws.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    public final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) { this.dataSets = Arrays.asList(dataSets); }
}
