/*
 * Rx consumer that casts each emitted value to String and reposts it on the default EventBus
 * inside a TextHolder; a non-String value throws ClassCastException.
 */
package app.addmember;

import app.databinding.MemberListLayoutBinding;
import trainer.members.TextHolder;

public final class EventPostSubscriber implements io.reactivex.functions.Consumer {
    public static final EventPostSubscriber INSTANCE = new EventPostSubscriber();

    @Override
    public final void accept(Object o) {
        String text = (String) o;

        MemberListLayoutBinding binding = MembersFragment.binding;
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(new TextHolder(text));
    }
}
