/*
 * Groups the scheduled classes of one date. Gson fills the date string and its list of
 * ClassScheduleDetails, and toString prints both.
 */
package com.cymeno.treadmill.trainer.model.getscheduledclass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassSchedule{

	@SerializedName("date")
	private String date;

	@SerializedName("details")
	private List<ClassScheduleDetails> details;

	public String getDate(){
		return date;
	}

	public List<ClassScheduleDetails> getDetails(){
		return details;
	}

	public void setDate(String date){
		this.date = date;
	}

	public void setDetails(List<ClassScheduleDetails> details){
		this.details = details;
	}

	/**
	 * The list part of the output comes from the list's own toString, which calls
	 * ClassScheduleDetails.toString for each entry.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"date = '" + date + '\'' + 
			",details = '" + details + '\'' + 
			"}";
		}
}
