/*
 * Holds one member package record that Gson maps from JSON, with each @SerializedName giving the
 * exact JSON key. The Java field names can change, but each annotation string must match what is
 * sent or received. The record combines access dates, package and bill ids, session counts and the
 * owning user's name and picture in one flat object. Accessors read and write single fields with
 * no validation. Every field is a boxed type or a String, so each stays null when its key is
 * absent.
 */
package com.cymeno.treadmill.trainer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike GymMember, this class does not implement Serializable, so it cannot go through Java
 * serialization as it stands.
 */
public class MemberPackage {

    @SerializedName("id")
    private Integer id;
    @SerializedName("userId")
    private Integer userId;
    /**
     * This key uses snake case while its neighbours use camel case, so the annotation, not the
     * field name, is what matches the JSON.
     */
    @SerializedName("gym_id")
    private Integer gymId;
    /**
     * Both access dates stay as the raw strings received; nothing here parses them or checks that
     * the start comes before the end.
     */
    @SerializedName("accessStartDate")
    private String accessStartDate;
    @SerializedName("accessEndDate")
    private String accessEndDate;
    @SerializedName("type")
    private String type;
    @SerializedName("packageId")
    private Integer packageId;
    /**
     * packType is an Integer and packTypeName a String kept beside it; the two are set separately,
     * and nothing ties one to the other.
     */
    @SerializedName("packType")
    private Integer packType;
    @SerializedName("packTypeName")
    private String packTypeName;
    @SerializedName("billId")
    private Integer billId;
    @SerializedName("crmUserId")
    private Integer crmUserId;
    @SerializedName("trainingTime")
    private Integer trainingTime;
    @SerializedName("userName")
    private String userName;
    @SerializedName("roleId")
    private Integer roleId;
    @SerializedName("userProfilePic")
    private String userProfilePic;
    /**
     * numSessions and userBookings are two independent Integers. Nothing here compares them or
     * derives a remaining count, and either may be null, so any arithmetic on them needs a null
     * check first.
     */
    @SerializedName("numSessions")
    private Integer numSessions;
    @SerializedName("userBookings")
    private Integer userBookings;
    @SerializedName("meetingDescId")
    private Integer meetingDescId;

    public String getAccessEndDate() {
        return accessEndDate;
    }

    public String getAccessStartDate() {
        return accessStartDate;
    }

    public Integer getBillId() {
        return billId;
    }

    public Integer getCrmUserId() {
        return crmUserId;
    }

    public Integer getGymId() {
        return gymId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMeetingDescId() {
        return meetingDescId;
    }

    public Integer getNumSessions() {
        return numSessions;
    }

    public Integer getPackType() {
        return packType;
    }

    public String getPackTypeName() {
        return packTypeName;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Integer getTrainingTime() {
        return trainingTime;
    }

    public String getType() {
        return type;
    }

    public Integer getUserBookings() {
        return userBookings;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setAccessEndDate(String accessEndDate) {
        this.accessEndDate = accessEndDate;
    }

    public void setAccessStartDate(String accessStartDate) {
        this.accessStartDate = accessStartDate;
    }

    public void setBillId(Integer billId) {
        this.billId = billId;
    }

    public void setCrmUserId(Integer crmUserId) {
        this.crmUserId = crmUserId;
    }

    public void setGymId(Integer gymId) {
        this.gymId = gymId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMeetingDescId(Integer meetingDescId) {
        this.meetingDescId = meetingDescId;
    }

    public void setNumSessions(Integer numSessions) {
        this.numSessions = numSessions;
    }

    public void setPackType(Integer packType) {
        this.packType = packType;
    }

    public void setPackTypeName(String packTypeName) {
        this.packTypeName = packTypeName;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setTrainingTime(Integer trainingTime) {
        this.trainingTime = trainingTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserBookings(Integer userBookings) {
        this.userBookings = userBookings;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }
}
