/*
 * Unwraps a reply whose "data" list holds objects that each carry one more "data" string, read as
 * getData().get(i).getData().
 */
package com.cymeno.treadmill.trainer.model.groupclass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupClassesResponse {

    @SerializedName("data")
    private List<DataItem> data;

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
