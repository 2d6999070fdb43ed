package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import com.cymeno.treadmill.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.BaseSettingsBinding;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.fragment.signup.SignUpNavGraph;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Inflates actvity_signup_new and starts the sign-up steps in its navigation host. The binding is not
 * kept.
 */
public class SignUpActivity extends AppCompatActivity {
    // The record the wizard's steps fill in, sent by the last step.
    public MemberSignUP memberSignUp = new MemberSignUP();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.actvity_signup_new);
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
        navController.setGraph(SignUpNavGraph.create(navController.getNavigatorProvider()));

    }

}
