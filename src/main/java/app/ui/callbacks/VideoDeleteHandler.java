/*
 * Volley callback for deleting an uploaded video. Both outcomes dismiss the activity's progress
 * dialog if one exists. When "success" is true, it confirms with a toast and reloads the
 * uploaded-video list; a false flag does nothing further. Network errors go to the shared error
 * display with their message.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.UploadedVideosListActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.BodyMeasurementActivity;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDeleteHandler implements ResponseCallback {
    public final UploadedVideosListActivity activity;

    public VideoDeleteHandler(UploadedVideosListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The null check lets this callback run even when no progress dialog was ever created on
        // the activity.
        if(activity.progressDialog!=null){
            activity.progressDialog.dismiss();
        }
        try {
            if(response.getBoolean("success")) {
                Toast.makeText(activity, "Video Deleted Successsfully", Toast.LENGTH_SHORT).show();
                activity.loadUploadedVideos();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        if(activity.progressDialog!=null){
            activity.progressDialog.dismiss();
        }
        CommonMethods.showError(error.getMessage(), activity.getApplicationContext());
    }
}
