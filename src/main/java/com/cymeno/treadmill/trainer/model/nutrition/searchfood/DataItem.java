package com.cymeno.treadmill.trainer.model.nutrition.searchfood;

import g.r.c.e0.b;

/**
 * One food search result. Every number is a primitive, so an unset value reads as 0 or 0.0, never
 * null.
 */
@SuppressWarnings("unused")
public class DataItem{

	@b("measureInText")
	private String measureInText;

	@b("calories")
	private double calories;

	@b("carbohydrates")
	private double carbohydrates;

	@b("category")
	private String category;

	@b("fats")
	private double fats;

	@b("protiens")
	private double protiens;

	@b("volume")
	private double volume;

	@b("imageUrl")
	private String imageUrl;

	@b("measure")
	private double measure;

	@b("name")
	private String name;

	@b("categoryId")
	private int categoryId;

	@b("id")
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
	 * The float is widened to double, so 0.1f is stored as 0.10000000149011612, not 0.1.
	 */
	public void setCalories(float calories){
		this.calories = calories;
	}

	/**
	 * Same widening as setCalories applies here.
	 */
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
	 * Takes an int, so only whole values can be stored: 250 becomes 250.0.
	 */
	public void setVolume(int volume){
		this.volume = volume;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	/**
	 * Takes an int like setVolume: 2 is stored as 2.0.
	 */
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
