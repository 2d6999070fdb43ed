/*
 * One notification entry parsed by Gson from JSON. The read flag arrives as the int userRead
 * rather than a boolean, so the JSON must carry a number under that key.
 */
package com.cymeno.treadmill.trainer.model.notification;

import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("id")
    private int id;

    @SerializedName("userRead")
    private int userRead;

    @SerializedName("notification")
    private String notification;

    public int getId() {
        return id;
    }

    public int getUserRead() {
        return userRead;
    }

    public String getNotification() {
        return notification;
    }
}
