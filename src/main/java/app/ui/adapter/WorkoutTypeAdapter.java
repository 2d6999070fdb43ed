/*
 * Shows each workout type in the given list as a row inflated from sub_row_workout_name, with the
 * type's name as the text of that row's Chip.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.gymname.WorkoutType;
import com.google.android.material.chip.Chip;

import java.util.List;

public class WorkoutTypeAdapter extends RecyclerView.Adapter<WorkoutTypeAdapter.WorkoutTypeViewHolder> {

    /**
     * This is the caller's own list, not a copy, so changes to it show only after a notify call.
     */
    public List<WorkoutType> workoutTypes;

    public WorkoutTypeAdapter(List<WorkoutType> workoutTypes) {
        this.workoutTypes = workoutTypes;
    }

    @Override
    public void onBindViewHolder(final WorkoutTypeViewHolder holder, final int position) {
        // The holder is reused across positions, so the chip text is set on every bind.
        WorkoutType workout = workoutTypes.get(position);
        holder.chip.setText(workout.getWorkout_type());
    }

    @Override
    public WorkoutTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_row_workout_name, parent,
              false);
        return new WorkoutTypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return workoutTypes.size();
    }

    public class WorkoutTypeViewHolder extends RecyclerView.ViewHolder {
        public Chip chip;

        public WorkoutTypeViewHolder(View itemView) {
            super(itemView);
            // sub_row_workout_name must contain a Chip with id chipWorkoutName, or this assignment
            // fails.
            chip = itemView.findViewById(R.id.chipWorkoutName);
        }
    }
}
