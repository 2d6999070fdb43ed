/*
 * Applies the category picked in the weekly plan dialog to one day's workout details and opens the
 * create-workout screen for that day. The pending id and name it reads are set earlier by
 * WorkoutCategorySelectListener.
 */
package app.workoutplan.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.workoutplan.CreateWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;

public class SaveWorkoutClickListener implements View.OnClickListener {
    public final WeeklyWorkoutPlanActivity activity;
    public final WeeklyWorkoutDetails details;
    public final int position;

    public SaveWorkoutClickListener(WeeklyWorkoutPlanActivity activity, WeeklyWorkoutDetails details, int position) {
        this.activity = activity;
        this.details = details;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        details.setWorkoutCategoryId(activity.pendingValue);
        details.setWorkoutCategoryName(activity.pendingText);
        // The dialog is closed before the next screen starts, and the result comes back to the
        // activity with request code 1.
        activity.dialog.dismiss();
        // When workoutDetails is empty, null is passed for existing workouts. Otherwise position
        // must be a valid index into workoutDetails.
        activity.startActivityForResult(CreateWorkoutActivity.createIntent(activity.getApplicationContext(), details, activity.workoutDetails.size() == 0 ? null : activity.workoutDetails.get(position).getWorkouts(), activity.mode), 1);
    }
}
