/*
 * Ignores clicks: nothing is stored and onClick has an empty body.
 */
package app.nutrition.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(DietPlanAdapter.DietDetailAdapter holder) { }
    @Override public void onClick(View v) {
    }
}
