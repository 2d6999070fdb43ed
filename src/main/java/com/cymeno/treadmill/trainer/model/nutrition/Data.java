/*
 * Carries the macro targets as doubles plus the meals under "diets", each a DietsItem holding its
 * foods; Gson fills it from the "data" key of NutritionResponse.
 */
package com.cymeno.treadmill.trainer.model.nutrition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * The key spelling must match the JSON exactly; renaming the Java field is harmless, but
     * changing this string leaves the value at 0.0.
     */
    @SerializedName("protiensToConsume")
    private double protiensToConsume;

    @SerializedName("fatsToConsume")
    private double fatsToConsume;

    @SerializedName("carbohydratesToConsume")
    private double carbohydratesToConsume;

    @SerializedName("diets")
    private List<DietsItem> diets;

    public double getProtiensToConsume() {
        return protiensToConsume;
    }

    public double getFatsToConsume() {
        return fatsToConsume;
    }

    public double getCarbohydratesToConsume() {
        return carbohydratesToConsume;
    }

    public List<DietsItem> getDiets() {
        return diets;
    }
}
