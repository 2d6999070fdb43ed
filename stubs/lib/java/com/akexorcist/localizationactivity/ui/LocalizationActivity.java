// Stand-in for LocalizationActivity (com.akexorcist:localization, not served): an activity whose
// resources use the locale in LanguageSetting; setLanguage stores a new one and recreates it.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LanguageSetting;

import java.util.Locale;

public abstract class LocalizationActivity extends AppCompatActivity {
    private Locale appliedLocale;

    @Override
    protected void attachBaseContext(Context newBase) {
        appliedLocale = LanguageSetting.getLanguage(newBase);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(appliedLocale);
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen may have changed the language meanwhile.
        if (!LanguageSetting.getLanguage(this).equals(appliedLocale)) recreate();
    }

    public void setLanguage(Locale locale) {
        if (locale.toString().equals(LanguageSetting.getLanguage(this).toString())) return;
        LanguageSetting.setLanguage(this, locale);
        startActivity(new Intent(this, BlankDummyActivity.class));
        recreate();
    }
}
