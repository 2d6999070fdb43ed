/*
 * Gson reply carrying only the id string of a video stream, read through getId.
 */
package com.cymeno.treadmill.trainer.model.videostream;

import com.google.gson.annotations.SerializedName;

public class VideoStreamResponse {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
