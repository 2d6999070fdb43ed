/*
 * The JSON reply to a delete call, read by Gson into a success flag and a message; absent keys
 * leave false and null.
 */
package com.cymeno.treadmill.trainer.model.notification;

import com.google.gson.annotations.SerializedName;

public class DeleteResponse {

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
