/*
 * Second step of loading the specialization screen. It builds one LabelToggle per known
 * specialization except "Other" and checks those the trainer already has. It then adds all the
 * toggles to the toggle group and swaps the progress view for the content. It reads
 * activity.specializationDetails, which SpecializationLoadHandler sets before sending this
 * request.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationResponse;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class SpecializationResultHandler implements ResponseCallback {

    private final OnlineWorkoutSpecializationActivity activity;

    public SpecializationResultHandler(OnlineWorkoutSpecializationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        SpecializationResponse specializationResponse = new Gson().fromJson(response.toString(), SpecializationResponse.class);
        // Cleared before the success check, so a failed response also empties the previous toggles
        // list.
        activity.otherItems.clear();
        if (specializationResponse.isSuccess()) {
            activity.specializationOptions = specializationResponse.getData();
            for (int i = 0; i < activity.specializationDetails.size(); i++) {

                // Entries named exactly "Other" get no toggle; the comparison is case-sensitive.
                if (!activity.specializationDetails.get(i).getSp().equals("Other")) {

                    activity.selectedItem = new com.nex3z.togglebuttongroup.button.LabelToggle(activity);
                    // Matching uses contains, so it relies on the model's equals. For example,
                    // details [Yoga, Other, Zumba] with options [Zumba] give two toggles, Yoga
                    // unchecked and Zumba checked.
                    if (activity.specializationOptions.contains(activity.specializationDetails.get(i)))
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.selectedItem.setChecked(true);
                            }
                        });
                    activity.selectedItem.setText(activity.specializationDetails.get(i).getSp());
                    // Each toggle's view id is the specialization's id, so ids follow the server
                    // data.
                    activity.selectedItem.setId(activity.specializationDetails.get(i).getId());
                    activity.otherItems.add(activity.selectedItem);

                }
            }

            // Toggles are collected first and added afterwards; existing children of toggleGroup
            // are not removed.
            for (int i = 0; i < activity.otherItems.size(); i++) {
                activity.binding.toggleGroup.addView(activity.otherItems.get(i));
            }

            // The progress view is hidden on success or on a request error; the content shows only on success.
            activity.binding.progressLayout.setVisibility(View.GONE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // On a request error the progress view is hidden but the content stays hidden.
        String body = error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat simpleDateFormat = CommonMethods.dateFormat;
        activity.binding.progressLayout.setVisibility(View.GONE);
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
