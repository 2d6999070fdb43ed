/*
 * Stores the chosen fitness level on the fragment when a dropdown item is picked.
 */
package app.signup.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.cymeno.treadmill.trainer.fragment.signup.ThirdStepFragment;

public class SpinnerItemListener implements AdapterView.OnItemClickListener {
    public final ThirdStepFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions start at 0 and levels at 1, so the third item sets level 3.
        this.fragment.fitnessLevel = position + 1;
    }

    public SpinnerItemListener(ThirdStepFragment fragment) {
        this.fragment = fragment;
    }
}
