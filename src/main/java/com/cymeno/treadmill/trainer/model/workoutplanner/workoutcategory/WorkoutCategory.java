/*
 * A workout category as decoded by Gson: an id and a name, read-only through getters. Being
 * Serializable, the whole object can be put into an Intent extra or a Bundle.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutCategory implements Serializable {

    @SerializedName("workoutCategoryId")
    private int workoutCategoryId;

    @SerializedName("workoutCategoryName")
    private String workoutCategoryName;

    public int getWorkoutCategoryId() {
        return workoutCategoryId;
    }

    public String getWorkoutCategoryName() {
        return workoutCategoryName;
    }
}
