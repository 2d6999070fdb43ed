/*
 * Outgoing payload with a target string under "to" and a Notification object under "notification".
 * It has setters only.
 */
package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

public class FcmChatNotificationRequest {

    @SerializedName("to")
    private String to;

    @SerializedName("notification")
    private Notification notification;

    public void setTo(String to) {
        this.to = to;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
