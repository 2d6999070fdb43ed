/*
 * Wraps the scheduled classes reply. Gson fills a list of ClassSchedule and a success flag, and
 * there is no message field like the one the fitness test replies carry.
 */
package com.cymeno.treadmill.trainer.model.getscheduledclass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduledClassesResponse{

	@SerializedName("data")
	private List<ClassSchedule> data;

	@SerializedName("success")
	private boolean success;

	public List<ClassSchedule> getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setData(List<ClassSchedule> data){
		this.data = data;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	/**
	 * Printing the response calls down through the toString of ClassSchedule and
	 * ClassScheduleDetails, so it shows the whole nested schedule.
	 */
	@Override
 	public String toString(){
		return 
			"ScheduledClassesResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
