/*
 * Receives the result of a device-connection request and writes only its message to the debug log
 * under the "ConnectActivity" tag.
 */
package app.addmember;

import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import app.sdk.log.Logger;

public class ConnectedDeviceListener implements QNResultCallback {

    public ConnectedDeviceListener(WeightCalculateFragment weightCalculateFragment) {
    }

    @Override
    public void onResult(int code, String msg) {
        Logger.d("ConnectActivity", "Connected device back:" + msg);
    }
}
