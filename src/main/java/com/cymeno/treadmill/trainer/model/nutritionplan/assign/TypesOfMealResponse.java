/*
 * Wraps the list of meal types a server returns, in the same success, message and data shape as
 * the other responses; its MealItem type is also what AssignNutritionToMemberRequest sends as
 * dietTypes.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.assign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class TypesOfMealResponse{

	/**
	 * Stays null when the data key is absent.
	 */
	@SerializedName("data")
	private List<MealItem> data;

	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private Object message;

	public List<MealItem> getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public Object getMessage() {
		return message;
	}

	public void setData(List<MealItem> data){
		this.data = data;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public void setMessage(Object message) {
		this.message = message;
	}
}
