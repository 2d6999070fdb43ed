/*
 * Describes one workout result sent with a fitness test submission, and Gson writes each field
 * under the key in its annotation. Its fields mirror WorkoutsItem without id and videoUrl. Unlike
 * that class, every field here has a setter, so a caller can build an item field by field.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest;

import com.google.gson.annotations.SerializedName;

public class FitnessTestItem {

	@SerializedName("actual")
	private String actual;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * status, testDetailId and workoutId are primitives, so an unset one is sent as 0 rather than
	 * left out.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("target")
	private String target;

	@SerializedName("testDetailId")
	private int testDetailId;

	@SerializedName("workoutId")
	private int workoutId;

	@SerializedName("workoutName")
	private String workoutName;

	public String getActual() {
		return actual;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getStatus() {
		return status;
	}

	public String getTarget() {
		return target;
	}

	public int getTestDetailId() {
		return testDetailId;
	}

	public int getWorkoutId() {
		return workoutId;
	}

	public String getWorkoutName() {
		return workoutName;
	}

	public void setActual(String actual) {
		this.actual = actual;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setTestDetailId(int testDetailId) {
		this.testDetailId = testDetailId;
	}

	public void setWorkoutId(int workoutId) {
		this.workoutId = workoutId;
	}

	public void setWorkoutName(String workoutName) {
		this.workoutName = workoutName;
	}
}
