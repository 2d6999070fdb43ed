/*
 * Holds the parsed reply that lists fitness test plans: Gson fills data, message and success from
 * the JSON keys named in each annotation, and callers read them through the getters. It has the
 * same shape as FitnessTestHistoryResponse, but this class also has setters.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest;

import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DataItem here is the fitnesstesthistory one, the same item type the plan screens use.
 */
public class AllFitnessTestPlanNameResponse {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("message")
	private Object message;

	@SerializedName("success")
	private boolean success;

	public List<DataItem> getData() {
		return data;
	}

	public Object getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setData(List<DataItem> data) {
		this.data = data;
	}

	public void setMessage(Object message) {
		this.message = message;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
