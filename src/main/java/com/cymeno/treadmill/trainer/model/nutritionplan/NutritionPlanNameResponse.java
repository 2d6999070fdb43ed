package com.cymeno.treadmill.trainer.model.nutritionplan;

import com.cymeno.treadmill.trainer.model.nutritionplan.create.DataNutrition;

import g.r.c.e0.b;

/**
 * Holds plans grouped by share scope. Only data has a setter; success and message can be read but
 * not assigned through this class.
 */
@SuppressWarnings("unused")
public class NutritionPlanNameResponse<T>{

	@b("data")
	private DataNutrition data;

	@b("success")
	private boolean success;

	@b("message")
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
