/*
 * Member record decoded by Gson from a member-list reply; it adds its own fields to those
 * inherited from MemberInfo. Most fields are filled by Gson and only read, and a few have setters
 * so they can be edited. The date of birth is kept as three nullable parts that getBirthDay joins
 * into a Date. UserNameComparator orders members by name. memberPartOfChallenege has no
 * @SerializedName, so Gson maps it under its own field name, and otherwise only its setter changes
 * it.
 */
package com.cymeno.treadmill.trainer.model.userbytrainer;

import com.google.gson.annotations.SerializedName;

import com.cymeno.treadmill.trainer.model.chat.MemberInfo;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

public class Member extends MemberInfo implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("token")
    private String token;

    @SerializedName("gender")
    private int gender;

    /**
     * A long, so numbers of more than ten digits fit; any leading zero is not kept.
     */
    @SerializedName("contactNo")
    private long contactNo;

    @SerializedName("country_code")
    private int country_code;

    /**
     * Boxed so a missing part stays null; getBirthDay returns null unless all three parts are set.
     */
    @SerializedName("dobDay")
    private Integer dobDay;

    @SerializedName("dobMonth")
    private Integer dobMonth;

    @SerializedName("dobYear")
    private Integer dobYear;

    @SerializedName("height")
    private int height;

    @SerializedName("weight")
    private int weight;

    @SerializedName("description")
    private String description;

    @SerializedName("profilePic")
    private String profilePic;

    @SerializedName("trainer_bio_link")
    private String trainer_bio_link;

    @SerializedName("isForPersonalTraining")
    private Integer isForPersonalTraining;

    @SerializedName("bike_id")
    private int bike_id;

    /**
     * Defaults to false. setMemberPartOfChallenege is its only writer in this class.
     */
    private boolean memberPartOfChallenege;

    /**
     * Needs a non-null name on both members, since compareToIgnoreCase throws on null. Ordering
     * ignores case, so "anna" sorts before "Bob".
     */
    public static final Comparator<Member> UserNameComparator = new Comparator<Member>() {
        @Override
        public int compare(Member a, Member b) {
            return a.getName().compareToIgnoreCase(b.getName());
        }
    };

    /**
     * Birth date from dobYear, dobMonth (1-12) and dobDay.
     */
    public Date getBirthDay() {
        // Any missing part gives null rather than a partial date.
        if (dobYear == null || dobMonth == null || dobDay == null) {
            return null;
        }
        // Calendar months count from 0, so the stored month 3 becomes 2. For example, 1990, 3, 15
        // gives 15 March 1990 at local midnight. GregorianCalendar is lenient by default, so day
        // 31 in month 4 rolls over to 1 May.
        return new GregorianCalendar(dobYear, dobMonth - 1, dobDay).getTime();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGymId() {
        return gymId;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public int getGender() {
        return gender;
    }

    public long getContactNo() {
        return contactNo;
    }

    public int getCountry_code() {
        return country_code;
    }

    public Integer getDobDay() {
        return dobDay;
    }

    public void setDobDay(Integer dobDay) {
        this.dobDay = dobDay;
    }

    public Integer getDobMonth() {
        return dobMonth;
    }

    public void setDobMonth(Integer dobMonth) {
        this.dobMonth = dobMonth;
    }

    public Integer getDobYear() {
        return dobYear;
    }

    public void setDobYear(Integer dobYear) {
        this.dobYear = dobYear;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public String getDescription() {
        return description;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getTrainer_bio_link() {
        return trainer_bio_link;
    }

    public void setTrainer_bio_link(String trainer_bio_link) {
        this.trainer_bio_link = trainer_bio_link;
    }

    public Integer getIsForPersonalTraining() {
        return isForPersonalTraining;
    }

    /**
     * Sets isForPersonalTraining; the setter name drops the "Is" that the getter keeps.
     */
    public void setForPersonalTraining(Integer isForPersonalTraining) {
        this.isForPersonalTraining = isForPersonalTraining;
    }

    public int getBike_id() {
        return bike_id;
    }

    public boolean isMemberPartOfChallenege() {
        return memberPartOfChallenege;
    }

    public void setMemberPartOfChallenege(boolean memberPartOfChallenege) {
        this.memberPartOfChallenege = memberPartOfChallenege;
    }
}
