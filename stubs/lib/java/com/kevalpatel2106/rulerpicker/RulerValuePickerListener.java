// Stand-in for RulerValuePickerListener (com.kevalpatel2106:ruler-picker, not served).
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    /** The value the ruler settled on. */
    void onValueChange(int selectedValue);

    /** The value under the marker while the ruler is dragged. */
    void onIntermediateValueChange(int selectedValue);
}
