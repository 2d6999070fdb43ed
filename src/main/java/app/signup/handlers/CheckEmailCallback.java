package app.signup.handlers;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.fragment.signup.FirstStepFragment;
import com.cymeno.treadmill.trainer.model.signup.CheckEMailResponse;

import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

/**
 * Handles the email check for the first signup step. Data 0 moves on to the second step with the
 * sign-up data, and data 1 shows a toast. Any other value, or an unsuccessful response, dismisses
 * the loading dialog and shows a toast.
 */
public class CheckEmailCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final FirstStepFragment fragment;
    public final View view;

    /**
     * On error this dismisses the loading dialog and shows a toast to the user.
     */
    @Override
    public void onError(Throwable e) {
        AlertDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Toast.makeText(this.fragment.activity, "Unable to check email, please try again", Toast.LENGTH_SHORT).show();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }

    @Override
    public void onSuccess(Object result) {
        CheckEMailResponse response = (CheckEMailResponse) result;
        if (response.isSuccess()) {
            if (response.getData() == 0) {
                AlertDialog loadingDialog = this.fragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    // The email is copied from the field into memberSignUp just before navigating,
                    // so the next step gets the text as typed now.
                    this.fragment.memberSignUp.setEmail(this.fragment.binding.emailEdit.getText().toString());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("trainer", this.fragment.memberSignUp);
                    androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_firstStepFragment_to_secondStepFragment, bundle);
                }
            }

            if (response.getData() == 1) {
                AlertDialog loadingDialog = this.fragment.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                Toast.makeText(this.fragment.activity, "Email Already Exist", Toast.LENGTH_SHORT).show();
            }
        }

        if (!response.isSuccess() || (response.getData() != 0 && response.getData() != 1)) {
            AlertDialog loadingDialog = this.fragment.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            Toast.makeText(this.fragment.activity, "Unable to check email, please try again", Toast.LENGTH_SHORT).show();
        }

    }

    public CheckEmailCallback(FirstStepFragment fragment, View view) {
        super();
        this.fragment = fragment;
        this.view = view;
    }
}
