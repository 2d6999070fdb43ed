/*
 * One workout group saved into a program day: a type, a set count and its WorkoutsItem list. It
 * has the same shape as UserWorkoutsItem but is serialized inside SaveWorkoutRrequest.
 */
package com.cymeno.treadmill.trainer.model.telsatia.saveworkout;

import com.cymeno.treadmill.trainer.model.telsatia.perday.WorkoutsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramWorkoutsItem {

    @SerializedName("type")
    private int type;

    @SerializedName("sets")
    private int sets;

    @SerializedName("workouts")
    private List<WorkoutsItem> workouts;

    public void setType(int type) {
        this.type = type;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public void setWorkouts(List<WorkoutsItem> workouts) {
        this.workouts = workouts;
    }
}
