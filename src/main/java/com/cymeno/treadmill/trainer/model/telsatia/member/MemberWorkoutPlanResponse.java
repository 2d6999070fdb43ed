/*
 * Reply listing a member's workout plan entries. It reuses perday.DataItem, so each entry carries
 * an id, type, sets, time and its WorkoutsItem list.
 */
package com.cymeno.treadmill.trainer.model.telsatia.member;

import com.cymeno.treadmill.trainer.model.telsatia.perday.DataItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberWorkoutPlanResponse {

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
}
