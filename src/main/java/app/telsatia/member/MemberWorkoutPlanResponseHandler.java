/*
 * Handles a server reply for the member workout plan screen by parsing the JSON with Gson into a
 * Response. On a success flag it closes the progress dialog, reloads the plans for the selected
 * date and toasts the server's message. A failure flag leaves the list as it is, and a network
 * error closes the dialog and shows a generic toast.
 */
package app.telsatia.member;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.member.MemberWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.google.gson.Gson;

import app.network2.ResponseCallback;

import org.json.JSONObject;

public class MemberWorkoutPlanResponseHandler implements ResponseCallback {
    public final MemberWorkoutPlanActivity activity;

    public MemberWorkoutPlanResponseHandler(MemberWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Gson gson = new Gson();
        String json = response.toString();
        Response result = gson.fromJson(json, Response.class);
        if (result.isSuccess()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            // Uses selectedDate as it is when the reply arrives, so the reload matches the day now
            // on screen.
            activity.loadPlansForDate(activity.selectedDate);
            String message = result.getMessage();
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of throwing.
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        } else {
            // The failure path never reloads the plans, so the list keeps what it showed before
            // the request.
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog == null) {
                return;
            }
            progressDialog.dismiss();
            String message = result.getMessage();
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {

        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
