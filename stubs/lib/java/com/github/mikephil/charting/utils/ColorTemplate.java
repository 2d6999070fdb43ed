// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// colour sets for data sets.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /** Five calm colours (own choice). */
    public static final int[] LIBERTY_COLORS = {0xFF5B8DB8, 0xFF8FBF88, 0xFFE0B95B, 0xFFD9765F, 0xFF9C7DB8};
}
