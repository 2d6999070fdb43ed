// Stand-in for IndicatorSeekBar (com.warkiz.widget:indicatorseekbar, not served): a plain seek
// bar; its OnSeekChangeListener has no callbacks to call.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context) { this(context, null); }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {}
}
