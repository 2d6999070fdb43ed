/*
 * Gson model of a treadmill exercise reply: a success flag, a data list of per-sample speed,
 * incline and calories, and a summary list of averages. Gson fills the private fields by
 * reflection, so the nested classes need only getters. A list whose key is absent from the JSON
 * stays null.
 */
package com.cymeno.treadmill.trainer.model.treadmillexercise;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreadmillExerciseResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("summary")
    private List<SummaryItem> summary;

    public boolean isSuccess() {
        return success;
    }

    public List<DataItem> getData() {
        return data;
    }

    public List<SummaryItem> getSummary() {
        return summary;
    }

    public static class DataItem {

        @SerializedName("speed")
        private float speed;

        @SerializedName("incline")
        private float incline;

        /**
         * Held as a double, while speed and incline are floats, so arithmetic that mixes them
         * widens to double.
         */
        @SerializedName("calories")
        private double calories;

        public float getSpeed() {
            return speed;
        }

        public float getIncline() {
            return incline;
        }

        public double getCalories() {
            return calories;
        }
    }

    /**
     * The averages arrive from the server ready-made; nothing here derives them from the data
     * samples.
     */
    public static class SummaryItem {

        @SerializedName("averageSpeed")
        private double averageSpeed;

        @SerializedName("averageIncline")
        private double averageIncline;

        public double getAverageSpeed() {
            return averageSpeed;
        }

        public double getAverageIncline() {
            return averageIncline;
        }
    }
}
