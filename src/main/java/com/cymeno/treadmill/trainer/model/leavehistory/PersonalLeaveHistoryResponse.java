/*
 * Unwraps a reply shaped as {"success": ..., "data": {"list": [...]}}. Callers reach the
 * LeaveDetails through getData().getList(), where either step is null if its key is absent.
 */
package com.cymeno.treadmill.trainer.model.leavehistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalLeaveHistoryResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("list")
        private List<LeaveDetails> list;

        public List<LeaveDetails> getList() {
            return list;
        }
    }
}
