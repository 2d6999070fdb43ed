/*
 * Reply that carries only a success flag; Gson ignores any other keys in the JSON.
 */
package com.cymeno.treadmill.trainer.model.sentrequestresponse;

import com.google.gson.annotations.SerializedName;

public class SentRequestResponse {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
