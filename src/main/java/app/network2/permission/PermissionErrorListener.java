package app.network2.permission;

import android.util.Log;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Logs an error of the permission request itself; the denials are reported by the snackbar.
 */
public class PermissionErrorListener implements PermissionRequestErrorListener {

    @Override
    public void onError(DexterError error) {
        Log.e("Dexter", "There was an error: " + error);
    }
}
