/*
 * Gson envelope pairing a success flag and a free-form message with a list of ExpectedObj records
 * read from the "data" key.
 */
package com.cymeno.treadmill.trainer.model.evreria;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Expected {


    /**
     * Stays null when the payload omits "data" or sends null for it, so check before iterating.
     */
    @SerializedName("data")

    private List<ExpectedObj> data = null;
    @SerializedName("message")

    private Object message;
    @SerializedName("success")

    private Boolean success;


    public List<ExpectedObj> getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<ExpectedObj> data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
