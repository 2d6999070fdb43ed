/*
 * Describes one day of a plan: its day number, date string, category name and icon, and the
 * workouts scheduled for it. Gson fills the fields. The date stays a String and is never parsed
 * here.
 */
package com.cymeno.treadmill.trainer.model.workoutplanmembers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only when the workouts list and the icon object are
 * themselves serializable; WorkoutsItem is.
 */
public class WorkoutDetailsItem implements Serializable {

	@SerializedName("workouts")
	private List<WorkoutsItem> workouts;

	@SerializedName("workoutCategoryName")
	private String workoutCategoryName;

	@SerializedName("workoutDate")
	private String workoutDate;

	/**
	 * Typed as Object, so Gson yields a String, Double, Boolean, List, map or null, depending on
	 * the JSON value.
	 */
	@SerializedName("workoutCategoryIcon")
	private Object workoutCategoryIcon;

	@SerializedName("day")
	private int day;

	public int getDay() {
		return day;
	}

	public Object getWorkoutCategoryIcon() {
		return workoutCategoryIcon;
	}

	public String getWorkoutCategoryName() {
		return workoutCategoryName;
	}

	public String getWorkoutDate() {
		return workoutDate;
	}

	public List<WorkoutsItem> getWorkouts() {
		return workouts;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setWorkoutCategoryIcon(Object workoutCategoryIcon) {
		this.workoutCategoryIcon = workoutCategoryIcon;
	}

	public void setWorkoutCategoryName(String workoutCategoryName) {
		this.workoutCategoryName = workoutCategoryName;
	}

	public void setWorkoutDate(String workoutDate) {
		this.workoutDate = workoutDate;
	}

	public void setWorkouts(List<WorkoutsItem> workouts) {
		this.workouts = workouts;
	}

	@Override
 	public String toString(){
		return 
			"WorkoutDetailsItem{" + 
			"workouts = '" + workouts + '\'' + 
			",workoutCategoryName = '" + workoutCategoryName + '\'' + 
			",workoutDate = '" + workoutDate + '\'' + 
			",workoutCategoryIcon = '" + workoutCategoryIcon + '\'' + 
			",day = '" + day + '\'' +
			"}";
		}
}
