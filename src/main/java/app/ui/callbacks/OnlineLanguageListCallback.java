/*
 * Second step of loading the language screen, after the full list is stored. It receives the
 * trainer's chosen languages and builds one toggle per entry of languageDetails, checking those
 * the trainer already has. It adds the toggles to the toggle group, then reveals the form.
 * languageDetails must already be filled by OnlineLanguageLoadCallback.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.model.language.LanguageResponse;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.CommonMethods;
import app.network2.ResponseCallback;

public class OnlineLanguageListCallback implements ResponseCallback {
    public final OnlineWorkoutLanguageActivity activity;

    public OnlineLanguageListCallback(OnlineWorkoutLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonResponse) {
        LanguageResponse response = new com.google.gson.Gson().fromJson(jsonResponse.toString(), LanguageResponse.class);
        // otherItems is rebuilt from scratch, so a repeated response does not duplicate entries in
        // that list. Views already in the toggle group are not removed.
        activity.otherItems.clear();
        if (response.isSuccess()) {
            activity.languageOptions = response.getData();
            for (int i = 0; i < activity.languageDetails.size(); i++) {
                // An entry whose language is exactly "Other" gets no toggle, and the comparison is
                // case-sensitive.
                if (!activity.languageDetails.get(i).getLanguage().equals("Other")) {
                    activity.selectedItem = new com.nex3z.togglebuttongroup.button.LabelToggle(activity);
                    // contains relies on the element type's equals, so a language is checked only
                    // when it equals an entry of the trainer's list.
                    if (activity.languageOptions.contains(activity.languageDetails.get(i))) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.selectedItem.setChecked(true);
                            }
                        });
                    }
                    activity.selectedItem.setText(activity.languageDetails.get(i).getLanguage());
                    activity.selectedItem.setId(activity.languageDetails.get(i).getId());
                    activity.otherItems.add(activity.selectedItem);
                }
            }
            for (int i = 0; i < activity.otherItems.size(); i++) {
                activity.binding.toggleGroup.addView(activity.otherItems.get(i));
            }
            // The loading view is hidden on success and on a network error; the form shows only on success.
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            // A response with success false only shows a toast and leaves the loading view
            // visible.
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError e) {
        e.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        activity.binding.loadingView.setVisibility(View.GONE);
    }
}
