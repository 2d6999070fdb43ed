/*
 * Finishes sign-up: the trainer picks a fitness level from a dropdown and types a password twice.
 * Done checks these in order, then fills the shared MemberSignUP and sends it in one request.
 * SpinnerItemListener sets fitnessLevel from the pick. SignUpCallback, given the fragment, handles
 * the reply, and the loading dialog is reachable through the fragment's public field.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.SignUpActivity;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;

import app.network.ApiService;
import app.network.RetrofitFactory;
import app.signup.handlers.SignUpCallback;
import app.signup.handlers.SpinnerItemListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The last sign-up step: fitness level and password; Sign up sends the whole record, and
 * SignUpCallback closes the wizard once the account exists.
 */
public class ThirdStepFragment extends Fragment {
    public static final String[] FITNESS_LEVELS = {"Beginner", "Intermediate", "Advanced"};

    public FragmentActivity activity;
    // 1 to 3 after a pick (SpinnerItemListener), 0 before
    public int fitnessLevel = 0;
    public AlertDialog loadingDialog;
    public MemberSignUP memberSignUp;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        memberSignUp = ((SignUpActivity) context).memberSignUp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_third_step, container, false);
        final AutoCompleteTextView levelView = view.findViewById(R.id.actWorkoutName);
        // The dropdown shows the three levels in array order, using the popup row layout.
        levelView.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, FITNESS_LEVELS));
        levelView.setOnItemClickListener(new SpinnerItemListener(this));
        // Tapping the field opens the list at once, without typing to filter it.
        levelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                levelView.showDropDown();
            }
        });
        view.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The passwords are not trimmed, unlike the text in other steps, so spaces count
                // toward the length and the match.
                String password = ((EditText) view.findViewById(R.id.pwd)).getText().toString();
                String confirm = ((EditText) view.findViewById(R.id.confirm_password)).getText().toString();
                // The checks run in order and only the first failure is shown. With no level
                // chosen and a 4-character password, only the missing level is reported.
                if (fitnessLevel == 0) {
                    Toast.makeText(activity, "Select your fitness level", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 6) {
                    // "abc12" has 5 characters and is turned down, while "abc123" passes this
                    // check.
                    Toast.makeText(activity, "The password needs at least 6 characters", Toast.LENGTH_SHORT).show();
                } else if (!password.equals(confirm)) {
                    Toast.makeText(activity, "The passwords do not match", Toast.LENGTH_SHORT).show();
                } else {
                    // The record is filled only after all checks pass. It is then sent while the
                    // loading dialog shows, and the reply arrives on the main thread.
                    memberSignUp.setFitnessLevel(fitnessLevel);
                    memberSignUp.setPassword(password);
                    loadingDialog = SignUpSteps.showLoading(activity);
                    RetrofitFactory.createApi().create(ApiService.class).signUpTrainer(memberSignUp)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SignUpCallback(ThirdStepFragment.this));
                }
            }
        });
        return view;
    }
}
