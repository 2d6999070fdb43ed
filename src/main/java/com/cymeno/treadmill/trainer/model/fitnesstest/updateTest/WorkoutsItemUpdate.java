/*
 * One entry of UpdateFitnessTestWorkout's "workouts" list, pairing an id with a workoutId. It has
 * setters only.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.updateTest;

import com.google.gson.annotations.SerializedName;

public class WorkoutsItemUpdate {

    @SerializedName("id")
    private int id;

    @SerializedName("workoutId")
    private int workoutId;

    public void setId(int id) {
        this.id = id;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }
}
