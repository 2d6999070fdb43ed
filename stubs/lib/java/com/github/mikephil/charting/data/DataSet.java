// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the entries of one data set with their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    public final List<T> entries;
    public int[] colors = {0xFF8CEAFF};

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public void setColor(int color) { colors = new int[]{color}; }

    public void setColors(int... colors) { this.colors = colors; }

    /** Only line charts are asked not to, and they draw no values anyway. */
    public void setDrawValues(boolean enabled) {}

    public int getColor(int index) { return colors[index % colors.length]; }
}
