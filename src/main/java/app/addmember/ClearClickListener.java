/*
 * Shared stateless click handler that empties the members search box without submitting it and
 * posts an empty TextHolder on the default EventBus.
 */
package app.addmember;

import android.view.View;

import trainer.members.TextHolder;

public final class ClearClickListener implements View.OnClickListener {
    public static final ClearClickListener INSTANCE = new ClearClickListener();

    @Override
    public final void onClick(View v) {
        MembersFragment.binding.searchView.setQuery("", false);
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(new TextHolder(""));
    }
}
