/*
 * Navigates from the fifth signup step to the sixth with an empty argument bundle.
 */
package app.signup.handlers;

import android.os.Bundle;
import android.view.View;

import com.cymeno.treadmill.trainer.R;

public final class ToSixStepListener implements View.OnClickListener {
    /**
     * Keeps no state, so one shared instance serves every view.
     */
    public static final ToSixStepListener instance = new ToSixStepListener();

    @Override
    public final void onClick(View v) {
        androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(R.id.action_fiveStepFragment_to_sixStepFragment);
        androidx.navigation.Navigation.findNavController(v).navigate(action.getActionId(), new Bundle());
    }
}
