// Stand-in for SeekParams (com.warkiz.widget:indicatorseekbar, not served): what a seek bar move
// reports.
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) { this.seekBar = seekBar; }
}
