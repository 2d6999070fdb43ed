/*
 * A name/value pair with both parts kept as strings. There are no setters, so after construction
 * only Gson deserialization writes the fields, under the same keys it serializes.
 */
package com.cymeno.treadmill.trainer.model.weighthistory;

import com.google.gson.annotations.SerializedName;

public class MemberWeightInfo {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public MemberWeightInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
