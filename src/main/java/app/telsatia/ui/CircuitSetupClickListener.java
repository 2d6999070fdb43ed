package app.telsatia.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutSetupActivity;

/**
 * Type 2 is the only difference from IntervalSetupClickListener, which sends 3. Both close the sheet
 * first and pass the same day and programInfo.
 */
public class CircuitSetupClickListener implements View.OnClickListener {
    public final TelsaTiaActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public CircuitSetupClickListener(TelsaTiaActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, WorkoutSetupActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("day", activity.currentDay);
        intent.putExtra("program_info", activity.programInfo);
        activity.startActivity(intent);
    }
}
