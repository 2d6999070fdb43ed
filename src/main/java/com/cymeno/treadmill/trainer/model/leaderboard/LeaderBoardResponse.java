/*
 * Holds a reply's "success" flag and its "data" list of LeaderBoardMembersDetails rows, which is
 * null when the key is absent.
 */
package com.cymeno.treadmill.trainer.model.leaderboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<LeaderBoardMembersDetails> data;

    public boolean isSuccess() {
        return success;
    }

    public List<LeaderBoardMembersDetails> getData() {
        return data;
    }
}
