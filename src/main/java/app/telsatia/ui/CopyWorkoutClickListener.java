/*
 * Copies one chosen source day's workouts into the currently open day of the program, using the
 * same copy endpoint as the multi-day copy. It reads fromDay, currentDay and the program id from
 * the activity at click time and sends one request.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;

import app.network2.ApiEndpoints;
import app.network2.ApiClient;
import org.json.JSONException;
import org.json.JSONObject;

public class CopyWorkoutClickListener implements View.OnClickListener {
    public final TelsaTiaActivity activity;

    public CopyWorkoutClickListener(TelsaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fromDay of -1 means no source day has been picked, so no request is sent.
        if (activity.fromDay == -1) {
            Toast.makeText(activity, "Select from day to copy workout to day " + activity.currentDay, Toast.LENGTH_SHORT).show();
        } else {
            JSONObject jsonParams = new JSONObject();
            try {
                // Example: fromDay 1 and currentDay 4 send fromDay 1 and toDay 4, copying day 1's
                // workouts into day 4.
                jsonParams.put("fromDay", activity.fromDay);
                jsonParams.put("toDay", activity.currentDay);
                jsonParams.put("programId", activity.programInfo.getId());
            } catch (JSONException e) {

                // On a JSONException the request below is still sent, with the fields put so far.
                e.printStackTrace();
            }
            // The reply goes to TelsaTiaCallback, while the multi-day copy uses
            // PlanFetchHandler.
            ApiClient.sendRequest(activity, ApiEndpoints.copyDayWorkoutsUrl, jsonParams, new TelsaTiaCallback(activity));
        }
    }
}
