/*
 * Read-only gym record with id, name, branch, logo URL and a list of WorkoutType entries.
 * GymDetail and WorkoutType both implement Serializable, which Java serialization needs for the
 * entries of the gymWorkoutType list as well.
 */
package com.cymeno.treadmill.trainer.model.gymname;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GymDetail implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("branchName")
    private String branchName;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("gymWorkoutType")
    private List<WorkoutType> gymWorkoutType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<WorkoutType> getGymWorkoutType() {
        return gymWorkoutType;
    }
}
