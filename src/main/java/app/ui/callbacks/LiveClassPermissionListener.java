/*
 * Reacts to the result of the live class permission request. When every permission is granted, it
 * schedules LiveBroadcastStarter on the activity's handler two seconds later. Otherwise it
 * finishes the activity, or after a permanent denial it shows a dialog that leads to the app
 * settings screen.
 */
package app.ui.callbacks;


import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class LiveClassPermissionListener implements MultiplePermissionsListener {

    public final LiveClassWorkoutActivity activity;

    public LiveClassPermissionListener(LiveClassWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token lets the system prompt appear again without first showing a
        // rationale.
        token.continuePermissionRequest();
    }


    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // postDelayed takes milliseconds, so the broadcast check runs two seconds after the
            // grant.
            activity.handler.postDelayed(new LiveBroadcastStarter(activity), 2000);
        } else if (!report.isAnyPermissionPermanentlyDenied()) {
            // A denial that is not permanent closes the activity.
            activity.finish();
        }
        // After a permanent denial the activity stays open so the dialog can be shown.
        if (report.isAnyPermissionPermanentlyDenied()) {
            // GOTO SETTINGS goes through AppSettingsDialogClickListener, and Cancel only closes
            // the dialog.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            builder.setPositiveButton("GOTO SETTINGS", new AppSettingsDialogClickListener(activity));
            builder.setNegativeButton("Cancel", new LiveClassDialogCancelListener(activity));
            builder.show();
        }
    }
}
