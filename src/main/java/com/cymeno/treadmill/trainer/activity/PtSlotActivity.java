/*
 * Lets the trainer define a personal-training slot: the header's add button inflates a bottom
 * sheet with weekday toggles, start and end time fields, a duration seek bar and a save button.
 * Each control gets a listener object that receives this activity, plus the sheet's binding for
 * the time fields. savePtDetails reads the public fields startTime, endTime, selectedDays and
 * slotDuration at the moment it runs. Those fields belong to the activity rather than the sheet,
 * so values chosen in one sheet remain when another is opened.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import app.databinding.ActivityPtSlotBinding;
import app.databinding.PtSlotBinding;
import app.network2.ApiClient;
import app.network2.CommonMethods;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.ui.callbacks.PtSlotDialogListener;
import app.ui.callbacks.PtSlotSaveClickListener;
import app.ui.callbacks.PtSlotTimeClickListener;
import app.ui.callbacks.PtSlotToggleListener;
import app.ui.callbacks.StartTimePickerListener;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.pt.PtDetailsRequest;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PtSlotActivity extends AppCompatActivity {
    public ActivityPtSlotBinding binding;
    public static final int DEFAULT_SLOT = 0;
    /**
     * Sent as the duration by savePtDetails; it holds 60 until something assigns it.
     */
    public int slotDuration = 60;
    /**
     * Both times start empty and are sent as empty strings if nothing sets them.
     */
    public String startTime ="";
    public String endTime ="";
    /**
     * Being a set, it cannot hold a day twice; its values are the 0 to 6 indexes the day views use
     * as ids, with Sunday as 0.
     */
    public Set<Integer> selectedDays = new HashSet<>();
    public ApiService apiService;
    public Member member;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pt_slot);
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        member = ApiClient.getMember(getApplicationContext());

        binding.header.btnAdd.setOnClickListener(v -> {

            // A new binding and sheet are built on every tap, and the sheet is shown before its
            // views are configured.
            PtSlotBinding slotBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add_pt_slot, null, false);
            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, 0);
            bottomSheetDialog.setContentView(slotBinding.getRoot());
            bottomSheetDialog.show();
            // day views use their day index as id
            slotBinding.daySunday.setId(0);
            slotBinding.dayMonday.setId(1);
            slotBinding.dayTuesday.setId(2);
            slotBinding.dayWednesday.setId(3);
            slotBinding.dayThursday.setId(4);
            slotBinding.dayFriday.setId(5);
            slotBinding.daySaturday.setId(6);

            // The day ids are assigned before this listener is attached, so the toggle group's
            // views carry their 0 to 6 index ids from the first event on.
            slotBinding.tbGroupWeekdays.setOnCheckedChangeListener(new PtSlotToggleListener(PtSlotActivity.this));
            slotBinding.tvStartTime.setOnClickListener(new StartTimePickerListener(PtSlotActivity.this,slotBinding));
            slotBinding.tvEndTime.setOnClickListener(new PtSlotTimeClickListener(PtSlotActivity.this,slotBinding));
            slotBinding.durationSeekBar.setOnSeekChangeListener(new PtSlotDialogListener(PtSlotActivity.this));
            slotBinding.btnSave.setOnClickListener(new PtSlotSaveClickListener(PtSlotActivity.this));
        });
    }

    /** Sends the slot chosen in the sheet as the trainer's schedule. */
    public void savePtDetails() {
        PtDetailsRequest request = new PtDetailsRequest();
        request.setTrainerId(member.getId());
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        // Copying the set into a list fixes its contents now; a HashSet promises no order, so the
        // days may not arrive sorted.
        request.setDays(new ArrayList<>(selectedDays));
        request.setDuration(slotDuration);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the toast is shown.
        apiService.updateTrainerSchedule(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        // Concatenating with an empty string shows a null message as the text
                        // "null" instead of passing null to the toast.
                        Toast.makeText(PtSlotActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonMethods.showError(e.getMessage(), getApplicationContext());
                    }
                });
    }
}
