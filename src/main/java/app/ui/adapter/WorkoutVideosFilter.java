/*
 * Filters the adapter's videos by workout name for search. performFiltering builds the match list
 * from the full videos list, and publishResults stores it as filteredVideos and redraws the list.
 */
package app.ui.adapter;

import android.widget.Filter;

import com.cymeno.treadmill.trainer.model.workoutvideos.WorkoutVideos;

import java.util.ArrayList;
import java.util.List;

public class WorkoutVideosFilter extends Filter {
    public final WorkoutVideosAdapter adapter;

    public WorkoutVideosFilter(WorkoutVideosAdapter workoutVideosAdapter) {
        super();
        this.adapter = workoutVideosAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        FilterResults filterResults = new FilterResults();
        // The constraint must be non-null. An empty query hands back the full list object itself.
        if (charString.isEmpty()) {
            filterResults.values = adapter.videos;
        } else {

            List<WorkoutVideos> filteredList = new ArrayList<>();

            for (WorkoutVideos row : adapter.videos) {
                // Matching ignores case, e.g. "run" keeps "Morning Run".
                if (row.getWorkoutName().toLowerCase().contains(charString.toLowerCase()) || row.getWorkoutName().contains(constraint)) {
                    filteredList.add(row);
                }
            }
            filterResults.values = filteredList;
        }

        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The result is cast to ArrayList, so adapter.videos must be an ArrayList for the
        // empty-query case to succeed.
        adapter.filteredVideos = (ArrayList<WorkoutVideos>) results.values;
        adapter.notifyDataSetChanged();
    }
}
