/*
 * Compares the server's latest-version reply with the running app's version code and, for a
 * critical update, shows a dialog that cannot be dismissed. The JSON is parsed with Gson into
 * AutoUpdateResponse, and only the first data entry is examined. The dialog's single button is
 * handled by MainUpdateDialogListener. Errors pass silently with no message to the user.
 */
package app.ui.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.autoupdate.AutoUpdateResponse;

import app.network2.CommonMethods;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.network2.ResponseCallback;


import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class MainUpdateCheckCallback implements ResponseCallback {
    private final MainActivity activity;

    public MainUpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        AutoUpdateResponse autoUpdateResponse = new Gson().fromJson(response.toString(), AutoUpdateResponse.class);
        // The size check guards get(0); the entry itself may still be null, hence the separate
        // null check on the next line.
        if (autoUpdateResponse.isSuccess() && autoUpdateResponse.getData().size() > 0) {
            // Only a strictly greater version counts: versionInt 12 against currentVersionCode 11
            // continues, while 11 against 11 stops here.
            if (autoUpdateResponse.getData().get(0) != null && autoUpdateResponse.getData().get(0).getVersionInt() > activity.currentVersionCode) {
                // Only isCritical equal to 1 leads to a prompt; a newer version with any other
                // value is ignored.
                if (autoUpdateResponse.getData().get(0).getIsCritical() == 1) {
                    String title = activity.getString(R.string.update_available);
                    String message = "There is new version of this application available, click update to upgrade now";
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setTitle(title);
                    alertDialogBuilder.setMessage(message);
                    // With cancelable off, back and outside taps cannot close the dialog, so
                    // Update is the only way out.
                    alertDialogBuilder.setCancelable(false);
                    MainUpdateDialogListener mainUpdateDialogListener = new MainUpdateDialogListener(activity);
                    alertDialogBuilder.setPositiveButton("Update", mainUpdateDialogListener);
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    public void onError(final VolleyError error) {
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
    }
}
