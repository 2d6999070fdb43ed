/*
 * Dismisses the weekly plan activity's current dialog on click. The dialog is read from the
 * activity's field at click time, not captured when the listener is built.
 */
package app.workoutplan.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final WeeklyWorkoutPlanActivity activity;

    public DismissDialogClickListener(WeeklyWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
