/*
 * Request body saving one day of a program: trainer and gym ids, the day number, and the workout
 * groups as ProgramWorkoutsItem entries.
 */
package com.cymeno.treadmill.trainer.model.telsatia.saveworkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveWorkoutRrequest {

    @SerializedName("trainerId")
    private int trainerId;

    /**
     * Boxed as Integer so it can hold null, unlike the int fields, which always go out as a
     * number, 0 when unset; a call that never sets programId leaves null here.
     */
    @SerializedName("programId")
    private Integer programId;

    @SerializedName("day")
    private int day;

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("programWorkouts")
    private List<ProgramWorkoutsItem> programWorkouts;

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setProgramWorkouts(List<ProgramWorkoutsItem> programWorkouts) {
        this.programWorkouts = programWorkouts;
    }
}
