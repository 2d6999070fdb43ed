package app.addmember;

/**
 * Holds the MeetingsFragment it was created with.
 */
public final class ConnectionHolder implements com.applandeo.materialcalendarview.listeners.OnDayClickListener {
    public final MeetingsFragment holder;

    public ConnectionHolder(MeetingsFragment holder) {
        this.holder = holder;
    }
}
