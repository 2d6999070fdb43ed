/*
 * A text label that chooses a Montserrat font by an integer from the first attribute of
 * FontStyleables.FONT_ATTRS, loads it from the app's assets and sets it as the view's typeface.
 */
package com.cymeno.treadmill.trainer.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.cymeno.treadmill.trainer.R;

import androidx.appcompat.widget.AppCompatTextView;

import app.FontStyleables;

public class CustomFontTextView extends AppCompatTextView {
    public String fontName;

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, FontStyleables.FONT_ATTRS);
        // 1 to 5 map to Bold, Light, Medium, Regular and Thin; 0, an absent attribute or any other
        // number falls back to Regular, so 5 gives "font/" + the Thin string + ".ttf".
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

        // Loading throws if no asset matches the built path, so each string resource must be a
        // file name under assets/font without ".ttf".
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontName + ".ttf");
        setTypeface(myTypeface);
        // The integer has already been read, so the styled array is returned for reuse after the
        // typeface is set.
        a.recycle();
    }
}
