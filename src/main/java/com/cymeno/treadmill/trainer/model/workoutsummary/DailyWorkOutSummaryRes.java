/*
 * Gson model of a daily summary reply. The data object groups seven lists, one per metric: summary
 * time, planned time, steps, goals, weight, water intake and sleep. Each list holds a small
 * one-field class, except weight, which reuses CurrentWeight and so has the BodyParameter row
 * shape. A key absent from the JSON leaves its list null, so readers have to check for null and
 * for empty before taking the first entry.
 */
package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyWorkOutSummaryRes {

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

        @SerializedName("summary")
        private List<Summary> summary;

        @SerializedName("plan")
        private List<Plan> plan;

        @SerializedName("currentSteps")
        private List<Steps> currentSteps;

        @SerializedName("goals")
        private List<Goal> goals;

        @SerializedName("currentWeight")
        private List<CurrentWeight> currentWeight;

        @SerializedName("currentWater")
        private List<Water> currentWater;

        @SerializedName("currentSleep")
        private List<Sleep> currentSleep;

        public List<Summary> getSummary() {
            return summary;
        }

        public List<Plan> getPlan() {
            return plan;
        }

        public List<Steps> getCurrentSteps() {
            return currentSteps;
        }

        public List<Goal> getGoals() {
            return goals;
        }

        public List<CurrentWeight> getCurrentWeight() {
            return currentWeight;
        }

        public List<Water> getCurrentWater() {
            return currentWater;
        }

        public List<Sleep> getCurrentSleep() {
            return currentSleep;
        }
    }

    public static class Summary {

        /**
         * A long here, while Plan.time is an int, so a value above 2147483647 decodes here but
         * makes Gson fail on Plan.
         */
        @SerializedName("time")
        private long time;

        public long getTime() {
            return time;
        }
    }

    public static class Plan {

        @SerializedName("time")
        private int time;

        public int getTime() {
            return time;
        }
    }

    public static class Steps {

        @SerializedName("steps")
        private int steps;

        public int getSteps() {
            return steps;
        }
    }

    public static class Goal {

        /**
         * Goal values arrive as strings, so numeric goals have to be parsed by whoever reads them.
         */
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class Water {

        /**
         * A double, so an intake such as 1.5 keeps its fraction.
         */
        @SerializedName("waterIntake")
        private double waterIntake;

        public double getWaterIntake() {
            return waterIntake;
        }
    }

    public static class Sleep {

        @SerializedName("sleepTime")
        private long sleepTime;

        public long getSleepTime() {
            return sleepTime;
        }
    }
}
