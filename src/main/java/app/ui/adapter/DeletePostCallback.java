/*
 * Handles the reply to a post deletion started from ImagePlanAdapter. The activity's progress bar
 * is hidden on every reply. A true "success" reloads the image plans, and a false one shows the
 * server's message in a toast.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;

public class DeletePostCallback implements ResponseCallback {

    public final ImagePlanAdapter owner;


    public DeletePostCallback(ImagePlanAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Log.i("deletePost", response.toString());
        owner.activity.binding.progressBar.setVisibility(View.GONE);

        try {
            // getBoolean throws when "success" is absent, so such a reply only prints a stack
            // trace after the bar is hidden.
            if (response.getBoolean("success")) {
                owner.activity.loadImagePlans();

            } else {
                Toast.makeText(owner.activity, "" + response.getString("message"), Toast.LENGTH_SHORT)
                        .show();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // An error only hides the progress bar; nothing is shown to the user.
        owner.activity.binding.progressBar.setVisibility(View.GONE);

    }
}
