/*
 * Reply for a full nutrition plan: success and message at the top, then the chain data, days,
 * diet, dietDetails, each level a list Gson builds from nested JSON.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllNutritionDietResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * A static nested class, so Gson can create it without an outer instance; it shares the name
     * Data with nutrition.Data only across packages.
     */
    public static class Data {

        @SerializedName("days")
        private List<DaysItem> days;

        public List<DaysItem> getDays() {
            return days;
        }
    }
}
