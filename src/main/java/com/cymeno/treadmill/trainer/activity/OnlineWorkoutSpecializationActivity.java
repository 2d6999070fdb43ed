/*
 * Lets a trainer pick specializations from a multi-select toggle group and save the choice to the
 * server. onCreate asks for all specializations through SpecializationLoadHandler. The toggle
 * group keeps selectedSpecializations in step with taps, copying the label text for id 99999 into
 * otherValue. The toolbar action opens a bottom sheet whose save button goes to
 * SpecializationClickListener, and submit sends the list with the member's id as trainerId to the
 * add/update endpoint. The handlers receive this activity, so they can reach its public fields.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationDetail;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationRequest;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationsItemRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.nex3z.togglebuttongroup.button.MarkerButton;
import com.google.gson.Gson;

import app.databinding.OnlineWorkoutBinding;
import app.databinding.TimeSlotFormBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.ui.callbacks.OnlineSpecializationUpdateCallback;
import app.ui.callbacks.SpecializationClickListener;
import app.ui.callbacks.SpecializationLoadHandler;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineWorkoutSpecializationActivity extends AppCompatActivity {

    public OnlineWorkoutBinding binding;
    public Member member;
    public SpecializationsItemRequest selectedSpecialization = null;
    public ApiService apiService;
    public List<SpecializationsItemRequest> selectedSpecializations;
    public com.nex3z.togglebuttongroup.button.LabelToggle selectedItem;
    public List<SpecializationDetail> specializationDetails = new ArrayList<>();
    public List<SpecializationDetail> specializationOptions = new ArrayList<>();
    public SpecializationRequest specializationRequest = new SpecializationRequest();
    public int addedItemCount = 0;
    public List<com.nex3z.togglebuttongroup.button.LabelToggle> otherItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_workout);
        member = ApiClient.getMember(this);
        apiService = RetrofitFactory.createApi().create(ApiService.class);

        // The load request sends no body. SpecializationLoadHandler gets this activity and handles
        // the reply later, so nothing here waits for it.
        ApiClient.sendRequest(this, ApiEndpoints.getAllSpecializationsUrl, null, new SpecializationLoadHandler(this));
        // The list starts empty on each onCreate, so earlier picks are not restored when the
        // activity is created again.
        selectedSpecializations = new ArrayList<>();
        binding.toggleGroup.setOnCheckedChangeListener(new MultiSelectToggleGroup.OnCheckedStateChangeListener() {
            @Override
            public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {

                // Each event builds a fresh request holding checkedId. contains and remove rely on
                // SpecializationsItemRequest.equals, so an id already listed is removed and any
                // other id is added. isChecked is not read, and otherValue is set only on the
                // adding branch.
                selectedSpecialization = new SpecializationsItemRequest();
                selectedSpecialization.setSpecializationId(checkedId);
                if (selectedSpecializations.contains(selectedSpecialization)) {
                    selectedSpecializations.remove(selectedSpecialization);
                } else {
                    // Only id 99999 takes otherValue from the toggle's label, read when it is
                    // added. Example: adding id 4 stores a null otherValue, while adding id 99999
                    // stores whatever text its toggle shows at that moment.
                    if (checkedId == 99999) {
                        // The view is found by checkedId inside the group and cast to LabelToggle,
                        // then held as the MarkerButton supertype, which is enough for getText.
                        MarkerButton tv = (com.nex3z.togglebuttongroup.button.LabelToggle) group.findViewById(checkedId);
                        selectedSpecialization.setOtherValue(tv.getText().toString());
                    } else {
                        selectedSpecialization.setOtherValue(null);
                    }

                    selectedSpecializations.add(selectedSpecialization);
                }
            }

        });
        binding.toolbarLayout.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add dialog opens only while addedItemCount is 0.
                if (addedItemCount == 0) {
                    // The same dialog_add_specialization layout and TimeSlotFormBinding as the
                    // language screen are shown in a BottomSheetDialog created with theme 0.
                    TimeSlotFormBinding dialogView = DataBindingUtil.inflate(LayoutInflater.from(OnlineWorkoutSpecializationActivity.this), R.layout.dialog_add_specialization, null, false);
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(OnlineWorkoutSpecializationActivity.this, 0);
                    dialog.setContentView(dialogView.getRoot());
                    dialog.show();
                    // The save handler gets the activity, the form binding and the dialog, so it
                    // can read the input, reach the activity's lists and counter, and close the
                    // sheet.
                    dialogView.btnSave.setOnClickListener(new SpecializationClickListener(OnlineWorkoutSpecializationActivity.this, dialogView, dialog));
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // specializationRequest is a single field reused on every submit. It receives the
                // live selectedSpecializations list, so each submit sends the selection current at
                // that click.
                specializationRequest.setSpecializations(selectedSpecializations);
                specializationRequest.setTrainerId(member.getId());
                // Gson output is parsed back into a JSONObject because ApiClient.sendRequest takes
                // its body as a JSONObject.
                String json = new Gson().toJson(specializationRequest);

                // If the serialized string fails to parse, object stays null and is passed to
                // sendRequest as null.
                JSONObject object = null;
                try {
                    object = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.sendRequest(OnlineWorkoutSpecializationActivity.this, ApiEndpoints.addUpdateSpecializationsUrl, object, new OnlineSpecializationUpdateCallback(OnlineWorkoutSpecializationActivity.this));
            }
        });
    }
}
