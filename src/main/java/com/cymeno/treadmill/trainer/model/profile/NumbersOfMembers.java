/*
 * Holds a single member count read from the key "numbersOfmembers", whose lowercase m must match
 * the JSON exactly.
 */
package com.cymeno.treadmill.trainer.model.profile;

import com.google.gson.annotations.SerializedName;

public class NumbersOfMembers {

    @SerializedName("numbersOfmembers")
    private int numbersOfmembers;

    public int getNumbersOfmembers() {
        return numbersOfmembers;
    }
}
