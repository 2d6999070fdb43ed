/*
 * One exercise inside a day's workout list: its id, name, sets, repetitions and rest time. Setters
 * fill it, and Gson writes it as part of WeeklyWorkoutDetails. Being Serializable, it can be
 * Java-serialized together with the day that holds it.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.createworkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateWorkout implements Serializable {

    /**
     * Has a setter but no getter, so here the id only goes out in the body and is never read back.
     */
    @SerializedName("workoutId")
    private int workoutId;

    @SerializedName("workoutName")
    private String workoutName;

    @SerializedName("sets")
    private int sets;

    /**
     * Kept as a string, unlike sets and restTime, so its text is sent exactly as it was set.
     */
    @SerializedName("repetitions")
    private String repetitions;

    @SerializedName("restTime")
    private int restTime;

    public String getWorkoutName() {
        return workoutName;
    }

    public int getSets() {
        return sets;
    }

    public String getRepetitions() {
        return repetitions;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public void setRepetitions(String repetitions) {
        this.repetitions = repetitions;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }
}
