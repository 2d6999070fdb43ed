// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// the SDK's entry point. No radio is used: connecting succeeds at once; a test or run hands in what
// the connected scale measured with measure(...), which reaches the data listener as a QNScaleData. Scales in
// range for a scan are listed in com.qingniu.qnble.scanner.BleScanService.scalesInRange.
package com.yolanda.health.qnblesdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.yolanda.health.qnblesdk.constant.UserGoal;
import com.yolanda.health.qnblesdk.constant.UserShape;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class QNBleApi {
    private static final int ILLEGAL_ARGUMENT = 1201, WRONG_DEVICE_TYPE = 1211, WRONG_WIFI = 1212, WIFI_SCALE = 130;
    private static QNBleApi instance;

    private QNBleDevice connectedDevice;
    private QNBleConnectionChangeListener connectionListener;
    private QNScaleDataListener dataListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized QNBleApi getInstance(Context context) {
        if (instance == null) instance = new QNBleApi();
        return instance;
    }

    public void setBleConnectionChangeListener(QNBleConnectionChangeListener listener) { connectionListener = listener; }

    public void setDataListener(QNScaleDataListener listener) { dataListener = listener; }

    /** The user, or null (and the reason to callback) when an argument is out of range. Ages below 3 or above 80 are moved to 3 / 80. */
    public QNUser buildUser(String userId, int height, String gender, Date birthday, UserShape shape, UserGoal goal, QNResultCallback callback) {
        String error = null;
        if (TextUtils.isEmpty(userId)) error = "the user id argument is null or empty";
        else if (height < 40 || height > 240) error = "the height argument must be 40 to 240 cm";
        else if (!"male".equals(gender) && !"female".equals(gender)) error = "the gender argument must be male or female";
        else if (birthday == null || birthday.after(new Date())) error = "the birthday argument is wrong, please pass the date before today";
        if (error != null) {
            callback.onResult(ILLEGAL_ARGUMENT, error);
            return null;
        }
        Calendar now = Calendar.getInstance(), birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (age < 3 || age > 80) {
            now.add(Calendar.YEAR, age < 3 ? -3 : -80);
            birthday = now.getTime();
        }
        return new QNUser(height, gender, birthday);
    }

    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
        if (device == null || user == null) {
            callback.onResult(ILLEGAL_ARGUMENT, "illegal argument,please check the api document");
            return;
        }
        connectedDevice = device;
        callback.onResult(0, "success");
        status(2);
        status(1);
    }

    public void registerWiFiBleDevice(QNBleDevice device, QNResultCallback callback) {
        if (device.getDeviceType() != WIFI_SCALE) {
            callback.onResult(WRONG_DEVICE_TYPE, "the device type is wrong");
            return;
        }
        callback.onResult(0, "success");
    }

    /** Connects a Wi-Fi scale and has it join the network (password empty or 8-64 characters, SSID 1-31). */
    public void connectWiFiBleDevice(QNBleDevice device, QNUser user, QNWiFiConfig config, QNResultCallback callback) {
        if (device.getDeviceType() != WIFI_SCALE) {
            callback.onResult(WRONG_DEVICE_TYPE, "the device type is wrong");
            return;
        }
        String pwd = config.getPwd(), ssid = config.getSsid();
        if (!(TextUtils.isEmpty(pwd) || (pwd.length() >= 8 && pwd.length() <= 64)) || TextUtils.isEmpty(ssid) || ssid.length() >= 32) {
            callback.onResult(WRONG_WIFI, "the WiFi params is wrong");
            return;
        }
        connectDevice(device, user, callback);
        if (connectedDevice == device) {
            status(10);
            status(11);
        }
    }

    public void disconnectDevice(QNBleDevice device, QNResultCallback callback) {
        if (device == null || (connectedDevice != null && !device.getMac().equals(connectedDevice.getMac()))) {
            callback.onResult(ILLEGAL_ARGUMENT, "illegal argument,please check the api document");
            return;
        }
        if (connectedDevice != null) {
            connectedDevice = null;
            status(0);
        }
        callback.onResult(0, "success");
    }

    /** The connected scale finished a measurement with these values: the data listener gets them (on the main thread). */
    public static void measure(QNScaleItemData... items) {
        final QNBleApi api = instance;
        if (api == null || api.connectedDevice == null) return;
        final QNBleDevice device = api.connectedDevice;
        final QNScaleData data = new QNScaleData(new ArrayList<>(Arrays.asList(items)));
        api.status(9);
        api.main.post(() -> { if (api.dataListener != null) api.dataListener.onGetScaleData(device, data); });
    }

    private void status(final int status) {
        final QNBleDevice device = connectedDevice;
        main.post(() -> { if (connectionListener != null) connectionListener.onBluetoothStatus(device, status); });
    }
}
