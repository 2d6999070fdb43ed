/*
 * Sends the chosen next test date for the current user to the schedule endpoint when done is
 * clicked. The body holds userId and the date string that DatePickerClickListener stored on the
 * activity. A successful reply closes the scheduling dialog, shows a toast and finishes the
 * activity. A failure reply or a request error only shows a toast, which leaves the dialog open
 * for another try.
 */
package app.fitnesstest;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.network2.ApiClient;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class UpdateTestClickListener implements View.OnClickListener {
    public final FitnessTestActivity activity;

    @Override
    public void onClick(View v) {
        JSONObject body = new JSONObject();
        try {
            body.put("userId", activity.userId);
            // If no date was picked, the activity's earlier currentDate is sent. A null value
            // makes JSONObject.put remove the key, so the date is then left out of the body.
            body.put("date", activity.currentDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ResponseCallback responseCallback = new ResponseCallback() {
            public void onSuccess(JSONObject result) {
                Response response = new Gson().fromJson(result.toString(), Response.class);
                if (response.isSuccess()) {
                    activity.alertDialog.dismiss();
                    Toast.makeText(activity, "Updated Successfully!", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                }
            }

            public void onError(VolleyError error) {
                String message = error.getMessage();
                activity.getApplicationContext();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
                Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
            }
        };
        ApiClient.sendRequest(activity, ApiEndpoints.scheduleNextUserFitnessTestUrl, body, responseCallback);
    }

    public UpdateTestClickListener(FitnessTestActivity activity) {
        this.activity = activity;
    }
}
