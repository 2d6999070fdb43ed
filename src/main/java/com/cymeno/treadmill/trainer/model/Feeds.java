/*
 * Carries one feed post's data as a mutable bean that has only the default constructor, so every
 * field starts at 0 or null until its setter runs. The post's author fields, text, like and
 * comment counts and a creation value sit side by side with no links between them. No method reads
 * or changes more than one field.
 */
package com.cymeno.treadmill.trainer.model;

public class Feeds {
    private int id;
    private int user_id;
    private String user_name;
    private String user_pic;
    private String app_images;
    private String post_text;
    /**
     * Kept as an int next to the String app_likes, as comments sits next to app_comment; each is
     * stored on its own, and nothing here keeps a count and its string consistent.
     */
    private int likes;
    private String app_likes;
    private int comments;
    private String app_comment;
    /**
     * Boxed so it can stay null; unboxing getCreated() into a double before setCreated has run
     * throws a NullPointerException.
     */
    private Double created;

    public String getApp_comment() {
        return app_comment;
    }

    public String getApp_images() {
        return app_images;
    }

    public String getApp_likes() {
        return app_likes;
    }

    public int getComments() {
        return comments;
    }

    public Double getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }

    public int getLikes() {
        return likes;
    }

    public String getPost_text() {
        return post_text;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setApp_comment(String app_comment) {
        this.app_comment = app_comment;
    }

    public void setApp_images(String app_images) {
        this.app_images = app_images;
    }

    public void setApp_likes(String app_likes) {
        this.app_likes = app_likes;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCreated(Double created) {
        this.created = created;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setPost_text(String post_text) {
        this.post_text = post_text;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }
}
