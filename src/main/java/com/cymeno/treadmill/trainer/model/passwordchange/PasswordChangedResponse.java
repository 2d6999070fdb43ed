/*
 * Gson-read result of a password change, with a success flag and a server message; absent keys
 * give false and null.
 */
package com.cymeno.treadmill.trainer.model.passwordchange;

import com.google.gson.annotations.SerializedName;

public class PasswordChangedResponse {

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
