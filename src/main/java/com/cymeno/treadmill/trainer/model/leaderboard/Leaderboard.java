/*
 * Plain public-field holder of a user's id, name, picture, calories, heart rate and HRZone.
 */
package com.cymeno.treadmill.trainer.model.leaderboard;

public class Leaderboard {

    public int userId;
    public String name;
    public String profilePic;
    public double calories;
    public int heartRate;
    public String HRZone;
}
