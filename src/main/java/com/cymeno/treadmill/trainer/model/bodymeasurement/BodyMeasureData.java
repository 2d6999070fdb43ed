/*
 * Pairs a body-measurement id with its value, sent or read as "bodyMeasurementId" and "value".
 */
package com.cymeno.treadmill.trainer.model.bodymeasurement;

import com.google.gson.annotations.SerializedName;

public class BodyMeasureData {

    @SerializedName("bodyMeasurementId")
    private int bodyMeasurementId;

    /**
     * The value is kept as text, so any number formatting is up to the caller.
     */
    @SerializedName("value")
    private String value;

    public int getBodyMeasurementId() {
        return bodyMeasurementId;
    }

    public void setBodyMeasurementId(int bodyMeasurementId) {
        this.bodyMeasurementId = bodyMeasurementId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
