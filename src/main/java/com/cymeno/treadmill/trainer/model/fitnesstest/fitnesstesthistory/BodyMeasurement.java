/*
 * Holds one body measurement entry inside a fitness test item. Gson fills it from the matching
 * JSON keys, and it is Serializable so it can travel with the DataItem that contains it.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyMeasurement implements Serializable {

	/**
	 * Every number field here is boxed, so a key missing from the JSON leaves null rather than 0.
	 * Unboxing such a value into an int or double throws NullPointerException.
	 */
	@SerializedName("bodyMeasurementId")
	private Integer bodyMeasurementId;

	@SerializedName("id")
	private Integer id;

	@SerializedName("measure")
	private Integer measure;

	@SerializedName("measureText")
	private String measureText;

	@SerializedName("name")
	private String name;

	@SerializedName("value")
	private Double value;

	public Integer getBodyMeasurementId() {
		return bodyMeasurementId;
	}

	public Integer getId() {
		return id;
	}

	public Integer getMeasure() {
		return measure;
	}

	public String getMeasureText() {
		return measureText;
	}

	public String getName() {
		return name;
	}

	public Double getValue() {
		return value;
	}

	public void setBodyMeasurementId(Integer bodyMeasurementId) {
		this.bodyMeasurementId = bodyMeasurementId;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setMeasure(Integer measure) {
		this.measure = measure;
	}

	public void setMeasureText(String measureText) {
		this.measureText = measureText;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(Double value) {
		this.value = value;
	}
}
