/*
 * Handles the regular choice in a bottom-sheet menu. It closes the sheet and opens the workout
 * setup screen with type 1, the code both plan adapters label "Regular", plus the plan screen's
 * selected date and user id.
 */
package app.telsatia.member;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.member.MemberWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.member.MemberWorkoutSetupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AddRegularWorkoutListener implements View.OnClickListener {
    public final MemberWorkoutPlanActivity activity;
    public final BottomSheetDialog dialog;

    public AddRegularWorkoutListener(MemberWorkoutPlanActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
        // Date and user id are read at click time, not when the listener is built.
        activity.startActivity((new Intent(activity, MemberWorkoutSetupActivity.class)).putExtra("type", 1).putExtra("current_date", activity.selectedDate).putExtra("user_id", activity.userId));
    }
}
