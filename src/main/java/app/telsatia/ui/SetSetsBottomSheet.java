/*
 * Shows a full-height bottom sheet with a seek bar for choosing a set count. onCreateDialog keeps
 * the dialog, makes it transparent, undimmed and not cancelable, and when it is shown stretches
 * the sheet to the screen height and expands it. onViewCreated wires the close icon to dismiss
 * that dialog, the title to report position and seek bar progress to setsListener, and the seek
 * bar to relabel its value. The caller sets position and setsListener before the title is tapped.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.BaseSeekBarBinding;
import com.cymeno.treadmill.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SetSetsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView, so it can only be used from onViewCreated onward.
     */
    public BaseSeekBarBinding binding;
    /**
     * Must be assigned before the title is tapped, since the title's click calls it directly.
     */
    public SetsChangeListener setsListener = null;
    public Dialog dialog;
    /**
     * Passed back unchanged with the chosen count, so the caller can match the result to what it
     * opened the sheet for.
     */
    public int position;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_bottom_sheet_set_sets,
                container,
                false);

        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept in a field so the close icon's listener can dismiss it later.
        dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // setCancelable(false) runs only when the window exists; the sheet is then closed
            // through the icon rather than by back press or outside taps.
            setCancelable(false);
        }
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            // design_bottom_sheet is the Material container view; its height is forced below to
            // the display height in pixels.
            FrameLayout frameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int windowHeight = displayMetrics.heightPixels;
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            frameLayout.setLayoutParams(layoutParams);
            // Expanding at once keeps the sheet from opening in its collapsed peek state.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            FragmentActivity hostActivity = (FragmentActivity) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the seek bar's progress at the moment of the tap along with position, not
                // a value saved earlier.
                setsListener.onSetsChanged(position, binding.seekBar.getProgress());
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only 1 takes the singular: 1 gives "1 set", while 0 and 3 give "0 sets" and "3
                // sets". The label changes only when progress changes, so its first text comes
                // from the layout.
                if (i == 1) {
                    binding.valueText.setText(i + " set");
                } else {
                    binding.valueText.setText(i + " sets");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public interface SetsChangeListener {
        void onSetsChanged(int
                                   position, int sets);
    }
}
