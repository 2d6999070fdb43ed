/*
 * Full-height bottom sheet with a seek bar for choosing a number of sets. Moving the bar rewrites
 * valueText, and tapping titleText passes the bar's current progress to listener.onSetsChosen, so
 * listener must be set before that tap. Tapping icon closes the dialog, while choosing a value
 * leaves the sheet open.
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
import android.widget.SeekBar;

import com.cymeno.treadmill.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.BaseSeekBarBinding;

import common.util.StringFormat;

public class SetSetsSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {


    public static final int defaultSets = 0;

    public interface SetsListener {
        void onSetsChosen(int sets);
    }

    public SetsListener listener = null;

    /**
     * Created in onCreateView, which runs before onViewCreated wires its views.
     */
    public BaseSeekBarBinding binding;

    /**
     * Kept from onCreateDialog so that the icon's click handler can dismiss it.
     */
    public Dialog dialog;

    public SetSetsSheet() { // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_bottom_sheet_set_sets, container, false);
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // With cancelling off, only the icon closes the sheet, and back presses and taps
            // outside do not.
            setCancelable(false);
        }

        // On every show, the sheet frame gets the full display height and is set to expanded, so
        // it opens fully rather than at its peek height.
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
            androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.icon.setOnClickListener(view1 -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        // Progress is read at tap time, so the value sent is what the bar shows then, such as 3
        // after dragging to 3.
        binding.titleText.setOnClickListener(view1 -> listener.onSetsChosen(binding.seekBar.getProgress()));

        // The label changes only in this callback, so it keeps the layout's text until the bar
        // first moves.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only exactly 1 is singular: progress 1 shows "1 set", while 0 shows "0 sets" and
                // 5 shows "5 sets".
                if (progress==1){
                    binding.valueText.setText(progress+" set");
                } else {
                    binding.valueText.setText(progress+" sets");
                }

            }

            // Touch start and stop need no handling, because only progress changes update the
            // label.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


}
