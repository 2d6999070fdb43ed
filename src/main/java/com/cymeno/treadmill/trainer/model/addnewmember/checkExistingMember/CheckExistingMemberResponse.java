/*
 * Maps a response with data, message and success keys, where data is a single boolean rather than
 * an object, so a missing key leaves it false.
 */
package com.cymeno.treadmill.trainer.model.addnewmember.checkExistingMember;

import com.google.gson.annotations.SerializedName;

public class CheckExistingMemberResponse{

    @SerializedName("data")
    private boolean data;

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private boolean success;

    public boolean isData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public boolean isSuccess(){
        return success;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString()
    {
        // Lists data and success before message, which differs from the field order, and quotes
        // each value.
        return
                "CheckExistingMemberResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
