/*
 * Profile shown with a feed entry: name, email, picture, gender code and a personal-training
 * value, mapped to JSON keys of the same names. emailId has a setter but no getter. The
 * personal-training value is read with getIsForPersonalTraining and written with
 * setForPersonalTraining.
 */
package com.cymeno.treadmill.trainer.model.feed;

import com.google.gson.annotations.SerializedName;

public class FeedProfile {

    @SerializedName("name")
    private String name;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("profilePic")
    private String profilePic;

    @SerializedName("gender")
    private int gender;

    /**
     * Kept as an int, not a boolean, so JSON sending 0 or 1 decodes directly, while a JSON true or
     * false would fail to decode into it.
     */
    @SerializedName("isForPersonalTraining")
    private int isForPersonalTraining;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsForPersonalTraining() {
        return isForPersonalTraining;
    }

    public void setForPersonalTraining(int isForPersonalTraining) {
        this.isForPersonalTraining = isForPersonalTraining;
    }
}
