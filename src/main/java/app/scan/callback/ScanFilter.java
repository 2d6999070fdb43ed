package app.scan.callback;

/**
 * Told each scale a scan finds.
 */
public interface ScanFilter {
    void onDevice(com.yolanda.health.qnblesdk.out.QNBleDevice device);
}
