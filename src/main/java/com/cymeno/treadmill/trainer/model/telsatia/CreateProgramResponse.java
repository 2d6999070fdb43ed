/*
 * Reply to program creation: success plus a ProgramInfo under "data". It reuses the type nested in
 * WorkoutPlannerName, so changes there change this parse too.
 */
package com.cymeno.treadmill.trainer.model.telsatia;

import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.google.gson.annotations.SerializedName;

public class CreateProgramResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private ProgramInfo data;

    public boolean isSuccess() {
        return success;
    }

    public ProgramInfo getData() {
        return data;
    }
}
