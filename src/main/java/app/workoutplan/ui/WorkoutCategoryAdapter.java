/*
 * Supplies workout categories to a list or autocomplete view and filters them by a
 * case-insensitive name prefix. The constructor hands the same categories list to ArrayAdapter, so
 * the clear() and add() calls made while filtering change that list in place. It also saves a copy
 * in originalCategories, which every query searches, so narrowing a filter never loses entries.
 * Each row shows only the category name in tvTitle. Filtering runs on a worker thread, and the
 * results are published on the UI thread.
 */
package app.workoutplan.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory.WorkoutCategory;

import java.util.ArrayList;
import java.util.List;

public class WorkoutCategoryAdapter extends ArrayAdapter {

    public final int layoutResource;
    /**
     * This is the list ArrayAdapter mutates, so its size follows the last published filter. It
     * must support clear() and add().
     */
    public List<WorkoutCategory> categories;

    public List<WorkoutCategory> originalCategories;
    public List<WorkoutCategory> filteredCategories;
    public Activity activity;

    public WorkoutCategoryAdapter(final Activity activity, int viewResourceId, List<WorkoutCategory> categories) {
        super(activity, viewResourceId, categories);
        this.activity = activity;
        this.categories = categories;
        this.layoutResource = viewResourceId;
        // The snapshot is taken once, so categories added to the source list later never appear in
        // filter results.
        this.originalCategories = new ArrayList<>(categories);
        this.filteredCategories = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever a filter reorders or shrinks the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView = convertView;
        try {
            // A recycled row is reused as is and only rebound, so inflation happens only for new
            // rows.
            if (mView == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                mView = inflater.inflate(layoutResource, parent, false);
            }

            WorkoutCategory category = categories.get(position);

            TextView mTitleTv = (TextView) mView.findViewById(R.id.tvTitle);
            mTitleTv.setText(category.getWorkoutCategoryName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mView;
    }

    public Filter categoryFilter = new Filter() {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // A fresh list per query, so results still being published are never changed.
                filteredCategories = new ArrayList<>();
                for (WorkoutCategory category : originalCategories) {
                    // Prefix match after lowercasing both sides: "ca" matches "Cardio" but not
                    // "Core", and "dio" does not match "Cardio".
                    if (category.getWorkoutCategoryName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        filteredCategories.add(category);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCategories;
                filterResults.count = filteredCategories.size();
                return filterResults;
            }

            // A null constraint yields empty results with count 0, which publishResults treats as
            // no match and clears the list.
            return new FilterResults();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            WorkoutCategory category = (WorkoutCategory) resultValue;
            // This name is the text an autocomplete field shows once an item is chosen.
            return category.getWorkoutCategoryName();
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<WorkoutCategory> suggestionList = (ArrayList<WorkoutCategory>) results.values;
            if (results.count > 0) {
                // The displayed list is emptied and refilled from the snapshot matches, which
                // through the shared list also rewrites categories.
                clear();
                for (WorkoutCategory scategory : suggestionList) {
                    add(scategory);
                    notifyDataSetChanged();
                }
            } else {
                // When nothing matches, the list is left empty rather than restored to all
                // categories.
                clear();
                notifyDataSetChanged();
            }

        }
    };

    @Override
    public Filter getFilter() {
        return categoryFilter;
    }
}
