package app.telsatia.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutSetupActivity;

/**
 * Type 3 is the only difference from CircuitSetupClickListener, which sends 2. Both close the sheet first
 * and pass the same day and programInfo.
 */
public class IntervalSetupClickListener implements View.OnClickListener {
    public final TelsaTiaActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public IntervalSetupClickListener(TelsaTiaActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, WorkoutSetupActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("day", activity.currentDay);
        intent.putExtra("program_info", activity.programInfo);
        activity.startActivity(intent);
    }
}
