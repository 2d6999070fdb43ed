package com.cymeno.treadmill.trainer.model.language;

import com.google.gson.annotations.SerializedName;

public class LanguagesDetailsRequest {

    @SerializedName("languageId")
    private int languageId;

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
}
