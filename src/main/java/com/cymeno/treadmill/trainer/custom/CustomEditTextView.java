/*
 * A Material text input that picks a Montserrat font name from an integer in the first attribute
 * of FontStyleables.FONT_ATTRS, loads that font from the app's assets and applies it as the
 * typeface.
 */
package com.cymeno.treadmill.trainer.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.cymeno.treadmill.trainer.R;
import com.google.android.material.textfield.TextInputEditText;

import app.FontStyleables;

public class CustomEditTextView extends TextInputEditText {
    public String fontName;

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, FontStyleables.FONT_ATTRS);
        // Values 1 to 5 pick Bold, Light, Medium, Regular and Thin; 0, a missing attribute or any
        // other value falls back to Regular. For example 3 selects the Medium string, giving the
        // path "font/" + that string + ".ttf".
        switch (a.getInteger(0, 0)) {
            case 1:
                fontName = getResources().getString(R.string.Montserrat_Bold);
                break;
            case 2:
                fontName = getResources().getString(R.string.Montserrat_Light);
                break;
            case 3:
                fontName = getResources().getString(R.string.Montserrat_Medium);
                break;
            case 4:
                fontName = getResources().getString(R.string.Montserrat_Regular);
                break;
            case 5:
                fontName = getResources().getString(R.string.Montserrat_Thin);
                break;
            default:
                fontName = getResources().getString(R.string.Montserrat_Regular);
                break;
        }

        // createFromAsset throws if no asset matches this path, so each string resource must name
        // a file under assets/font without its extension.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontName + ".ttf");
        setTypeface(myTypeface);
        // The attribute has already been read, so the styled array is handed back here once the
        // font is chosen.
        a.recycle();
    }
}
