/*
 * One food inside a meal of a stored nutrition plan, read by Gson. It has an id of its own next to
 * foodId and, unlike nutrition.DietDetailsItem, no consumed flag, so imports must pick the right
 * package.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import com.google.gson.annotations.SerializedName;

public class DietDetailsItem {

    /**
     * Kept apart from foodId below; both default to 0 when their key is absent from the JSON.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("foodId")
    private int foodId;

    @SerializedName("name")
    private String name;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("notes")
    private String notes;

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("volumeToConsume")
    private double volumeToConsume;

    @SerializedName("measureInText")
    private String measureInText;

    /**
     * Parsed into a float, unlike the double macros, so it keeps only about seven significant
     * digits.
     */
    @SerializedName("caloriesToConsume")
    private float caloriesToConsume;

    /**
     * Gson matches this key exactly, so changing the string silently leaves the field at 0.0.
     */
    @SerializedName("protiensToConsume")
    private double protiensToConsume;

    @SerializedName("fatsToConsume")
    private double fatsToConsume;

    @SerializedName("carbohydratesToConsume")
    private double carbohydratesToConsume;

    public int getId() {
        return id;
    }

    public int getFoodId() {
        return foodId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNotes() {
        return notes;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public double getVolumeToConsume() {
        return volumeToConsume;
    }

    public String getMeasureInText() {
        return measureInText;
    }

    public float getCaloriesToConsume() {
        return caloriesToConsume;
    }

    public double getProtiensToConsume() {
        return protiensToConsume;
    }

    public double getFatsToConsume() {
        return fatsToConsume;
    }

    public double getCarbohydratesToConsume() {
        return carbohydratesToConsume;
    }
}
