package app.addmember;

import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import app.sdk.log.Logger;

/**
 * Result of connecting a Wi-Fi scale with its Wi-Fi settings; only logged.
 */
public class WifiConnectCallback implements QNResultCallback {

    /**
     * The fragment argument is not kept.
     */
    public WifiConnectCallback(WeightCalculateFragment weightCalculateFragment) {
    }

    @Override
    public void onResult(int code, String msg) {
        Logger.d("ConnectActivity", "wifi connect code:" + code + ",msg:" + msg);
    }
}
