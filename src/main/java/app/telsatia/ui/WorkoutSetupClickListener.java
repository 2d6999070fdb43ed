package app.telsatia.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutSetupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import trainer.members.plan.PlanPlaceholder;

import java.util.Objects;

/**
 * Click handler for the workout setup entry in the activity's bottom sheet. It holds the activity
 * and the sheet it closes.
 */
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
        TelsaTiaActivity telsaTiaActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        Objects.requireNonNull(telsaTiaActivity);
        // The sheet is dismissed first, before the intent is built.
        bottomSheetDialog.dismiss();
        telsaTiaActivity.startActivity(new Intent(telsaTiaActivity, WorkoutSetupActivity.class).putExtra("type", 1).putExtra("day", telsaTiaActivity.currentDay).putExtra("program_info", telsaTiaActivity.programInfo));
    }

}
