package app.signup.handlers;

import android.os.Bundle;
import android.view.View;

import com.cymeno.treadmill.trainer.R;

/**
 * One shared instance serves every view, since onClick keeps no state between clicks.
 */
public final class ToSixStepListener implements View.OnClickListener {
    public static final ToSixStepListener instance = new ToSixStepListener();

    @Override
    public final void onClick(View v) {
        d.w.a action = new d.w.a(R.id.action_fiveStepFragment_to_sixStepFragment);
        d.i.b.b.r(v).c(action.a_4, new Bundle());
    }
}
