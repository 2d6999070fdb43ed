// Stand-in for OutOfDateRangeException (com.applandeo:material-calendar-view; the served 1.9.2 drags Kotlin
// and newer AndroidX): thrown by CalendarView.setDate for a date outside its range.
package com.applandeo.materialcalendarview.exceptions;

public class OutOfDateRangeException extends Exception {
    public OutOfDateRangeException(String message) { super(message); }
}
