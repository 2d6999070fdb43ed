/*
 * Drives the login button's width from an int animator, applying the animated value on every
 * frame.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final LoginActivity activity;

    public LoginWidthUpdater(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; a float animator
        // would make this cast throw ClassCastException.
        int val = (Integer) animation.getAnimatedValue();
        activity.loginButton.getLayoutParams().width = val;
        activity.loginButton.requestLayout();
    }
}
