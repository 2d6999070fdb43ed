/*
 * Click listener set on each diet detail row; the constructor keeps no reference to the adapter
 * and onClick does nothing.
 */
package app.diet.nutrition;

import android.view.View;

public class DietPlanClickListener implements View.OnClickListener {

    public DietPlanClickListener(DietPlanAdapter.DietDetailAdapter detailAdapter) {

    }

    @Override
    public void onClick(View v) {

    }
}
