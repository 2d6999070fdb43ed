/*
 * Represents one gym member record that Gson reads from or writes to JSON, where each
 * @SerializedName annotation ties a field to its JSON key. Renaming a Java field therefore keeps
 * the JSON key, but changing an annotation string changes the wire format. Most values are boxed
 * Integer or String and stay null when their key is missing, while contactNo is a primitive long
 * that stays 0. Implementing Serializable lets the whole object, including the unannotated
 * isChecked flag, pass through Java serialization. Getters and setters only read and write single
 * fields, with no validation or conversion.
 */
package com.cymeno.treadmill.trainer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GymMember implements Serializable {

    /**
     * Null until JSON or setId supplies a value. Compare ids with equals rather than ==, because
     * == on Integer compares references outside the cached range -128 to 127.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    /**
     * As a primitive long, a missing or null contact_no leaves 0 rather than null, so callers
     * cannot tell an absent value from zero. Using long rather than int lets values above
     * 2,147,483,647 fit.
     */
    @SerializedName("contact_no")
    private long contactNo;
    @SerializedName("country_code")
    private Integer countryCode;
    @SerializedName("app_platform")
    private String appPlatform;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String for a string,
     * a Double for any number, a map for an object, a list for an array, or null. Callers must
     * check the runtime type before casting.
     */
    @SerializedName("device_id")
    private Object deviceId;
    @SerializedName("gym_id")
    private Integer gymId;
    /**
     * This flag and the similar ones below are Integer rather than boolean, so numeric JSON values
     * bind directly, since Gson will not read a JSON number into a boolean field. Unboxing one in
     * a condition throws a NullPointerException when its key was missing.
     */
    @SerializedName("is_mob_verified")
    private Integer isMobVerified;
    @SerializedName("is_email_verified")
    private Integer isEmailVerified;
    @SerializedName("isActive")
    private Integer isActive;
    @SerializedName("gender")
    private Integer gender;
    /**
     * The birth date is split into three separate Integers, and nothing checks that they form a
     * real date. Any of the three may be null on its own.
     */
    @SerializedName("dob_day")
    private Integer dobDay;
    @SerializedName("dob_month")
    private Integer dobMonth;
    @SerializedName("dob_year")
    private Integer dobYear;
    @SerializedName("height")
    private Integer height;
    @SerializedName("access")
    private Integer access;
    @SerializedName("freeze")
    private Integer freeze;
    @SerializedName("player_id")
    private String playerId;
    @SerializedName("key_def")
    private String keyDef;
    @SerializedName("last_app_open_date")
    private String lastAppOpenDate;
    @SerializedName("trainer_id")
    private Integer trainerId;
    @SerializedName("weight")
    private Integer weight;
    @SerializedName("fitness_level")
    private Integer fitnessLevel;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("isPtMember")
    private Integer isPtMember;
    /**
     * created, updated and lastAppOpenDate are kept as the raw strings received. Nothing here
     * parses them, so any format check falls to the caller.
     */
    @SerializedName("created")
    private String created;
    @SerializedName("updated")
    private String updated;
    @SerializedName("member")
    private Integer member;
    @SerializedName("isWorkoutCardAssigned")
    private Integer isWorkoutCardAssigned;
    @SerializedName("isNutritionCardAssigned")
    private Integer isNutritionCardAssigned;
    @SerializedName("isTodayFitnessTest")
    private Integer isTodayFitnessTest;

    public boolean isChecked;

    public Integer getAccess() {
        return access;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    /**
     * Returns 0, not null, when no contact number was ever set.
     */
    public long getContactNo() {
        return contactNo;
    }

    public Integer getCountryCode() {
        return countryCode;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Returns the raw Object; the field comment lists which runtime types it can hold.
     */
    public Object getDeviceId() {
        return deviceId;
    }

    public Integer getDobDay() {
        return dobDay;
    }

    public Integer getDobMonth() {
        return dobMonth;
    }

    public Integer getDobYear() {
        return dobYear;
    }

    public String getEmail() {
        return email;
    }

    public Integer getFitnessLevel() {
        return fitnessLevel;
    }

    public Integer getFreeze() {
        return freeze;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getGymId() {
        return gymId;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getIsEmailVerified() {
        return isEmailVerified;
    }

    public Integer getIsMobVerified() {
        return isMobVerified;
    }

    public Integer getIsNutritionCardAssigned() {
        return isNutritionCardAssigned;
    }

    public Integer getIsPtMember() {
        return isPtMember;
    }

    public Integer getIsTodayFitnessTest() {
        return isTodayFitnessTest;
    }

    public Integer getIsWorkoutCardAssigned() {
        return isWorkoutCardAssigned;
    }

    public String getKeyDef() {
        return keyDef;
    }

    public String getLastAppOpenDate() {
        return lastAppOpenDate;
    }

    public Integer getMember() {
        return member;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getTrainerId() {
        return trainerId;
    }

    public String getUpdated() {
        return updated;
    }

    public Integer getWeight() {
        return weight;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAccess(Integer access) {
        this.access = access;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public void setDobDay(Integer dobDay) {
        this.dobDay = dobDay;
    }

    public void setDobMonth(Integer dobMonth) {
        this.dobMonth = dobMonth;
    }

    public void setDobYear(Integer dobYear) {
        this.dobYear = dobYear;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFitnessLevel(Integer fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
    }

    public void setFreeze(Integer freeze) {
        this.freeze = freeze;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGymId(Integer gymId) {
        this.gymId = gymId;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setIsEmailVerified(Integer isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public void setIsMobVerified(Integer isMobVerified) {
        this.isMobVerified = isMobVerified;
    }

    public void setIsNutritionCardAssigned(Integer isNutritionCardAssigned) {
        this.isNutritionCardAssigned = isNutritionCardAssigned;
    }

    public void setIsPtMember(Integer isPtMember) {
        this.isPtMember = isPtMember;
    }

    public void setIsTodayFitnessTest(Integer isTodayFitnessTest) {
        this.isTodayFitnessTest = isTodayFitnessTest;
    }

    public void setIsWorkoutCardAssigned(Integer isWorkoutCardAssigned) {
        this.isWorkoutCardAssigned = isWorkoutCardAssigned;
    }

    public void setKeyDef(String keyDef) {
        this.keyDef = keyDef;
    }

    public void setLastAppOpenDate(String lastAppOpenDate) {
        this.lastAppOpenDate = lastAppOpenDate;
    }

    public void setMember(Integer member) {
        this.member = member;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setTrainerId(Integer trainerId) {
        this.trainerId = trainerId;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
