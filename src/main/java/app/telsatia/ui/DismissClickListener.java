/*
 * Closes the dialog held by PlanPendingMembersActivity when the attached view is clicked, sending
 * no request. CreatePlanClickListener also dismisses this same dialog before it submits.
 */
package app.telsatia.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;

public class DismissClickListener implements View.OnClickListener {
    public final PlanPendingMembersActivity activity;

    public DismissClickListener(PlanPendingMembersActivity planPendingMembersActivity) {
        this.activity = planPendingMembersActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
