/*
 * One day of a weekly workout plan: the day number, its category id and name, and its exercises.
 * The same class is sent inside WorkoutRequest and decoded inside WeeklyWorkoutResponse.Data. It
 * is Serializable along with its CreateWorkout entries.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.createworkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeeklyWorkoutDetails implements Serializable {

    @SerializedName("day")
    private int day;

    /**
     * Has a setter but no getter, so the id only flows out.
     */
    @SerializedName("workoutCategoryId")
    private int workoutCategoryId;

    @SerializedName("workoutCategoryName")
    private String workoutCategoryName;

    /**
     * Starts as an empty list, so getWorkouts is not null on a new object. JSON with an explicit
     * null, or a call to setWorkouts(null), can still leave it null.
     */
    @SerializedName("workouts")
    private List<CreateWorkout> workouts = new java.util.ArrayList<>();

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWorkoutCategoryId(int workoutCategoryId) {
        this.workoutCategoryId = workoutCategoryId;
    }

    public String getWorkoutCategoryName() {
        return workoutCategoryName;
    }

    public void setWorkoutCategoryName(String workoutCategoryName) {
        this.workoutCategoryName = workoutCategoryName;
    }

    public List<CreateWorkout> getWorkouts() {
        return workouts;
    }

    public void setWorkouts(List<CreateWorkout> workouts) {
        this.workouts = workouts;
    }
}
