/*
 * Request body adding workouts to a member for one date: trainer, user and gym ids, the date
 * string, and a list of UserWorkoutsItem groups. Unlike the UserWorkout in MemberWorkoutRequest,
 * these groups carry no id or time.
 */
package com.cymeno.treadmill.trainer.model.telsatia.member.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberAddWorkoutRequest {

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("userId")
    private int userId;

    @SerializedName("date")
    private String date;

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("userWorkouts")
    private List<UserWorkoutsItem> userWorkouts;

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setUserWorkouts(List<UserWorkoutsItem> userWorkouts) {
        this.userWorkouts = userWorkouts;
    }
}
