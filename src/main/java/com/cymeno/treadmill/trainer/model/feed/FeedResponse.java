/*
 * Holds a reply's integer "code" and its "data" list of Feed entries, with no boolean success
 * flag.
 */
package com.cymeno.treadmill.trainer.model.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private List<Feed> data;

    public int getCode() {
        return code;
    }

    public List<Feed> getData() {
        return data;
    }
}
