package app.base;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

/**
 * Base of the challenge screens: a localized AppCompat activity, like the app's other screens.
 */
public class BaseActivity extends LocalizationActivity {
}
