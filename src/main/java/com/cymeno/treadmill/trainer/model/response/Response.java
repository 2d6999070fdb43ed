/*
 * Generic reply with only a success flag and a message, for calls whose result needs nothing more;
 * absent keys leave false and null.
 */
package com.cymeno.treadmill.trainer.model.response;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
