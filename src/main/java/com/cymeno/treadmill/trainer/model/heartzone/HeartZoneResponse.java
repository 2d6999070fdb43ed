/*
 * Unwraps a reply shaped as {"data": {"userId": ...}}. The user id reads 0 when absent, and
 * getData() is null without "data".
 */
package com.cymeno.treadmill.trainer.model.heartzone;

import com.google.gson.annotations.SerializedName;

public class HeartZoneResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("userId")
        private int userId;

        public int getUserId() {
            return userId;
        }
    }
}
