// Stand-in for LanguageSetting (com.akexorcist:localization, not served): the app's chosen
// locale, kept in shared preferences (the device's locale until one is chosen).
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class LanguageSetting {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("localization_language", Context.MODE_PRIVATE);
    }

    public static Locale getLanguage(Context context) {
        String tag = prefs(context).getString("locale", null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    public static void setLanguage(Context context, Locale locale) {
        prefs(context).edit().putString("locale", locale.toLanguageTag()).apply();
    }
}
