/*
 * Represents one fitness test plan or history entry as Gson parses it, together with its nested
 * workout and body measurement lists. Only bodyMeasurements has a setter, so callers can swap that
 * list while every other field keeps its parsed value.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	@SerializedName("created")
	private String created;

	@SerializedName("description")
	private String description;

	/**
	 * The primitive int fields become 0 when their key is absent from the JSON, so a real 0 cannot
	 * be told apart from a missing value.
	 */
	@SerializedName("difficultyLevel")
	private int difficultyLevel;

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("trainerId")
	private int trainerId;

	@SerializedName("workouts")
	private List<WorkoutsItem> workouts;

	@SerializedName("bodyMeasurements")
	private List<BodyMeasurement> bodyMeasurements = null;

	public List<BodyMeasurement> getBodyMeasurements() {
		return bodyMeasurements;
	}

	public String getCreated() {
		return created;
	}

	public String getDescription() {
		return description;
	}

	public int getDifficultyLevel() {
		return difficultyLevel;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getTrainerId() {
		return trainerId;
	}

	public List<WorkoutsItem> getWorkouts() {
		return workouts;
	}

	public void setBodyMeasurements(List<BodyMeasurement> bodyMeasurements) {
		this.bodyMeasurements = bodyMeasurements;
	}
}
