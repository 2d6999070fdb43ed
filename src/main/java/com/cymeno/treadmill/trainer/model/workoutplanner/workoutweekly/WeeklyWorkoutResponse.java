/*
 * Gson reply for a weekly plan: a success flag and one Data object with the number of weeks and
 * the per-day details. It reuses WeeklyWorkoutDetails, the class the save request sends, so a
 * decoded plan has the same shape that WorkoutRequest writes back.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutweekly;

import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyWorkoutResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("noOfWeeks")
        private int noOfWeeks;

        @SerializedName("workoutDetails")
        private List<WeeklyWorkoutDetails> workoutDetails;

        public int getNoOfWeeks() {
            return noOfWeeks;
        }

        public List<WeeklyWorkoutDetails> getWorkoutDetails() {
            return workoutDetails;
        }
    }
}
