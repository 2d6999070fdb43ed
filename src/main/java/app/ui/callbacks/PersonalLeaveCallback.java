/*
 * Handles the leave-request reply, which Gson maps to a generic Response. Success confirms with a
 * toast and closes the screen, and a failed response shows the server message. A network error
 * shows a retry hint, and in both failure cases the screen stays open.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.PersonalLeaveActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

public class PersonalLeaveCallback implements ResponseCallback {
    public final PersonalLeaveActivity activity;

    public PersonalLeaveCallback(PersonalLeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {

        com.google.gson.Gson mapper = new com.google.gson.Gson();
        Response res = mapper.fromJson(response.toString(),Response.class);

        if (res.isSuccess()) {

            Toast.makeText(activity, "Request has been sent !", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            // Adding an empty string turns a null message into the text "null", so the toast
            // always gets a non-null string.
            Toast.makeText(activity, "" + res.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        // Fixed text is shown because the Volley error's message is not used here.
        Toast.makeText(activity, "Request could not be sent, please try again", Toast.LENGTH_SHORT).show();
    }
}
