/*
 * Closes the given bottom sheet and starts WorkoutSetupActivity with type 1 and the activity's
 * currentDay and programInfo, the same launch that WorkoutDaySetupClickListener performs.
 */
package app.telsatia.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutSetupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import trainer.members.plan.PlanPlaceholder;

public final class WorkoutSetupClickListener implements View.OnClickListener {

    public final TelsaTiaActivity activity;
    public final BottomSheetDialog dialog;

    public PlanPlaceholder planPicker;

    public WorkoutSetupClickListener(TelsaTiaActivity activity, BottomSheetDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed first so that it is no longer over the activity when the user
        // returns from setup.
        this.dialog.dismiss();
        this.activity.startActivity(new Intent(this.activity, WorkoutSetupActivity.class).putExtra("type", 1).putExtra("day", this.activity.currentDay).putExtra("program_info", this.activity.programInfo));
    }

}
