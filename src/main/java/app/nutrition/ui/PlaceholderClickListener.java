/*
 * Does nothing on click; the constructor ignores its holder argument.
 */
package app.nutrition.ui;

import android.view.View;

public class PlaceholderClickListener implements View.OnClickListener {
    public PlaceholderClickListener(DietPlanAdapter.DietDetailAdapter holder) { }
    @Override public void onClick(View v) { }
}
