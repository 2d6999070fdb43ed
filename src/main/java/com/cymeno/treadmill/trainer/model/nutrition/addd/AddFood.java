/*
 * Carries one food entry for Gson to turn into JSON under the keys foodId, notes and
 * volumeToConsume; AddFoodRequest holds a list of these.
 */
package com.cymeno.treadmill.trainer.model.nutrition.addd;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AddFood{

	@SerializedName("foodId")
	private int foodId;

	@SerializedName("notes")
	private String notes;

	/**
	 * Boxed Double, so it stays null when never set, unlike foodId, which defaults to 0.
	 */
	@SerializedName("volumeToConsume")
	private Double volumeToConsume;

	public int getFoodId(){
		return foodId;
	}

	public String getNotes(){
		return notes;
	}

	public Double getVolumeToConsume(){
		return volumeToConsume;
	}

	public void setFoodId(int foodId){
		this.foodId = foodId;
	}

	public void setNotes(String notes){
		this.notes = notes;
	}

	public void setVolumeToConsume(Double volumeToConsume){
		this.volumeToConsume = volumeToConsume;
	}
}
