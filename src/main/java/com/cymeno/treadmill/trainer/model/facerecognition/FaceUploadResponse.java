/*
 * Reads only the "message" text from a reply. Gson skips any other keys.
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

import com.google.gson.annotations.SerializedName;

public class FaceUploadResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
