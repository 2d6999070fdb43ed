package com.cymeno.treadmill.trainer.model.nutritionplan.assign;

import g.r.c.e0.b;

import java.util.List;

/**
 * Wraps the list of meal types, the same MealItem type that AssignNutritionToMemberRequest sends
 * as dietTypes. message is Object, so check its type before casting.
 */
@SuppressWarnings("unused")
public class TypesOfMealResponse{

	@b("data")
	private List<MealItem> data;

	@b("success")
	private boolean success;

	@b("message")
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
