/*
 * Write-only title and body sent under "title" and "body". FcmChatNotificationRequest nests it
 * under its "notification" key.
 */
package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
