/*
 * Request body for scheduling a class, filled field by field through setters and written by Gson.
 * There are no getters, so only serialization reads it. Unset int ids are sent as 0, because
 * primitives always carry a value.
 */
package com.cymeno.treadmill.trainer.model.scheduleclass;

import com.google.gson.annotations.SerializedName;

public class ClassRequest {

    @SerializedName("workoutId")
    private int workoutId;

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("workoutTypeId")
    private int workoutTypeId;

    @SerializedName("description")
    private String description;

    /**
     * The date and times are plain strings passed through unchanged, so the caller must format
     * them as the server expects.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    /**
     * Repeat days travel as one string here, unlike the List<Integer> days in PtDetailsRequest;
     * repeatWeeks below stays an int count.
     */
    @SerializedName("repeatDays")
    private String repeatDays;

    @SerializedName("repeatWeeks")
    private int repeatWeeks;

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setWorkoutTypeId(int workoutTypeId) {
        this.workoutTypeId = workoutTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setRepeatWeeks(int repeatWeeks) {
        this.repeatWeeks = repeatWeeks;
    }
}
