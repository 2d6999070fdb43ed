/*
 * Publishes a DataItemEntry on the default EventBus for one member workout row, pairing the row's
 * item with the member adapter's current date; the outcome is left to the registered subscriber.
 */
package app.telsatia.member;

import android.view.View;

import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;

import trainer.members.plan.DataItemEntry;

public class EditWorkoutListener  implements View.OnClickListener {
    public final MemberWorkoutTypeAdapter.WorkoutTypeViewHolder holder;
    public final DataItem item;

    public EditWorkoutListener(MemberWorkoutTypeAdapter.WorkoutTypeViewHolder holder, DataItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // currentDate is read from the owning adapter when tapped, so it reflects the adapter's
        // date at that moment.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DataItemEntry(item, holder.adapter.currentDate));
    }
}
