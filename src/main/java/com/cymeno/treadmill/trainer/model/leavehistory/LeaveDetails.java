/*
 * Read-only leave record with a status code, a creation value, start and end dates and times, and
 * a reason, decoded from keys of the same names.
 */
package com.cymeno.treadmill.trainer.model.leavehistory;

import com.google.gson.annotations.SerializedName;

public class LeaveDetails {

    @SerializedName("status")
    private int status;

    /**
     * created is a long, while the dates and times are kept as strings, so the two kinds need
     * separate handling when sorting or formatting.
     */
    @SerializedName("created")
    private long created;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    @SerializedName("reason")
    private String reason;

    public int getStatus() {
        return status;
    }

    public long getCreated() {
        return created;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }
}
