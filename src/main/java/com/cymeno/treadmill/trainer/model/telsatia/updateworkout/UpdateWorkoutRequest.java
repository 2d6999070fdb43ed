/*
 * Request body that wraps one ProgramWorkout with a trainer id and a program id; setters fill it
 * and Gson writes it out.
 */
package com.cymeno.treadmill.trainer.model.telsatia.updateworkout;

import com.google.gson.annotations.SerializedName;

public class UpdateWorkoutRequest {

    @SerializedName("trainerId")
    private int trainerId;

    /**
     * Boxed so it can stay null. A default Gson leaves a null programId out of the JSON, while
     * trainerId always writes a number (0 if never set).
     */
    @SerializedName("programId")
    private Integer programId;

    @SerializedName("programWorkout")
    private ProgramWorkout programWorkout;

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public void setProgramWorkout(ProgramWorkout programWorkout) {
        this.programWorkout = programWorkout;
    }
}
