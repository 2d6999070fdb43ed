/*
 * Applies each width produced by the Done-button animation to the fragment's button, resizing it
 * frame by frame.
 */
package app.addmember;

import android.animation.ValueAnimator;

public class ButtonWidthAnimator implements ValueAnimator.AnimatorUpdateListener
{
    public final AddMemberPageThreeFragment fragment;

    public ButtonWidthAnimator(final AddMemberPageThreeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation)
    {
        int size = (Integer) animation.getAnimatedValue();
        fragment.doneButton.getLayoutParams().width = size;
        // Changing the layout params alone does not re-measure the view; requestLayout makes the
        // new width take effect.
        fragment.doneButton.requestLayout();
    }
}
