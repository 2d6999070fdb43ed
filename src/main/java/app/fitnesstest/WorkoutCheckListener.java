/*
 * Keeps the adapter's selected workouts in step with one row's check box. Checking adds a new
 * entry with the id and name of the workout at the stored position in the adapter's current
 * workouts list. Unchecking removes every selected entry with that id. The position is fixed at
 * bind time.
 */
package app.fitnesstest;

import android.widget.CompoundButton;

import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.WorkoutsItem;

public class WorkoutCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutTemplateAdapter.WorkoutViewHolder holder;
    public final int position;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        WorkoutsItem workoutsItem;
        if (isChecked) {
            workoutsItem = new WorkoutsItem();
            workoutsItem.setWorkoutId(holder.owner().workouts.get(position).getId());
            workoutsItem.setWorkoutName(holder.owner().workouts.get(position).getWorkoutName());
            // Adding does not check for an existing entry with the same id.
            holder.owner().selectedItems.add(workoutsItem);
            return;
        }
        workoutsItem = new WorkoutsItem();
        workoutsItem.setWorkoutId(holder.owner().workouts.get(position).getId());
        workoutsItem.setWorkoutName(holder.owner().workouts.get(position).getWorkoutName());
        // WorkoutsItem has no equals, so the stored entry is dropped by its workout id.
        holder.owner().selectedItems.removeIf(w -> w.getWorkoutId() == holder.owner().workouts.get(position).getId());
    }

    public WorkoutCheckListener(WorkoutTemplateAdapter.WorkoutViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
