/*
 * Read-only challenge record filled by Gson from JSON keys of the same names. It implements
 * Serializable, so it can go through Java serialization. It declares no serialVersionUID, so the
 * runtime derives one from the class shape.
 */
package com.cymeno.treadmill.trainer.model.challenges;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChallengeDetail implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("gymId")
    private int gymId;

    /**
     * The date and time stay the raw JSON string, with no parsing here.
     */
    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("description")
    private String description;

    @SerializedName("totalMembers")
    private int totalMembers;

    @SerializedName("type")
    private int type;

    @SerializedName("goal")
    private int goal;

    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public int getGymId() {
        return gymId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDescription() {
        return description;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public int getType() {
        return type;
    }

    public int getGoal() {
        return goal;
    }

    public int getStatus() {
        return status;
    }
}
