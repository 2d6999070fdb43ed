/*
 * Chat user with name, picture, title and user id, all set by the constructor. Only title and
 * userId have getters, so name and profilePic are read back only through serialization.
 */
package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("name")
    private String name;

    @SerializedName("profilePic")
    private String profilePic;

    @SerializedName("title")
    private String title;

    @SerializedName("userId")
    private String userId;

    public User(String name, String profilePic, String title, String userId) {
        this.name = name;
        this.profilePic = profilePic;
        this.title = title;
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }
}
