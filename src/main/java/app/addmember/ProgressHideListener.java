package app.addmember;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ProgressHideListener extends AnimatorListenerAdapter
{
    public final AddMemberPageThreeFragment f;

    public ProgressHideListener(final AddMemberPageThreeFragment f)
    {
        this.f = f;
    }

    @Override
    public void onAnimationEnd(final Animator animation)
    {
        super.onAnimationEnd(animation);
        f.progressBar.setVisibility(View.INVISIBLE);
    }
}
