package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.ImagePlanActivity;

/**
 * Opens the image picker for a new image plan; ImagePlanActivity.onActivityResult takes the result
 * under request code 1.
 */
public class ImagePickListener implements View.OnClickListener {
    public final ImagePlanActivity activity;

    public ImagePickListener(ImagePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }
}
