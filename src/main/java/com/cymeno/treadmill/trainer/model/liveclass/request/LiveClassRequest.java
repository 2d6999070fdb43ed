/*
 * Write-only request describing a class session, sent under keys of the same names. It holds the
 * workout, trainer, gym and workout-type ids, a date with start and end times, repeat days and
 * weeks, a description, a showMember value and start and end timestamps.
 */
package com.cymeno.treadmill.trainer.model.liveclass.request;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class LiveClassRequest {

    @SerializedName("workoutId")
    private int workoutId;

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("workoutTypeId")
    private int workoutTypeId;

    @SerializedName("date")
    private String date;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    /**
     * A Set, so a day appears at most once. Gson writes it as a JSON array in the set's iteration
     * order, such as [1, 3, 5].
     */
    @SerializedName("repeatDays")
    private Set<Integer> repeatDays;

    @SerializedName("repeatWeeks")
    private int repeatWeeks;

    @SerializedName("description")
    private String description;

    @SerializedName("showMember")
    private int showMember;

    /**
     * The timestamps are longs, so values past the int range, such as millisecond epoch times,
     * fit. They are sent next to the string date and times and are not derived from them here.
     */
    @SerializedName("startTimestamp")
    private long startTimestamp;

    @SerializedName("endTimestamp")
    private long endTimestamp;

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setWorkoutTypeId(int workoutTypeId) {
        this.workoutTypeId = workoutTypeId;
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

    public void setRepeatDays(Set<Integer> repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setRepeatWeeks(int repeatWeeks) {
        this.repeatWeeks = repeatWeeks;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShowMember(int showMember) {
        this.showMember = showMember;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }
}
