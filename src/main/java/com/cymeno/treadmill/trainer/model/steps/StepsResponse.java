/*
 * Reply holding the list of Step records under "data"; it has no success flag, so getData is the
 * only result.
 */
package com.cymeno.treadmill.trainer.model.steps;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StepsResponse {

    @SerializedName("data")
    private List<Step> data;

    public List<Step> getData() {
        return data;
    }
}
