/*
 * Closes the dialog and opens the system app-details settings screen for this app, where the user
 * can grant permissions. The screen is started for a result with request code 101.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;

public class AppSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final LiveClassWorkoutActivity activity;

    public AppSettingsDialogClickListener(LiveClassWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI carries this app's own package name, so settings opens this app's entry.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 101);
    }
}
