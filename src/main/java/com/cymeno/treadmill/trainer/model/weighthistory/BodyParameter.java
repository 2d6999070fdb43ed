/*
 * Holds one body-measurement record, with weight, body fat, BMI and an owning user id, which Gson
 * fills from snake_case JSON keys named in @SerializedName, so the Java field names can differ
 * from the keys. Getters and setters only copy values. No field is derived from another, so bmi is
 * not recomputed when weight changes. Java serialization works for an instance because every field
 * is a primitive or a String.
 */
package com.cymeno.treadmill.trainer.model.weighthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyParameter implements Serializable {

	@SerializedName("user_id")
	private int userId;

	@SerializedName("weight")
	private double weight;

	@SerializedName("id")
	private int id;

	/**
	 * A long holds values past the int limit of 2147483647. When the key is absent, Gson leaves it
	 * at 0.
	 */
	@SerializedName("local_created")
	private long localCreated;

	@SerializedName("sync_time")
	private String syncTime;

	@SerializedName("body_fat")
	private double bodyFat;

	@SerializedName("others")
	private String others;

	@SerializedName("bmi")
	private double bmi;

	public double getBmi() {
		return bmi;
	}

	public double getBodyFat() {
		return bodyFat;
	}

	public int getId() {
		return id;
	}

	public long getLocalCreated() {
		return localCreated;
	}

	public String getOthers() {
		return others;
	}

	public String getSyncTime() {
		return syncTime;
	}

	public int getUserId() {
		return userId;
	}

	public double getWeight() {
		return weight;
	}

	public void setBmi(double bmi) {
		this.bmi = bmi;
	}

	public void setBodyFat(int bodyFat) {
		this.bodyFat = bodyFat;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLocalCreated(long localCreated) {
		this.localCreated = localCreated;
	}

	public void setOthers(String others) {
		this.others = others;
	}

	public void setSyncTime(String syncTime) {
		this.syncTime = syncTime;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"user_id = '" + userId + '\'' + 
			",weight = '" + weight + '\'' + 
			",id = '" + id + '\'' +
			",local_created = '" + localCreated + '\'' + 
			",sync_time = '" + syncTime + '\'' + 
			",body_fat = '" + bodyFat + '\'' +
			",others = '" + others + '\'' +
			",bmi = '" + bmi + '\'' +
			"}";
		}
}
