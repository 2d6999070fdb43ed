/*
 * Builds the JSON body that assigns a program and its meal types to several users at once, along
 * with gym, trainer, start date and a repeat count. Gson reads the fields directly.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.assign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class AssignNutritionToMemberRequest
{
	@SerializedName("dietTypes")
	private List<MealItem> dietTypes;

	@SerializedName("gymId")
	private int gymId;

	@SerializedName("startDate")
	private String startDate;

	@SerializedName("trainerId")
	private int trainerId;

	/**
	 * One request covers every id in this list; an empty list is sent as [] and names no one.
	 */
	@SerializedName("userIds")
	private List<Integer> userIds;

	@SerializedName("programId")
	private int programId;

	/**
	 * The key is spelled repeateTimes as the JSON expects; as an int it is sent as 0 when never
	 * set, as are gymId, trainerId and programId.
	 */
	@SerializedName("repeateTimes")
	private int repeateTimes;

	public List<MealItem> getDietTypes()
	{
		return dietTypes;
	}

	public int getGymId()
	{
		return gymId;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public int getTrainerId()
	{
		return trainerId;
	}

	public List<Integer> getUserIds()
	{
		return userIds;
	}

	public int getProgramId()
	{
		return programId;
	}

	public int getRepeateTimes()
	{
		return repeateTimes;
	}

	public void setDietTypes(List<MealItem> dietTypes)
	{
		this.dietTypes = dietTypes;
	}

	public void setGymId(int gymId)
	{
		this.gymId = gymId;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public void setTrainerId(int trainerId)
	{
		this.trainerId = trainerId;
	}

	public void setUserIds(List<Integer> userIds)
	{
		this.userIds = userIds;
	}

	public void setProgramId(int programId)
	{
		this.programId = programId;
	}

	public void setRepeateTimes(int repeateTimes)
	{
		this.repeateTimes = repeateTimes;
	}
}
