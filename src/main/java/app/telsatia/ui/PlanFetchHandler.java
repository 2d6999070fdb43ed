package app.telsatia.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * On a response, closes activity.bottomSheet if it is open and reloads activity.currentDay, whatever the
 * parsed response says.
 */
public class PlanFetchHandler implements ResponseCallback {
    public final TelsaTiaActivity activity;

    public PlanFetchHandler(TelsaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Response model =
                new com.google.gson.Gson().fromJson(response.toString(), Response.class);

        if (activity.bottomSheet != null) {
            activity.bottomSheet.dismiss();
        }
        activity.loadWorkoutsForDay(activity.currentDay);
    }

    /**
     * On error, only the progress bar is hidden. No message is shown and the day is not reloaded.
     */
    @Override
    public void onError(com.android.volley.VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.getApplicationContext();
        // The shared date format is read but its value is not used.
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
