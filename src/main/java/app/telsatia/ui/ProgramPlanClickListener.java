/*
 * Confirms the start date and repeat count for one program chosen in AllWorkoutPlanActivity.
 * Nothing happens until filterText holds a picked date; then the plan dialog closes and the
 * activity's userId decides the route. If userId is not -1, the program is assigned at once by
 * posting to the assign endpoint. If userId is -1, ShareWorkoutPlanActivity opens with the date,
 * type, program and repeat count, and the assignment continues there.
 */
package app.telsatia.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;

import app.network2.ApiClient;
import app.network2.ApiEndpoints;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgramPlanClickListener implements View.OnClickListener {
    public final AllWorkoutPlanActivity activity;
    public final ProgramInfo program;

    public ProgramPlanClickListener(AllWorkoutPlanActivity allWorkoutPlanActivity, ProgramInfo programInfo) {
        this.activity = allWorkoutPlanActivity;
        this.program = programInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The date picker fills filterText. While it is empty the click is ignored and the dialog
        // stays open.
        if (!this.activity.filterText.isEmpty()) {
            this.activity.dialog.dismiss();
            if (this.activity.userId != -1) {
                String repeatText = this.activity.planDialogBinding.repeatInput.getText().toString();
                // An empty repeat field means 1 repetition. Non-numeric text also falls back to 1.
                int repeatTimes;
                try {
                    // For example, "3" gives 3, while "" and "x" both give 1. A number such as "0"
                    // or "-2" is passed on unchanged.
                    repeatTimes = !repeatText.equals("") ? Integer.parseInt(repeatText) : 1;
                } catch (NumberFormatException e) {
                    repeatTimes = 1;
                }
                JSONObject jSONObject = new JSONObject();
                try {
                    // trainerId and gymId come from the activity's member object, while userId is
                    // the activity's own separate field.
                    jSONObject.put("trainerId", this.activity.member.getId());
                    jSONObject.put("gymId", this.activity.member.getGymId());
                    jSONObject.put("programId", this.program.getId());
                    jSONObject.put("userId", this.activity.userId);
                    jSONObject.put("startDate", this.activity.filterText);
                    jSONObject.put("repeateTimes", repeatTimes);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply is handled by AssignMemberListener.
                ApiClient.sendRequest(this.activity, ApiEndpoints.assignGymProgramToUserUrl, jSONObject, new AssignMemberListener(this.activity));
                return;
            }
            String repeatText = this.activity.planDialogBinding.repeatInput.getText().toString();
            int repeat;
            try {
                repeat = !repeatText.equals("") ? Integer.parseInt(repeatText) : 1;
            } catch (NumberFormatException e) {
                repeat = 1;
            }
            // The repeat count uses the same fallback to 1 as above. The program object itself
            // goes in the "plan_name" extra, so the next screen receives the whole program rather
            // than just its name.
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), ShareWorkoutPlanActivity.class).putExtra("start_date", this.activity.filterText).putExtra("type", "type_workout").putExtra("plan_name", this.program).putExtra("repeat", repeat));
        }
    }

}
