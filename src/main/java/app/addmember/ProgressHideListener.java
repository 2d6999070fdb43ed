/*
 * Animation listener used after the Done label fades back in; when the fade ends it hides the
 * fragment's progress bar.
 */
package app.addmember;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ProgressHideListener extends AnimatorListenerAdapter
{
    public final AddMemberPageThreeFragment fragment;

    public ProgressHideListener(final AddMemberPageThreeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animator animation)
    {
        super.onAnimationEnd(animation);
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
