/*
 * Wraps a list of Notification entries under the "data" key together with a success flag; if
 * "data" is absent, getData returns null rather than an empty list.
 */
package com.cymeno.treadmill.trainer.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<Notification> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Notification> getData() {
        return data;
    }
}
