/*
 * One body-measurement row read from JSON. id, name and measureText are read-only, while bodyMesId
 * and value can be changed after decoding.
 */
package com.cymeno.treadmill.trainer.model.bodymeasurement;

import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("measureText")
    private String measureText;

    /**
     * Maps the JSON key "bodyMesId", which differs from the "bodyMeasurementId" key that
     * BodyMeasureData uses.
     */
    @SerializedName("bodyMesId")
    private int bodyMesId;

    @SerializedName("value")
    private String value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMeasureText() {
        return measureText;
    }

    public int getBodyMesId() {
        return bodyMesId;
    }

    public void setBodyMesId(int bodyMesId) {
        this.bodyMesId = bodyMesId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
