/*
 * Keeps the adapter's selectedWorkouts in step with a regular row's checkbox. Checking adds the
 * row's workout and unchecking removes it, and either way the whole current selection is handed to
 * listener.onItemsRemoved.
 */
package app.telsatia.ui;

import android.widget.CompoundButton;

import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;

import java.util.List;

public class DayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutPlanAdapter.RegularViewHolder owner;

    public DayCheckedListener(WorkoutPlanAdapter.RegularViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            // The position is read when the box changes, not when the row was bound, so it follows
            // the holder's current place in the adapter.
            owner.adapter.selectedWorkouts.add(
                    owner.adapter.workouts.get(owner.getAdapterPosition()));
        } else {
            owner.adapter.selectedWorkouts.remove(
                    owner.adapter.workouts.get(owner.getAdapterPosition()));
        }

        final List<WorkoutsItem> items = owner.adapter.selectedWorkouts;
        owner.adapter.listener.onItemsRemoved(items);
    }
}
