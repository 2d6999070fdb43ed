/*
 * Holds a reply's "success" flag and its list of Datum measurement entries. The flag's getter is
 * getSuccess rather than isSuccess.
 */
package com.cymeno.treadmill.trainer.model.bodymeasurement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BodyMeasure {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<Datum> data;

    public boolean getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }
}
