/*
 * Filters the workout template list by name for WorkoutTemplateAdapter. performFiltering keeps
 * each workout from the adapter's full list whose name contains the query, ignoring case.
 * publishResults then makes that result the adapter's shown list. An empty query yields the full
 * list object itself, not a copy.
 */
package app.fitnesstest;

import android.widget.Filter;

import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutName;

import java.util.ArrayList;

public class WorkoutNameFilter extends Filter {
    public final WorkoutTemplateAdapter adapter;

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        String searchString = charSequence.toString();
        Object filtered;

        if (searchString.isEmpty()) {
            filtered = adapter.allWorkouts;
        } else {
            ArrayList<WorkoutName> tempList = new ArrayList<>();
            for (WorkoutName workout : adapter.allWorkouts) {
                // Example: the query run matches both Treadmill Run and RUNNING, because both
                // sides are lowercased first.
                if (workout.getWorkoutName().toLowerCase().contains(searchString.toLowerCase()) ||
                        workout.getWorkoutName().contains(charSequence)) {
                    tempList.add(workout);
                }
            }
            filtered = tempList;
        }

        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = filtered;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        adapter.workouts = (ArrayList<WorkoutName>) results.values;
        // notifyDataSetChanged rebinds every row, since the filtered list can differ from the old
        // one at any position.
        adapter.notifyDataSetChanged();
    }

    public WorkoutNameFilter(WorkoutTemplateAdapter adapter) {
        this.adapter = adapter;
    }
}
