/*
 * Gson reply with a success flag and a list of entries, each holding just a workoutTypeId. Type
 * names are not in this reply, only their ids.
 */
package com.cymeno.treadmill.trainer.model.workoutprefs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutPrefsResponse {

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

        @SerializedName("workoutTypeId")
        private int workoutTypeId;

        public int getWorkoutTypeId() {
            return workoutTypeId;
        }
    }
}
