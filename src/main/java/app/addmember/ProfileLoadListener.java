/*
 * Fills the trainer profile header from a profile response. On a true success flag it sets the
 * name text and loads the logo with Glide; on a network error it logs and shows a toast.
 */
package app.addmember;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.R;

import androidx.fragment.app.FragmentActivity;

import app.network2.CommonMethods;
import app.network2.ResponseCallback;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileLoadListener implements ResponseCallback {

    public final TrainerProfileFragment controller;

    public ProfileLoadListener(final TrainerProfileFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(final JSONObject response) {
        try {
            // A missing or mistyped key throws JSONException, which is only printed; a failure
            // after the name is set leaves the logo unchanged.
            boolean success = response.getBoolean("success");
            if (success) {
                Log.i("DanaResponse", "" + response.getJSONObject("data"));
                JSONObject data = response.getJSONObject("data");
                controller.binding.nameText.setText(data.getString("name"));
                com.bumptech.glide.Glide.with(controller.activity)
                        .load(data.getString("logoUrl"))
                        .placeholder(R.drawable.ic_profile)
                        .into(controller.binding.logoImage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(final com.android.volley.VolleyError error) {
        error.getMessage();
        FragmentActivity activity = controller.activity;
        SimpleDateFormat format = CommonMethods.dateFormat;
        Log.e("DanaResponse", "Profile load failed", error);
        // The activity reference may be null here, so the toast is skipped in that case.
        if (activity != null) {
            Toast.makeText(activity, "Could not load profile. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
