/*
 * Holds a reply's "success" flag and its "data" list of GymDetail records. Each is left false or
 * null if its key is absent.
 */
package com.cymeno.treadmill.trainer.model.gymname;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GymNameResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<GymDetail> data;

    public boolean isSuccess() {
        return success;
    }

    public List<GymDetail> getData() {
        return data;
    }
}
