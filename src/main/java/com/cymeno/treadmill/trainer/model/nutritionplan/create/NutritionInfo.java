/*
 * Describes one nutrition plan, with fields such as name, description, noOfDays, difficulty,
 * program type, owner ids and share flags. It appears inside the DataNutrition lists and as the
 * data of CreateNutritionResponse. Implementing Serializable lets whole instances pass through
 * Java object serialization.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.create;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class NutritionInfo<T> implements Serializable {
    @SerializedName("description")
    private String description;
    /**
     * Every number here is a boxed Integer, so a key missing from the JSON leaves null, and
     * unboxing that into an int throws NullPointerException.
     */
    @SerializedName("noOfDays")
    private Integer noOfDays;
    @SerializedName("difficultyLevel")
    private Integer difficultyLevel;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private Integer id;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created")
    private String created;
    @SerializedName("programType")
    private Integer programType;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives; Java serialization of the instance
     * succeeds only if this holds a Serializable value.
     */
    @SerializedName("imageUrl")
    private Object imageUrl;
    /**
     * The keys trainer_id and gym_id use underscores while the rest are camelCase; the annotations
     * map both onto camelCase fields.
     */
    @SerializedName("trainer_id")
    private Integer trainerId;
    /**
     * isGymShare, isGymBranchShare and isGlobalShare hold Integers rather than booleans; comparing
     * them with == compares references and can fail for values outside -128 to 127, so equals
     * gives value comparison.
     */
    @SerializedName("isGymShare")
    private Integer isGymShare;
    @SerializedName("isGymBranchShare")
    private Integer isGymBranchShare;
    @SerializedName("gym_id")
    private Integer gymId;
    @SerializedName("isGlobalShare")
    private Integer isGlobalShare;

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDifficultyLevel() {
        return difficultyLevel;
    }

    public Integer getGymId() {
        return gymId;
    }

    public Integer getId() {
        return id;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public Integer getIsGlobalShare() {
        return isGlobalShare;
    }

    public Integer getIsGymBranchShare() {
        return isGymBranchShare;
    }

    public Integer getIsGymShare() {
        return isGymShare;
    }

    public String getName() {
        return name;
    }

    public Integer getNoOfDays() {
        return noOfDays;
    }

    public Integer getProgramType() {
        return programType;
    }

    public Integer getTrainerId() {
        return trainerId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficultyLevel(Integer difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setGymId(Integer gymId) {
        this.gymId = gymId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsGlobalShare(Integer isGlobalShare) {
        this.isGlobalShare = isGlobalShare;
    }

    public void setIsGymBranchShare(Integer isGymBranchShare) {
        this.isGymBranchShare = isGymBranchShare;
    }

    public void setIsGymShare(Integer isGymShare) {
        this.isGymShare = isGymShare;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfDays(Integer noOfDays) {
        this.noOfDays = noOfDays;
    }

    public void setProgramType(Integer programType) {
        this.programType = programType;
    }

    public void setTrainerId(Integer trainerId) {
        this.trainerId = trainerId;
    }
}
