/*
 * Reply holding a day's workout groups as DataItem entries under "data"; there is no success flag.
 */
package com.cymeno.treadmill.trainer.model.telsatia.perday;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PerdayWorkoutResponse {

    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }
}
