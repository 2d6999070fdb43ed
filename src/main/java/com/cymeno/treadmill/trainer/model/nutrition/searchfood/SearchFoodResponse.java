/*
 * Wraps a food search reply: a success flag, a message and the list of DataItem results that Gson
 * builds from the data array.
 */
package com.cymeno.treadmill.trainer.model.nutrition.searchfood;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class SearchFoodResponse{

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("success")
	private boolean success;

	/**
	 * Typed Object, so Gson picks String, Double, Boolean, a map or a list to match whatever JSON
	 * value arrives.
	 */
	@SerializedName("message")
	private Object message;

	public List<DataItem> getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public Object getMessage() {
		return message;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public void setMessage(Object message) {
		this.message = message;
	}
}
