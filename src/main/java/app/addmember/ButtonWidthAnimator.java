package app.addmember;

import android.animation.ValueAnimator;

public class ButtonWidthAnimator implements ValueAnimator.AnimatorUpdateListener
{
    public final AddMemberPageThreeFragment f;

    public ButtonWidthAnimator(final AddMemberPageThreeFragment f)
    {
        this.f = f;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation)
    {
        int size = (Integer) animation.getAnimatedValue();
        f.doneButton.getLayoutParams().width = size;
        f.doneButton.requestLayout();
    }
}
