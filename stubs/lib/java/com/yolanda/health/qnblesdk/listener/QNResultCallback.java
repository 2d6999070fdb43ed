// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// the result of an SDK call (code 0 is success).
package com.yolanda.health.qnblesdk.listener;

public interface QNResultCallback {
    void onResult(int code, String msg);
}
