/*
 * Holds the reply to creating a nutrition plan: one NutritionInfo under data, a success flag and a
 * String message, all set by Gson with no setters.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.create;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CreateNutritionResponse{

	@SerializedName("data")
	private NutritionInfo data;

	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private String message;

	public NutritionInfo getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public String getMessage() {
		return message;
	}
}
