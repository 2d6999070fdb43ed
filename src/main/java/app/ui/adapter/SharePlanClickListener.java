/*
 * Finishes the image-plan share dialog. Once a date has been picked into the shared adapter's
 * searchText, it closes the dialog, reads the repeat count and starts ShareWorkoutPlanActivity.
 * The activity gets the date, a fixed type, the plan id and the count.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.ShareWorkoutPlanActivity;

public class SharePlanClickListener implements View.OnClickListener {
    public final ImagePlanAdapter owner;
    public final Integer planId;

    public SharePlanClickListener(ImagePlanAdapter owner, Integer planId) {
        this.owner = owner;
        this.planId = planId;
    }

    @Override
    public void onClick(View v) {
        // With no date picked the click does nothing and the dialog stays open; searchText must
        // not be null here.
        if (!owner.searchText.isEmpty()) {
            owner.dialog.dismiss();
            String repeatText = owner.binding.repeatText.getText().toString();
            // An empty repeat field means one repetition. Text that is not an int also falls back
            // to one.
            int repeat;
            try {
                repeat = repeatText.equals("") ? 1 : Integer.parseInt(repeatText);
            } catch (NumberFormatException e) {
                repeat = 1;
            }

            // The "plan_name" extra carries the integer plan id, not a name, and unboxing fails if
            // planId is null.
            owner.activity.startActivity(new Intent(owner.activity, ShareWorkoutPlanActivity.class)
                    .putExtra("start_date", owner.searchText)
                    .putExtra("type", "type_image")
                    .putExtra("plan_name", planId.intValue())
                    .putExtra("repeat", repeat));
        }
    }
}
