/*
 * Reply to sign-up holding only the success flag, which stays false when the key is absent.
 */
package com.cymeno.treadmill.trainer.model.signup;

import com.google.gson.annotations.SerializedName;

public class SignUpResponse {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
