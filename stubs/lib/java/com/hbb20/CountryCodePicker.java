// Stand-in for CountryCodePicker (com.hbb20:ccp; the served 2.7.3 drags newer AndroidX): shows
// the selected country's phone code, set by that code.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountryCodePicker extends TextView {
    private int phoneCode;

    public CountryCodePicker(Context context) { this(context, null); }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountryForPhoneCode(int code) {
        phoneCode = code;
        setText("+" + code);
    }

    public String getSelectedCountryCode() { return String.valueOf(phoneCode); }
}
