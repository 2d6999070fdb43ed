/*
 * Animator listener that hides the add-classes screen's progress bar when the animation it is
 * attached to ends, reaching the bar through the activity it holds.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;

public class AddClassesHideListener extends AnimatorListenerAdapter {
    public final AddClassesActivity activity;

    public AddClassesHideListener(AddClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);

        // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
        activity.progressBar.setVisibility(View.INVISIBLE);

    }
}
