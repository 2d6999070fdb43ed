/*
 * Read-only leaderboard row with name, gender code, picture, rank and total calories, decoded from
 * keys of the same names.
 */
package com.cymeno.treadmill.trainer.model.leaderboard;

import com.google.gson.annotations.SerializedName;

public class LeaderBoardMembersDetails {

    @SerializedName("name")
    private String name;

    @SerializedName("gender")
    private int gender;

    @SerializedName("profilePic")
    private String profilePic;

    @SerializedName("rank")
    private int rank;

    /**
     * A double, so fractional calorie totals keep their decimals. An absent key reads 0.0.
     */
    @SerializedName("totalCalories")
    private double totalCalories;

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getRank() {
        return rank;
    }

    public double getTotalCalories() {
        return totalCalories;
    }
}
