// Stand-in for OnSeekChangeListener (com.warkiz.widget:indicatorseekbar, not served): what an
// IndicatorSeekBar reports while the user seeks.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);
}
