/*
 * Reply that reports its outcome as a boolean under the key "status", not "success".
 */
package com.cymeno.treadmill.trainer.model.subscribe;

import com.google.gson.annotations.SerializedName;

public class SubscribeResponse {

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
