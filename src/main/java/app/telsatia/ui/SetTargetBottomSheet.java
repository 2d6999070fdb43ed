/*
 * A full-height bottom sheet with a text field that reports a target back to its host.
 * onCreateView inflates the layout with data binding. onCreateDialog makes the window transparent,
 * undimmed and non-cancelable and sizes the sheet when it shows. onViewCreated wires the close
 * icon to dismiss the sheet and the confirm button to pass targetValue and the typed text to
 * targetListener. targetListener must be set before confirm is tapped, since it is called without
 * a null check.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.cymeno.treadmill.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.EditBaseBinding;
import common.util.StringFormat;

public class SetTargetBottomSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_TARGET = 0;
    /**
     * This value is passed back unchanged as the first argument of onTargetSet. This class never
     * assigns it, so it stays 0 unless the host sets it.
     */
    public int targetValue;
    public TargetSetListener targetListener = null;
    public EditBaseBinding binding;
    public Dialog dialog;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated against the parent but not attached (false), because the fragment
        // attaches the returned root itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bottom_sheet_set_target, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        this.dialog = super.onCreateDialog(bundle);
        // If the window is null, the background, dim and cancelable settings are all skipped.
        if (this.dialog.getWindow() != null) {
            this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The screen behind the sheet is not dimmed.
            this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Back presses and taps outside no longer close the sheet, so the close icon is the
            // way to dismiss it.
            setCancelable(false);
        }
        this.dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // stretch the sheet to the full screen height and open it expanded
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                FrameLayout frameLayout = bottomSheetDialog.findViewById(com.karumi.dexter.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                DisplayMetrics displayMetrix = new DisplayMetrics();
                // The fragment's context is cast to Activity, so the sheet must be hosted by an
                // activity or this cast fails.
                StringFormat.fillDisplayMetrics((Activity) SetTargetBottomSheet.this.getContext(), displayMetrix);
                int displayHeight = displayMetrix.heightPixels;
                if (layoutParams != null) {
                    // The height is set in pixels to the full display height, so the expanded
                    // sheet covers the whole screen.
                    layoutParams.height = displayHeight;
                }
                frameLayout.setLayoutParams(layoutParams);
                // Expanding at once skips the collapsed peek state, so the whole content shows
                // immediately.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return this.dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialog is assigned only in onCreateDialog, which is why it is null-checked
                // before dismissing.
                if (SetTargetBottomSheet.this.dialog != null) {
                    SetTargetBottomSheet.this.dialog.dismiss();
                }
            }
        });
        this.binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                targetListener.onTargetSet(targetValue, binding.editText.getText().toString());
            }
        });
    }

    /**
     * Receives the confirm result: targetValue arrives as programId and the edit text's content as
     * programName.
     */
    public interface TargetSetListener {
        void onTargetSet(int programId, String programName);
    }
}
