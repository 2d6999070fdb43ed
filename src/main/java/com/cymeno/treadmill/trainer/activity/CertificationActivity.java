package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import com.cymeno.treadmill.trainer.R;

import d.b.c.g_2;

/**
 * Only inflates activity_certification and keeps no state of its own.
 */
public class CertificationActivity extends g_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);

    }
}
