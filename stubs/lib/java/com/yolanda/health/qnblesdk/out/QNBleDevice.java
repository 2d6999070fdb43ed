// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// a scale seen by a scan (deviceType 130 is a Wi-Fi scale).
package com.yolanda.health.qnblesdk.out;

import android.os.Parcel;
import android.os.Parcelable;

public class QNBleDevice implements Parcelable {
    private final String mac, name, modeId;
    private final int deviceType, rssi;
    /** The device's own body-composition method, used when the user chose none. */
    public int defaultMethod;

    public QNBleDevice(String mac, String name, String modeId, int deviceType, int rssi) {
        this.mac = mac;
        this.name = name;
        this.modeId = modeId;
        this.deviceType = deviceType;
        this.rssi = rssi;
    }

    public String getMac() { return mac; }

    public String getName() { return name; }

    public String getModeId() { return modeId; }

    public int getDeviceType() { return deviceType; }

    public int getRssi() { return rssi; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeString(name);
        dest.writeString(modeId);
        dest.writeInt(deviceType);
        dest.writeInt(rssi);
    }

    public static final Creator<QNBleDevice> CREATOR = new Creator<QNBleDevice>() {
        @Override
        public QNBleDevice createFromParcel(Parcel in) {
            return new QNBleDevice(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public QNBleDevice[] newArray(int size) { return new QNBleDevice[size]; }
    };
}
