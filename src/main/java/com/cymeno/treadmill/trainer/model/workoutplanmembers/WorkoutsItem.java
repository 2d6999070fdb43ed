/*
 * Describes one exercise within a day: sets, repetitions, weight, time, and two flags saying
 * whether weight and time apply. Gson reads each value from its camelCase key. Missing ints
 * default to 0 and missing flags to false, so a weight of 0 cannot be told apart from an absent
 * one. The getters named isIsTimeRequired and isIsWeightRequired do not affect Gson, which reads
 * and writes the fields directly.
 */
package com.cymeno.treadmill.trainer.model.workoutplanmembers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutsItem implements Serializable {

	@SerializedName("sets")
	private int sets;

	@SerializedName("workoutName")
	private String workoutName;

	/**
	 * As an Object field, a JSON number here comes back as a Double; for example, 3 becomes 3.0.
	 */
	@SerializedName("workoutNameIcon")
	private Object workoutNameIcon;

	/**
	 * Read together with isWeightRequired, although nothing in this class ties the two values.
	 */
	@SerializedName("weight")
	private int weight;

	@SerializedName("workoutId")
	private int workoutId;

	@SerializedName("isWeightRequired")
	private boolean isWeightRequired;

	@SerializedName("time")
	private int time;

	@SerializedName("isTimeRequired")
	private boolean isTimeRequired;

	/**
	 * Kept as a String, unlike sets. Gson's string adapter also accepts a JSON number, so 12 is
	 * stored as "12".
	 */
	@SerializedName("repetitions")
	private String repetitions;

	public String getRepetitions() {
		return repetitions;
	}

	public int getSets() {
		return sets;
	}

	public int getTime() {
		return time;
	}

	public int getWeight() {
		return weight;
	}

	public int getWorkoutId() {
		return workoutId;
	}

	public String getWorkoutName() {
		return workoutName;
	}

	public Object getWorkoutNameIcon(){
		return workoutNameIcon;
	}

	public boolean isIsTimeRequired() {
		return isTimeRequired;
	}

	public boolean isIsWeightRequired() {
		return isWeightRequired;
	}

	public void setIsTimeRequired(boolean isTimeRequired) {
		this.isTimeRequired = isTimeRequired;
	}

	public void setIsWeightRequired(boolean isWeightRequired) {
		this.isWeightRequired = isWeightRequired;
	}

	public void setRepetitions(String repetitions) {
		this.repetitions = repetitions;
	}

	public void setSets(int sets) {
		this.sets = sets;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public void setWorkoutId(int workoutId) {
		this.workoutId = workoutId;
	}

	public void setWorkoutName(String workoutName) {
		this.workoutName = workoutName;
	}

	public void setWorkoutNameIcon(Object workoutNameIcon){
		this.workoutNameIcon = workoutNameIcon;
	}

	@Override
 	public String toString(){
		return 
			"WorkoutsItem{" + 
			"sets = '" + sets + '\'' + 
			",workoutName = '" + workoutName + '\'' + 
			",workoutNameIcon = '" + workoutNameIcon + '\'' +
			",weight = '" + weight + '\'' + 
			",workoutId = '" + workoutId + '\'' +
			",isWeightRequired = '" + isWeightRequired + '\'' + 
			",time = '" + time + '\'' + 
			",isTimeRequired = '" + isTimeRequired + '\'' + 
			",repetitions = '" + repetitions + '\'' + 
			"}";
		}
}
