/*
 * One chat message with text, type, sender and extra display fields, mapped to JSON keys of the
 * same names. The message text is reached through getMesaage and setMesaage, spelled that way.
 * title, timestamp, fileName and profilePic have setters only, so within this class they are read
 * back only when the object is serialized.
 */
package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

public class ChatMessage {

    @SerializedName("message")
    private String message;

    /**
     * messageType and timestamp are strings, so their meaning and format come from the caller.
     */
    @SerializedName("messageType")
    private String messageType;

    @SerializedName("senderId")
    private String senderId;

    @SerializedName("title")
    private String title;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("profilePic")
    private String profilePic;

    public String getMesaage() {
        return message;
    }

    public void setMesaage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }
}
