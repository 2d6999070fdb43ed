/*
 * Opens the image cropper for the face photo, with guidelines on and a rectangle at a fixed aspect
 * ratio. It is started for a result with request code 203, so the activity receives the cropped
 * image in onActivityResult.
 */
package app.ui.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class FaceRecognitionCropClickListener implements View.OnClickListener {

    public final FaceRecognitionActivity activity;

    public FaceRecognitionCropClickListener(FaceRecognitionActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder builder = com.theartofdev.edmodo.cropper.CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        // The cropped result is kept between 1000 and 4000 pixels per side.
        builder.setMinCropResultSize(1000, 1000);
        builder.setMaxCropResultSize(4000, 4000);
        builder.setCropShape(CropImageView.CropShape.RECTANGLE);
        builder.setFixAspectRatio(true);
        activity.startActivityForResult(builder.getIntent(activity), 203);

    }
}
