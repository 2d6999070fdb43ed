/*
 * Shows a bottom sheet with a two-column grid of fixed time values, built on a RestTimeAdapter
 * that reports back to this sheet. The fragment lifecycle fills the shared fields in order:
 * onAttach stores the host activity, and onCreateDialog builds and styles the dialog and ties
 * full-height expansion to its show event. Then onCreateView inflates the binding, and
 * onViewCreated fills the list and wires up the grid and the close icon.
 */
package app.telsatia.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.TimeListBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class TimePickerBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements RestTimeAdapter.RestTimeListener {
    public static final int DEFAULT_POSITION = 0;
    public TimeListBaseBinding binding;
    /**
     * Set only when the attaching context is an Activity. The grid layout manager later uses it as
     * its context.
     */
    public androidx.fragment.app.FragmentActivity hostActivity;
    public Dialog dialog;
    /**
     * Filled in onViewCreated and handed to the adapter as its data.
     */
    public List<Integer> timeOptions = new ArrayList<>();
    public TimeSelectionListener listener = null;
    public int rowPosition;
    public int mode;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_time, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Twenty-two values from 5 to 1800 in ascending order. The grid shows them in this order,
        // two per row from left to right, so there are 11 rows.
        timeOptions.add(5);
        timeOptions.add(10);
        timeOptions.add(15);
        timeOptions.add(20);
        timeOptions.add(25);
        timeOptions.add(30);
        timeOptions.add(35);
        timeOptions.add(40);
        timeOptions.add(45);
        timeOptions.add(50);
        timeOptions.add(55);

        timeOptions.add(60);

        timeOptions.add(90);

        timeOptions.add(120);
        timeOptions.add(180);
        timeOptions.add(240);
        timeOptions.add(300);
        timeOptions.add(600);
        timeOptions.add(900);
        timeOptions.add(1200);
        timeOptions.add(1500);
        timeOptions.add(1800);

        RestTimeAdapter itemAdapter = new RestTimeAdapter(timeOptions);
        // The adapter calls back into this sheet through RestTimeAdapter.RestTimeListener.
        itemAdapter.listener = this;
        binding.timeList.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        binding.timeList.setAdapter(itemAdapter);

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialog is assigned in onCreateDialog, so the null check covers a tap before it has run.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // Kept so the close icon's click handler can dismiss it.
        dialog = d;

        if (d.getWindow() != null) {
            // A transparent window background lets the sheet layout draw its own shape. Clearing
            // the dim flag leaves the screen behind at full brightness.
            d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            d.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Runs only when the window exists. It stops back presses and outside taps from
            // closing the sheet, so the close icon is what dismisses it.
            setCancelable(false);
        }
        // Sizing waits for the show event, because by then the fragment's view sits inside the
        // dialog's bottom-sheet container.
        d.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // This cast throws ClassCastException unless super.onCreateDialog returned a com.google.android.material.bottomsheet.BottomSheetDialog.
                com.google.android.material.bottomsheet.BottomSheetDialog d = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
                setupFullHeight(d, getContext());
            }
        });

        return d;
    }

    // Stretches the bottom sheet to the full screen height and expands it
    private void setupFullHeight(com.google.android.material.bottomsheet.BottomSheetDialog d, Context context) {

        // The BottomSheetDialog's container view. Its BottomSheetBehavior controls whether the
        // sheet is expanded.
        FrameLayout bottomSheet = d.findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
        BottomSheetBehavior bs = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The display height in pixels. On a 2000-pixel-tall display the container becomes 2000
        // pixels tall.
        int windowHeight = displayMetrics.heightPixels;
        if (layoutParams != null) {
            // If the container has no layout params, its height stays as it is and only the
            // expanded state below is applied.
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        // Expanding after the resize opens the sheet straight at the new height instead of its
        // peek height.
        bs.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast also requires a androidx.fragment.app.FragmentActivity; any other Activity throws ClassCastException.
        if (context instanceof Activity){
            hostActivity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Callback for a chosen or cleared time, with the value split into minute and second parts.
     */
    public interface TimeSelectionListener {
        void onTimeSelected(int minute, int second);

        void onTimeCleared(int minute, int second);
    }
}
