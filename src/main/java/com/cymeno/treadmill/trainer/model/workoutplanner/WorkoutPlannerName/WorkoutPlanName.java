/*
 * Carries a plan's id, name and week count, built either by Gson from JSON or by the constructor
 * here.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutPlanName implements Serializable {

	@SerializedName("workoutPlanId")
	private int workoutPlanId;

	@SerializedName("workoutPlanName")
	private String workoutPlanName;

	@SerializedName("noOfWeeks")
	private int noOfWeeks;

	/**
	 * Sets only the name and the week count, leaving workoutPlanId at 0 until setWorkoutPlanId is
	 * called. With no no-argument constructor, Gson creates instances without running this one, so
	 * fields absent from the JSON keep their zero or null defaults.
	 */
	public WorkoutPlanName(String workoutPlanName, int noOfWeeks) {
		this.workoutPlanName = workoutPlanName;
		this.noOfWeeks = noOfWeeks;
	}

	public int getNoOfWeeks() {
		return noOfWeeks;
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

	public void setWorkoutPlanId(int workoutPlanId) {
		this.workoutPlanId = workoutPlanId;
	}

	public void setWorkoutPlanName(String workoutPlanName) {
		this.workoutPlanName = workoutPlanName;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"workoutPlanId = '" + workoutPlanId + '\'' + 
			",workoutPlanName = '" + workoutPlanName + '\'' + 
			",noOfWeeks = '" + noOfWeeks + '\'' + 
			"}";
		}
}
