/*
 * Write-only request body with an id, trainer id, name, description, difficulty level and a list
 * of WorkoutsItemUpdate entries, sent under keys of the same names.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.updateTest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateFitnessTestWorkout {

    @SerializedName("id")
    private int id;

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("difficultyLevel")
    private int difficultyLevel;

    /**
     * Each entry pairs its own id with a workoutId. If the list is left unset, Gson by default
     * leaves "workouts" out of the JSON.
     */
    @SerializedName("workouts")
    private List<WorkoutsItemUpdate> workouts;

    public void setId(int id) {
        this.id = id;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setWorkouts(List<WorkoutsItemUpdate> workouts) {
        this.workouts = workouts;
    }
}
