/*
 * Publishes a DataItemHolder on the default EventBus for one member workout row, pairing the row's
 * item with the member adapter's current date; the outcome is left to whichever subscriber is
 * registered.
 */
package app.telsatia.member;

import android.view.View;

import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;

import trainer.members.plan.DataItemHolder;

public class DeleteWorkoutListener implements View.OnClickListener {
    public final MemberWorkoutTypeAdapter.WorkoutTypeViewHolder holder;
    public final DataItem item;

    public DeleteWorkoutListener(MemberWorkoutTypeAdapter.WorkoutTypeViewHolder holder, DataItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // currentDate is read from the owning adapter at click time, not captured at bind time.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DataItemHolder(item, holder.adapter.currentDate));
    }
}
