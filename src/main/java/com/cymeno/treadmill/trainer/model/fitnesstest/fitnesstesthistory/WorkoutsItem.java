/*
 * Describes one workout within a fitness test as Gson parses it, with the target and actual
 * results held as text. It is Serializable so it can be passed inside a serialized DataItem list.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutsItem implements Serializable {

	/**
	 * actual and target are strings, so any numeric comparison between them needs parsing by the
	 * caller.
	 */
	@SerializedName("actual")
	private String actual;

	@SerializedName("id")
	private int id;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * status is a plain int with no listed values here, and an absent key yields 0.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("target")
	private String target;

	@SerializedName("testDetailId")
	private int testDetailId;

	/**
	 * videoUrl and id appear here but not in FitnessTestItem, so copying a workout into a
	 * submission item drops them.
	 */
	@SerializedName("videoUrl")
	private String videoUrl;

	@SerializedName("workoutId")
	private int workoutId;

	@SerializedName("workoutName")
	private String workoutName;

	public String getActual() {
		return actual;
	}

	public int getId() {
		return id;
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

	public String getVideoUrl() {
		return videoUrl;
	}

	public int getWorkoutId() {
		return workoutId;
	}

	public String getWorkoutName() {
		return workoutName;
	}

	/**
	 * Only actual, target, testDetailId, workoutId and workoutName have setters, so every other
	 * field keeps the value Gson parsed.
	 */
	public void setActual(String actual) {
		this.actual = actual;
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
