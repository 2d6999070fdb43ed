/*
 * Collects the sign-up email, checks its form locally, then asks the server whether it is taken.
 * The reply goes to CheckEmailCallback, along with the fragment and the tapped view. The public
 * fields leave the shared MemberSignUP, the binding and the loading dialog reachable from that
 * callback.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.SignUpActivity;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;

import app.databinding.EmailEntryBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.EmailValidator;
import app.signup.handlers.CheckEmailCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-up step 1: the email. Next asks the server whether it is free; CheckEmailCallback then
 * moves on to step 2 or says it already exists.
 */
public class FirstStepFragment extends Fragment {
    public FragmentActivity activity;
    public EmailEntryBinding binding;
    public AlertDialog loadingDialog;
    public MemberSignUP memberSignUp;
    public ApiService apiService;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        // Requires a SignUpActivity host, or the cast throws ClassCastException. Each step
        // fragment takes the same MemberSignUP from that host, so values set in one step survive
        // moving between steps.
        memberSignUp = ((SignUpActivity) context).memberSignUp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_step, container, false);
        // A new ApiService is built each time the view is created.
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        binding.getRoot().findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = binding.emailEdit.getText().toString().trim();
                if (!EmailValidator.isValid(email)) {
                    Toast.makeText(activity, "Enter a valid email", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stored in a field, where the callback, which holds this fragment, can find the
                // dialog when the reply comes.
                loadingDialog = SignUpSteps.showLoading(activity);
                // The request runs on an IO thread, and the callback runs on the main thread,
                // where it may touch views.
                apiService.checkEmail(email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CheckEmailCallback(FirstStepFragment.this, view));
            }
        });
        return binding.getRoot();
    }
}
