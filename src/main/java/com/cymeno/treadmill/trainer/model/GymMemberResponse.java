/*
 * Gson fills the success flag and the GymMember list from the "success" and "data" keys. A missing
 * key leaves false or null.
 */
package com.cymeno.treadmill.trainer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GymMemberResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<GymMember> data;

    public boolean isSuccess() {
        return success;
    }

    public List<GymMember> getData() {
        return data;
    }
}
