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

    /** The screens toggle and preselect entries with contains/remove: one id, one entry. */
    @Override
    public boolean equals(Object o) {
        return o instanceof LanguageDetails && ((LanguageDetails) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
