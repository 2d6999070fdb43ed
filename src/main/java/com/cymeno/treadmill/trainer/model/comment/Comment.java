/*
 * Plain holder of a name, a picture and a message in public fields.
 */
package com.cymeno.treadmill.trainer.model.comment;

public class Comment {

    public String name;
    public String profilePic;
    public String message;
}
