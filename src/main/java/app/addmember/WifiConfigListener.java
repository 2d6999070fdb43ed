/*
 * Writes the code and message of each Wi-Fi configuration result to the debug log under the
 * "ConnectActivity" tag and does nothing else with them.
 */
package app.addmember;

import app.scan.callback.ResultCallback;

import app.sdk.log.Logger;

/**
 * desc : wifi配网的监听器
 */
public class WifiConfigListener implements ResultCallback {

    public WifiConfigListener(WeightCalculateFragment weightCalculateFragment) {
    }

    @Override
    public void reportResult(int code, String msg) {
        Logger.d("ConnectActivity", "wifi Configuration code:" + code + ",msg:" + msg);
    }
}
