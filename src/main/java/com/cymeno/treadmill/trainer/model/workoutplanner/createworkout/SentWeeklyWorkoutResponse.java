/*
 * Gson reply with just a success flag; a reply without that key decodes as false.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.createworkout;

import com.google.gson.annotations.SerializedName;

public class SentWeeklyWorkoutResponse {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
