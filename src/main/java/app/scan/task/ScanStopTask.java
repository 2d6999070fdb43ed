/*
 * Runnable that clears the controller's scanTask reference, sets the static BleApi status to OK
 * and reports OK to the callback.
 */
package app.scan.task;

import app.scan.ErrorCode;
import app.scan.callback.ResultCallback;

/**
 * scan task
 */
public class ScanStopTask implements Runnable {
    public final BleApi controller;
    public final ResultCallback callback;

    public ScanStopTask(BleApi controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        controller.scanTask = null;
        // status is static, so this value is shared by every BleApi instance.
        BleApi.status = ErrorCode.OK;
        callback.reportResult(ErrorCode.OK.code, ErrorCode.OK.message);
    }
}
