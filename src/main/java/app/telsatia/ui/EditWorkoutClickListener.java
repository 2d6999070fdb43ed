/*
 * Publishes a DataItemEntry on the default EventBus for one program-day workout row, pairing the
 * row's item with the adapter's selected day for whichever subscriber is registered.
 */
package app.telsatia.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;

import trainer.members.plan.DataItemEntry;

public class EditWorkoutClickListener implements View.OnClickListener {
    public final WorkoutTypeAdapter.WorkoutTypeViewHolder holder;
    public final DataItem item;

    public EditWorkoutClickListener(WorkoutTypeAdapter.WorkoutTypeViewHolder holder, DataItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The day comes from the owning adapter when tapped, so it reflects the adapter's current
        // selection.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DataItemEntry(item, holder.adapter.selectedDay));
    }
}
