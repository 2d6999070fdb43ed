package com.cymeno.treadmill.trainer.model.nutritionplan.assign;

import com.google.gson.annotations.SerializedName;

public class MealItem {

    @SerializedName("id")
    private int id;

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
