// Stand-in for CalendarView (com.applandeo:material-calendar-view; the served 1.9.2 drags Kotlin
// and newer AndroidX): a month header over the platform's month calendar; a tapped day goes to
// the OnDayClickListener.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.util.Calendar;
import java.util.Date;

public class CalendarView extends LinearLayout {
    private final TextView header;
    private final android.widget.CalendarView month;
    private OnDayClickListener listener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        month = new android.widget.CalendarView(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(month, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The platform calendar reports only a change of date, so tapping the day that is already
        // selected calls no listener here, while the library's calendar calls onDayClick for every
        // tapped day.
        month.setOnDateChangeListener((view, year, monthOfYear, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, monthOfYear, day);
            showHeader(picked.getTime());
            if (listener != null) listener.onDayClick(new EventDay(picked));
        });
        showHeader(new Date(month.getDate()));
    }

    private void showHeader(Date date) {
        header.setText(DateFormat.format("MMMM yyyy", date));
    }

    public void setDate(Date date) throws OutOfDateRangeException {
        if (date.getTime() < month.getMinDate() || date.getTime() > month.getMaxDate()) {
            throw new OutOfDateRangeException("Date is out of the calendar's range: " + date);
        }
        month.setDate(date.getTime());
        showHeader(date);
    }

    /** color is a colour resource id. */
    public void setHeaderColor(int color) { header.setBackgroundColor(getContext().getColor(color)); }

    /** color is a colour resource id. */
    public void setHeaderLabelColor(int color) { header.setTextColor(getContext().getColor(color)); }

    public void setOnDayClickListener(OnDayClickListener listener) { this.listener = listener; }
}
