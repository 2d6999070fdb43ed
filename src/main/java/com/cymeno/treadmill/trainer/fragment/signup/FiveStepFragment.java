/*
 * Shows the languages the server returns as toggles in languageContainer. On Next, it stores the
 * checked toggle ids in the shared MemberSignUP and passes the click to the static
 * ToSixStepListener. The list request starts as soon as the view is created, and LanguageCallback
 * receives the fragment, whose public binding and toggle fields it can use.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.SignUpActivity;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.nex3z.togglebuttongroup.button.LabelToggle;

import app.databinding.ActivityWorkoutSettingsBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.signup.handlers.LanguageCallback;
import app.signup.handlers.ToSixStepListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Sign-up step 5: the languages the trainer teaches in, one toggle each (LanguageCallback adds
 * them).
 */
public class FiveStepFragment extends Fragment {
    public FragmentActivity activity;
    public ActivityWorkoutSettingsBinding binding;
    public LabelToggle toggle;
    public MemberSignUP memberSignUp;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        memberSignUp = ((SignUpActivity) context).memberSignUp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_five_step, container, false);
        // Fired on every view creation, so coming back to this step fetches the list again. The
        // reply is handled on the main thread.
        RetrofitFactory.createApi().create(ApiService.class).getLanguages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LanguageCallback(this));
        binding.getRoot().findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked ids are copied into a new list. With nothing checked, the list is
                // empty and is stored as it is, with no check here.
                memberSignUp.setLanguages(new ArrayList<>(binding.languageContainer.getCheckedIds()));
                // The click is handed on to the shared ToSixStepListener instance instead of
                // navigating here.
                ToSixStepListener.instance.onClick(v);
            }
        });
        return binding.getRoot();
    }
}
