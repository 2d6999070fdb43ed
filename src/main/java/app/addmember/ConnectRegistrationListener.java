/*
 * Logs a registration result code and message, then shows a short toast on the UI thread of the
 * fragment's activity. A code of 0 reads as success and any other code as failure.
 */
package app.addmember;

import android.util.Log;
import android.widget.Toast;

import app.scan.callback.ResultCallback;

public class ConnectRegistrationListener implements ResultCallback {
  public final WeightCalculateFragment activity;

  @Override
  public void reportResult(int code, String msg) {
    Log.e("ConnectActivity", "Registration result" + code + ",msg:" + msg);
    // The toast is posted through runOnUiThread because a Toast has to be shown from the main
    // thread, and this callback may be delivered on another one.
    activity.activity.runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                // Code 0 means success; any other code reports failure.
                Toast.makeText(
                                activity.activity,
                                (code != 0)
                                        ? "Device registration failed"
                                        : "Device registration is successful",
                                Toast.LENGTH_SHORT)
                        .show();
              }
            });
  }

  /**
   * Keeps the fragment whose activity field gives the context for the toast.
   */
  public ConnectRegistrationListener(WeightCalculateFragment activity) {
    this.activity = activity;
  }
}
