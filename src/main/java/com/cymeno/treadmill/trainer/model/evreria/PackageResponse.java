/*
 * Gson envelope with a success flag, a free-form message and the list of Package entries from
 * "data".
 */
package com.cymeno.treadmill.trainer.model.evreria;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageResponse {

    @SerializedName("data")

    private List<Package> data = null;
    /**
     * Object-typed, so it holds a String, Double, map, list or null depending on the JSON; Boolean
     * success is null when absent.
     */
    @SerializedName("message")

    private Object message;
    @SerializedName("success")

    private Boolean success;

    public List<Package> getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<Package> data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
