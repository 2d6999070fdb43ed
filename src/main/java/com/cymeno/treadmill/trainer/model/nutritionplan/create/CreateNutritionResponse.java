package com.cymeno.treadmill.trainer.model.nutritionplan.create;

import g.r.c.e0.b;

/**
 * Read-only, with no setters. Unlike the other responses, message is typed String here.
 */
@SuppressWarnings("unused")
public class CreateNutritionResponse{

	@b("data")
	private NutritionInfo data;

	@b("success")
	private boolean success;

	@b("message")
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
