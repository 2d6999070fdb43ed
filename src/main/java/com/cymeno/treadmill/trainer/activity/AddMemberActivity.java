/*
 * Hosts the add-member flow: it sets up a toolbar with an up arrow and no title, and places
 * AddMemberPageOneFragment in addMemberContainer. The up arrow acts as the back button.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;

import app.addmember.AddMemberPageOneFragment;

public class AddMemberActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity {

    // Creating the activity
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);

        Toolbar toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.addMemberContainer, new AddMemberPageOneFragment())
                    .commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Other menu items are left unhandled here.
        return false;
    }
}
