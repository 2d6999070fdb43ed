// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// told the connection state of the scale (2 connecting, 1 connected, 9 measurement done, 10/11
// Wi-Fi being set / set, 0 disconnected) and connection errors.
package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleDevice;

public interface QNBleConnectionChangeListener {
    void onConnectError(QNBleDevice device, int errorCode);

    void onBluetoothStatus(QNBleDevice device, int status);
}
