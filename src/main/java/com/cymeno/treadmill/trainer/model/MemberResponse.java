/*
 * Gson fills this from a reply whose "data" key holds a list of userbytrainer Member objects, next
 * to a "success" flag.
 */
package com.cymeno.treadmill.trainer.model;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberResponse {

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
