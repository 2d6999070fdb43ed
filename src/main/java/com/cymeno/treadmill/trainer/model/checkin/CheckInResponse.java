/*
 * Holds a reply's "success" flag, its "message" text and a "data" list of CheckInDetail records.
 * Each is false or null if its key is missing.
 */
package com.cymeno.treadmill.trainer.model.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CheckInDetail> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<CheckInDetail> getData() {
        return data;
    }
}
