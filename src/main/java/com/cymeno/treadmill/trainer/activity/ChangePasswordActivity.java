/*
 * Lets the signed-in trainer change their password. The save button first checks that the new and
 * confirm fields match exactly. If they do, it posts the email, old password and password as JSON
 * to changeTrainerPasswordUrl through ApiClient.sendRequest. The JSON reply is mapped with Gson to
 * PasswordChangedResponse; success finishes the screen, and failure shows the server's message.
 * The toolbar shows the member's profile picture.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.passwordchange.PasswordChangedResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import com.android.volley.VolleyError;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.network2.ApiClient;
import app.network2.ResponseCallback;

import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;


import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity {

    public EditText oldPasswordField, newPasswordField, confirmPasswordField;
    public FrameLayout saveButton;
    public ApiService apiService;
    public Member currentMember;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        currentMember = ApiClient.getMember(getApplicationContext());
        saveButton = findViewById(R.id.btnSave);
        oldPasswordField = findViewById(R.id.old_password);
        newPasswordField = findViewById(R.id.new_password);
        confirmPasswordField = findViewById(R.id.confirm_password);

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_chats);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final TextView titleTextView = (TextView) toolbar.findViewById(R.id.tvGymName);
        final ImageView profileImage = findViewById(R.id.ivProfile);
        currentMember = ApiClient.getMember(getApplicationContext());
        // Loads the member's profile picture into the toolbar's ivProfile, caching the source data
        // on disk.
        ApiClient
                .with(getApplicationContext())
                .asBitmap()
                .load(
                        currentMember.getProfilePic())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into((ImageView) toolbar.findViewById(R.id.ivProfile));

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newPassword = newPasswordField.getText().toString();
                String confirmPassword = confirmPasswordField.getText().toString();
                // An exact, case-sensitive comparison; no length or content rule is applied here.
                if (newPassword.equals(confirmPassword)) {
                    JSONObject jsonObject = new JSONObject();
                    // If building the JSON fails, the error is only logged, and the request is
                    // still sent with whatever fields were added.
                    try {
                        jsonObject.put("email", currentMember.getEmail());
                        jsonObject.put("oldPassword", oldPasswordField.getText().toString());
                        // The confirm field is sent as the new password; at this point it equals
                        // the new field.
                        jsonObject.put("password", confirmPasswordField.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiClient.sendRequest(
                            ChangePasswordActivity.this,
                            ApiEndpoints.changeTrainerPasswordUrl,
                            jsonObject,
                            new ResponseCallback() {
                                @Override
                                public void onError(VolleyError error) {
                                    Toast.makeText(ChangePasswordActivity.this, "Password could not be changed !", Toast.LENGTH_SHORT).show();
                                }


                                @Override
                                public void onSuccess(JSONObject object) {

                                    com.google.gson.Gson jsonMapper = new com.google.gson.Gson();
                                    // The reply is re-serialised to a string so Gson can map it
                                    // onto the response class.
                                    PasswordChangedResponse response = jsonMapper.fromJson(object.toString(), PasswordChangedResponse.class);
                                    if (response.isSuccess()) {
                                        Toast.makeText(ChangePasswordActivity.this, "Password Changed !", Toast.LENGTH_SHORT).show();
                                        // The screen closes only on success, so after a rejected
                                        // change the user can correct the fields and try again.
                                        finish();
                                    } else {
                                        Toast.makeText(ChangePasswordActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                    );


                } else {
                    Toast.makeText(ChangePasswordActivity.this, "Your Password is not matching !", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is handled, by finishing the screen; other items return false.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
        }
        return false;
    }
}
