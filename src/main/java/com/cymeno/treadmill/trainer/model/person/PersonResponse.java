/*
 * Reply carrying a list of work statistics: success and message at the top, then DataItem entries
 * whose snake_case keys the getter names copy.
 */
package com.cymeno.treadmill.trainer.model.person;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DataItem> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {

        /**
         * A whole count read as an int, so a fractional JSON value here fails the parse, while
         * avg_work_time below accepts decimals.
         */
        @SerializedName("working_days")
        private int working_days;

        @SerializedName("avg_work_time")
        private double avg_work_time;

        public int getWorking_days() {
            return working_days;
        }

        public double getAvg_work_time() {
            return avg_work_time;
        }
    }
}
