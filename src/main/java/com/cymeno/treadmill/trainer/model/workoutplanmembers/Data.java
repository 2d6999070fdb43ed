/*
 * Holds one workout plan, with its id, name, length in weeks and a list of per-day details, as
 * Gson reads it from JSON. toString prints the list through its own toString, which prints each
 * WorkoutsItem in turn, so one call dumps the whole plan tree.
 */
package com.cymeno.treadmill.trainer.model.workoutplanmembers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("workoutPlanId")
	private int workoutPlanId;

	/**
	 * Null when the key is missing. The getter and the setter hand over the same list reference,
	 * and no copy is made.
	 */
	@SerializedName("workoutDetails")
	private List<WorkoutDetailsItem> workoutDetails;

	@SerializedName("workoutPlanName")
	private String workoutPlanName;

	@SerializedName("noOfWeeks")
	private int noOfWeeks;

	public int getNoOfWeeks() {
		return noOfWeeks;
	}

	public List<WorkoutDetailsItem> getWorkoutDetails() {
		return workoutDetails;
	}

	public int getWorkoutPlanId() {
		return workoutPlanId;
	}

	public String getWorkoutPlanName() {
		return workoutPlanName;
	}

	public void setNoOfWeeks(int noOfWeeks) {
		this.noOfWeeks = noOfWeeks;
	}

	public void setWorkoutDetails(List<WorkoutDetailsItem> workoutDetails) {
		this.workoutDetails = workoutDetails;
	}

	public void setWorkoutPlanId(int workoutPlanId) {
		this.workoutPlanId = workoutPlanId;
	}

	public void setWorkoutPlanName(String workoutPlanName) {
		this.workoutPlanName = workoutPlanName;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"workoutPlanId = '" + workoutPlanId + '\'' + 
			",workoutDetails = '" + workoutDetails + '\'' + 
			",workoutPlanName = '" + workoutPlanName + '\'' + 
			",noOfWeeks = '" + noOfWeeks + '\'' + 
			"}";
		}
}
