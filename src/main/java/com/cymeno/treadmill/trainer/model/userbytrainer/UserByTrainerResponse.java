/*
 * Gson reply with a success flag and a list of Member records, each decoded together with its
 * inherited MemberInfo fields.
 */
package com.cymeno.treadmill.trainer.model.userbytrainer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserByTrainerResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<Member> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Member> getData() {
        return data;
    }
}
