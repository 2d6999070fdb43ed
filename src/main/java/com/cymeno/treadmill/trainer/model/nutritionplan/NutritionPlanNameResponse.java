/*
 * Wraps a reply whose data object groups nutrition plans into DataNutrition lists, alongside
 * success and message.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan;

import com.cymeno.treadmill.trainer.model.nutritionplan.create.DataNutrition;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class NutritionPlanNameResponse<T>{

	@SerializedName("data")
	private DataNutrition data;

	/**
	 * success and message have no setters; Gson fills them straight into the fields.
	 */
	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private Object message;

	public DataNutrition getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public Object getMessage() {
		return message;
	}

	public void setData(DataNutrition data){
		this.data = data;
	}
}
