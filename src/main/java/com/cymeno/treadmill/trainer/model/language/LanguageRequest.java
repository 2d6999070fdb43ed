/*
 * Write-only request pairing a trainer id with a list of LanguagesDetailsRequest entries, each
 * holding one languageId, sent as "trainerId" and "languages".
 */
package com.cymeno.treadmill.trainer.model.language;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageRequest {

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("languages")
    private List<LanguagesDetailsRequest> languages;

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setLanguages(List<LanguagesDetailsRequest> languages) {
        this.languages = languages;
    }
}
