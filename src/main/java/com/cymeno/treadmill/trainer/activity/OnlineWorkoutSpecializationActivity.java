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

import d.b.c.g_2;
import d.l.e_2;

import g.b0.a.d.c_2;
import app.databinding.OnlineWorkoutBinding;
import app.databinding.TimeSlotFormBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.ui.callbacks.OnlineSpecializationUpdateCallback;
import app.ui.callbacks.SpecializationClickListener;
import app.ui.callbacks.SpecializationLoadHandler;
import g.r.c.k_2;
import shared.network.client.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen where the trainer picks specializations from a toggle group and submits the whole
 * selection at once.
 */
public class OnlineWorkoutSpecializationActivity extends g_2 {

    public OnlineWorkoutBinding binding;
    public Member member;
    public SpecializationsItemRequest selectedSpecialization = null;
    public ApiService apiService;
    public List<SpecializationsItemRequest> selectedSpecializations;
    public g.b0.a.d.b selectedItem;
    public List<SpecializationDetail> specializationDetails = new ArrayList<>();
    public List<SpecializationDetail> specializationOptions = new ArrayList<>();
    public SpecializationRequest specializationRequest = new SpecializationRequest();
    public int pendingState = 0;
    public List<g.b0.a.d.b> otherItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = e_2.e(this, R.layout.activity_online_workout);
        member = ApiClient.getMember(this);
        apiService = RetrofitFactory.createApi().create(ApiService.class);

        // The toggle options load asynchronously and are handled by SpecializationLoadHandler.
        ApiClient.getRequest(this, ApiEndpoints.getAllSpecializationsUrl, null, new SpecializationLoadHandler(this));
        selectedSpecializations = new ArrayList<>();
        binding.toggleGroup.setOnCheckedChangeListener(new MultiSelectToggleGroup.a() {
            @Override
            public void a(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {

                // Every toggle event flips checkedId's membership in selectedSpecializations, and
                // isChecked is not read.
                selectedSpecialization = new SpecializationsItemRequest();
                selectedSpecialization.setSpecializationId(checkedId);
                // contains and remove compare with equals. A new object matches the earlier entry
                // only if SpecializationsItemRequest equality compares the specialization id.
                if (selectedSpecializations.contains(selectedSpecialization)) {
                    selectedSpecializations.remove(selectedSpecialization);
                } else {
                    // Only the entry with id 99999 carries free text. Its label is copied into
                    // otherValue when the entry is added, so later changes to the label are not
                    // picked up. Every other id is sent with a null otherValue.
                    if (checkedId == 99999) {
                        c_2 tv = (g.b0.a.d.b) group.findViewById(checkedId);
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
                // The add dialog opens only while pendingState is 0.
                if (pendingState == 0) {
                    TimeSlotFormBinding dialogView = e_2.c(LayoutInflater.from(OnlineWorkoutSpecializationActivity.this), R.layout.dialog_add_specialization, null, false);
                    g.r.a.d.h.b dialog = new g.r.a.d.h.b(OnlineWorkoutSpecializationActivity.this, 0);
                    dialog.setContentView(dialogView.d_5);
                    dialog.show();
                    dialogView.btnSave.setOnClickListener(new SpecializationClickListener(OnlineWorkoutSpecializationActivity.this, dialogView, dialog));
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full current selection is sent with the trainer id. An empty selection is
                // sent as an empty list.
                specializationRequest.setSpecializations(selectedSpecializations);
                specializationRequest.setTrainerId(member.getId());
                String json = new k_2().g(specializationRequest);

                // If the serialized string fails to parse, object stays null and is passed to
                // postRequest as null.
                JSONObject object = null;
                try {
                    object = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.postRequest(OnlineWorkoutSpecializationActivity.this, ApiEndpoints.addUpdateSpecializationsUrl, object, new OnlineSpecializationUpdateCallback(OnlineWorkoutSpecializationActivity.this));
            }
        });
    }
}
