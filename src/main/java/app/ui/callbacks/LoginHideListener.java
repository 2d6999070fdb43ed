/*
 * Hides the login progress bar once its animation ends.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginHideListener extends AnimatorListenerAdapter {

    private final LoginActivity activity;

    public LoginHideListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // INVISIBLE keeps the bar's space in the layout, so surrounding views do not shift.
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
