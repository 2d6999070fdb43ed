/*
 * Request body for a single member workout group: trainer and user ids plus one UserWorkout, which
 * carries its own id and time, unlike the items in MemberAddWorkoutRequest.
 */
package com.cymeno.treadmill.trainer.model.telsatia.member.request;

import com.google.gson.annotations.SerializedName;

public class MemberWorkoutRequest {

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("userId")
    private int userId;

    @SerializedName("userWorkout")
    private UserWorkout userWorkout;

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserWorkout(UserWorkout userWorkout) {
        this.userWorkout = userWorkout;
    }
}
