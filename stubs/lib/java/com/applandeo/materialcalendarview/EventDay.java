// Stand-in for EventDay (com.applandeo:material-calendar-view; the served 1.9.2 drags Kotlin and newer AndroidX): the
// day a CalendarView reports.
package com.applandeo.materialcalendarview;

import java.util.Calendar;

public class EventDay {
    private final Calendar day;

    public EventDay(Calendar day) { this.day = day; }

    public Calendar getCalendar() { return day; }
}
