/*
 * Submits the assign-plan dialog once a start date has been picked. It dismisses the dialog, reads
 * the repeat count and posts one JSON request per selected user to the assign endpoint, each with
 * its own AssignPlanResponseCallback. Trainer id, gym id, program id, start date and repeat count
 * are the same in every request; only userId changes.
 */
package app.telsatia.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.AssignPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiEndpoints;
import app.network2.ApiClient;

public class AssignPlanSubmitClickListener implements View.OnClickListener {
    public final AssignPlanActivity activity;
    public final ProgramInfo programInfo;

    public AssignPlanSubmitClickListener(AssignPlanActivity activity, ProgramInfo programInfo) {
        this.activity = activity;
        this.programInfo = programInfo;
    }

    @Override
    public void onClick(View v) {
        // searchText is filled by the date picker's onDateSet. While it is empty the click does
        // nothing and the dialog stays open.
        if (!activity.searchText.isEmpty()) {
            activity.dialog.dismiss();
            // With no users selected, the dialog still closes but no request is sent.
            if (activity.selectedUserIds.size() != 0) {
                String numberStr = activity.planDialogBinding.repeatInput.getText().toString();
                int numberOfTime;
                // A blank repeat count defaults to 1. Text that is not an integer also falls back
                // to 1.
                if (numberStr.equals("")){
                    numberOfTime = 1;
                } else {
                    try {
                        // parseInt accepts signed values, so "0" or "-2" is sent as typed. Only
                        // blank or non-numeric text becomes 1.
                        numberOfTime = Integer.parseInt(numberStr);
                    } catch (NumberFormatException e) {
                        numberOfTime = 1;
                    }
                }

                for (int i = 0; i < activity.selectedUserIds.size(); i++) {
                    int userId = activity.selectedUserIds.get(i);
                    String startDate = activity.searchText;
                    JSONObject object = new JSONObject();
                    try {
                        object.put("trainerId", activity.member.getId());
                        object.put("gymId", activity.member.getGymId());
                        object.put("programId", programInfo.getId());
                        object.put("userId", userId);
                        object.put("startDate", startDate);
                        object.put("repeateTimes", numberOfTime);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Requests go out back to back without waiting for replies; three selected ids
                    // produce three independent calls.
                    ApiClient.sendRequest(activity, ApiEndpoints.assignGymProgramToUserUrl, object, new AssignPlanResponseCallback(activity));

                }
            }
        }
    }
}
