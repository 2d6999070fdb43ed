/*
 * Gson reply whose data key holds a list of BodyParameter rows. Unlike most replies here, it has
 * no success flag.
 */
package com.cymeno.treadmill.trainer.model.weighthistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeightHistoryResponse {

    @SerializedName("data")
    private List<BodyParameter> data;

    public List<BodyParameter> getData() {
        return data;
    }
}
