/*
 * Plain mutable holder of an id, a name and a check flag, all set by the constructor.
 */
package com.cymeno.treadmill.trainer.model;

public class Tag {

    public int id;
    public String name;
    public boolean check;

    public Tag(int id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }
}
