// Stand-in for OnSeekChangeListener (com.warkiz.widget:indicatorseekbar, not served).
package com.warkiz.widget;

public interface OnSeekChangeListener {
    default void onSeeking(SeekParams seekParams) {}

    default void onStartTrackingTouch(IndicatorSeekBar seekBar) {}

    default void onStopTrackingTouch(IndicatorSeekBar seekBar) {}
}
