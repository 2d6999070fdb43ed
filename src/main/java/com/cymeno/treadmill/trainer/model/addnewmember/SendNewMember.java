/*
 * Holds the details of a new member as a plain mutable object that Gson can turn into JSON, with
 * each @SerializedName annotation supplying the snake_case key for its field. Callers fill it
 * through the setters and read it back through the getters, and no method checks or converts a
 * value. Every scalar field, including the date parts, weight, height and flags, is kept as a
 * String, so it travels as a JSON string rather than a number. The preferences travel as a nested
 * array of Prefs objects.
 */
package com.cymeno.treadmill.trainer.model.addnewmember;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendNewMember {

    /**
     * The date of birth is split across dob_year, dob_month and dob_day, each held as text, and
     * nothing here checks that the three form a real date.
     */
    @SerializedName("dob_year")
    private String dobYear;

    @SerializedName("password")
    private String password;

    @SerializedName("gender")
    private String gender;

    @SerializedName("name")
    private String name;

    @SerializedName("dob_month")
    private String dobMonth;

    @SerializedName("weight")
    private String weight;

    @SerializedName("is_verified")
    private String isVerified;

    @SerializedName("dob_day")
    private String dobDay;

    @SerializedName("email")
    private String email;

    @SerializedName("fitness_level")
    private String fitnessLevel;

    @SerializedName("height")
    private String height;

    @SerializedName("contact_no")
    private String contactNo;

    /**
     * A null list stays null, and the getter returns the stored list itself, so changes a caller
     * makes to that list show up in this object.
     */
    @SerializedName("prefs")
    private List<Prefs> prefs;

    public String getDobYear(){
        return dobYear;
    }

    public String getPassword(){
        return password;
    }

    public String getGender(){
        return gender;
    }

    public String getName(){
        return name;
    }

    public String getDobMonth(){
        return dobMonth;
    }

    public String getWeight(){
        return weight;
    }

    public String getIsVerified(){
        return isVerified;
    }

    public String getDobDay(){
        return dobDay;
    }

    public String getEmail(){
        return email;
    }

    public String getFitnessLevel(){
        return fitnessLevel;
    }

    public String getHeight(){
        return height;
    }

    public String getContactNo() {
        return contactNo;
    }

    public List<Prefs> getPrefs(){
        return prefs;
    }

    public void setDobYear(String dobYear) {
        this.dobYear = dobYear;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDobMonth(String dobMonth) {
        this.dobMonth = dobMonth;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setDobDay(String dobDay) {
        this.dobDay = dobDay;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFitnessLevel(String fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setPrefs(List<Prefs> prefs) {
        this.prefs = prefs;
    }

    @Override
    public String toString(){
        // Builds a debug string by concatenation: a null field prints as the word null, and the
        // prefs list is rendered through its own toString inside quotes.
        return
                "SendNewMember{" +
                        "dob_year = '" + dobYear + '\'' +
                        ",password = '" + password + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",name = '" + name + '\'' +
                        ",dob_month = '" + dobMonth + '\'' +
                        ",weight = '" + weight + '\'' +
                        ",is_verified = '" + isVerified + '\'' +
                        ",dob_day = '" + dobDay + '\'' +
                        ",email = '" + email + '\'' +
                        ",fitness_level = '" + fitnessLevel + '\'' +
                        ",height = '" + height + '\'' +
                        ",prefs = '" + prefs + '\'' +
                        "}";
    }
}
