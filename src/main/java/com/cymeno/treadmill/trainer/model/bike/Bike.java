/*
 * Gson model for a bike record that ties gym_id and bike_id to a cadence_id, a skips_id and three
 * hr_id keys. Every field has a getter and a setter without checks, and toString returns all
 * eleven values.
 */
package com.cymeno.treadmill.trainer.model.bike;

import com.google.gson.annotations.SerializedName;

public class Bike {

    /**
     * The explicit = 0 matches Java's default for int, so a key missing from the JSON and a key
     * sent as 0 both read as 0. Gson runs the implicit no-argument constructor, so these
     * initialisers apply before parsing.
     */
    @SerializedName("bike_id")
    private int bikeId = 0;

    @SerializedName("updated")
    private String updated;

    @SerializedName("id")
    private int id;

    @SerializedName("cadence_id")
    private int cadenceId = 0;

    @SerializedName("created")
    private String created;

    @SerializedName("gym_id")
    private int gymId;

    /**
     * The three hr_id slots are separate fields rather than a list, so code that needs all of them
     * must read getHrId1, getHrId2 and getHrId3 in turn.
     */
    @SerializedName("hr_id1")
    private int hrId1 = 0;

    @SerializedName("hr_id2")
    private int hrId2 = 0;

    @SerializedName("is_active")
    private int isActive = 0;

    @SerializedName("skips_id")
    private int skipsId = 0;

    @SerializedName("hr_id3")
    private int hrId3 = 0;

    public int getBikeId(){
        return bikeId;
    }

    public String getUpdated(){
        return updated;
    }

    public int getId(){
        return id;
    }

    public int getCadenceId(){
        return cadenceId;
    }

    public String getCreated(){
        return created;
    }

    public int getGymId(){
        return gymId;
    }

    public int getHrId1(){
        return hrId1;
    }

    public int getHrId2(){
        return hrId2;
    }

    public int getIsActive(){
        return isActive;
    }

    public int getSkipsId(){
        return skipsId;
    }

    public int getHrId3(){
        return hrId3;
    }

    public void setBikeId(int bikeId) {
        this.bikeId = bikeId;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCadenceId(int cadenceId) {
        this.cadenceId = cadenceId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setHrId1(int hrId1) {
        this.hrId1 = hrId1;
    }

    public void setHrId2(int hrId2) {
        this.hrId2 = hrId2;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setSkipsId(int skipsId) {
        this.skipsId = skipsId;
    }

    public void setHrId3(int hrId3) {
        this.hrId3 = hrId3;
    }

    @Override
    public String toString(){
        // Renders the fields in a different order from their declaration and wraps numbers in
        // quotes, and the result uses = between names and values, so it is not valid JSON.
        return
                "Bike{" +
                        "gym_id = '" + gymId + '\'' +
                        ",is_active = '" + isActive + '\'' +
                        ",created = '" + created + '\'' +
                        ",hr_id3 = '" + hrId3 + '\'' +
                        ",skips_id = '" + skipsId + '\'' +
                        ",hr_id2 = '" + hrId2 + '\'' +
                        ",hr_id1 = '" + hrId1 + '\'' +
                        ",id = '" + id + '\'' +
                        ",bike_id = '" + bikeId + '\'' +
                        ",updated = '" + updated + '\'' +
                        ",cadence_id = '" + cadenceId + '\'' +
                        "}";
    }
}
