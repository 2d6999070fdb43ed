/*
 * When the animation ends, it makes the owner's doneProgressBar fully opaque and shows it. It also
 * tints the bar's indeterminate drawable in SRC_IN mode, so only the drawn spinner pixels take the
 * parsed color.
 */
package app.addmember;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

public class ShowSpinnerAnimatorListener extends AnimatorListenerAdapter {
    public final AddMemberPageOneFragment owner;

    public ShowSpinnerAnimatorListener(AddMemberPageOneFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        owner.doneProgressBar.setAlpha(1.0f);
        owner.doneProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        owner.doneProgressBar.setVisibility(View.VISIBLE);
    }
}
