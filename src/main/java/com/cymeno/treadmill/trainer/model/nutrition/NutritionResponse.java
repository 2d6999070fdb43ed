/*
 * Top-level reply for the nutrition call: Gson reads the success flag and the nested Data object;
 * getData returns null when "data" is absent.
 */
package com.cymeno.treadmill.trainer.model.nutrition;

import com.google.gson.annotations.SerializedName;

public class NutritionResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}
