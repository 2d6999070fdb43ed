/*
 * One step count record: an id, the number of steps, and the recording date kept as the raw JSON
 * string without parsing.
 */
package com.cymeno.treadmill.trainer.model.steps;

import com.google.gson.annotations.SerializedName;

public class Step {

    @SerializedName("id")
    private int id;

    @SerializedName("steps")
    private int steps;

    @SerializedName("recordedDate")
    private String recordedDate;

    public int getId() {
        return id;
    }

    public int getSteps() {
        return steps;
    }

    public String getRecordedDate() {
        return recordedDate;
    }
}
