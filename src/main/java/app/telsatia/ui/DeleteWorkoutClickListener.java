/*
 * Publishes a DataItemHolder on the default EventBus for one program-day workout row, pairing the
 * row's item with the adapter's selected day; the outcome is left to the registered subscriber.
 */
package app.telsatia.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;

import trainer.members.plan.DataItemHolder;

public class DeleteWorkoutClickListener implements View.OnClickListener {
    public final WorkoutTypeAdapter.WorkoutTypeViewHolder holder;
    public final DataItem item;

    public DeleteWorkoutClickListener(WorkoutTypeAdapter.WorkoutTypeViewHolder holder, DataItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // selectedDay is read from the owning adapter at click time, not fixed when the row was
        // bound.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DataItemHolder(item, holder.adapter.selectedDay));
    }
}
