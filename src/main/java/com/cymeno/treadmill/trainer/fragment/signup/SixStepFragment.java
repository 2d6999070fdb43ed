/*
 * Lets the trainer add PT slots through SlotsDialogListener, which is built around this fragment,
 * and moves on to the final step when Next is tapped. Nothing here reads or checks the slots, so
 * Next works with none added.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.cymeno.treadmill.trainer.R;

import app.signup.handlers.SlotsDialogListener;

/**
 * Sign-up step 6: the trainer's PT slots, each picked as a start and an end time in the slots
 * dialog.
 */
public class SixStepFragment extends Fragment {
    public FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_six_step, container, false);
        // Taps on the add icon go to SlotsDialogListener, which is given this fragment.
        view.findViewById(R.id.ivAddSlot).setOnClickListener(new SlotsDialogListener(this));
        view.findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leads to ThirdStepFragment, the last destination in SignUpNavGraph.
                Navigation.findNavController(v).navigate(R.id.action_sixStepFragment_to_thirdStepFragment);
            }
        });
        return view;
    }
}
