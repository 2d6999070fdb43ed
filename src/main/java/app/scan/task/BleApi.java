/*
 * One shared instance runs a scan. startBleDeviceDiscovery runs a ScanStartTask and arms a timeout
 * on the main thread. The scanner callback passes on found devices only while that task is set,
 * and stopBleDeviceDiscovery cancels the timeout before running a ScanStopTask. Scale settings
 * come from ScaleConfigManager and the timeout from ScanConfigProvider, and both are read at call
 * time.
 */
package app.scan.task;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.scan.ErrorCode;
import app.scan.callback.ResultCallback;
import app.scan.callback.ScanFilter;
import app.scan.config.ScaleConfigManager;
import app.scanner.config.ScanConfigProvider;
import app.sdk.log.Logger;
import com.qingniu.qnble.scanner.BleScanService;
import com.yolanda.health.qnblesdk.out.QNBleDevice;

/**
 * Scans for scales: while a scan runs (scanTask set), each scale the SDK scanner finds goes to the
 * discovery listener. A scan ends on stopBleDeviceDiscovery, or after the scan config's timeout.
 */
public class BleApi {
    private static BleApi instance;
    public static ErrorCode status = ErrorCode.OK;

    public Runnable scanTask;
    public ScanFilter discoveryListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This one object is bound to this instance, so the timer takes the same stop path as a manual
     * stop, and removeCallbacks can cancel it by identity.
     */
    public final Runnable timeoutTask = this::stopBleDeviceDiscovery;
    public final BleScanService.Scanner scanner = new BleScanService.Scanner() {
        @Override
        public void onDeviceFound(QNBleDevice device) {
            if (scanTask != null && discoveryListener != null) {
                discoveryListener.onDevice(device);
            }
        }
    };

    /**
     * Created on the first call and shared afterwards; synchronized so two first calls cannot
     * create two instances.
     */
    public static synchronized BleApi getInstance(FragmentActivity activity) {
        if (instance == null) {
            instance = new BleApi();
        }
        return instance;
    }

    public ScaleSettings getScaleSettings() {
        return ScaleConfigManager.getInstance().settings;
    }

    public ErrorCode lastError() {
        return status;
    }

    public void setDiscoveryListener(ScanFilter listener) {
        discoveryListener = listener;
    }

    public void startBleDeviceDiscovery(ResultCallback callback) {
        // Clears any timeout left by an earlier scan, so a restarted scan is not cut short by the
        // old timer.
        handler.removeCallbacks(timeoutTask);
        scanTask = new ScanStartTask(this, callback);
        scanTask.run();
        // Read on every start, so a config set later applies from the next scan. At 0 or below no
        // stop is posted and the scan runs until stopped; 10000 posts the stop 10 s after start.
        long timeout = ScanConfigProvider.getInstance().config.scanTimeout;
        if (timeout > 0) {
            handler.postDelayed(timeoutTask, timeout);
        }
    }

    public void stopBleDeviceDiscovery() {
        // Cancelled first, so a manual stop is not followed by a second stop from the timer.
        handler.removeCallbacks(timeoutTask);
        new ScanStopTask(this, new ResultCallback() {
            @Override
            public void reportResult(int code, String desc) {
                Logger.d("BleApi", "stop scan code:" + code + ";msg:" + desc);
            }
        }).run();
    }
}
