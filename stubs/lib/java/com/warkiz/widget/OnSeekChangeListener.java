// Stand-in for OnSeekChangeListener (com.warkiz.widget:indicatorseekbar, not served): the app's
// one listener overrides no callback, so none is declared.
package com.warkiz.widget;

public interface OnSeekChangeListener {
}
