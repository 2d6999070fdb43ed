/*
 * Bundles a list of AddFood entries with program, user, type, day and date values into one JSON
 * body. Gson reads the fields directly and maps each one to its key through the SerializedName
 * annotations.
 */
package com.cymeno.treadmill.trainer.model.nutrition.addd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class AddFoodRequest{

	@SerializedName("date")
	private String date;

	@SerializedName("dietDetails")
	private List<AddFood> dietDetails;

	/**
	 * Gson always writes primitive ints, so any of these left unset goes out as 0 rather than
	 * being omitted.
	 */
	@SerializedName("programId")
	private int programId;

	@SerializedName("type")
	private int type;

	@SerializedName("userId")
	private int userId;

	@SerializedName("day")
	private int day;

	public String getDate(){
		return date;
	}

	public int getDay() {
		return day;
	}

	public List<AddFood> getDietDetails(){
		return dietDetails;
	}

	public int getProgramId(){
		return programId;
	}

	public int getType(){
		return type;
	}

	public int getUserId(){
		return userId;
	}

	public void setDate(String date){
		this.date = date;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setDietDetails(List<AddFood> dietDetails){
		this.dietDetails = dietDetails;
	}

	public void setProgramId(int programId){
		this.programId = programId;
	}

	public void setType(int type){
		this.type = type;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}
}
