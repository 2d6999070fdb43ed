/*
 * One check-in record with gym, user, time and direction.
 */
package com.cymeno.treadmill.trainer.model.checkin;

import com.google.gson.annotations.SerializedName;

public class CheckInDetail {

    @SerializedName("id")
    private int id;

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("userId")
    private int userId;

    /**
     * Time is passed and stored as text, with no parsing or format check.
     */
    @SerializedName("time")
    private String time;

    @SerializedName("direction")
    private int direction;

    /**
     * Leaves id at its default 0. When Gson decodes a reply it bypasses this constructor and sets
     * id along with the rest.
     */
    public CheckInDetail(int gymId, int userId, String time, int direction) {
        this.gymId = gymId;
        this.userId = userId;
        this.time = time;
        this.direction = direction;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public int getDirection() {
        return direction;
    }
}
