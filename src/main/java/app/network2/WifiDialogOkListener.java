/*
 * Handles the confirm button of WifiSetDialog. It reads the entered SSID, logs it, and closes the
 * owner's unbindDialog through the callback set on the dialog.
 */
package app.network2;

import android.util.Log;
import android.view.View;

import app.addmember.WifiDialogCallback;

public class WifiDialogOkListener implements View.OnClickListener {
    public final WifiSetDialog dialog;

    public WifiDialogOkListener(WifiSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until setListener has supplied a non-null listener.
        if (dialog.listener != null) {
            String ssid = dialog.ssidField.getText().toString();
            dialog.passwordField.getText().toString();
            // The listener must be a WifiDialogCallback; any other implementation throws
            // ClassCastException here.
            WifiDialogCallback callback = (WifiDialogCallback) dialog.listener;
            Log.e("ScanActivity", "ssid\uff1a" + ssid);
            // This closes the owner's unbindDialog, not the WifiSetDialog itself.
            callback.owner.unbindDialog.dismiss();
        }
    }
}
