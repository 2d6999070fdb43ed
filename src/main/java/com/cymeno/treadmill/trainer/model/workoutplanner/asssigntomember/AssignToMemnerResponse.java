/*
 * Gson reply carrying only a success flag, read through isSuccess. A reply without that key
 * decodes as false.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.asssigntomember;

import com.google.gson.annotations.SerializedName;

public class AssignToMemnerResponse {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
