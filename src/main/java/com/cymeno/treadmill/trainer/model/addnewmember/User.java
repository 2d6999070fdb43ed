/*
 * Models a member record with the same JSON keys as SendNewMember but typed as numbers, plus extra
 * fields such as id, created, updated, profile_pic and country_code. Gson fills the annotated
 * fields by their keys, while the unannotated userType, is_organiser and is_participant fields are
 * matched by their Java names. Every field has a plain getter and setter with no checks, and
 * toString prints all of them.
 */
package com.cymeno.treadmill.trainer.model.addnewmember;

import com.google.gson.annotations.SerializedName;

public class User{

    /**
     * Gender, weight, height and fitness level are ints here, so a missing key leaves 0, which
     * cannot be told apart from a 0 that was sent.
     */
    @SerializedName("gender")
    private int gender;

    @SerializedName("created")
    private String created;

    @SerializedName("profile_pic")
    private String profilePic;

    @SerializedName("dob_month")
    private int dobMonth;

    @SerializedName("weight")
    private int weight;

    @SerializedName("is_verified")
    private int isVerified;

    @SerializedName("country_code")
    private int countryCode;

    @SerializedName("password")
    private String password;

    @SerializedName("dob_year")
    private int dobYear;

    /**
     * A long holds a ten-digit value like 9876543210, which is above the int maximum of
     * 2147483647.
     */
    @SerializedName("contact_no")
    private long contactNo;

    @SerializedName("name")
    private String name;

    /**
     * The id stays 0 when the key is absent, since an int field has no null state.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("updated")
    private String updated;

    @SerializedName("email")
    private String email;

    @SerializedName("dob_day")
    private int dobDay;

    @SerializedName("height")
    private int height;

    @SerializedName("fitness_level")
    private int fitnessLevel;

    private int userType;

    /**
     * This is a boxed Integer rather than an int, so an absent is_organiser key leaves null
     * instead of 0, and callers must check for null before unboxing.
     */
    private Integer is_organiser;

    /**
     * Follows the same null-versus-0 rule as is_organiser, and the field name itself is the JSON
     * key.
     */
    private Integer is_participant;

    public void setGender(int gender){
        this.gender = gender;
    }

    public int getGender(){
        return gender;
    }

    public void setCreated(String created){
        this.created = created;
    }

    public String getCreated(){
        return created;
    }

    public void setProfilePic(String profilePic){
        this.profilePic = profilePic;
    }

    public String getProfilePic(){
        return profilePic;
    }

    public void setDobMonth(int dobMonth){
        this.dobMonth = dobMonth;
    }

    public int getDobMonth(){
        return dobMonth;
    }

    public void setWeight(int weight){
        this.weight = weight;
    }

    public int getWeight(){
        return weight;
    }

    public void setIsVerified(int isVerified){
        this.isVerified = isVerified;
    }

    public int getIsVerified(){
        return isVerified;
    }

    public void setCountryCode(int countryCode){
        this.countryCode = countryCode;
    }

    public int getCountryCode(){
        return countryCode;
    }

    public void setPassword(String password){
        this.password = password;
    }

    public String getPassword(){
        return password;
    }

    public void setDobYear(int dobYear){
        this.dobYear = dobYear;
    }

    public int getDobYear(){
        return dobYear;
    }

    public void setContactNo(long contactNo){
        this.contactNo = contactNo;
    }

    public long getContactNo(){
        return contactNo;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setUpdated(String updated){
        this.updated = updated;
    }

    public String getUpdated(){
        return updated;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    public void setDobDay(int dobDay){
        this.dobDay = dobDay;
    }

    public int getDobDay(){
        return dobDay;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFitnessLevel() {
        return fitnessLevel;
    }

    public void setFitnessLevel(int fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Returns null when the value was never set or was not present in the JSON.
     */
    public Integer getIs_organiser() {
        return is_organiser;
    }

    public void setIs_organiser(Integer is_organiser) {
        this.is_organiser = is_organiser;
    }

    public Integer getIs_participant() {
        return is_participant;
    }

    public void setIs_participant(Integer is_participant) {
        this.is_participant = is_participant;
    }

    @Override
    public String toString(){
        // Prints every field as name=value pairs: string fields are quoted, and the boxed flags
        // print as null when unset.
        return
                "User{" +
                        "gender=" + gender +
                        ", created='" + created + '\'' +
                        ", profilePic='" + profilePic + '\'' +
                        ", dobMonth=" + dobMonth +
                        ", weight=" + weight +
                        ", isVerified=" + isVerified +
                        ", countryCode=" + countryCode +
                        ", password='" + password + '\'' +
                        ", dobYear=" + dobYear +
                        ", contactNo=" + contactNo +
                        ", name='" + name + '\'' +
                        ", id=" + id +
                        ", updated='" + updated + '\'' +
                        ", email='" + email + '\'' +
                        ", dobDay=" + dobDay +
                        ", height=" + height +
                        ", fitnessLevel=" + fitnessLevel +
                        ", userType=" + userType +
                        ", is_organiser=" + is_organiser +
                        ", is_participant=" + is_participant +
                        '}';
    }
}
