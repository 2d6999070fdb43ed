/*
 * Stores one meeting's details as a mutable bean: a room id, a name, a numeric passcode, trainers
 * and users each held as a single string, Integer flags and timestamps, and booking-consumption
 * fields. No method computes or checks anything. Each getter or setter touches one field, and
 * every field starts out null.
 */
package com.cymeno.treadmill.trainer.model;

public class Meeting {
    private String roomId;
    private String name;
    /**
     * Stored as an Integer, so a passcode's leading zeros cannot be kept, and a passcode that was
     * never set is null.
     */
    private Integer passcode;
    /**
     * Held as one String rather than a list, as meetingUsers is; this class never splits or parses
     * it.
     */
    private String meetingTrainers;
    private String meetingUsers;
    private Integer id;
    private Integer meeting_time;
    private Integer is_participant;
    private Integer is_organiser;
    private Integer is_video;
    /**
     * As Integers, both timestamps are limited to 2,147,483,647 in whatever unit they use, and
     * nothing here checks that start comes before end.
     */
    private Integer startTimestamp;
    private Integer endTimestamp;

    /**
     * Public as well as reachable through getCurrentDate and setCurrentDate, so direct writes skip
     * the setter; nothing keeps it in step with the timestamps.
     */
    public String currentDate;

    public Integer getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(Integer startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public Integer getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(Integer endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    /**
     * Reads a field that is declared further down the class; Java allows members in any order, so
     * this getter works as written.
     */
    public String getBookingIdForConsumption() {
        return bookingIdForConsumption;
    }

    public void setBookingIdForConsumption(String bookingIdForConsumption) {
        this.bookingIdForConsumption = bookingIdForConsumption;
    }

    public Integer getBookingConsumedFlag() {
        return bookingConsumedFlag;
    }

    public void setBookingConsumedFlag(Integer bookingConsumedFlag) {
        this.bookingConsumedFlag = bookingConsumedFlag;
    }

    private String bookingIdForConsumption;
    private Integer bookingConsumedFlag;



    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPasscode() {
        return passcode;
    }

    public void setPasscode(Integer passcode) {
        this.passcode = passcode;
    }

    public String getMeetingTrainers() {
        return meetingTrainers;
    }

    public void setMeetingTrainers(String meetingTrainers) {
        this.meetingTrainers = meetingTrainers;
    }

    public String getMeetingUsers() {
        return meetingUsers;
    }

    public void setMeetingUsers(String meetingUsers) {
        this.meetingUsers = meetingUsers;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMeeting_time() {
        return meeting_time;
    }

    public void setMeeting_time(Integer meeting_time) {
        this.meeting_time = meeting_time;
    }

    public Integer getIs_participant() {
        return is_participant;
    }

    public void setIs_participant(Integer is_participant) {
        this.is_participant = is_participant;
    }

    public Integer getIs_organiser() {
        return is_organiser;
    }

    public void setIs_organiser(Integer is_organiser) {
        this.is_organiser = is_organiser;
    }

    public Integer getIs_video() {
        return is_video;
    }

    public void setIs_video(Integer is_video) {
        this.is_video = is_video;
    }



}
