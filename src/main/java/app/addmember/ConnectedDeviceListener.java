package app.addmember;

import app.scan.callback.ResultCallback;

import sdk.logging.Logger;

public class ConnectedDeviceListener implements ResultCallback {

    /**
     * The fragment argument is not kept; results are only logged.
     */
    public ConnectedDeviceListener(WeightCalculateFragment weightCalculateFragment) {
    }

    @Override
    public void reportResult(int code, String msg) {
        Logger.d("ConnectActivity", "Connected device back:" + msg);
    }
}
