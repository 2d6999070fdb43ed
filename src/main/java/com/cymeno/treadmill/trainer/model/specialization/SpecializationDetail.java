package com.cymeno.treadmill.trainer.model.specialization;

import com.google.gson.annotations.SerializedName;

public class SpecializationDetail {

    @SerializedName("id")
    private int id;

    @SerializedName("sp")
    private String sp;

    public int getId() {
        return id;
    }

    public String getSp() {
        return sp;
    }

    /** The screens toggle and preselect entries with contains/remove: one id, one entry. */
    @Override
    public boolean equals(Object o) {
        return o instanceof SpecializationDetail && ((SpecializationDetail) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
