// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// the Wi-Fi network a Wi-Fi scale is asked to join.
package com.yolanda.health.qnblesdk.out;

import android.os.Parcel;
import android.os.Parcelable;

public class QNWiFiConfig implements Parcelable {
    private String ssid, pwd;

    public QNWiFiConfig() {}

    public String getSsid() { return ssid; }

    public void setSsid(String ssid) { this.ssid = ssid; }

    public String getPwd() { return pwd; }

    public void setPwd(String pwd) { this.pwd = pwd; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(pwd);
    }

    public static final Creator<QNWiFiConfig> CREATOR = new Creator<QNWiFiConfig>() {
        @Override
        public QNWiFiConfig createFromParcel(Parcel in) {
            QNWiFiConfig config = new QNWiFiConfig();
            config.ssid = in.readString();
            config.pwd = in.readString();
            return config;
        }

        @Override
        public QNWiFiConfig[] newArray(int size) { return new QNWiFiConfig[size]; }
    };
}
