/*
 * Request body for updating a challenge, filled by setters and written by Gson: the challenge id,
 * status, time stamp, description, member count, type, goal and member list. totalMembers is set
 * separately from members, so nothing here keeps the two in step.
 */
package com.cymeno.treadmill.trainer.model.updatechallenge;

import com.cymeno.treadmill.trainer.model.challengedetail.MembersItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateChallengeRequest {

    @SerializedName("challengeId")
    private int challengeId;

    @SerializedName("status")
    private int status;

    /**
     * Held as a long, so a value beyond the int range still fits.
     */
    @SerializedName("dateTime")
    private long dateTime;

    /**
     * With a default Gson, a null description is left out of the JSON rather than written as null.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("totalMembers")
    private int totalMembers;

    @SerializedName("type")
    private int type;

    @SerializedName("goal")
    private int goal;

    /**
     * Stored by reference, so changes the caller makes to the list after this call still reach the
     * serialized body.
     */
    @SerializedName("members")
    private List<MembersItem> members;

    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setMembers(List<MembersItem> members) {
        this.members = members;
    }
}
