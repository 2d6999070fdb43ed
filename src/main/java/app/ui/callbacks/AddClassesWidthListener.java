/*
 * Animation update listener that copies each animated integer into the submit button's layout
 * width, so a ValueAnimator over int widths resizes the button frame by frame.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;

public class AddClassesWidthListener implements ValueAnimator.AnimatorUpdateListener {
    public final AddClassesActivity activity;

    public AddClassesWidthListener(AddClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        int val = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = activity.submitButton.getLayoutParams();
        // requestLayout is needed because editing the LayoutParams alone does not re-measure the
        // button.
        layoutParams.width = val;
        activity.submitButton.requestLayout();

    }
}
