/*
 * One specialization choice sent inside SpecializationRequest: its id and an otherValue string,
 * set through setters only.
 */
package com.cymeno.treadmill.trainer.model.specialization;

import com.google.gson.annotations.SerializedName;

public class SpecializationsItemRequest {

    @SerializedName("specializationId")
    private int specializationId;

    @SerializedName("otherValue")
    private String otherValue;

    public void setSpecializationId(int specializationId) {
        this.specializationId = specializationId;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }

    /** The screens toggle and preselect entries with contains/remove: one specializationId, one entry. */
    @Override
    public boolean equals(Object o) {
        // otherValue is ignored, so {id 3, "yoga"} and {id 3, null} are equal, and a contains
        // check finds either one.
        return o instanceof SpecializationsItemRequest && ((SpecializationsItemRequest) o).specializationId == specializationId;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, so hash-based sets treat entries
        // with the same id as one.
        return specializationId;
    }
}
