// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// one value of a measurement (e.g. "weight" 70.5).
package com.yolanda.health.qnblesdk.out;

public class QNScaleItemData {
    private final int type;
    private final String name;
    private final double value;

    public QNScaleItemData(String name, double value) { this(0, name, value); }

    public QNScaleItemData(int type, String name, double value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public int getType() { return type; }

    public String getName() { return name; }

    public double getValue() { return value; }
}
