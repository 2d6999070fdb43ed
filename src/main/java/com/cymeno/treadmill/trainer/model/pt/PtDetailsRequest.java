/*
 * Request body built through setters only: a trainer id, start and end time strings, day numbers
 * and a duration. With no SerializedName annotations, Gson's default naming uses the field names
 * as JSON keys, so renaming a field renames its key.
 */
package com.cymeno.treadmill.trainer.model.pt;

import java.util.List;

public class PtDetailsRequest {
    private int trainerId;
    private String startTime;
    private String endTime;
    private List<Integer> days;
    private int duration;

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
