/*
 * Handles the reply that carries the next scheduled fitness test for FitnessTestHistoryActivity.
 * When success is true, it shows the next-test label with the date part of data.nextScheduledDate.
 * A missing or malformed field hides the label instead. A false success flag leaves the label as
 * it was, and a request error hides it and shows a toast.
 */
package app.fitnesstest;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;

public class FitnessTestHistoryCallback implements ResponseCallback {
    public final FitnessTestHistoryActivity activity;

    @Override
    public void onSuccess(JSONObject result) {
        JSONObject data;
        try {
            // getBoolean throws JSONException when success is missing or not a boolean. The outer
            // catch then only logs it, and the label is not touched.
            if (result.getBoolean("success")) {
                try {
                    activity.binding.nextTestText.setVisibility(View.VISIBLE);
                    data = result.getJSONObject("data");
                    String scheduledDate = data.getString("nextScheduledDate");
                    // Only the text before the first T is kept, so a value shaped like
                    // YYYY-MM-DDThh:mm:ss shows as YYYY-MM-DD.
                    activity.binding.nextTestText.setText("Next Fitness Test On  :  " + scheduledDate.split("T")[0]);
                } catch (Exception ex) {
                    activity.binding.nextTestText.setVisibility(View.GONE);
                    ex.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        activity.binding.nextTestText.setVisibility(View.GONE);
        Toast.makeText(activity, "Could not load the next fitness test date", Toast.LENGTH_SHORT).show();
        error.printStackTrace();
    }

    public FitnessTestHistoryCallback(FitnessTestHistoryActivity activity) {
        this.activity = activity;
    }
}
