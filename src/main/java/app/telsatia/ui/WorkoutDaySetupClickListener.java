package app.telsatia.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutSetupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

/**
 * Opens WorkoutSetupActivity for the selected day, closing the bottom sheet first.
 */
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
        TelsaTiaActivity telsaTiaActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        Objects.requireNonNull(telsaTiaActivity);
        // The sheet is dismissed before the new screen starts, so it is not still showing on
        // return.
        bottomSheetDialog.dismiss();
        // Sends type 1, the selected day and programInfo so the setup screen knows which plan and
        // day it edits.
        telsaTiaActivity.startActivity(new Intent(telsaTiaActivity, WorkoutSetupActivity.class).putExtra("type", 1).putExtra("day", telsaTiaActivity.currentDay).putExtra("program_info", telsaTiaActivity.programInfo));
    }
}
