package app.addmember;

/**
 * Holds the MeetingsFragment it was created with.
 */
public final class ConnectionHolder implements g.e.a.j.e_2 {
    public final MeetingsFragment holder;

    public ConnectionHolder(MeetingsFragment holder) {
        this.holder = holder;
    }
}
