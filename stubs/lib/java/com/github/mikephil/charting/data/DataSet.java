// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the entries of one data set with their colours and label.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    public final List<T> entries;
    public final String label;
    public int[] colors = {0xFF8CEAFF};
    public boolean drawValues = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void setColor(int color) { colors = new int[]{color}; }

    public void setColors(int... colors) { this.colors = colors; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public int getColor(int index) { return colors[index % colors.length]; }
}
