/*
 * Gson reply with a success flag and a list of WorkoutName entries under data; the list is null if
 * that key is absent.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutname;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutNameResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<WorkoutName> data;

    public boolean isSuccess() {
        return success;
    }

    public List<WorkoutName> getData() {
        return data;
    }
}
