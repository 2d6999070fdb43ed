/*
 * Animator listener for the login screen whose end callback does nothing beyond the base adapter's
 * own behaviour.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginFadeListener extends AnimatorListenerAdapter {

    public LoginFadeListener(LoginActivity activity) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
