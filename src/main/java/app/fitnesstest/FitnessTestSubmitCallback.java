/*
 * Handles the reply to submitting a fitness test from FitnessTestActivity. When a reply arrives,
 * the measurements held statically by BodyMeasurementActivity are cleared, and the progress dialog
 * is closed if there is one. On success it builds a dialog for scheduling the next test: the date
 * button runs DatePickerClickListener, cancel runs CancelClickListener and done runs
 * UpdateTestClickListener. The dialog is stored on the activity so those listeners can dismiss it.
 */
package app.fitnesstest;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.fitnesstest.BodyMeasurementActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class FitnessTestSubmitCallback implements ResponseCallback {
    public final FitnessTestActivity activity;

    @Override
    public void onSuccess(JSONObject result) {
        Response response = new Gson().fromJson(result.toString(), Response.class);
        // Cleared before success is checked, so the entered measurements are dropped even when the
        // server reports a failure.
        if (BodyMeasurementActivity.enteredMeasurements != null) {
            BodyMeasurementActivity.enteredMeasurements.clear();
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (response.isSuccess()) {
            Toast.makeText(activity, "Test Submitted Successfully !", Toast.LENGTH_SHORT).show();
            // The content root is passed only so the inflated layout gets its parent's layout
            // params. With attachToRoot false, the layout stays out of the activity's view tree.
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_schedule_fitness_test, viewGroup, false);
            Button nextDateButton = (Button) dialogView.findViewById(R.id.btnDate);
            TextView dateView = (TextView) dialogView.findViewById(R.id.tvDate);
            Button doneButton = (Button) dialogView.findViewById(R.id.btnDone);
            Button cancelButton = (Button) dialogView.findViewById(R.id.btnCancel);
            nextDateButton.setOnClickListener(new DatePickerClickListener(activity, dateView));
            cancelButton.setOnClickListener(new CancelClickListener(activity));
            doneButton.setOnClickListener(new UpdateTestClickListener(activity));
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
            alertBuilder.setView(dialogView);
            // Kept on the activity because CancelClickListener and the update request's success
            // path dismiss it through activity.alertDialog.
            activity.alertDialog = alertBuilder.create();
            activity.alertDialog.show();
        } else {
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        String message = error.getMessage();
        // Shows the Volley error message when it has one, and a generic text when it is null.
        Toast.makeText(activity, message != null ? message : "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }

    public FitnessTestSubmitCallback(FitnessTestActivity activity) {
        this.activity = activity;
    }
}
