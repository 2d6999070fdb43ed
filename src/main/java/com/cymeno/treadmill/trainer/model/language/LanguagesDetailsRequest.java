package com.cymeno.treadmill.trainer.model.language;

import com.google.gson.annotations.SerializedName;

public class LanguagesDetailsRequest {

    @SerializedName("languageId")
    private int languageId;

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    /** The screens toggle and preselect entries with contains/remove: one languageId, one entry. */
    @Override
    public boolean equals(Object o) {
        return o instanceof LanguagesDetailsRequest && ((LanguagesDetailsRequest) o).languageId == languageId;
    }

    @Override
    public int hashCode() {
        return languageId;
    }
}
