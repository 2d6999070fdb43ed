/*
 * Task posted to the UI thread that hides the exercise screen's loading view, reaching it through
 * the observer that created it.
 */
package app.ui.callbacks;

import android.view.View;

public class HideProgressRunnable implements Runnable {
    public final TreadmillExerciseObserver outer;

    public HideProgressRunnable(TreadmillExerciseObserver treadmillExerciseObserver) {
        outer = treadmillExerciseObserver;
    }

    @Override
    public void run() {
        outer.activity.binding.loadingView.setVisibility(View.GONE);
    }
}
