/*
 * Update listener that sets the login button's layout width to each int the animator produces, so
 * the button visibly shrinks or expands during the animation.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginWidthListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoginActivity activity;

    public LoginWidthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        int val = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = activity.loginButton.getLayoutParams();
        layoutParams.width = val;
        // requestLayout is needed for the changed LayoutParams width to be measured and drawn.
        activity.loginButton.requestLayout();

    }
}
