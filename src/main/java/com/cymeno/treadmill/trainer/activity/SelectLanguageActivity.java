/*
 * Lets the user choose English or Russian from a list and apply it through the localization
 * library's setLanguage. The stored language code decides the preselected row, which is handed to
 * LanguageAdapter along with this activity as its listener.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;

import androidx.databinding.DataBindingUtil;

import app.ui.adapter.LanguageAdapter;
import app.databinding.LanguageLayoutBinding;
import app.network2.LanguageSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectLanguageActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity implements LanguageSelectListener {

    public LanguageLayoutBinding binding ;
    public List<String> languages ;
    public String currentLanguage ;
    public int selectedIndex = -1 ;
    public LanguageAdapter adapter ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reads the language stored by the localization library as a code such as en or ru.
        currentLanguage = com.akexorcist.localizationactivity.core.LanguageSetting.getLanguage(this).getLanguage();
        languages = new ArrayList<>() ;
        // The order matters: index 0 is English and index 1 is Russian, matching the selectedIndex
        // values set below.
        languages.add("English") ;
        languages.add("Russian") ;

        // Any other language code leaves selectedIndex at -1.
        if(currentLanguage.equals("en")){
            selectedIndex = 0 ;
        }else if(currentLanguage.equals("ru")){
            selectedIndex = 1;
        }

        adapter = new LanguageAdapter(languages , this , currentLanguage ,selectedIndex);
        binding.languageList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.languageList.setAdapter(adapter);
        binding.applyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stores the chosen locale and restarts the screen when it differs from the current one
                setLanguage(new Locale(currentLanguage));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen with supportFinishAfterTransition; every
            // other item returns false and is left unhandled here.
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            default:
                return false;
        }
    }
}
