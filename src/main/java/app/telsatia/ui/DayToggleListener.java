/*
 * Adds or removes the workout at the captured position in the adapter's selectedWorkouts when a
 * rest row's box toggles. Unlike the other check listeners, it does not call the adapter listener.
 */
package app.telsatia.ui;

import android.widget.CompoundButton;

public class DayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutPlanAdapter.RestViewHolder owner;
    public final int position;

    public DayToggleListener(WorkoutPlanAdapter.RestViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            owner.adapter.selectedWorkouts.add(
                   owner.adapter.workouts.get(position));
        } else {
            owner.adapter.selectedWorkouts.remove(
                   owner.adapter.workouts.get(position));
        }
    }
}
