/*
 * Each click builds a fresh dialog binding and calendar on the owner, so the
 * DatePickerClickListener and SharePlanClickListener installed here work on that click's views.
 * The plan id is read once per click and carried into the share listener.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.cymeno.treadmill.trainer.model.imageplans.ImagePlan;

import app.databinding.DialogImagePlanBinding;

import java.util.Calendar;

/**
 * Opens the dialog for picking a start date and repeat count before sharing an image plan. All of
 * the dialog's state lives on the shared ImagePlanAdapter.
 */
public class ImagePlanDialogListener implements View.OnClickListener {

    public final ImagePlanAdapter owner;
    public final ImagePlan imagePlan;

    public ImagePlanDialogListener(ImagePlanAdapter owner, ImagePlan imagePlan) {
        this.owner = owner;
        this.imagePlan = imagePlan;
    }

    @Override
    public void onClick(View view) {
        Integer planId = imagePlan.getId();
        // A new calendar on each click makes the date picker open on the current date.
        owner.calendar = Calendar.getInstance();
        owner.parentView = owner.activity.findViewById(android.R.id.content);
        // Inflated against the activity's content view with attachToRoot false, so layout params
        // resolve while the view is left for the dialog to own.
        owner.binding = DialogImagePlanBinding.inflate(LayoutInflater.from(owner.activity), owner.parentView, false);
        owner.binding.dateText.setOnClickListener(new DatePickerClickListener(owner));
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        builder.setView(owner.binding.getRoot());
        // Kept on the owner so SharePlanClickListener can dismiss it once a date has been picked.
        owner.dialog = builder.create();
        owner.dialog.show();
        owner.binding.shareButton.setOnClickListener(new SharePlanClickListener(owner, planId));
    }
}
