// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// told each finished measurement of the connected scale.
package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleData;

public interface QNScaleDataListener {
    default void onGetScaleData(QNBleDevice device, QNScaleData data) {}
}
