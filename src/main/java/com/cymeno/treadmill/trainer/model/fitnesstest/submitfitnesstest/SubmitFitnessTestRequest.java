/*
 * Builds the body of a fitness test submission. The caller sets the test, trainer and user ids,
 * the list of FitnessTestItem results and a list of body measurements, and Gson then turns the
 * object into JSON under the annotated keys.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitFitnessTestRequest {

	/**
	 * This list uses BodyMeasureData from the bodymeasurement package, not the BodyMeasurement
	 * type that history entries parse into.
	 */
	@SerializedName("bodyMeasurements")
	private List<com.cymeno.treadmill.trainer.model.bodymeasurement.BodyMeasureData> bodyMeasurements;

	/**
	 * Unset ids go out as 0. Unset lists stay null, and Gson leaves null fields out of the JSON
	 * under its default settings.
	 */
	@SerializedName("fitnessTestId")
	private int fitnessTestId;

	@SerializedName("trainerId")
	private int trainerId;

	@SerializedName("userId")
	private int userId;

	@SerializedName("workouts")
	private List<FitnessTestItem> workouts;

	public List<com.cymeno.treadmill.trainer.model.bodymeasurement.BodyMeasureData> getBodyMeasurements() {
		return bodyMeasurements;
	}

	public int getFitnessTestId() {
		return fitnessTestId;
	}

	public int getTrainerId() {
		return trainerId;
	}

	public int getUserId() {
		return userId;
	}

	public List<FitnessTestItem> getWorkouts() {
		return workouts;
	}

	public void setBodyMeasurements(List<com.cymeno.treadmill.trainer.model.bodymeasurement.BodyMeasureData> bodyMeasurements) {
		this.bodyMeasurements = bodyMeasurements;
	}

	public void setFitnessTestId(int fitnessTestId) {
		this.fitnessTestId = fitnessTestId;
	}

	public void setTrainerId(int trainerId) {
		this.trainerId = trainerId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setWorkouts(List<FitnessTestItem> workouts) {
		this.workouts = workouts;
	}
}
