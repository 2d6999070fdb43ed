/*
 * One exercise within a workout group, shared by responses and request bodies. Gson reads it
 * inside DataItem and writes it inside UserWorkout, UserWorkoutsItem and ProgramWorkoutsItem.
 * Getters and setters let a parsed item be changed and sent back.
 */
package com.cymeno.treadmill.trainer.model.telsatia.perday;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutsItem implements Serializable {

    @SerializedName("workoutId")
    private int workoutId;

    @SerializedName("workoutName")
    private String workoutName;

    /**
     * imageUrl has a getter but no setter, so it keeps whatever Gson read and is written back
     * unchanged.
     */
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * restTime, sets and time are ints, so a fractional JSON value in any of them makes Gson fail
     * the parse.
     */
    @SerializedName("restTime")
    private int restTime;

    @SerializedName("target")
    private String target;

    @SerializedName("sets")
    private int sets;

    @SerializedName("time")
    private int time;

    public int getWorkoutId() {
        return workoutId;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
