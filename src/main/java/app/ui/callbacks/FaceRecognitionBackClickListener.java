/*
 * Routes a view click to the activity's onBackPressed, so this screen's back button runs the same
 * logic as the system back key.
 */
package app.ui.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;

public final class FaceRecognitionBackClickListener implements View.OnClickListener {

    public final FaceRecognitionActivity activity;

    public FaceRecognitionBackClickListener(FaceRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
