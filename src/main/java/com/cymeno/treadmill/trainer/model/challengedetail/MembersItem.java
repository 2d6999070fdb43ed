/*
 * One challenge participant: gym id, user id, display name, picture and an integer gender code,
 * read from the matching JSON keys.
 */
package com.cymeno.treadmill.trainer.model.challengedetail;

import com.google.gson.annotations.SerializedName;

public class MembersItem {

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("userId")
    private int userId;

    @SerializedName("gymUserName")
    private String gymUserName;

    @SerializedName("gymUserPic")
    private String gymUserPic;

    /**
     * The JSON key is spelled "gymUsergender" with a lowercase g, and the getter keeps that
     * spelling.
     */
    @SerializedName("gymUsergender")
    private int gymUsergender;

    public int getGymId() {
        return gymId;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getGymUserName() {
        return gymUserName;
    }

    public void setGymUserName(String gymUserName) {
        this.gymUserName = gymUserName;
    }

    /**
     * gymUserPic and gymUsergender have getters only, while the other three fields also have
     * setters.
     */
    public String getGymUserPic() {
        return gymUserPic;
    }

    public int getGymUsergender() {
        return gymUsergender;
    }
}
