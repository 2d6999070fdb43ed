/*
 * Request body naming a trainer and a list of workout type ids; Gson writes the list in the order
 * the caller built it.
 */
package com.cymeno.treadmill.trainer.model.setworkouttypepref;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetWorkoutPrefRequest {

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("workoutTypeIds")
    private List<Integer> workoutTypeIds;

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setWorkoutTypeIds(List<Integer> workoutTypeIds) {
        this.workoutTypeIds = workoutTypeIds;
    }
}
