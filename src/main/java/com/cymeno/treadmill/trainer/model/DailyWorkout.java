/*
 * Holds one daily workout entry as a plain value object: a title, a goal and a unit as text, an
 * achieved amount as a double, an int icon value and a colour string. The constructor sets all
 * six, and the getters and setters only read and write them, with no checks and no derived values.
 */
package com.cymeno.treadmill.trainer.model;

public class DailyWorkout {
    private String title,goal,unit;
    public String Color;
    private int imageIcon;
    private double dailyAchived;

    /**
     * The argument order differs from the field order: the achieved amount comes third, between
     * goal and unit, so callers must pass it in that position.
     */
    public DailyWorkout(String title, String goal, double dailyAchived, String unit, int imageIcon,String Color) {
        this.title = title;
        this.goal = goal;
        this.dailyAchived = dailyAchived;
        this.unit = unit;
        this.imageIcon = imageIcon;
        this.Color=Color;
    }

    public String getColor() {
        return Color;
    }

    public double getDailyAchived() {
        return dailyAchived;
    }

    public String getGoal() {
        return goal;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setDailyAchived(double dailyAchived) {
        this.dailyAchived = dailyAchived;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setImageIcon(int imageIcon) {
        this.imageIcon = imageIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
