/*
 * Handles the reply to a plan change made from TelsaTiaActivity. Any reply that arrives through
 * onSuccess, whatever its success flag, closes the activity's bottom sheet if one is set and
 * reloads the workouts for the activity's currentDay.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.network2.CommonMethods;
import app.network2.ResponseCallback;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class TelsaTiaCallback implements ResponseCallback {

    public final TelsaTiaActivity activity;

    public TelsaTiaCallback(TelsaTiaActivity telsaTiaActivity) {
        this.activity = telsaTiaActivity;
    }

    @Override // app.network2.ResponseCallback
    public void onSuccess(JSONObject jsonObject) {
        Response response = new Gson().fromJson(jsonObject.toString(), Response.class);
        // bottomSheet can be null, so it is checked before dismissing.
        if (this.activity.bottomSheet != null) {
            this.activity.bottomSheet.dismiss();
        }
        // Reloading currentDay refreshes the list for the day being edited, so the change shows
        // without leaving the screen.
        this.activity.loadWorkoutsForDay(this.activity.currentDay);
    }

    @Override // app.network2.ResponseCallback
    public void onError(VolleyError volleyError) {
        // On failure the progress view is hidden, a message is shown, and the plan list is left as it was.
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.getApplicationContext();
        Toast.makeText(this.activity, "The plan change could not be saved.", Toast.LENGTH_SHORT).show();
        SimpleDateFormat format = CommonMethods.dateFormat;
    }
}
