/*
 * Plan record with an id, trainer id, name, description and an "app_images" string. trainerId has
 * a setter but no getter.
 */
package com.cymeno.treadmill.trainer.model.imageplans;

import com.google.gson.annotations.SerializedName;

public class ImagePlan {

    /**
     * This is a boxed Integer, unlike trainerId, so it can be null. Gson by default leaves a null
     * id out of the JSON, while an int would always send 0.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("trainer_id")
    private int trainerId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("app_images")
    private String appImages;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppImages() {
        return appImages;
    }

    public void setAppImages(String appImages) {
        this.appImages = appImages;
    }
}
