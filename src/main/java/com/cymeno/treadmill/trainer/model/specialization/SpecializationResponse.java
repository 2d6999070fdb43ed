/*
 * Reply listing specializations as SpecializationDetail entries, whose equality by id lets callers
 * match them with contains and remove.
 */
package com.cymeno.treadmill.trainer.model.specialization;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecializationResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<SpecializationDetail> data;

    public boolean isSuccess() {
        return success;
    }

    public List<SpecializationDetail> getData() {
        return data;
    }
}
