/*
 * Gson reply with a success flag and a list of workout types, each an integer id paired with its
 * name string. Fields are private and read-only through getters. Gson sets them by reflection, and
 * a missing key leaves 0 or null.
 */
package com.cymeno.treadmill.trainer.model.workouttypes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutTypesResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<DataItem> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {

        @SerializedName("id")
        private int id;

        @SerializedName("workoutType")
        private String workoutType;

        public int getId() {
            return id;
        }

        public String getWorkoutType() {
            return workoutType;
        }
    }
}
