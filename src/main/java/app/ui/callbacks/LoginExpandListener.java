/*
 * At the end of the login button animation, restores the button's resting look. The reveal view is
 * hidden, the label shown at full opacity, the elevation set to 4 and the width reset to 300dp.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.TypedValue;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginExpandListener extends AnimatorListenerAdapter {
    private final LoginActivity activity;

    public LoginExpandListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.revealView.setVisibility(View.INVISIBLE);
        activity.loginText.setVisibility(View.VISIBLE);
        activity.loginText.setAlpha(1);
        activity.loginButton.setElevation(4.0F);
        // 300dp is converted to pixels with the display metrics; at a density of 2.0 that is 600
        // px.
        activity.loginButton.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, activity.getResources().getDisplayMetrics());
        // Changing the layout params field in place does not relayout the view by itself, so
        // requestLayout applies the new width.
        activity.loginButton.requestLayout();
    }
}
