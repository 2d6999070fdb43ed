// Stand-in for DatePickerListener (com.github.jhonnyx2012:horizontal-picker, not served).
package com.github.jhonnyx2012.horizontalpicker;

import org.joda.time.DateTime;

public interface DatePickerListener {
    void onDateSelected(DateTime dateSelected);
}
