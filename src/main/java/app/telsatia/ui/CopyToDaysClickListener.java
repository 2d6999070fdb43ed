/*
 * Builds one copy request for the program from the open day's number and the list of target days,
 * or toasts when no target day is chosen. The activity's currentDay, selectedDays and programInfo
 * are read when clicked, and the reply goes to PlanFetchHandler.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiEndpoints;
import app.network2.ApiClient;

/**
 * Copies the open day's workouts onto every day in selectedDays with a single request.
 */
public class CopyToDaysClickListener implements View.OnClickListener {
    public final TelsaTiaActivity activity;

    public CopyToDaysClickListener(TelsaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With an empty selection nothing is sent; the toast asks the user to pick days.
        if (activity.selectedDays.size() == 0) {
            Toast.makeText(activity, "Select from day to copy workout to day " + activity.currentDay, Toast.LENGTH_SHORT).show();
        } else {
            Integer[] dayArray = new Integer[activity.selectedDays.size()];
            activity.selectedDays.toArray(dayArray);
            JSONObject jsonParams = new JSONObject();
            try {
                // Example: currentDay 2 and selectedDays [3, 5] give fromDay 2, the programId and
                // toDays [3, 5], kept in list order.
                jsonParams.put("fromDay", activity.currentDay);
                jsonParams.put("programId", activity.programInfo.getId());
                JSONArray array = new JSONArray();
                for (int i = 0; i < activity.selectedDays.size(); i++) {
                    array.put(activity.selectedDays.get(i));
                }
                jsonParams.put("toDays", array);

            } catch (JSONException e) {

                // A JSONException is only logged, and the request below still goes out with
                // whatever fields were put.
                e.printStackTrace();
            }
            ApiClient.sendRequest(activity, ApiEndpoints.copyDayWorkoutsUrl, jsonParams, new PlanFetchHandler(activity));
        }
    }
}
