/*
 * Holds one food result from a search, with name, category, image, measure and nutrient values,
 * filled by Gson from each element of the data array in SearchFoodResponse.
 */
package com.cymeno.treadmill.trainer.model.nutrition.searchfood;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DataItem{

	@SerializedName("measureInText")
	private String measureInText;

	@SerializedName("calories")
	private double calories;

	@SerializedName("carbohydrates")
	private double carbohydrates;

	@SerializedName("category")
	private String category;

	@SerializedName("fats")
	private double fats;

	/**
	 * The JSON key is spelled protiens and must match the incoming key exactly; the Java field can
	 * be renamed as long as the annotation keeps that string.
	 */
	@SerializedName("protiens")
	private double protiens;

	@SerializedName("volume")
	private double volume;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * A key absent from the JSON leaves each double field at 0.0, so a zero value cannot be told
	 * apart from a missing one.
	 */
	@SerializedName("measure")
	private double measure;

	@SerializedName("name")
	private String name;

	@SerializedName("categoryId")
	private int categoryId;

	@SerializedName("id")
	private int id;

	public String getMeasureInText(){
		return measureInText;
	}

	public double getCalories(){
		return calories;
	}

	public double getCarbohydrates(){
		return carbohydrates;
	}

	public String getCategory(){
		return category;
	}

	public double getFats(){
		return fats;
	}

	public double getProtiens(){
		return protiens;
	}

	public double getVolume(){
		return volume;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public double getMeasure(){
		return measure;
	}

	public String getName(){
		return name;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public int getId(){
		return id;
	}

	public void setMeasureInText(String measureInText){
		this.measureInText = measureInText;
	}

	/**
	 * Takes a float that Java widens to double on assignment; setCarbohydrates does the same.
	 */
	public void setCalories(float calories){
		this.calories = calories;
	}

	public void setCarbohydrates(float carbohydrates){
		this.carbohydrates = carbohydrates;
	}

	public void setCategory(String category){
		this.category = category;
	}

	public void setFats(double fats){
		this.fats = fats;
	}

	public void setProtiens(double protiens){
		this.protiens = protiens;
	}

	/**
	 * Takes an int that is widened to double, so setVolume(250) stores 250.0; setMeasure works the
	 * same way.
	 */
	public void setVolume(int volume){
		this.volume = volume;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public void setMeasure(int measure){
		this.measure = measure;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public void setId(int id){
		this.id = id;
	}
}
