/*
 * Stores the name and id of the clicked category in the weekly plan activity's pending fields.
 * Nothing is applied here: SaveWorkoutClickListener later copies these values onto the workout
 * details.
 */
package app.workoutplan.ui;

import android.view.View;
import android.widget.AdapterView;

import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;

public class WorkoutCategorySelectListener implements AdapterView.OnItemClickListener {

    public final WeeklyWorkoutPlanActivity activity;

    public WorkoutCategorySelectListener(WeeklyWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.categories, so that list must hold the items in the same
        // order the clicked view shows them.
        activity.pendingText = activity.categories.get(position).getWorkoutCategoryName();
        activity.pendingValue = activity.categories.get(position).getWorkoutCategoryId();
    }
}
