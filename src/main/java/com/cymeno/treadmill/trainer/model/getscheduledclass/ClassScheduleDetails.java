/*
 * Holds one scheduled class as Gson parses it from the schedule reply, including its times,
 * trainer, gym and workout type. Most JSON keys use snake_case while most fields use camelCase,
 * and the annotations carry the mapping. A field can therefore be renamed without changing the
 * JSON as long as its annotation stays. The class is Serializable so an instance can be passed as
 * a whole, and the setters let callers rebuild or adjust one.
 */
package com.cymeno.treadmill.trainer.model.getscheduledclass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassScheduleDetails implements Serializable {

	/**
	 * broadcast_id, end_timestamp and start_timestamp keep the underscore form of their keys in
	 * both the field and the accessor names, unlike the other fields.
	 */
	@SerializedName("broadcast_id")
	private String broadcast_id;

	@SerializedName("created")
	private String created;

	@SerializedName("date")
	private String date;

	@SerializedName("description")
	private String description;

	/**
	 * duration is text, so any arithmetic on it needs parsing first.
	 */
	@SerializedName("duration")
	private String duration;

	/**
	 * endTime and startTime are strings, while the timestamps are numbers. The numeric timestamps
	 * can be compared directly, but the strings would need parsing first.
	 */
	@SerializedName("end_time")
	private String endTime;

	/**
	 * A long holds values above 2,147,483,647 that an int field could not hold, and a missing key
	 * leaves 0.
	 */
	@SerializedName("end_timestamp")
	private long end_timestamp;

	@SerializedName("gym_id")
	private int gymId;

	@SerializedName("id")
	private int id;

	/**
	 * is_active and isLive are ints, not booleans, and their keys differ in style. An absent key
	 * gives 0, and a JSON boolean under either key makes Gson throw instead of parsing.
	 */
	@SerializedName("is_active")
	private int isActive;

	@SerializedName("isLive")
	private int isLive;

	@SerializedName("name")
	private String name;

	@SerializedName("start_time")
	private String startTime;

	@SerializedName("start_timestamp")
	private long start_timestamp;

	@SerializedName("trainer_id")
	private int trainerId;

	@SerializedName("trainer_pic")
	private String trainerPic;

	@SerializedName("updated")
	private String updated;

	@SerializedName("workout_icon")
	private String workoutIcon;

	@SerializedName("workout_type")
	private String workoutType;

	/**
	 * workoutTypeId and workoutType are parsed separately, and nothing in this class keeps them in
	 * step.
	 */
	@SerializedName("workout_type_id")
	private int workoutTypeId;

	public String getBroadcast_id() {
		return broadcast_id;
	}

	public String getCreated() {
		return created;
	}

	public String getDate() {
		return date;
	}

	public String getDescription() {
		return description;
	}

	public String getDuration() {
		return duration;
	}

	public String getEndTime() {
		return endTime;
	}

	public long getEnd_timestamp() {
		return end_timestamp;
	}

	public int getGymId() {
		return gymId;
	}

	public int getId() {
		return id;
	}

	public int getIsActive() {
		return isActive;
	}

	public int getIsLive() {
		return isLive;
	}

	public String getName() {
		return name;
	}

	public String getStartTime() {
		return startTime;
	}

	public long getStart_timestamp() {
		return start_timestamp;
	}

	public int getTrainerId() {
		return trainerId;
	}

	public String getTrainerPic() {
		return trainerPic;
	}

	public String getUpdated() {
		return updated;
	}

	public String getWorkoutIcon() {
		return workoutIcon;
	}

	public String getWorkoutType() {
		return workoutType;
	}

	public int getWorkoutTypeId() {
		return workoutTypeId;
	}

	public void setBroadcast_id(String broadcast_id) {
		this.broadcast_id = broadcast_id;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setEnd_timestamp(long end_timestamp) {
		this.end_timestamp = end_timestamp;
	}

	public void setGymId(int gymId) {
		this.gymId = gymId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public void setIsLive(int isLive) {
		this.isLive = isLive;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStart_timestamp(long start_timestamp) {
		this.start_timestamp = start_timestamp;
	}

	public void setTrainerId(int trainerId) {
		this.trainerId = trainerId;
	}

	public void setTrainerPic(String trainerPic) {
		this.trainerPic = trainerPic;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setWorkoutIcon(String workoutIcon) {
		this.workoutIcon = workoutIcon;
	}

	public void setWorkoutType(String workoutType) {
		this.workoutType = workoutType;
	}

	public void setWorkoutTypeId(int workoutTypeId) {
		this.workoutTypeId = workoutTypeId;
	}

	/**
	 * Prints every field except broadcast_id and the two timestamps, in an order that does not
	 * follow the declarations. Each value is wrapped in single quotes, and null strings print as
	 * null.
	 */
	@Override
	public String toString() {
		return
				"DataItem{" +
						"gym_id = '" + gymId + '\'' +
						",date = '" + date + '\'' +
						",is_active = '" + isActive + '\'' +
						",created = '" + created + '\'' +
						",end_time = '" + endTime + '\'' +
						",description = '" + description + '\'' +
						",workout_type_id = '" + workoutTypeId + '\'' +
						",duration = '" + duration + '\'' +
						",start_time = '" + startTime + '\'' +
						",isLive = '" + isLive + '\'' +
						",workout_type = '" + workoutType + '\'' +
						",name = '" + name + '\'' +
						",trainer_pic = '" + trainerPic + '\'' +
						",id = '" + id + '\'' +
						",updated = '" + updated + '\'' +
						",workout_icon = '" + workoutIcon + '\'' +
						",trainer_id = '" + trainerId + '\'' +
						"}";
	}
}
