/*
 * Wraps the server reply for the pending-member list. Gson fills data, a success flag that is
 * false when absent, and a message typed as Object, which may arrive as a string, number, map or
 * list.
 */
package com.cymeno.treadmill.trainer.model.workoutcardhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanPendingMembersResponse {

	@SerializedName("data")
	private List<PlanPendingMember> data;

	@SerializedName("message")
	private Object message;

	@SerializedName("success")
	private boolean success;

	public List<PlanPendingMember> getData() {
		return data;
	}

	public Object getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setData(List<PlanPendingMember> data) {
		this.data = data;
	}

	public void setMessage(Object message) {
		this.message = message;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
