/*
 * Gson reply with a success flag and a list of entries, each carrying its value as a raw string
 * under its own data key. Parsing that string is left to the reader.
 */
package com.cymeno.treadmill.trainer.model.treadmillheartrate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreadmillHeartRateResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<DataItem> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {

        @SerializedName("data")
        private String data;

        public String getData() {
            return data;
        }
    }
}
