/*
 * Shows the certification screen by inflating its layout when created, and holds no other state or
 * behaviour.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import com.cymeno.treadmill.trainer.R;

import androidx.appcompat.app.AppCompatActivity;

public class CertificationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);

    }
}
