/*
 * Handles the reply to a program-creation request sent from PlanPendingMembersActivity. Gson maps
 * the JSON onto CreateProgramResponse, and isSuccess picks the path. On failure the progress bar
 * is hidden and a short toast is shown. On a network error only the progress bar is hidden.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;
import com.cymeno.treadmill.trainer.model.telsatia.CreateProgramResponse;
import com.google.gson.Gson;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * Handles the reply to a create-program request sent from PlanPendingMembersActivity. A successful
 * reply opens TelsaTiaActivity for the program the server created.
 */
public class PendingMembersCreateListener implements ResponseCallback{
    public final PlanPendingMembersActivity activity;

    @Override
    public void onSuccess(JSONObject response) {
        Gson jsonMapper = new Gson();
        CreateProgramResponse body = jsonMapper.fromJson(response.toString(), CreateProgramResponse.class);
        if (body.isSuccess()) {
            // On success the progress bar is not hidden and this activity is not finished; the new
            // screen simply opens over it, with the two zeros forwarded to newIntent unchanged.
            activity.startActivity(TelsaTiaActivity.newIntent(activity.getApplicationContext(), body.getData(), 0, 0));
        } else {
            activity.binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity.getApplicationContext(), "Could not create the program", Toast.LENGTH_SHORT).show();
            activity.getApplicationContext();
            SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        }
    }

    @Override
    public void onError(VolleyError error) {
        // No message is shown for a network failure; only the spinner stops.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }

    public PendingMembersCreateListener(PlanPendingMembersActivity activity) {
        this.activity = activity;
    }
}
