/*
 * One workout group of a day as read from JSON: id, type, sets, time and the exercise list. It is
 * Serializable together with WorkoutsItem, so any field type added to either must be serializable
 * too. setWorkouts, the only setter, replaces the list reference.
 */
package com.cymeno.treadmill.trainer.model.telsatia.perday;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private int type;

    @SerializedName("sets")
    private int sets;

    @SerializedName("time")
    private int time;

    @SerializedName("workouts")
    private List<WorkoutsItem> workouts;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSets() {
        return sets;
    }

    public int getTime() {
        return time;
    }

    public List<WorkoutsItem> getWorkouts() {
        return workouts;
    }

    public void setWorkouts(List<WorkoutsItem> workouts) {
        this.workouts = workouts;
    }
}
