package app.ui.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.ResponseCallback;
import core.net.ApiClient;

public class LoginCallback implements ResponseCallback {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {

        g.r.c.k_2 mapper = new g.r.c.k_2();
        LoginResponse res = mapper.b(response.toString(), LoginResponse.class);

        if (res.getSuccess()) {

            ApiClient.clearUser(activity);


            String jString = new g.r.c.l_2().a().g(res.getData());

            try {
                JSONObject userObject = new JSONObject(jString);
                userObject.put("password", activity.passwordField.getText().toString());
                ApiClient.saveUser(activity, userObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.member = ApiClient.getUser(activity.getApplicationContext());

            // firebase: handle the instance id token on the main thread

            ((g.r.a.c.q.i0) FirebaseInstanceId.a().b()).g(g.r.a.c.q.k_2.a, new FcmTokenListener(activity, res));


        } else {

            activity.loginButton.setEnabled(true);

            // do login failed stuff here
            Log.d("kkkk", "Login failed");
            Toast.makeText(activity, "Invalid email or password", Toast.LENGTH_SHORT).show();
            LoginActivity.expandButton(activity);
            LoginActivity.fadeInLoginText(activity);

        }


    }

    @Override
    public void onFailure(g.c.c.u error) {
        Snackbar.j(activity.constraintLayout, error.getMessage(), 2000).l();

        activity.loginButton.setEnabled(true);

        LoginActivity.expandButton(activity);
        LoginActivity.fadeInLoginText(activity);


    }
}
