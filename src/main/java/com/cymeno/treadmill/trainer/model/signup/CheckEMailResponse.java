/*
 * Reply to an email check: success plus an int under "data", so a non-numeric data value would
 * make Gson fail the parse.
 */
package com.cymeno.treadmill.trainer.model.signup;

import com.google.gson.annotations.SerializedName;

public class CheckEMailResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private int data;

    public boolean isSuccess() {
        return success;
    }

    public int getData() {
        return data;
    }
}
