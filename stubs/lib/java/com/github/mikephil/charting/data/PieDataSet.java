// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the slices of a pie with how they are drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public float sliceSpace, selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }

    /** space in dp between slices. */
    public void setSliceSpace(float space) { sliceSpace = space; }

    /** how far (dp) a highlighted slice moves out. */
    public void setSelectionShift(float shift) { selectionShift = shift; }
}
