/*
 * Request body pairing a gym id with a list of Bike settings under "settings"; Gson writes each
 * Bike using that class's own field mapping.
 */
package com.cymeno.treadmill.trainer.model.sendbikeinfo;

import com.cymeno.treadmill.trainer.model.bike.Bike;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendInfo {

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("settings")
    private List<Bike> settings;

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setSettings(List<Bike> settings) {
        this.settings = settings;
    }
}
