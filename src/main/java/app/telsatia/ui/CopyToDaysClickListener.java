package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiEndpoints;
import common.network.client.ApiClient;

/**
 * Copies the open day's workouts onto every day in selectedToDays with a single request.
 */
public class CopyToDaysClickListener implements View.OnClickListener {
    public final TelsaTiaActivity activity;

    public CopyToDaysClickListener(TelsaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty selection sends nothing and only shows a toast.
        if (activity.selectedToDays.size() == 0) {
            Toast.makeText(activity, "Select from day to copy workout to day " + activity.currentDay, Toast.LENGTH_SHORT).show();
        } else {
            Integer[] dayArray = new Integer[activity.selectedToDays.size()];
            activity.selectedToDays.toArray(dayArray);
            JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("fromDay", activity.currentDay);
                jsonParams.put("programId", activity.program.getId());
                JSONArray array = new JSONArray();
                // toDays keeps the selection's list order, and any repeated day is sent as often
                // as it appears.
                for (int i = 0; i < activity.selectedToDays.size(); i++) {
                    array.put(activity.selectedToDays.get(i));
                }
                jsonParams.put("toDays", array);

            } catch (JSONException e) {

                e.printStackTrace();
            }
            // The reply goes to PlanFetchHandler, not to the single-day copy's callback.
            ApiClient.post(activity, ApiEndpoints.COPY_DAY_WORKOUTS_URL, jsonParams, new PlanFetchHandler(activity));
        }
    }
}
