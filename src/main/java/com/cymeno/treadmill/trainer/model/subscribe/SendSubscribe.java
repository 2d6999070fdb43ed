/*
 * Request body for subscribing a user: gym, trainer and user ids plus access start and end dates,
 * set through setters. The date keys and setter names keep snake_case to match the JSON. The dates
 * are strings sent as given, so the caller formats them, and nothing checks that start precedes
 * end.
 */
package com.cymeno.treadmill.trainer.model.subscribe;

import com.google.gson.annotations.SerializedName;

public class SendSubscribe {

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("userId")
    private int userId;

    @SerializedName("access_start_date")
    private String access_start_date;

    @SerializedName("access_end_date")
    private String access_end_date;

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAccess_start_date(String access_start_date) {
        this.access_start_date = access_start_date;
    }

    public void setAccess_end_date(String access_end_date) {
        this.access_end_date = access_end_date;
    }
}
