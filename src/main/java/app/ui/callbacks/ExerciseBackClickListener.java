/*
 * Routes a view click to the activity's onBackPressed, so the button runs the same back handling
 * as the system back key.
 */
package app.ui.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;

public final class ExerciseBackClickListener implements View.OnClickListener {

    public final ExerciseTreadMillActivity activity;

    public ExerciseBackClickListener(ExerciseTreadMillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
