/*
 * Describes one member listed in a pending-members response, with profile, contact and birth-date
 * fields that Gson fills from camelCase JSON keys. Every field except contactNo is a boxed Integer
 * or a String, so a key missing from the JSON leaves it null rather than 0. Callers that unbox
 * height, weight or the date parts must check for null first. The birth date arrives as three
 * separate numbers and is never combined or validated here, so a day of 31 in a 30-day month
 * passes through unchanged.
 */
package com.cymeno.treadmill.trainer.model.workoutcardhome;

import com.google.gson.annotations.SerializedName;

public class PlanPendingMember {
    @SerializedName("name")
    private String name;

    @SerializedName("height")
    private Integer height;

    /**
     * This is the only primitive field, so a missing key leaves 0, not null. The long type lets a
     * ten-digit number, which is already past the int limit of 2147483647, fit without overflow.
     */
    @SerializedName("contactNo")
    private long contactNo;

    @SerializedName("dobMonth")
    private Integer dobMonth;

    @SerializedName("dobDay")
    private Integer dobDay;

    /**
     * A numeric code; this class maps no number to a meaning.
     */
    @SerializedName("gender")
    private Integer gender;

    @SerializedName("weight")
    private Integer weight;

    @SerializedName("dobYear")
    private Integer dobYear;

    @SerializedName("countryCode")
    private Integer countryCode;

    @SerializedName("email")
    private String email;

    @SerializedName("fitnessLevel")
    private Integer fitnessLevel;

    @SerializedName("profilePic")
    private String profilePic;

    @SerializedName("id")
    private Integer id;

    public long getContactNo() {
        return contactNo;
    }

    public Integer getCountryCode() {
        return countryCode;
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

    public Integer getGender() {
        return gender;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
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

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
