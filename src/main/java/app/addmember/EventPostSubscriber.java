package app.addmember;

import app.databinding.MemberListLayoutBinding;
import trainer.members.TextHolder;

/**
 * Wraps each received string in a TextHolder and posts it. Any non-String value throws
 * ClassCastException at the cast.
 */
public final class EventPostSubscriber implements j.c.q.c_2 {
    public static final EventPostSubscriber INSTANCE = new EventPostSubscriber();

    @Override
    public final void d(Object o) {
        String text = (String) o;

        MemberListLayoutBinding binding = MembersFragment.binding;
        n.c.a.c_2.b()
            .f(new TextHolder(text));
    }
}
