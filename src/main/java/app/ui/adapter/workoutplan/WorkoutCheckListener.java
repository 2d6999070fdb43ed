package app.ui.adapter.workoutplan;

import android.widget.CompoundButton;

import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;

/**
 * Keeps the adapter's `selectedItems` in step with one row's checkbox. The row is the one at the
 * position captured when it was bound.
 */
public class WorkoutCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final WorkoutNameAdapter.WorkoutViewHolder holder;
    /**
     * Fixed at bind time. It stays correct only while the row's index in `workouts` is unchanged.
     */
    public final int position;

    public WorkoutCheckListener(WorkoutNameAdapter.WorkoutViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // A checked row adds a new item carrying the workout's id and name, with sets always
            // starting at 1.
            WorkoutsItem workoutsItem = new WorkoutsItem();
            workoutsItem.setWorkoutId(holder.adapter.workouts.get(position).getId());
            workoutsItem.setSets(1);
            workoutsItem.setWorkoutName(holder.adapter.workouts.get(position).getWorkoutName());
            holder.adapter.selectedItems.add(workoutsItem);
        } else {
            // WorkoutsItem has no equals, so the stored entry is dropped by its workout id.
            WorkoutsItem workoutsItem = new WorkoutsItem();
            workoutsItem.setWorkoutId(holder.adapter.workouts.get(position).getId());
            workoutsItem.setSets(1);
            workoutsItem.setWorkoutName(holder.adapter.workouts.get(position).getWorkoutName());
            holder.adapter.selectedItems.removeIf(w -> w.getWorkoutId() == holder.adapter.workouts.get(position).getId());
        }
    }
}
