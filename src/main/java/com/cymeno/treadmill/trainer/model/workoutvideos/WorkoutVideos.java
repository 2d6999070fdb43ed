/*
 * One workout video as decoded by Gson: an id, a name, image and video URLs, and an
 * is_delete_restrict flag, all read-only. Being Serializable, a whole item can be placed in an
 * Intent extra.
 */
package com.cymeno.treadmill.trainer.model.workoutvideos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutVideos implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("workoutName")
    private String workoutName;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("is_delete_restrict")
    private int is_delete_restrict;

    public int getId() {
        return id;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getIs_delete_restrict() {
        return is_delete_restrict;
    }
}
