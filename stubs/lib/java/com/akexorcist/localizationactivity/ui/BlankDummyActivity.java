// Stand-in for BlankDummyActivity (com.akexorcist:localization, not served): started while the
// language changes; it closes at once.
package com.akexorcist.localizationactivity.ui;

import android.app.Activity;
import android.os.Bundle;

public class BlankDummyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
