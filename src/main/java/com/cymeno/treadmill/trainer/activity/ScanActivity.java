/*
 * Hosts the scanning screen: it takes the member and the timer configuration from the intent
 * extras and hands both to a ScanFragment placed in fragmentContainer. Without a member extra, the
 * screen stays empty.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.addmember.ScanFragment;
import app.network2.TimerConfig;

public class ScanActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity {

    public Member member;
    public TimerConfig config;
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        member = (Member) getIntent().getSerializableExtra("member");
        config = (TimerConfig) getIntent().getSerializableExtra("bConfig");
        // Returning before the transaction leaves the container empty; config is not checked and
        // is passed on even when null.
        if(member == null){

            return ;
        }
        Fragment scanfragment = new ScanFragment() ;
        Bundle bndle = new Bundle() ;
        bndle.putSerializable("member" , member);
        bndle.putSerializable("bConfig" , config);
        scanfragment.setArguments(bndle);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.fragmentContainer, scanfragment );
        mFragmentTransaction.commit();
    }
}
