/*
 * Write-only request carrying an image string with a face name and a gallery name, under "image",
 * "faceName" and "galleryName".
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

import com.google.gson.annotations.SerializedName;

public class UploadImageToKairos {

    /**
     * Held as a string, so binary image data must already be encoded as text.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("faceName")
    private String faceName;

    @SerializedName("galleryName")
    private String galleryName;

    public void setImage(String image) {
        this.image = image;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public void setGalleryName(String galleryName) {
        this.galleryName = galleryName;
    }
}
