/*
 * Signs a trainer in. A tap on the login button disables it, shrinks it in 250 ms to a 56 dp
 * circle while the label fades, and posts the trimmed email and the password to the trainer login
 * endpoint with a LoginCallback bound to this activity. The views are public and the listener
 * objects get this activity, so expandButton and fadeInLoginText can run the reverse steps from
 * outside the class.
 */
package com.cymeno.treadmill.trainer.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiClient;
import app.network2.ApiEndpoints;
import app.ui.callbacks.LoginCallback;
import app.ui.callbacks.LoginProgressFadeListener;
import app.ui.callbacks.LoginHideListener;
import app.ui.callbacks.LoginWidthListener;
import app.ui.callbacks.LoginWidthUpdater;

/**
 * The launcher: email and password, a button that shrinks to a spinner while the login request
 * runs. A stored member goes straight on to MainActivity, which checks its token.
 */
public class LoginActivity extends AppCompatActivity {

    public EditText emailField;
    public EditText passwordField;
    public View loginButton;
    public TextView loginText;
    public ProgressBar progressBar;
    public View revealView;
    public ConstraintLayout constraintLayout;
    public Member member;
    public DatabaseReference databaseRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() takes the login screen off the back stack, so Back from MainActivity does not
        // return here, and the return skips setContentView and every view lookup below.
        if (ApiClient.getMember(getApplicationContext()) != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        constraintLayout = findViewById(R.id.constraintLayout);
        emailField = findViewById(R.id.emailField);
        passwordField = findViewById(R.id.passwordField);
        loginButton = findViewById(R.id.loginButton);
        loginText = findViewById(R.id.loginText);
        progressBar = findViewById(R.id.progressBar);
        revealView = findViewById(R.id.revealView);
        databaseRef = FirebaseDatabase.getInstance().getReference();

        loginButton.setOnClickListener(v -> login());
        findViewById(R.id.signUpText).setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
    }

    private void login() {
        // Disabled before anything else so a second tap while the request is out cannot send a
        // second one.
        loginButton.setEnabled(false);
        ValueAnimator shrink = ValueAnimator.ofInt(loginButton.getMeasuredWidth(), getFabSize());
        shrink.addUpdateListener(new LoginWidthUpdater(this));
        shrink.setDuration(250);
        shrink.start();
        loginText.animate().alpha(0).setDuration(250).setListener(new LoginProgressFadeListener(this)).start();

        JSONObject params = new JSONObject();
        try {
            // The email is trimmed of surrounding spaces; the password is sent exactly as typed,
            // so leading or trailing spaces stay part of it.
            params.put("email", emailField.getText().toString().trim());
            params.put("password", passwordField.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.trainerLoginUrl, params, new LoginCallback(this));
    }

    /** Width and height of the button while it is shrunk to a round spinner: 56 dp. */
    public int getFabSize() {
        // Converts dp to pixels with the screen density: at density 2.0, 56 dp is 112 px, and the
        // cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
    }

    /**
     * Undoes the shrink, but to a fixed 300 dp (900 px at density 3.0) rather than to the width
     * measured before, while the progress bar fades in 100 ms and LoginHideListener gets the
     * fade's end.
     */
    public static void expandButton(LoginActivity activity) {
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, activity.getResources().getDisplayMetrics());
        ValueAnimator expand = ValueAnimator.ofInt(activity.getFabSize(), width);
        expand.addUpdateListener(new LoginWidthListener(activity));
        expand.setDuration(250);
        expand.start();
        activity.progressBar.animate().alpha(0).setDuration(100).setListener(new LoginHideListener(activity)).start();
    }

    /**
     * Made visible before the fade to full opacity; setListener(null) drops the listener attached
     * in login(), which the view's animator would otherwise keep and call again at this fade's
     * end.
     */
    public static void fadeInLoginText(LoginActivity activity) {
        activity.loginText.setVisibility(View.VISIBLE);
        activity.loginText.animate().alpha(1).setDuration(250).setListener(null).start();
    }
}
