/*
 * Finishes login once the device-id request succeeds. It plays a circular reveal from the login
 * button's centre over the reveal view and fades out the progress bar, then starts MainActivity
 * and closes the login screen. On error it shows the message and restores the login button so the
 * user can retry.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

public class LoginSuccessCallback implements ResponseCallback {
    public final LoginActivity activity;

    public LoginSuccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {


        // Dropping the elevation keeps the button's shadow from standing out while the reveal
        // grows over it.
        activity.loginButton.setElevation(0);
        activity.revealView.setVisibility(View.VISIBLE);

        int w = activity.revealView.getWidth();
        int h = activity.revealView.getHeight();

        // The centre is the button's top-left corner plus half the FAB size; for example, a button
        // at (100, 400) with size 56 gives (128, 428).
        int cX = (int) (activity.loginButton.getX() + activity.getFabSize() / 2);
        int cY = (int) (activity.loginButton.getY() + activity.getFabSize() / 2);
        // The circle starts at the FAB size and grows to 1.2 times the larger side; a 1080 by 1920
        // view gives a final radius of 2304.
        float finalRadius = Math.max(w, h) * 1.2f;

        Animator animator = ViewAnimationUtils.createCircularReveal(
                activity.revealView,
                cX, cY, activity.getFabSize(), finalRadius);

        animator.setDuration(350);
        animator.addListener(new LoginExpandListener(activity));

        animator.start();


        // hide the progress circle after revealVIew shown

        activity.progressBar
                .animate()
                .alpha(0)
                .setDuration(200)
                .setListener(new LoginFadeListener(activity))
                .start();


        // starting main activity

        Intent intent = new Intent(activity, MainActivity.class);
        // MainActivity is started and this screen finished right after the animations start,
        // without waiting for them to end.
        activity.startActivity(intent);

        activity.finish();

    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        // Falls back to toString when Volley gives no message.
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        activity.loginButton.setEnabled(true);
        LoginActivity.expandButton(activity);
        LoginActivity.fadeInLoginText(activity);
    }
}
