/*
 * Lets a trainer pick languages from a multi-select toggle group and save the choice to the
 * server. onCreate asks for all languages through OnlineLanguageLoadCallback. It then wires three
 * inputs: the toggle group keeps selectedLanguages in step with taps, the toolbar action opens a
 * bottom sheet whose save button goes to OnlineLanguageAddClickListener, and the submit button
 * sends selectedLanguages with the member's id as trainerId to the add/update endpoint. The
 * callbacks receive this activity, so they can reach its public fields.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.language.LanguageDetails;
import com.cymeno.treadmill.trainer.model.language.LanguageRequest;
import com.cymeno.treadmill.trainer.model.language.LanguagesDetailsRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.google.gson.Gson;

import app.databinding.OnlineWorkoutLanguageBinding;
import app.databinding.TimeSlotFormBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.ui.callbacks.OnlineLanguageAddClickListener;
import app.ui.callbacks.OnlineLanguageLoadCallback;
import app.ui.callbacks.OnlineLanguageRequestCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineWorkoutLanguageActivity extends AppCompatActivity {

    public OnlineWorkoutLanguageBinding binding;
    public Member member;
    public LanguagesDetailsRequest selectedLanguage = null;
    public ApiService apiService;
    public List<LanguagesDetailsRequest> selectedLanguages;
    public com.nex3z.togglebuttongroup.button.LabelToggle selectedItem;
    public List<LanguageDetails> languageDetails = new ArrayList<>();
    public List<LanguageDetails> languageOptions = new ArrayList<>();

    public int addedItemCount = 0;
    public LanguageRequest languageRequest = new LanguageRequest();
    public List<com.nex3z.togglebuttongroup.button.LabelToggle> otherItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_workout_language);
        member = ApiClient.getMember(this);
        apiService = RetrofitFactory.createApi().create(ApiService.class);

        // The load request sends no body. Its reply is handled by OnlineLanguageLoadCallback, and
        // nothing here waits for it.
        ApiClient.sendRequest(this, ApiEndpoints.getAllLanguagesUrl, null, new OnlineLanguageLoadCallback(this));
        // selectedLanguages starts empty on each onCreate, so earlier picks are not carried over
        // when the activity is created again.
        selectedLanguages = new ArrayList<>();
        binding.toggleGroup.setOnCheckedChangeListener(new MultiSelectToggleGroup.OnCheckedStateChangeListener() {
            @Override
            public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {

                // Each event builds a fresh request holding only checkedId. contains and remove
                // match through LanguagesDetailsRequest.equals, and isChecked is not read, so
                // membership flips on every event. For example, checking id 3 adds an entry for 3,
                // and the next event for 3 removes it.
                selectedLanguage = new LanguagesDetailsRequest();
                selectedLanguage.setLanguageId(checkedId);
                if (selectedLanguages.contains(selectedLanguage)) {
                    selectedLanguages.remove(selectedLanguage);
                } else {
                    selectedLanguages.add(selectedLanguage);
                }
            }
        });
        binding.toolbarLayout.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add dialog opens only while addedItemCount is 0.
                if (addedItemCount == 0) {
                    // The add form is inflated from dialog_add_specialization into a
                    // TimeSlotFormBinding and shown in a BottomSheetDialog created with theme 0.
                    TimeSlotFormBinding dialogView = DataBindingUtil.inflate(LayoutInflater.from(OnlineWorkoutLanguageActivity.this), R.layout.dialog_add_specialization, null, false);
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(OnlineWorkoutLanguageActivity.this, 0);
                    dialog.setContentView(dialogView.getRoot());
                    dialog.show();
                    // The save handler is given the activity, the form binding and the dialog, so
                    // it can read the entered values, reach the activity's fields and close the
                    // sheet.
                    dialogView.btnSave.setOnClickListener(new OnlineLanguageAddClickListener(OnlineWorkoutLanguageActivity.this, dialogView, dialog));
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // languageRequest is one field reused on every submit. It is handed the live
                // selectedLanguages list, so each submit sends the selection as it stands at that
                // click.
                languageRequest.setLanguages(selectedLanguages);
                languageRequest.setTrainerId(member.getId());
                // Gson serializes the request, and the string is parsed back into a JSONObject
                // because ApiClient.sendRequest takes its body in that form.
                String json = new Gson().toJson(languageRequest);

                // If the serialized string fails to parse, object stays null and is passed to
                // sendRequest as null.
                JSONObject object = null;
                try {
                    object = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.sendRequest(OnlineWorkoutLanguageActivity.this, ApiEndpoints.addUpdateLanguagesUrl, object, new OnlineLanguageRequestCallback(OnlineWorkoutLanguageActivity.this));
            }
        });
    }
}
