/*
 * Holds a reply's "success" flag and its "data" list of LanguageDetails, which compare equal by id
 * alone.
 */
package com.cymeno.treadmill.trainer.model.language;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<LanguageDetails> data;

    public boolean isSuccess() {
        return success;
    }

    public List<LanguageDetails> getData() {
        return data;
    }
}
