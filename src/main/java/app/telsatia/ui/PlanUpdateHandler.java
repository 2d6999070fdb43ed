package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class PlanUpdateHandler implements ResponseCallback {

    public final TelsaTiaActivity activity;

    public PlanUpdateHandler(TelsaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Response model = new com.google.gson.Gson().fromJson(response.toString(), Response.class);
        // On success, closes progressDialog if it is open, reloads activity.currentDay and shows the
        // server message.
        if (model.isSuccess()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            activity.loadWorkoutsForDay(activity.currentDay);
            Toast.makeText(activity, "" + model.getMessage(),
                    Toast.LENGTH_SHORT).show();
        } else {
            // On failure, the message is shown only when a progress dialog was open; otherwise it
            // returns silently. A null message shows as "null".
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            } else {
                return;
            }
            Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On error, the progress bar and progress dialog are hidden and an error message is shown. The
     * day is not reloaded.
     */
    @Override
    public void onError(com.android.volley.VolleyError error) {
        activity.binding.progressBar.setVisibility(View.GONE);
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, "Could not update the plan. Please try again.",
                Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        // The shared date format is read but its value is not used.
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
