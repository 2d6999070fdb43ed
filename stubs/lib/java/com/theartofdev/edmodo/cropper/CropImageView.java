// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, JCenter only, not served):
// the crop options' types and the result of a crop.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped image (a file in the app's cache). */
        public Uri getUri() { return uri; }

        public Exception getError() { return error; }
    }
}
