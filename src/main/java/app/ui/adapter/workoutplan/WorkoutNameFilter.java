/*
 * Narrows WorkoutNameAdapter by workout name. performFiltering, which Filter runs off the main
 * thread, always searches allWorkouts, so each query starts from the full list. publishResults,
 * run on the main thread, replaces workouts and redraws every row, which also rebinds each check
 * box from selectedItems.
 */
package app.ui.adapter.workoutplan;

import android.widget.Filter;

import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutName;

import java.util.ArrayList;

public class WorkoutNameFilter extends Filter {

    public final WorkoutNameAdapter adapter;

    public WorkoutNameFilter(WorkoutNameAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        final String filterPattern = constraint.toString();
        final FilterResults results = new FilterResults();
        // An empty query restores allWorkouts itself as the shown list.
        if (filterPattern.isEmpty()) {
            results.values = adapter.allWorkouts;
        } else {
            final ArrayList<WorkoutName> filterList = new ArrayList<>();
            for (final WorkoutName workout : adapter.allWorkouts) {
                // Lower-casing both sides makes a case-insensitive substring match: "push" matches
                // "Push Up".
                if (workout.getWorkoutName().toLowerCase().contains(filterPattern.toLowerCase()) || workout.getWorkoutName().contains(constraint)) {
                    filterList.add(workout);
                }
            }
            results.values = filterList;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.workouts = (ArrayList<WorkoutName>) results.values;
        adapter.notifyDataSetChanged();
    }
}
