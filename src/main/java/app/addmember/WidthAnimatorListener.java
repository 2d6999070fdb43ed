/*
 * Applies each frame of an int ValueAnimator as the width of AddMemberPageOneFragment's done
 * button, driving the grow-back in animateFabWidth.
 */
package app.addmember;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AddMemberPageOneFragment fragment;

    public WidthAnimatorListener(AddMemberPageOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Values are pixels; setting the layout width changes nothing on screen until
        // requestLayout runs a new layout pass.
        int val = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = fragment.doneButton.getLayoutParams();
        layoutParams.width = val;
        fragment.doneButton.requestLayout();
    }
}
