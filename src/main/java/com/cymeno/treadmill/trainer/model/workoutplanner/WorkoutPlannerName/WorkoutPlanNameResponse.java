/*
 * Gson reply to a workout plan name call: a success flag, a server message and a single Data
 * object from this package, each read through a getter.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName;

import com.google.gson.annotations.SerializedName;

public class WorkoutPlanNameResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
