/*
 * Write-only key/value pair sent as JSON "key" and "value". It has setters and no getters.
 */
package com.cymeno.treadmill.trainer.model.addnewmember;

import com.google.gson.annotations.SerializedName;

public class Prefs {

    @SerializedName("key")
    private int key;

    @SerializedName("value")
    private String value;

    public void setKey(int key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
