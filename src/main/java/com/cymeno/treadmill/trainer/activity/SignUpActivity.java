package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import com.cymeno.treadmill.trainer.R;

import d.b.c.g_2;
import d.l.e_2;

import app.databinding.BaseSettingsBinding;

/**
 * Only inflates actvity_signup_new. The binding is not kept and no listeners are set.
 */
public class SignUpActivity extends g_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSettingsBinding binding = (BaseSettingsBinding) e_2.e(this, R.layout.actvity_signup_new);

    }

}
