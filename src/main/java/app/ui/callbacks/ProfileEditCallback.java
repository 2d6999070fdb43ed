package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ProfileEditActivity;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.ResponseCallback;
import app.network2.CommonMethods;
import core.net.ApiClient;

public class ProfileEditCallback implements ResponseCallback {
    public final ProfileEditActivity activity;

    public ProfileEditCallback(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {

        g.r.c.k_2 mapper = new g.r.c.k_2();
        LoginResponse res = mapper.b(response.toString(), LoginResponse.class);

        if (res.getSuccess()) {

            // storing the updated user
            ApiClient.clearUser(activity.getApplicationContext());
            Toast.makeText(activity, "Updated Profile !", Toast.LENGTH_SHORT).show();

            String jString = new g.r.c.l_2().a().g(res.getData());

            try {
                JSONObject userObject = new JSONObject(jString);
                ApiClient.saveUser(activity.getApplicationContext(), userObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.finish();

        } else {
            Toast.makeText(activity, res.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(g.c.c.u error) {

        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;

    }
}
