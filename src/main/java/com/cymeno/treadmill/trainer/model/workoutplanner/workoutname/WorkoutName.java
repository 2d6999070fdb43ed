/*
 * One exercise name entry: an id, a name and an image URL, all filled by Gson and read through
 * getters. Unlike WorkoutVideos, it is not Serializable.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutname;

import com.google.gson.annotations.SerializedName;

public class WorkoutName {

    @SerializedName("id")
    private int id;

    @SerializedName("workoutName")
    private String workoutName;

    @SerializedName("imageUrl")
    private String imageUrl;

    public int getId() {
        return id;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
