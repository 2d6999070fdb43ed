// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the description text of a chart (drawn at its bottom right).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text = "Description Label";
}
