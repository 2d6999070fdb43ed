/*
 * Handles the reply that supplies a video URL for the workout-video screen and routes it to the
 * next request. The untyped reply is turned back into JSON with Gson and read as a JSONObject.
 * When its status is true, the url goes one of two ways. For request type 2 it is stored in the
 * activity's videoUrl before the update call; otherwise it is passed straight to the create call.
 * A false status only dismisses the progress dialog.
 */
package app.ui.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AddWorkoutVideoActivity;

import app.network2.CommonMethods;

import com.google.gson.Gson;
import io.reactivex.observers.DisposableSingleObserver;


import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWorkoutVideoUrlCallback extends DisposableSingleObserver<Object> {


    private final AddWorkoutVideoActivity activity;

    public AddWorkoutVideoUrlCallback(AddWorkoutVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        Log.i("AlexResponse", "" + new Gson().toJson(o));
        // Round-tripping through Gson lets the untyped reply be read by key without a model class.
        String response = new Gson().toJson(o);
        activity.progressDialog.dismiss();
        JSONObject jObject  = null;
        try {
            jObject = new JSONObject(response);
            boolean status = jObject.getBoolean("status");
            if (status){
                String url = jObject.getString("url");
                // Request type 2 selects the update path; any other value creates a new video with
                // the returned url.
                if (activity.requestType==2){
                    activity.videoUrl = url;
                    AddWorkoutVideoActivity.updateWorkoutVideo(activity);
                }else {
                    AddWorkoutVideoActivity.createWorkoutVideo(activity, url);
                }
            }
        } catch (JSONException e) {
            // A missing status or url key throws JSONException, which is only printed, so the
            // screen stays open with no message shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.progressDialog.dismiss();
        Log.e("AlexResponse", "Video URL request failed", e);
        Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
    }

}
