/*
 * Click handler for the image-plan post form. It reads the title and description from the form
 * binding. If either is empty or the activity has no selected image, it shows a toast and stops.
 * Otherwise it shows a non-cancelable progress dialog, stores it on the activity, and passes the
 * texts and the form dialog to the activity's insertPostData.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ImagePlanActivity;

import app.databinding.AbstractEditFormBinding;

public class ImagePlanPostListener implements View.OnClickListener{
    public final ImagePlanActivity activity;
    public final AbstractEditFormBinding binding;
    public final Dialog dialog;

    public ImagePlanPostListener(ImagePlanActivity activity, AbstractEditFormBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String title = binding.nameEditText.getText().toString();
        String description = binding.descriptionText.getText().toString();

        // Only the exact empty string is rejected, so text made only of spaces passes this check.
        if(title.equals("")||description.equals("")||activity.selectedImages.size()==0){
            Toast.makeText(activity,"Please select image or fill text for post!", Toast.LENGTH_LONG).show();
        }else {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setMessage("Please wait!!!");
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            activity.insertPostData(binding.nameEditText.getText().toString(), binding.descriptionText.getText().toString(), dialog);
        }

    }


}
