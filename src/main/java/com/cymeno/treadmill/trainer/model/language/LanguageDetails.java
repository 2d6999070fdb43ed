package com.cymeno.treadmill.trainer.model.language;

import com.google.gson.annotations.SerializedName;

public class LanguageDetails {

    @SerializedName("id")
    private int id;

    @SerializedName("language")
    private String language;

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }
}
