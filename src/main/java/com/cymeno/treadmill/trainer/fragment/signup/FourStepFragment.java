/*
 * Shows the specializations fetched from the server as toggles in chipGroup. On Next, it saves the
 * checked toggle ids into the shared MemberSignUP and navigates to step 5. SpecializationCallback
 * receives the fragment and can reach chipGroup and toggle through its public fields.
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
import com.cymeno.treadmill.trainer.activity.SignUpActivity;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.LabelToggle;

import app.network.ApiService;
import app.network.RetrofitFactory;
import app.signup.handlers.SpecializationCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Sign-up step 4: the trainer's specializations, one toggle each (SpecializationCallback adds
 * them).
 */
public class FourStepFragment extends Fragment {
    public FragmentActivity activity;
    public MultiSelectToggleGroup chipGroup;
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
        View view = inflater.inflate(R.layout.fragment_four_step, container, false);
        // Looked up before the request is subscribed, so chipGroup is already set when the reply
        // arrives on the main thread.
        chipGroup = view.findViewById(R.id.chipGroup);
        // Fired each time the view is recreated, for example when the user comes back from step 5,
        // which fetches the list again.
        RetrofitFactory.createApi().create(ApiService.class).getSpecializations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpecializationCallback(this));
        view.findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked toggles reach the record only when Next is tapped, copied into a new
                // list.
                memberSignUp.setSpecializations(new ArrayList<>(chipGroup.getCheckedIds()));
                // SignUpNavGraph maps this action id to destination FIVE.
                Navigation.findNavController(v).navigate(R.id.action_fourStepFragment_to_fiveStepFragment);
            }
        });
        return view;
    }
}
