package app.addmember;

import com.yolanda.health.qnblesdk.listener.QNResultCallback;

import app.sdk.log.Logger;

/**
 * Result of registering a Wi-Fi scale before it is connected; only logged.
 */
public class RegisterDeviceCallback implements QNResultCallback {

    /**
     * The fragment argument is not kept.
     */
    public RegisterDeviceCallback(WeightCalculateFragment weightCalculateFragment) {
    }

    @Override
    public void onResult(int code, String msg) {
        Logger.d("ConnectActivity", "register device code:" + code + ",msg:" + msg);
    }
}
