/*
 * Write-only request with a user id, an integer maximum, four double zone values and an integer
 * flag, sent under keys of the same names.
 */
package com.cymeno.treadmill.trainer.model.heartzone;

import com.google.gson.annotations.SerializedName;

public class SendHeartZone {

    @SerializedName("userId")
    private int userId;

    @SerializedName("maximum")
    private int maximum;

    /**
     * hard, moderate, light and veryLight are doubles while maximum is an int, so a zone value
     * such as 142.5 keeps its decimals.
     */
    @SerializedName("hard")
    private double hard;

    @SerializedName("moderate")
    private double moderate;

    @SerializedName("light")
    private double light;

    @SerializedName("veryLight")
    private double veryLight;

    @SerializedName("flag")
    private int flag;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setHard(double hard) {
        this.hard = hard;
    }

    public void setModerate(double moderate) {
        this.moderate = moderate;
    }

    public void setLight(double light) {
        this.light = light;
    }

    public void setVeryLight(double veryLight) {
        this.veryLight = veryLight;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
