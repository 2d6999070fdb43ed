/*
 * Click listener set on each diet detail's checkbox; the constructor keeps no reference to the
 * adapter and onClick does nothing.
 */
package app.diet.nutrition;

import android.view.View;

public class DietDetailCheckListener implements View.OnClickListener {

    public DietDetailCheckListener(DietPlanAdapter.DietDetailAdapter detailAdapter) {

    }

    @Override
    public void onClick(View v) {

    }
}
