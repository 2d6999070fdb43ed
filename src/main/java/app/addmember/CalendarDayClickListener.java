package app.addmember;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.text.SimpleDateFormat;

/**
 * A day tapped in the expanded calendar becomes the selected date, and its meetings are loaded.
 */
public class CalendarDayClickListener implements OnDayClickListener {
    public final MeetingsFragment fragment;

    public CalendarDayClickListener(MeetingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDayClick(EventDay eventDay) {
        // Same yyyy-MM-dd form as the date strip sends as workingDate.
        fragment.selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(eventDay.getCalendar().getTime());
        fragment.loadMeetings();
    }
}
