/*
 * Pairs two int values that are set once through the constructor and only read afterwards, since
 * there are no setters. The SerializedName keys apply whenever Gson writes or reads it.
 */
package com.cymeno.treadmill.trainer.model.profile;

import com.google.gson.annotations.SerializedName;

public class ProfilePref {

    @SerializedName("prefName")
    private int prefName;

    @SerializedName("drowableIds")
    private int drowableIds;

    public ProfilePref(int prefName, int drowableIds) {
        this.prefName = prefName;
        this.drowableIds = drowableIds;
    }

    public int getPrefName() {
        return prefName;
    }

    public int getDrowableIds() {
        return drowableIds;
    }
}
