/*
 * Closes the scheduling dialog and finishes FitnessTestActivity when cancel is clicked, so the
 * activity is left without sending a next test date.
 */
package app.fitnesstest;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestActivity;

public class CancelClickListener implements View.OnClickListener {
    public final FitnessTestActivity activity;

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
        activity.finish();
    }

    public CancelClickListener(FitnessTestActivity activity) {
        this.activity = activity;
    }
}
