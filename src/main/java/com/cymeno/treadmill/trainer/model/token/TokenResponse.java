/*
 * Gson reply for a token call: a success flag and the token string under data, read through the
 * two getters.
 */
package com.cymeno.treadmill.trainer.model.token;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
