/*
 * Shows the workouts of a weekly plan's day, one row each, built from the list the caller passes
 * in. The adapter reads that list directly, so its count and rows follow any change the caller
 * makes once it is notified.
 */
package app.ui.adapter.workoutplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.CreateWorkout;

import java.util.List;

/**
 * One row per workout of a weekly plan's day: its name, sets, repetitions and rest time.
 */
public class CreateWorkoutAdapter extends RecyclerView.Adapter<CreateWorkoutAdapter.WorkoutViewHolder> {

    /**
     * The day's list as the editor holds it, so workouts it adds show once notified.
     */
    public List<CreateWorkout> workouts;

    public CreateWorkoutAdapter(List<CreateWorkout> workouts) {
        this.workouts = workouts;
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so it matches workouts added to the
        // day.
        return workouts.size();
    }

    @NonNull
    @Override
    public WorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new WorkoutViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_create_workout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorkoutViewHolder holder, int position) {
        CreateWorkout workout = workouts.get(position);
        holder.nameText.setText(workout.getWorkoutName());
        holder.setsText.setText(workout.getSets() + " sets");
        holder.repetitionsText.setText(workout.getRepetitions());
        // A rest time of 30 reads "Rest 30 s"; the value is shown as stored, with no unit
        // conversion.
        holder.restTimeText.setText("Rest " + workout.getRestTime() + " s");
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, setsText, repetitionsText, restTimeText;

        public WorkoutViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvWorkoutName);
            setsText = itemView.findViewById(R.id.tvSets);
            repetitionsText = itemView.findViewById(R.id.tvRepetitions);
            restTimeText = itemView.findViewById(R.id.tvRestTime);
        }
    }
}
