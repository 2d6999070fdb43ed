package app.ui.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Opens the image cropper with a rectangular crop shape.
 */
public final class FaceRecognitionCropClickListener implements View.OnClickListener {

    public final FaceRecognitionActivity activity;

    public FaceRecognitionCropClickListener(FaceRecognitionActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        g.j0.a.a.e_2 builder = g.d0.a4.d();
        builder.b.f = CropImageView.d_2.ON;
        builder.c(1000, 1000);
        builder.b(4000, 4000);
        builder.b.c = CropImageView.c_2.RECTANGLE;
        builder.b.n = true;
        builder.b.a();
        // Request code 203 identifies the crop result in the activity's result handler.
        activity.startActivityForResult(builder.a(activity), 203);

    }
}
