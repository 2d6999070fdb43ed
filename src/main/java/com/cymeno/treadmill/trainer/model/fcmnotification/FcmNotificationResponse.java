/*
 * Gson model pairing a Notification object with a success flag.
 */
package com.cymeno.treadmill.trainer.model.fcmnotification;

import com.google.gson.annotations.SerializedName;

public class FcmNotificationResponse {
    @SerializedName("notification")

    private Notification notification;
    /**
     * Primitive boolean, so a missing key reads as false instead of null.
     */
    @SerializedName("success")

    private boolean success;

    public Notification getNotification() {
        return notification;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Concatenation calls the Notification's own toString, or prints null, and wraps both values
     * in quotes.
     */
    @Override
    public String toString() {
        return
                "FcmNotificationResponse{" +
                        "notification = '" + notification + '\'' +
                        ",success = '" + success + '\'' +
                        "}";
    }
}
