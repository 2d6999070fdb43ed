// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served):
// the description text of a chart (see Chart: never drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
