// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the entries of one line with how it is drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public float lineWidth = 2.5f;
    public boolean drawFilled;
    public int fillColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    /** width in dp. */
    public void setLineWidth(float width) { lineWidth = width; }

    public void setDrawCircles(boolean enabled) {}

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public void setFillColor(int color) { fillColor = color; }
}
