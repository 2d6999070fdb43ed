// Stand-in for the QN scale SDK's scanner (com.qingniu.qnble.scanner, vendor AAR; not served): a
// scan reports every scale listed in scalesInRange (filled by a test or run) to the scanner, on
// the main thread.
package com.qingniu.qnble.scanner;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.health.qnblesdk.out.QNBleDevice;

import java.util.ArrayList;
import java.util.List;

public class BleScanService {
    public static final List<QNBleDevice> scalesInRange = new ArrayList<>();

    public interface Scanner {
        void onDeviceFound(QNBleDevice device);
    }

    public static void startScan(final Scanner scanner, String tag) {
        Handler main = new Handler(Looper.getMainLooper());
        for (final QNBleDevice device : new ArrayList<>(scalesInRange)) main.post(() -> scanner.onDeviceFound(device));
    }
}
