/*
 * Groups program lists by where they come from, under the capitalised JSON keys Self, Gym,
 * GymBranch and Global. Each list stays null when its key is absent, so callers must check each
 * getter's result before iterating. The explicit null initialisers match that default.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("Self")
	private List<ProgramInfo> self = null;
	@SerializedName("Gym")
	private List<ProgramInfo> gym = null;
	@SerializedName("GymBranch")
	private List<ProgramInfo> gymBranch = null;
	@SerializedName("Global")
	private List<ProgramInfo> global = null;

	public List<ProgramInfo> getSelf() {
		return self;
	}

	public List<ProgramInfo> getGym() {
		return gym;
	}

	public List<ProgramInfo> getGlobal() {
		return global;
	}

	public List<ProgramInfo> getGymBranch() {
		return gymBranch;
	}

	public void setGlobal(List<ProgramInfo> global) {
		this.global = global;
	}

	public void setGym(List<ProgramInfo> gym) {
		this.gym = gym;
	}

	public void setGymBranch(List<ProgramInfo> gymBranch) {
		this.gymBranch = gymBranch;
	}

	public void setSelf(List<ProgramInfo> self) {
		this.self = self;
	}
}
