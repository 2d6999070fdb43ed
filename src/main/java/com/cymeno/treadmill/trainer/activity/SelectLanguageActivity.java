package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.akexorcist.localizationactivity.ui.BlankDummyActivity;
import com.cymeno.treadmill.trainer.R;

import d.l.e_2;

import g.b.a.a.c_2;
import app.ui.adapter.LanguageAdapter;
import app.databinding.LanguageLayoutBinding;
import app.network2.EmptyMarkerW;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Language picker offering English and Russian. List positions 0 and 1 match the "en" and "ru"
 * checks below.
 */
public class SelectLanguageActivity extends g.b.a.b.b implements EmptyMarkerW {

    public LanguageLayoutBinding binding ;
    public List<String> languages ;
    public String currentLanguage ;
    public int selectedIndex = -1 ;
    public LanguageAdapter adapter ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (LanguageLayoutBinding) e_2.e(this, R.layout.activity_select_language);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        n0(toolbar);
        j0().o(true);

        currentLanguage = g.b.a.a.a.a(this).getLanguage();
        languages = new ArrayList<>() ;
        languages.add("English") ;
        languages.add("Russian") ;

        // selectedIndex stays -1 for any current language other than "en" or "ru".
        if(currentLanguage.equals("en")){
            selectedIndex = 0 ;
        }else if(currentLanguage.equals("ru")){
            selectedIndex = 1;
        }

        // The apply button reads currentLanguage at click time, so whatever changes the choice
        // must update that field.
        adapter = new LanguageAdapter(languages , this , currentLanguage ,selectedIndex);
        binding.languageList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.languageList.setAdapter(adapter);
        binding.applyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stores the chosen locale and restarts the screen when it differs from the current one
                SelectLanguageActivity activity = SelectLanguageActivity.this;
                c_2 delegate = activity.d_5;
                Locale locale = new Locale(activity.currentLanguage);
                // Comparing the string forms makes applying the language already in use do
                // nothing.
                if (!locale.toString().equals(g.b.a.a.a.a(activity).toString())) {
                    g.b.a.a.a.b(delegate.c, locale);
                    delegate.a();
                    // The order matters: the locale is stored first, then the intent is marked as
                    // changed and BlankDummyActivity is started. Only after that is the screen
                    // recreated.
                    delegate.c.getIntent().putExtra("activity_locale_changed", true);
                    delegate.c.startActivity(new Intent(delegate.c, BlankDummyActivity.class));
                    delegate.c.recreate();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            // The Up arrow finishes with any shared-element transition. All other items return
            // false.
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            default:
                return false;
        }
    }
}
