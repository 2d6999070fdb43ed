/*
 * When its animation ends, turns the add classes progress bar into a visible white spinner: full
 * opacity, a white tint and VISIBLE.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;

public class ShowProgressListener extends AnimatorListenerAdapter {

    private final AddClassesActivity activity;

    public ShowProgressListener(AddClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Alpha is set to 1 regardless of any earlier value, so the bar is fully opaque once
        // shown.
        activity.progressBar.setAlpha(1);
        // SRC_IN keeps the spinner's shape and alpha but replaces its colour with white.
        activity.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
