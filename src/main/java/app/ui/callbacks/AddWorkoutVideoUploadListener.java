/*
 * Handles the reply to a workout-video upload sent through the Volley ResponseCallback interface.
 * Either outcome first dismisses the activity's progress dialog. A reply is converted with Gson
 * into Response; when it reports success the activity finishes. The toast shows a fixed upload
 * confirmation on success or the server's own message otherwise.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AddWorkoutVideoActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.network2.CommonMethods;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.network2.ResponseCallback;


import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class AddWorkoutVideoUploadListener implements ResponseCallback {
    private final AddWorkoutVideoActivity activity;

    public AddWorkoutVideoUploadListener(AddWorkoutVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        if (activity.progressDialog!=null)
            activity.progressDialog.dismiss();
        // Serialising the JSONObject to text lets Gson fill the Response fields by name.
        Response response1=new Gson().fromJson(response.toString(),Response.class);
        activity.progressDialog.dismiss();
        if(response1.isSuccess())activity.finish();
        Toast.makeText(activity, response1.isSuccess()?
                " uploaded successfully":response1.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(final VolleyError error) {
        if (activity.progressDialog!=null)
            activity.progressDialog.dismiss();
        // The error's own message is preferred, with a fixed fallback when Volley supplies none.
        Toast.makeText(activity, error.getMessage() != null ? error.getMessage() : "Upload failed",
                Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
    }
}
