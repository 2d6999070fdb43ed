// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, JCenter only, not served):
// starts CropImageActivity (which picks an image when none is given) and reads its result.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    public static ActivityBuilder activity() { return new ActivityBuilder(null); }

    public static ActivityBuilder activity(Uri uri) { return new ActivityBuilder(uri); }

    public static CropImageView.CropResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new CropImageView.CropResult((Uri) data.getParcelableExtra(CropImageActivity.RESULT_URI),
                (Exception) data.getSerializableExtra(CropImageActivity.RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Intent options = new Intent();

        ActivityBuilder(Uri source) { options.putExtra(CropImageActivity.SOURCE, source); }

        /** No crop window is shown, so there are no guidelines to draw. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) { return this; }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) { options.putExtra(CropImageActivity.SHAPE, shape); return this; }

        public ActivityBuilder setFixAspectRatio(boolean fix) { options.putExtra(CropImageActivity.FIX_ASPECT, fix); return this; }

        /** The crop window (the largest the image allows) is never made smaller, so this only asks for what it gives. */
        public ActivityBuilder setMinCropResultSize(int width, int height) { return this; }

        /** A larger crop is scaled down to fit this many pixels. */
        public ActivityBuilder setMaxCropResultSize(int width, int height) { options.putExtra(CropImageActivity.MAX, new int[]{width, height}); return this; }

        public Intent getIntent(Context context) { return new Intent(options).setClass(context, CropImageActivity.class); }

        /** The fragment, not its activity, receives the result. */
        public void start(Context context, androidx.fragment.app.Fragment fragment) { fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE); }
    }
}
