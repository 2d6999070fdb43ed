package com.cymeno.treadmill.trainer.fragment.signup;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * What the sign-up steps share: the wait dialog shown while a request runs.
 */
public final class SignUpSteps {

    public static AlertDialog showLoading(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(new ProgressBar(context))
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }
}
