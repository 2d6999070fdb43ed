/*
 * Full-height bottom sheet for naming a workout step and setting its sets, rest time or interval
 * time. The fields it shows depend on mode: 1 for sets, 2 for rest, 3 for interval, and the caller
 * sets mode and listener before showing it. onAttach keeps the host activity, onCreateView loads
 * the intervals array and inflates the view, and onViewCreated wires the buttons. The two picker
 * dialogs write restTime or intervalTime back here through RestTimeDialogListener and
 * IntervalDialogListener. Save reads those fields and passes them to the listener method for the
 * current mode.
 */
package app.telsatia.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;


import com.cymeno.treadmill.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.IntervalBinding;

import common.util.StringFormat;

public class IntervalSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int defaultInterval = 0;
    public IntervalBinding binding;
    public Dialog dialog;
    public androidx.fragment.app.FragmentActivity activity;
    /**
     * Loaded from R.array.intervals in onCreateView. The picker dialogs list the same array, so a
     * picked index is also an index into this one.
     */
    public String[] intervals;
    public IntervalSheetListener listener = null;

    /**
     * -1 matches no case, so unless the caller sets 1, 2 or 3, the layouts keep their inflated
     * visibility and Save does nothing.
     */
    public int mode = -1;
    /**
     * Sent unchanged when the sets field is empty, so saving with no sets typed ever reports -1.
     */
    public int sets = -1;
    /**
     * Both times stay at 10 seconds until a pick in a picker dialog replaces them.
     */
    public int restTime = 10;
    public int intervalTime = 10;

    public interface IntervalSheetListener {
        void onSaveSets(String name, int sets, int restTime);
        void onSaveRest(String name, int restTime);
        void onSaveIntervals(String name, int intervalTime, int restTime);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment lifecycle runs onAttach before onCreateView, so activity is already set
        // here when the host is an Activity.
        intervals = activity.getResources().getStringArray(R.array.intervals);
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_bottom_sheet_multi_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // With cancelling off, back presses and taps outside do not close the sheet, and only
            // the dismiss button does.
            setCancelable(false);
        }

        // Runs on every show. It stretches the sheet frame to the full display height and expands
        // it, so the sheet opens fully rather than at its peek height.
        dialog.setOnShowListener(dialogInterface -> {
            androidx.appcompat.app.AppCompatDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            StringFormat.fillDisplayMetrics((Activity) getContext(), displayMetrics);
            int height = displayMetrics.heightPixels;
            if (layoutParams != null) {
                layoutParams.height = height;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The name field shows in every mode. The sets input shows only in mode 1 and the interval
        // picker only in mode 3.
        switch (mode) {
            case 1: //Sets
                binding.commonLayout.setVisibility(View.VISIBLE);
                binding.setsLayout.setVisibility(View.VISIBLE);
                binding.intervalLayout.setVisibility(View.GONE);
                break;
            case 2: //Rest
                binding.commonLayout.setVisibility(View.VISIBLE);
                binding.setsLayout.setVisibility(View.GONE);
                binding.intervalLayout.setVisibility(View.GONE);
                break;
            case 3: //Interval
                binding.commonLayout.setVisibility(View.VISIBLE);
                binding.setsLayout.setVisibility(View.GONE);
                binding.intervalLayout.setVisibility(View.VISIBLE);
                break;
        }

        binding.dismissButton.setOnClickListener(view1 -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        // Saving does not close the sheet. Closing is left to the dismiss button or to the
        // listener.
        binding.saveButton.setOnClickListener(view1 -> {
            switch (mode) {
                case 1:
                    String name = binding.nameInput.getText().toString();
                    if (!binding.setsInput.getText().toString().isEmpty()) {
                        // Only empty text is skipped. Text that is not a number, or is outside the
                        // int range, is not saved.
                        try {
                            // Typing "4" sets sets to 4, and then onSaveSets receives 4 along with
                            // the current restTime.
                            sets = Integer.parseInt(binding.setsInput.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                    listener.onSaveSets(name, sets, restTime);
                    break;
                case 2:
                    name = binding.nameInput.getText().toString();
                    listener.onSaveRest(name, restTime);
                    break;
                case 3:
                    name = binding.nameInput.getText().toString();
                    listener.onSaveIntervals(name, intervalTime, restTime);
                    break;
            }
        });

        // Lists R.array.intervals. RestTimeDialogListener turns the chosen entry into restTime and
        // into this button's label.
        binding.restTimeButton.setOnClickListener(view1 -> {
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);

            builder.setTitle("Choose Rest Time (Time in Seconds)");
            RestTimeDialogListener clickListener = new RestTimeDialogListener(this);

            builder.setItems(R.array.intervals, clickListener);
            builder.create();
            builder.show();
        });

        // Lists the same array. IntervalDialogListener turns the chosen entry into intervalTime
        // and into this button's label.
        binding.intervalButton.setOnClickListener(view1 -> {
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);

            builder.setTitle("Choose Interval (Time in Seconds)");
            IntervalDialogListener clickListener = new IntervalDialogListener(this);

            builder.setItems(R.array.intervals, clickListener);
            builder.create();
            builder.show();
        });
    }
}
