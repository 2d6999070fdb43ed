/*
 * Holds a reply's "success" flag and one userbytrainer Member under "data", which is null when
 * that key is absent.
 */
package com.cymeno.treadmill.trainer.model.member;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.annotations.SerializedName;

public class SingleMemberResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private Member data;

    public boolean isSuccess() {
        return success;
    }

    public Member getData() {
        return data;
    }
}
