/*
 * On each animation frame, sets the owner's doneButton width to the animator's current value and
 * requests a layout so the change is drawn; the animator must produce Integer values, or the cast
 * fails.
 */
package app.addmember;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class WidthAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AddMemberPageOneFragment owner;

    public WidthAnimatorUpdateListener(AddMemberPageOneFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = owner.doneButton.getLayoutParams();
        layoutParams.width = (Integer) valueAnimator.getAnimatedValue();
        owner.doneButton.requestLayout();
    }
}
