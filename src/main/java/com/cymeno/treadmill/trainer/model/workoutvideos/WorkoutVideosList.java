/*
 * Gson reply with a success flag and a list of WorkoutVideos. The flag getter is named getSuccess
 * rather than isSuccess as in the other replies.
 */
package com.cymeno.treadmill.trainer.model.workoutvideos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutVideosList {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<WorkoutVideos> data;

    public boolean getSuccess() {
        return success;
    }

    public List<WorkoutVideos> getData() {
        return data;
    }
}
