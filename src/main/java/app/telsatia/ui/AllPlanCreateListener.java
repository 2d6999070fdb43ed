/*
 * Turns the JSON reply to a program-creation request into either navigation or a message. Gson
 * maps the reply onto CreateProgramResponse, and its isSuccess flag picks the branch. A network
 * failure reported through onError only shows a long toast. The AllWorkoutPlanActivity given to
 * the constructor is the context for every toast and intent.
 */
package app.telsatia.ui;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.model.telsatia.CreateProgramResponse;
import com.google.gson.Gson;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * Handles the reply to a create-program request sent from AllWorkoutPlanActivity. A successful
 * reply opens TelsaTiaActivity with the returned program data.
 */
public class AllPlanCreateListener implements ResponseCallback {
    public final AllWorkoutPlanActivity activity;

    public AllPlanCreateListener(AllWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Gson jsonMapper = new Gson();
        CreateProgramResponse body = jsonMapper.fromJson(response.toString(), CreateProgramResponse.class);
        if (body.isSuccess()) {
            // The new screen opens on top without finishing AllWorkoutPlanActivity, so the plan
            // list stays underneath. The two trailing zeros are passed to newIntent as given.
            activity.startActivity(TelsaTiaActivity.newIntent(activity.getApplicationContext(), body.getData(), 0, 0));
        } else {
            activity.getApplicationContext();
            Toast.makeText(activity, "Could not create the program. Please try again.", Toast.LENGTH_LONG).show();
            SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.getMessage();
        // The VolleyError's message is not shown; every network failure gets the same fixed text.
        Toast.makeText(activity, "Network error. Please check your connection and try again.", Toast.LENGTH_LONG).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
