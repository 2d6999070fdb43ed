/*
 * Gson model for a removal reply holding an error string and a message.
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

import com.google.gson.annotations.SerializedName;

public class FaceRemoveResponse {

    @SerializedName("error")

    private String error;


    /**
     * Bound to capitalised "Message"; key matching is case-sensitive, so a "message" key leaves it
     * null.
     */
    @SerializedName("Message")

    private String Message;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return Message;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
