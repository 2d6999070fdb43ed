/*
 * Sorts nutrition plans into four lists under the JSON keys Self, Gym, GymBranch and Global;
 * NutritionPlanNameResponse carries it as its data.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.create;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class DataNutrition {

    /**
     * These keys are capitalised, unlike the other payloads, and must stay as written. A key
     * missing from the JSON leaves its list at the null set here, so callers should check for null
     * before iterating.
     */
    @SerializedName("Self")
    private List<NutritionInfo> self = null;
    @SerializedName("Gym")
    private List<NutritionInfo> gym = null;
    @SerializedName("GymBranch")
    private List<NutritionInfo> gymBranch = null;
    @SerializedName("Global")
    private List<NutritionInfo> global = null;

    public List<NutritionInfo> getGlobal() {
        return global;
    }

    public List<NutritionInfo> getGym() {
        return gym;
    }

    public List<NutritionInfo> getGymBranch() {
        return gymBranch;
    }

    public List<NutritionInfo> getSelf() {
        return self;
    }

    public void setGlobal(List<NutritionInfo> global) {
        this.global = global;
    }

    public void setGym(List<NutritionInfo> gym) {
        this.gym = gym;
    }

    public void setGymBranch(List<NutritionInfo> gymBranch) {
        this.gymBranch = gymBranch;
    }

    public void setSelf(List<NutritionInfo> self) {
        this.self = self;
    }
}
