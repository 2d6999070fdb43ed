/*
 * Closes the given bottom sheet and opens WorkoutSetupActivity for TelsaTiaActivity's current day
 * and program info, passing type 1.
 */
package app.telsatia.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutSetupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WorkoutDaySetupClickListener implements View.OnClickListener {
    public final TelsaTiaActivity activity;
    public final BottomSheetDialog dialog;

    public WorkoutDaySetupClickListener(TelsaTiaActivity activity, BottomSheetDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The day and program info are read when the click happens, so the activity's values at
        // tap time are sent, not those it held when this listener was built.
        this.activity.startActivity(new Intent(this.activity, WorkoutSetupActivity.class).putExtra("type", 1).putExtra("day", this.activity.currentDay).putExtra("program_info", this.activity.programInfo));
    }
}
