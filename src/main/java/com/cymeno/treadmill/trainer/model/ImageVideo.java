/*
 * Pairs a media URL with an integer type code, read from or written to JSON as "imageUrl" and
 * "type".
 */
package com.cymeno.treadmill.trainer.model;

import com.google.gson.annotations.SerializedName;

public class ImageVideo {

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Stays 0 when the JSON omits "type".
     */
    @SerializedName("type")
    private int type;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
