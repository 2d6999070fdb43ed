/*
 * Carries a single text "body" value read from JSON through Gson.
 */
package com.cymeno.treadmill.trainer.model;

import com.google.gson.annotations.SerializedName;

public class PassFcmDataToActivity {

    @SerializedName("body")
    private String body;

    public String getBody() {
        return body;
    }
}
