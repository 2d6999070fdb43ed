/*
 * One selectable meal entry. It is Serializable for Java serialization, yet only value has a
 * getter, while id is filled in by Gson alone.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.assign;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MealItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
