/*
 * Relays connection events from the BLE scale SDK to a WeightCalculateFragment, logging each one
 * and handing a status code to its static updateStatus.
 */
package app.addmember;

import android.util.Log;

import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.out.QNBleDevice;

public class ConnectCallback implements QNBleConnectionChangeListener {

    public final WeightCalculateFragment controller;

    public ConnectCallback(WeightCalculateFragment context) {
        this.controller = context;
    }

    @Override
    public void onConnectError(QNBleDevice device, int status) {
        Log.d("ConnectActivity", "onConnectError:" + status);
        // A connect error always reports status 0, not the SDK's own status code.
        WeightCalculateFragment.updateStatus(controller, 0);
    }

    @Override
    public void onBluetoothStatus(QNBleDevice device, int status) {
        Log.d("ConnectActivity", "Bluetooth status is:" + status);
        WeightCalculateFragment.updateStatus(controller, status);
    }
}
