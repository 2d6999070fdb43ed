/*
 * Shows the static gym info layout and nothing else; it keeps no state and makes no requests.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cymeno.treadmill.trainer.R;

public class GymInfoActivity extends AppCompatActivity {
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super
                .onCreate (savedInstanceState);
        setContentView (R.layout.activity_gym_info);

    }
}
