/*
 * A Runnable that tells the live class activity's comment adapter to redraw after its comments
 * change, printing any exception instead of letting it escape run.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;

public class LiveClassWorkoutRunnable implements Runnable {
    public final LiveClassWorkoutActivity activity;

    public LiveClassWorkoutRunnable(LiveClassWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            this.activity.commentAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
