/*
 * Carries the fitness test history reply. Gson fills the list of DataItem entries plus message and
 * success, and the class offers getters only.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitnessTestHistoryResponse {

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
}
