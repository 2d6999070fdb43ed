/*
 * Gson model for a reply carrying an error string and a list of face strings read from the
 * lowercase key "facelist".
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaceRecognitionResponse {

    @SerializedName("error")

    private String error;

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("facelist")

    private List<String> faceList;

    public String getError() {
        return error;
    }

    public List<String> getFaceList() {
        return faceList;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setFaceList(List<String> faceList) {
        this.faceList = faceList;
    }
}
