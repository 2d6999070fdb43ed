/*
 * Wraps the "data" list of Bike entries from a JSON reply.
 */
package com.cymeno.treadmill.trainer.model.bike;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BikeResponse {

    @SerializedName("data")
    private List<Bike> data;

    public List<Bike> getData() {
        return data;
    }
}
