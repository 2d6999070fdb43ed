/*
 * Holds one workout record (calories, average heart rate, four heart-rate zone values, date, time
 * and ids) bound from JSON keys by Gson, plus display fields profilePic, name, gender and
 * isForPersonalTraining that carry no annotation. The constructor fills most fields in a fixed
 * positional order, setters fill the rest, and Serializable lets instances be written out and read
 * back whole.
 */
package com.cymeno.treadmill.trainer.model.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping a field makes previously serialized instances fail to read with InvalidClassException.
 */
public class Feed implements Serializable {
    @SerializedName("created")

    private String created;
    @SerializedName("calories")

    private double calories;
    @SerializedName("avg_heart_rate")

    private float avgHeartRate;
    @SerializedName("heart_rate_zone_1")

    private float heartRateZone1;
    @SerializedName("heart_rate_zone_2")

    private float heartRateZone2;
    @SerializedName("heart_rate_zone_3")

    private float heartRateZone3;
    @SerializedName("workout_date")

    private String workoutDate;
    @SerializedName("heart_rate_zone_4")

    private float heartRateZone4;
    @SerializedName("user_id")

    private int userId;
    @SerializedName("workout_type")

    private int workoutType;
    @SerializedName("id")

    private int id;
    @SerializedName("time")

    private int time;
    @SerializedName("workout_id")

    private int workoutId;

    private String profilePic;
    private String name;
    private int gender;

    /**
     * These keys equal the field names, so the annotations only matter if the fields are renamed.
     */
    @SerializedName("workout_name")
    private String workout_name;

    @SerializedName("workout_icon")
    private String workout_icon;

    private int isForPersonalTraining;

    /**
     * Takes 16 positional values; created, profilePic and gender are not among them and stay null
     * or 0 until their setters run. Neighbours share types (the float zones, the int ids and
     * time), so swapping two arguments compiles silently; workoutDate sits between zone 3 and zone
     * 4. If Gson builds a Feed it cannot call this constructor and allocates the object without
     * running it, so unset fields keep Java defaults.
     */
    public Feed(double calories, float avgHeartRate, float heartRateZone1, float heartRateZone2, float heartRateZone3, String workoutDate, float heartRateZone4, int userId, int workoutType, int id, int time, int workoutId, String name, String workout_name, String workout_icon, int isForPersonalTraining) {
        this.calories = calories;
        this.avgHeartRate = avgHeartRate;
        this.heartRateZone1 = heartRateZone1;
        this.heartRateZone2 = heartRateZone2;
        this.heartRateZone3 = heartRateZone3;
        this.workoutDate = workoutDate;
        this.heartRateZone4 = heartRateZone4;
        this.userId = userId;
        this.workoutType = workoutType;
        this.id = id;
        this.time = time;
        this.workoutId = workoutId;
        this.name = name;
        this.workout_name = workout_name;
        this.workout_icon = workout_icon;
        this.isForPersonalTraining = isForPersonalTraining;
    }

    public float getAvgHeartRate() {
        return avgHeartRate;
    }

    public double getCalories() {
        return calories;
    }

    public String getCreated() {
        return created;
    }

    public int getGender() {
        return gender;
    }

    public float getHeartRateZone1() {
        return heartRateZone1;
    }

    public float getHeartRateZone2() {
        return heartRateZone2;
    }

    public float getHeartRateZone3() {
        return heartRateZone3;
    }

    public float getHeartRateZone4() {
        return heartRateZone4;
    }

    public int getId() {
        return id;
    }

    /**
     * An int rather than a boolean; nothing here restricts it to 0 or 1.
     */
    public int getIsForPersonalTraining() {
        return isForPersonalTraining;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getTime() {
        return time;
    }

    public int getUserId() {
        return userId;
    }

    public String getWorkoutDate() {
        return workoutDate;
    }

    public int getWorkoutId() {
        return workoutId;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public String getWorkout_icon() {
        return workout_icon;
    }

    public String getWorkout_name() {
        return workout_name;
    }

    public void setAvgHeartRate(float avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    /**
     * Overload for int callers: the value widens to float exactly up to 16,777,216, so 72 is
     * stored as 72.0f; an int argument picks this version and a float argument the one above.
     */
    public void setAvgHeartRate(int heartRate) {
        this.avgHeartRate = heartRate;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeartRateZone1(float heartRateZone1) {
        this.heartRateZone1 = heartRateZone1;
    }

    public void setHeartRateZone2(float heartRateZone2) {
        this.heartRateZone2 = heartRateZone2;
    }

    public void setHeartRateZone3(float heartRateZone3) {
        this.heartRateZone3 = heartRateZone3;
    }

    public void setHeartRateZone4(float heartRateZone4) {
        this.heartRateZone4 = heartRateZone4;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForPersonalTraining(int isForPersonalTraining) {
        this.isForPersonalTraining = isForPersonalTraining;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWorkoutDate(String workoutDate) {
        this.workoutDate = workoutDate;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public void setWorkout_icon(String workout_icon) {
        this.workout_icon = workout_icon;
    }

    public void setWorkout_name(String workout_name) {
        this.workout_name = workout_name;
    }

    /**
     * Covers only the annotated workout fields; profilePic, name, gender, workout_name,
     * workout_icon and isForPersonalTraining are left out, so logs do not show them.
     */
    @Override
    public String toString() {
        return
                "Feed{" +
                        "created = '" + created + '\'' +
                        ",calories = '" + calories + '\'' +
                        ",avg_heart_rate = '" + avgHeartRate + '\'' +
                        ",heart_rate_zone_1 = '" + heartRateZone1 + '\'' +
                        ",heart_rate_zone_2 = '" + heartRateZone2 + '\'' +
                        ",heart_rate_zone_3 = '" + heartRateZone3 + '\'' +
                        ",workout_date = '" + workoutDate + '\'' +
                        ",heart_rate_zone_4 = '" + heartRateZone4 + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",workout_type = '" + workoutType + '\'' +
                        ",id = '" + id + '\'' +
                        ",ic_tradmill_icon = '" + time + '\'' +
                        ",workout_id = '" + workoutId + '\'' +
                        "}";
    }
}
