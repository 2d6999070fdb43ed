/*
 * Runnable that starts a scan on the controller's scanner, then sets the shared static BleApi
 * status to OK and reports OK through the callback.
 */
package app.scan.task;

import app.scan.ErrorCode;
import app.scan.callback.ResultCallback;
import com.qingniu.qnble.scanner.BleScanService;

/**
 * scan task
 */
public class ScanStartTask implements Runnable {
    public final BleApi controller;
    public final ResultCallback callback;

    public ScanStartTask(BleApi controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Status and callback updates follow this call, so an exception thrown here skips both.
        BleScanService.startScan(controller.scanner, "qn-sdk-scan");
        BleApi.status = ErrorCode.OK;
        callback.reportResult(ErrorCode.OK.code, ErrorCode.OK.message);
    }
}
