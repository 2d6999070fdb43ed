package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.databinding.ActivityPtSlotBinding;
import app.databinding.PtSlotBinding;
import app.helper.PostDialogHelper;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.ui.callbacks.PtSlotDialogListener;
import app.ui.callbacks.PtSlotSaveClickListener;
import app.ui.callbacks.PtSlotTimeClickListener;
import app.ui.callbacks.PtSlotToggleListener;
import app.ui.callbacks.StartTimePickerListener;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import d.b.c.g_2;
import d.l.e_2;

import java.util.Set;

/**
 * Slot setup screen. The add button opens a bottom sheet whose listeners all receive this
 * activity.
 */
public class PtSlotActivity extends g_2 {
    public ActivityPtSlotBinding binding;
    public static final int DEFAULT_SLOT = 0;
    public int slotDuration = 60;
    public String slotTitle ="";
    public String slotNote ="";
    public Set<Integer> selectedDays;
    public ApiService apiService;
    public Member member;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = e_2.e(this, R.layout.activity_pt_slot);
        apiService = RetrofitFactory.createApi().b(ApiService.class);
        member = PostDialogHelper.getMember(getApplicationContext());

        binding.header.btnAdd.setOnClickListener(v -> {

            // A new binding and dialog are created on each tap, so nothing entered in an earlier
            // sheet carries over.
            PtSlotBinding slotBinding = e_2.c(LayoutInflater.from(this), R.layout.dialog_add_pt_slot, null, false);
            g.r.a.d.h.b bottomSheetDialog = new g.r.a.d.h.b(this, 0);
            bottomSheetDialog.setContentView(slotBinding.d_5);
            bottomSheetDialog.show();
            // day views use their day index as id
            slotBinding.daySunday.setId(0);
            slotBinding.dayMonday.setId(1);
            slotBinding.dayTuesday.setId(2);
            slotBinding.dayWednesday.setId(3);
            slotBinding.dayThursday.setId(4);
            slotBinding.dayFriday.setId(5);
            slotBinding.daySaturday.setId(6);

            // Attaching listeners after show() still works: this handler runs on the main thread,
            // so no touch on the sheet can be handled before it returns.
            slotBinding.slotSwitch.setOnCheckedChangeListener(new PtSlotToggleListener(PtSlotActivity.this));
            slotBinding.tvStartTime.setOnClickListener(new StartTimePickerListener(PtSlotActivity.this,slotBinding));
            slotBinding.tvEndTime.setOnClickListener(new PtSlotTimeClickListener(PtSlotActivity.this,slotBinding));
            slotBinding.durationSeekBar.setOnSeekChangeListener(new PtSlotDialogListener(PtSlotActivity.this));
            slotBinding.btnSave.setOnClickListener(new PtSlotSaveClickListener(PtSlotActivity.this));
        });
    }
}
