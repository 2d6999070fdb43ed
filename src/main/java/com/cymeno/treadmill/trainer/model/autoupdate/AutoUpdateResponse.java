/*
 * Read-only Gson model for a response whose data key holds a list of Details entries, alongside
 * message and success; getData returns null if the data key is absent.
 */
package com.cymeno.treadmill.trainer.model.autoupdate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoUpdateResponse {

    @SerializedName("data")
    private List<Details> data;

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private boolean success;

    public List<Details> getData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public boolean isSuccess(){
        return success;
    }
}
