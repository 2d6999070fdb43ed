/*
 * Single observer for the sign-up request. Both outcomes first dismiss the fragment's loading
 * dialog if it exists. Success shows a toast and finishes the host activity, ending the signup
 * flow. A failed response or an error shows a generic toast and leaves the screen open.
 */
package app.signup.handlers;

import android.app.AlertDialog;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.fragment.signup.ThirdStepFragment;
import com.cymeno.treadmill.trainer.model.signup.SignUpResponse;

import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

public class SignUpCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final ThirdStepFragment fragment;

    /**
     * On error this dismisses the loading dialog and shows a toast.
     */
    @Override
    public void onError(Throwable e) {
        AlertDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        e.getMessage();
        Toast.makeText(this.fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }

    @Override
    public void onSuccess(Object result) {
        SignUpResponse response = (SignUpResponse) result;
        // isSuccess alone decides the branch; no response data is read.
        if (response.isSuccess()) {
            AlertDialog loadingDialog = this.fragment.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            Toast.makeText(this.fragment.activity, "Account created Successfully !", Toast.LENGTH_SHORT).show();
            // getActivity is null once the fragment is detached, so the check avoids a crash when
            // the reply arrives late.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
            }
        } else {
            AlertDialog loadingDialog = this.fragment.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            Toast.makeText(this.fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }

    }

    public SignUpCallback(ThirdStepFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
