/*
 * Groups the foods of one meal: an int type code, its display name, and a list of DietDetailsItem
 * from this package, not the same-named class under nutritionplan.
 */
package com.cymeno.treadmill.trainer.model.nutrition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DietsItem {

    @SerializedName("type")
    private int type;

    @SerializedName("typeName")
    private String typeName;

    @SerializedName("dietDetails")
    private List<DietDetailsItem> dietDetails;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<DietDetailsItem> getDietDetails() {
        return dietDetails;
    }
}
