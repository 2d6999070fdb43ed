/*
 * Gson model pairing a face id with its enrollment timestamp, both kept as raw strings from
 * snake_case keys.
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

import com.google.gson.annotations.SerializedName;

public class FaceIdsItem {

    @SerializedName("enrollment_timestamp")

    private String enrollmentTimestamp;

    @SerializedName("face_id")

    private String faceId;

    public String getEnrollmentTimestamp() {
        return enrollmentTimestamp;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setEnrollmentTimestamp(String enrollmentTimestamp) {
        this.enrollmentTimestamp = enrollmentTimestamp;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    /**
     * Labels each value with its JSON key rather than the field name and prints a missing value as
     * null, e.g. FaceIdsItem{enrollment_timestamp = 'null',face_id = 'a1'}.
     */
    @Override
    public String toString() {
        return
                "FaceIdsItem{" +
                        "enrollment_timestamp = '" + enrollmentTimestamp + '\'' +
                        ",face_id = '" + faceId + '\'' +
                        "}";
    }
}
