/*
 * Describes one training program, with its name, description, length in days, difficulty, type,
 * owning trainer and gym ids, and three share flags, as Gson reads it from JSON. All numeric
 * fields are boxed Integers, so an absent key yields null, and unboxing that null into an int
 * throws NullPointerException. The created value stays a String and is not parsed here. Java
 * serialization of an instance succeeds only when the value Gson placed in imageUrl is
 * serializable too.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgramInfo<T> implements Serializable {

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	/**
	 * Snake_case keys such as trainer_id and gym_id sit beside camelCase ones. Each annotation
	 * must match the JSON spelling exactly, or the field stays null.
	 */
	@SerializedName("trainer_id")
	private Integer trainerId;

	@SerializedName("id")
	private Integer id;

	/**
	 * An Object, so a JSON string comes back as a String and a JSON null as null.
	 */
	@SerializedName("imageUrl")
	private Object imageUrl;

	@SerializedName("noOfDays")
	private Integer noOfDays;

	@SerializedName("difficultyLevel")
	private Integer difficultyLevel;

	@SerializedName("gym_id")
	private Integer gymId;

	@SerializedName("programType")
	private Integer programType;

	/**
	 * The three share flags are stored as numbers, not booleans, so callers compare values rather
	 * than test truth.
	 */
	@SerializedName("isGlobalShare")
	private Integer isGlobalShare;

	@SerializedName("isGymShare")
	private Integer isGymShare;

	@SerializedName("created")
	private String created;

	@SerializedName("isGymBranchShare")
	private Integer isGymBranchShare;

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
