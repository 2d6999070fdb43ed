package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;

import app.network2.ApiClient;
import app.network2.ApiEndpoints;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create-plan button. Mode 0 creates a gym workout program and mode 1 a nutrition program. Any
 * other mode only closes the dialog.
 */
public class CreatePlanClickListener implements View.OnClickListener {
    public final PlanPendingMembersActivity activity;

    public CreatePlanClickListener(PlanPendingMembersActivity planPendingMembersActivity) {
        this.activity = planPendingMembersActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The dialog closes first, even when mode 1 then rejects the input.
        this.activity.dialog.dismiss();
        if (PlanPendingMembersActivity.listType == 0) {
            PlanPendingMembersActivity planPendingMembersActivity = this.activity;
            Objects.requireNonNull(planPendingMembersActivity);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("trainerId", planPendingMembersActivity.trainer.getId());
                jSONObject.put("gymId", planPendingMembersActivity.trainer.getGymId());
                jSONObject.put("name", planPendingMembersActivity.dialogBinding.etName.getText().toString());
                // The description is filled from the name field too.
                jSONObject.put("description", planPendingMembersActivity.dialogBinding.etName.getText().toString());
                // Mode 0 needs an integer in etDays. Empty or non-numeric text shows a toast
                // and nothing is posted.
                jSONObject.put("noOfDays", Integer.parseInt(planPendingMembersActivity.dialogBinding.etDays.getText().toString()));
                jSONObject.put("difficultyLevel", 3);
            } catch (NumberFormatException e) {
                Toast.makeText(planPendingMembersActivity, "Enter Valid Input", 0).show();
                return;
            } catch (JSONException e) {
                // After a JSONException the partly filled body is still posted.
                e.printStackTrace();
            }
            ApiClient.sendRequest(planPendingMembersActivity, ApiEndpoints.createGymProgramUrl, jSONObject, new PendingMembersCreateListener(planPendingMembersActivity));
        } else if (PlanPendingMembersActivity.listType == 1) {
            PlanPendingMembersActivity planPendingMembersActivity2 = this.activity;
            // The checks short-circuit left to right, so parseInt only sees non-empty text. "0"
            // days and non-numeric text are rejected.
            boolean valid;
            try {
                valid = !planPendingMembersActivity2.dialogBinding.etName.getText().toString().isEmpty() && !planPendingMembersActivity2.dialogBinding.etDays.getText().toString().isEmpty() && Integer.parseInt(planPendingMembersActivity2.dialogBinding.etDays.getText().toString()) != 0;
            } catch (NumberFormatException e) {
                valid = false;
            }
            if (valid) {
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("trainerId", planPendingMembersActivity2.trainer.getId());
                    jSONObject2.put("gymId", planPendingMembersActivity2.trainer.getGymId());
                    jSONObject2.put("name", planPendingMembersActivity2.dialogBinding.etName.getText().toString());
                    jSONObject2.put("description", planPendingMembersActivity2.dialogBinding.etName.getText().toString());
                    jSONObject2.put("noOfDays", Integer.parseInt(planPendingMembersActivity2.dialogBinding.etDays.getText().toString()));
                    // An empty image string is sent.
                    jSONObject2.put("image", "");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                ApiClient.sendRequest(planPendingMembersActivity2, ApiEndpoints.createNutritionProgramUrl, jSONObject2, new NutritionPlanCreateCallback(planPendingMembersActivity2));
                return;
            }
            // Rejected input only shows a toast, and the dialog is already closed by then.
            Toast.makeText(planPendingMembersActivity2, "Enter Valid Input", 0).show();
        }
    }
}
