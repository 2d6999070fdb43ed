/*
 * Animator listener that hides the owner's progressBar once the animation ends; INVISIBLE keeps
 * the bar's layout space, so surrounding views do not shift.
 */
package app.addmember;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideOnAnimationEnd extends AnimatorListenerAdapter {
    public final AddMemberPageOneFragment owner;

    public HideOnAnimationEnd(AddMemberPageOneFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        owner.progressBar.setVisibility(View.INVISIBLE);
    }
}
