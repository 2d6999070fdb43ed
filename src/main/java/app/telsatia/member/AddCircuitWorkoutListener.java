/*
 * Handles the circuit choice in a bottom-sheet menu. It closes the sheet and opens the workout
 * setup screen with type 2, the code both plan adapters label "Circuit", plus the plan screen's
 * selected date and user id.
 */
package app.telsatia.member;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.member.MemberWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.member.MemberWorkoutSetupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AddCircuitWorkoutListener implements View.OnClickListener {
    public final MemberWorkoutPlanActivity activity;
    public final BottomSheetDialog dialog;

    public AddCircuitWorkoutListener(MemberWorkoutPlanActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Date and user id are read when the click happens, so later changes on the plan screen
        // are picked up.
        activity.startActivity(new Intent(activity, MemberWorkoutSetupActivity.class)
                .putExtra("type", 2)
                .putExtra("current_date", activity.selectedDate)
                .putExtra("user_id", activity.userId));
    }
}
