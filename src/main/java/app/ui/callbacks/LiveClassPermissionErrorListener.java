/*
 * Reports a failure of the permission request itself, as opposed to a denial, by showing the
 * error's string form in a short toast on the activity.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class LiveClassPermissionErrorListener implements PermissionRequestErrorListener {

    public final LiveClassWorkoutActivity activity;

    public LiveClassPermissionErrorListener(LiveClassWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
    }
}
