/*
 * Describes one weight-scale device record with id, name, model and mac, mapped to JSON keys of
 * the same names. Every field has a getter and a setter.
 */
package com.cymeno.treadmill.trainer.model;

import com.google.gson.annotations.SerializedName;

public class WeightScaleBluethoothInfo {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("model")
    private String model;

    /**
     * Stored as a plain string, with no format check when set.
     */
    @SerializedName("mac")
    private String mac;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
