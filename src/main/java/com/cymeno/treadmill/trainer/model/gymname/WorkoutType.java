/*
 * Wraps one "workout_type" string. It is Serializable so it can travel inside a serialized
 * GymDetail.
 */
package com.cymeno.treadmill.trainer.model.gymname;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutType implements Serializable {

    @SerializedName("workout_type")
    private String workout_type;

    public String getWorkout_type() {
        return workout_type;
    }
}
