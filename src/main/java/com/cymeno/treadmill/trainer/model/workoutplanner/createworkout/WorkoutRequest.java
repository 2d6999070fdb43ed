/*
 * Request body for saving a workout plan: the plan id and name, the number of weeks, the trainer
 * id, and the per-day WeeklyWorkoutDetails list with its exercises. Setters fill it and Gson
 * writes the whole tree. Nothing here checks that the day entries fit within noOfWeeks.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.createworkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutRequest {

    @SerializedName("workoutPlanId")
    private int workoutPlanId;

    @SerializedName("workoutPlanName")
    private String workoutPlanName;

    @SerializedName("noOfWeeks")
    private int noOfWeeks;

    @SerializedName("trainerId")
    private int trainerId;

    /**
     * Stored by reference; edits to the list after this call still reach the body.
     */
    @SerializedName("workoutDetails")
    private List<WeeklyWorkoutDetails> workoutDetails;

    public void setWorkoutPlanId(int workoutPlanId) {
        this.workoutPlanId = workoutPlanId;
    }

    public void setWorkoutPlanName(String workoutPlanName) {
        this.workoutPlanName = workoutPlanName;
    }

    public void setNoOfWeeks(int noOfWeeks) {
        this.noOfWeeks = noOfWeeks;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setWorkoutDetails(List<WeeklyWorkoutDetails> workoutDetails) {
        this.workoutDetails = workoutDetails;
    }
}
