/*
 * One day of a nutrition plan, holding its meals as DietItem objects under the "diet" key.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaysItem {

    @SerializedName("diet")
    private List<DietItem> diet;

    public List<DietItem> getDiet() {
        return diet;
    }
}
