package app.addmember;

import java.text.SimpleDateFormat;

/**
 * Holds the MeetingsFragment it was created with.
 */
public final class ConnectionHolder implements com.applandeo.materialcalendarview.listeners.OnDayClickListener {
    public final MeetingsFragment holder;

    public ConnectionHolder(MeetingsFragment holder) {
        this.holder = holder;
    }

    /** A day tapped in the expanded calendar becomes the selected date, and its meetings are loaded. */
    @Override
    public void onDayClick(com.applandeo.materialcalendarview.EventDay eventDay) {
        // Same yyyy-MM-dd form as the date strip sends as workingDate.
        holder.selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(eventDay.getCalendar().getTime());
        holder.loadMeetings();
    }
}
