/*
 * Confirms the create-plan dialog in PlanPendingMembersActivity by closing it and posting a new
 * program through ApiClient. The static listType picks the kind of program. With 0, a gym program
 * is posted and PendingMembersCreateListener handles the reply. With 1, a nutrition program is
 * posted and NutritionPlanCreateCallback handles the reply. Both bodies carry the trainer's id and
 * gym id plus the name and day count typed into the dialog. For any other listType the click only
 * closes the dialog.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;

import app.network2.ApiClient;
import app.network2.ApiEndpoints;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatePlanClickListener implements View.OnClickListener {
    public final PlanPendingMembersActivity activity;

    public CreatePlanClickListener(PlanPendingMembersActivity planPendingMembersActivity) {
        this.activity = planPendingMembersActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The dialog is dismissed before any validation, so on invalid input the toast appears
        // after the dialog has already closed.
        this.activity.dialog.dismiss();
        if (PlanPendingMembersActivity.listType == 0) {
            JSONObject body = new JSONObject();
            try {
                body.put("trainerId", this.activity.trainer.getId());
                body.put("gymId", this.activity.trainer.getGymId());
                body.put("name", this.activity.dialogBinding.etName.getText().toString());
                body.put("description", this.activity.dialogBinding.etName.getText().toString());
                // Mode 0 needs an integer in etDays. Empty or non-numeric text shows a toast
                // and nothing is posted.
                body.put("noOfDays", Integer.parseInt(this.activity.dialogBinding.etDays.getText().toString()));
                // Every gym program created here is sent with difficulty level 3.
                body.put("difficultyLevel", 3);
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity, "Enter Valid Input", Toast.LENGTH_SHORT).show();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A JSONException above is only printed, so the request still goes out with whatever
            // fields were added before the failure.
            ApiClient.sendRequest(this.activity, ApiEndpoints.createGymProgramUrl, body, new PendingMembersCreateListener(this.activity));
        } else if (PlanPendingMembersActivity.listType == 1) {
            // The checks short-circuit left to right, so parseInt only sees non-empty text. "0"
            // days and non-numeric text are rejected.
            boolean valid;
            try {
                valid = !this.activity.dialogBinding.etName.getText().toString().isEmpty() && !this.activity.dialogBinding.etDays.getText().toString().isEmpty() && Integer.parseInt(this.activity.dialogBinding.etDays.getText().toString()) != 0;
            } catch (NumberFormatException e) {
                valid = false;
            }
            if (valid) {
                JSONObject body = new JSONObject();
                try {
                    body.put("trainerId", this.activity.trainer.getId());
                    body.put("gymId", this.activity.trainer.getGymId());
                    body.put("name", this.activity.dialogBinding.etName.getText().toString());
                    body.put("description", this.activity.dialogBinding.etName.getText().toString());
                    body.put("noOfDays", Integer.parseInt(this.activity.dialogBinding.etDays.getText().toString()));
                    // Nutrition programs are sent with an empty image string and no difficulty
                    // level.
                    body.put("image", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.sendRequest(this.activity, ApiEndpoints.createNutritionProgramUrl, body, new NutritionPlanCreateCallback(this.activity));
                return;
            }
            // This toast appears when the name is empty, or when the day count is empty, zero or
            // not a number.
            Toast.makeText(this.activity, "Enter Valid Input", Toast.LENGTH_SHORT).show();
        }
    }
}
