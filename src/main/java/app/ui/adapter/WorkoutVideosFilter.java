package app.ui.adapter;

import android.widget.Filter;

import com.cymeno.treadmill.trainer.model.workoutvideos.WorkoutVideos;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters an adapter's videos by workout name and writes the result into adapter.filteredVideos.
 */
public class WorkoutVideosFilter extends Filter {
    public final WorkoutVideosAdapter adapter;

    public WorkoutVideosFilter(WorkoutVideosAdapter workoutVideosAdapter) {
        super();
        this.adapter = workoutVideosAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // constraint must be non-null.
        String charString = constraint.toString();
        // An empty query restores the full list.
        if (charString.isEmpty()) {
            adapter.filteredVideos = adapter.videos;
        } else {

            List<WorkoutVideos> filteredList = new ArrayList<>();

            for (WorkoutVideos row : adapter.videos) {
                // Case-insensitive substring match on the workout name.
                if (row.getWorkoutName().toLowerCase().contains(charString.toLowerCase()) || row.getWorkoutName().contains(constraint)) {
                    filteredList.add(row);
                }
            }
            adapter.filteredVideos = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.filteredVideos;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // results.values must be an ArrayList. After an empty query it is the adapter's original
        // list, which must therefore be one.
        adapter.filteredVideos = (ArrayList<WorkoutVideos>) results.values;
        adapter.notifyDataSetChanged();
    }
}
