/*
 * Runs when the login screen's progress-bar animation ends and brings the bar back: full opacity
 * is restored, the spinner is tinted white and the bar is made visible.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginProgressFadeListener extends AnimatorListenerAdapter {

    private final LoginActivity activity;

    public LoginProgressFadeListener(LoginActivity activty) {
        this.activity = activty;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.progressBar.setAlpha(1);
        // SRC_IN keeps the drawable's shape and replaces its colour, so the indeterminate spinner
        // is drawn entirely in white.
        activity.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.SRC_IN);
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
