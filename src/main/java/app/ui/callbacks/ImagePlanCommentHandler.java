/*
 * Volley response callback for posting a comment on an image plan. Both outcomes first dismiss the
 * activity's progress dialog. When the JSON has "success" set to true, it closes the comment
 * dialog, empties the activity's plan list and reloads the plans. Otherwise it shows the "message"
 * field in a long toast, and a network error shows the error text the same way.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ImagePlanActivity;

import app.network2.ResponseCallback;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ImagePlanCommentHandler implements ResponseCallback {
    public final ImagePlanActivity activity;
    public final Dialog dialog;

    public ImagePlanCommentHandler(ImagePlanActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject response) {
        activity.progressDialog.dismiss();
        Log.i("commentData", response.toString());
        try {
            if (response.has("success") && response.getBoolean("success")){
                dialog.dismiss();
                activity.plans.clear();
                activity.loadImagePlans();
            }else {
                // If "message" is absent, get throws a JSONException, which is caught and printed,
                // so no toast appears.
                Toast.makeText(activity,""+response.get("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity,error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
