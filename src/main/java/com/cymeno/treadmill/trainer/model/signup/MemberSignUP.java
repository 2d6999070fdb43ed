/*
 * Sign-up form sent as JSON: account, contact, body and profile fields, set one by one through
 * setters and read only when Gson writes the object. It implements Serializable, so the two
 * List<Integer> fields need a serializable list such as ArrayList for Java serialization to
 * succeed.
 */
package com.cymeno.treadmill.trainer.model.signup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MemberSignUP implements Serializable {

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("name")
    private String name;

    @SerializedName("contactNo")
    private String contactNo;

    /**
     * Ints default to 0 when no setter is called, so an unset gender, height or weight is still
     * sent, as 0, rather than left out.
     */
    @SerializedName("gender")
    private int gender;

    /**
     * The birth date is split into three ints, and nothing here checks that they form a real date;
     * for example, 2001, 2, 30 is sent as given.
     */
    @SerializedName("dobYear")
    private int dobYear;

    @SerializedName("dobMonth")
    private int dobMonth;

    @SerializedName("dobDay")
    private int dobDay;

    @SerializedName("height")
    private int height;

    @SerializedName("weight")
    private int weight;

    @SerializedName("description")
    private String description;

    @SerializedName("fitnessLevel")
    private int fitnessLevel;

    /**
     * Both lists hold ids; the setters store the caller's list by reference, so later changes to
     * that list show up when the body is serialized.
     */
    @SerializedName("specializations")
    private List<Integer> specializations;

    @SerializedName("languages")
    private List<Integer> languages;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setDobYear(int dobYear) {
        this.dobYear = dobYear;
    }

    public void setDobMonth(int dobMonth) {
        this.dobMonth = dobMonth;
    }

    public void setDobDay(int dobDay) {
        this.dobDay = dobDay;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFitnessLevel(int fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
    }

    public void setSpecializations(List<Integer> specializations) {
        this.specializations = specializations;
    }

    public void setLanguages(List<Integer> languages) {
        this.languages = languages;
    }
}
