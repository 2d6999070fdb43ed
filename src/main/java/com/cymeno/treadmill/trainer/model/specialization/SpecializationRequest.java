/*
 * Request body for a trainer's specializations: the trainer id plus SpecializationsItemRequest
 * entries, each holding a specializationId and an otherValue string.
 */
package com.cymeno.treadmill.trainer.model.specialization;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecializationRequest {

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("specializations")
    private List<SpecializationsItemRequest> specializations;

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setSpecializations(List<SpecializationsItemRequest> specializations) {
        this.specializations = specializations;
    }
}
