/*
 * Reads the reply's "success" key as an int, not as a boolean the way GymMemberResponse does.
 */
package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

public class FcmChatNotificationResponse {

    @SerializedName("success")
    private int success;

    public int getSuccess() {
        return success;
    }
}
