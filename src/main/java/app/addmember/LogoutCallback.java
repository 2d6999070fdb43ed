/*
 * Handles the logout request's response. On success it logs out through the FeedRepository and
 * closes the owner's dialog. On error it only hides the loading indicator and overlay, leaving the
 * dialog open.
 */
package app.addmember;

import android.view.View;

import app.network2.ResponseCallback;
import app.feed.FeedRepository;
import app.network2.CommonMethods;

import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class LogoutCallback implements ResponseCallback {
    public final TrainerProfileFragment owner;

    public LogoutCallback(TrainerProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JSONObject response) {
        FeedRepository.getInstance(owner.activity).logout();
        owner.dialog.dismiss();
    }

    @Override
    public void onError(VolleyError error) {
        owner.binding.loadingIndicator.setVisibility(View.GONE);
        owner.binding.loadingOverlay.setVisibility(View.GONE);
        error.getMessage();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
