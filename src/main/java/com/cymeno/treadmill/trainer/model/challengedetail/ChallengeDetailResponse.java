/*
 * Decodes a challenge-detail reply in three levels: the top level holds "success" and "data",
 * "data" holds a Challenge and a list of MembersItem, and Challenge holds the names and logos of
 * two gyms. Reach the pieces through getData().getChallenge() and getData().getMembers(). Each
 * step is null when its key is missing from the JSON.
 */
package com.cymeno.treadmill.trainer.model.challengedetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeDetailResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("challenge")
        private Challenge challenge;

        @SerializedName("members")
        private List<MembersItem> members;

        public Challenge getChallenge() {
            return challenge;
        }

        public List<MembersItem> getMembers() {
            return members;
        }
    }

    /**
     * Field names keep the snake_case JSON keys, and their getters follow them, as in getGym_name.
     */
    public static class Challenge {

        @SerializedName("gym_name")
        private String gym_name;

        @SerializedName("gym_logo")
        private String gym_logo;

        @SerializedName("other_gym_name")
        private String other_gym_name;

        @SerializedName("other_gym_logo")
        private String other_gym_logo;

        public String getGym_name() {
            return gym_name;
        }

        public String getGym_logo() {
            return gym_logo;
        }

        public String getOther_gym_name() {
            return other_gym_name;
        }

        public String getOther_gym_logo() {
            return other_gym_logo;
        }
    }
}
