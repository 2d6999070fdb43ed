/*
 * Holds a login reply's "success" flag, its "message" text and a single userbytrainer Member under
 * "data". The flag is read with getSuccess rather than isSuccess.
 */
package com.cymeno.treadmill.trainer.model.login;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Member data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Member getData() {
        return data;
    }
}
