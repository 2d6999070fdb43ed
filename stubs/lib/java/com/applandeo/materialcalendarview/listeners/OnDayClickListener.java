// Stand-in for OnDayClickListener (com.applandeo:material-calendar-view; the served 1.9.2 drags Kotlin and newer AndroidX).
package com.applandeo.materialcalendarview.listeners;

import com.applandeo.materialcalendarview.EventDay;

public interface OnDayClickListener {
    void onDayClick(EventDay eventDay);
}
