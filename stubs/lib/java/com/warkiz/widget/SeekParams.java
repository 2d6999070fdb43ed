// Stand-in for SeekParams (com.warkiz.widget:indicatorseekbar, not served): one seeking report
// of an IndicatorSeekBar.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}
