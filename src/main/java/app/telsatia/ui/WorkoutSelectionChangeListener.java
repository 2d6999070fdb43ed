/*
 * Copies a circuit row's checkbox state into the adapter's selectedWorkouts list, then passes the
 * whole list to the adapter listener's onItemsRemoved.
 */
package app.telsatia.ui;

import android.widget.CompoundButton;

import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;

import java.util.List;

/**
 * Keeps the adapter's selectedWorkouts in step with the checkbox. The item index comes from
 * holder.getAdapterPosition().
 */
public class WorkoutSelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutPlanAdapter.CircuitViewHolder holder;

    public WorkoutSelectionChangeListener(WorkoutPlanAdapter.CircuitViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // add appends without checking, so a second check event for the same item stores it
            // twice. remove deletes only the first matching entry.
            holder.adapter.selectedWorkouts.add(holder.adapter.workouts.get(holder.getAdapterPosition()));
        } else {
            holder.adapter.selectedWorkouts.remove(holder.adapter.workouts.get(holder.getAdapterPosition()));
        }

        List<WorkoutsItem> selectedItems = holder.adapter.selectedWorkouts;
        // The listener runs on every state change, checked or unchecked, including when setChecked
        // is called from code, because OnCheckedChangeListener fires for any change.
        holder.adapter.listener.onItemsRemoved(selectedItems);
    }
}
