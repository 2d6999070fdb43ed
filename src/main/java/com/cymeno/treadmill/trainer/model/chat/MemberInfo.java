/*
 * Read-only link between a key, a user id and a chat room id, all kept as strings. It is
 * Serializable, so it can go through Java serialization.
 */
package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberInfo implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("userId")
    private String userId;

    @SerializedName("chatRoomId")
    private String chatRoomId;

    public String getKey() {
        return key;
    }

    public String getUserId() {
        return userId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }
}
