/*
 * Unwraps a reply shaped as {"data": {"user": ...}}. Callers reach the User through
 * getData().getUser(), and either step is null if its key is absent.
 */
package com.cymeno.treadmill.trainer.model.addnewmember;

import com.google.gson.annotations.SerializedName;

public class NewMemberResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }
    }
}
