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
}
