// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// one finished measurement: its values in the order the scale gave them. populate() makes one from
// a raw weighing (weight, BMI, body fat); hmac stays null (the stand-in does not encrypt).
package com.yolanda.health.qnblesdk.out;

import com.qingniu.scale.model.BleScaleData;

import java.util.ArrayList;
import java.util.List;

public class QNScaleData {
    private final List<QNScaleItemData> items;
    private String hmac;

    QNScaleData(List<QNScaleItemData> items) { this.items = new ArrayList<>(items); }

    public QNScaleData() { this(new ArrayList<QNScaleItemData>()); }

    /** The values of a raw weighing of the user by the device: weight (1), BMI (2), body fat (3). */
    public void populate(QNBleDevice device, BleScaleData data, QNUser user) {
        items.clear();
        items.add(new QNScaleItemData(1, "weight", data.getWeight()));
        items.add(new QNScaleItemData(2, "BMI", data.getBmi()));
        items.add(new QNScaleItemData(3, "body fat", data.getBodyFat()));
    }

    public String getHmac() { return hmac; }

    public List<QNScaleItemData> getAllItem() { return items; }
}
