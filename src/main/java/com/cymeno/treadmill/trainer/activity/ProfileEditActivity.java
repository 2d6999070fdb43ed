/*
 * Fills a profile form from the member that ApiClient stores and lets the user change name, email,
 * phone, description, gender, date of birth, country, height and weight. Listeners write gender
 * and date choices into working fields, while height and weight are read from the ruler pickers
 * only when Done is pressed. Done first checks connectivity, then builds a JSON body from those
 * fields plus the stored id, password and picture, and hands it to ApiClient.sendRequest with a
 * ProfileEditCallback that handles the reply.
 */
package com.cymeno.treadmill.trainer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ActivityEditProfileBinding;
import app.network2.ApiClient;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.network2.ConnectionCheck;
import app.ui.callbacks.ProfileEditCallback;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.hbb20.CountryCodePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

import androidx.databinding.DataBindingUtil;
import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.bruce.pickerview.LoopScrollListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;


import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the stored member's profile. Fields are prefilled from that member, and Done posts the
 * whole profile to updateTrainerInfoUrl, including values the user did not touch.
 */
public class ProfileEditActivity extends LocalizationActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityEditProfileBinding binding;
    public FrameLayout doneButton;
    public EditText nameInput, emailInput, phoneInput, descriptionInput;
    public RadioGroup genderGroup;
    public CountryCodePicker countryPicker;
    public ImageView profileImage;
    public TextView weightText, heightText;

    /**
     * Working values that listeners overwrite and the Done handler sends; gender uses 1 for male
     * and 0 for female, and stays at 0 when the stored member holds any other value.
     */
    public int gender, dobDay, dobMonth, dobYear, profilePlaceholder;


    public ApiService apiService;
    public Member member;
    public RulerValuePicker heightPicker, weightPicker;
    public RadioButton maleButton, femaleButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        member = ApiClient.getMember(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.tvTitle.setText("Profile Details");

        heightPicker = findViewById(R.id.heightRulerPicker);
        weightPicker = findViewById(R.id.weightRulerPicker);
        heightText = findViewById(R.id.tvHeight);
        weightText = findViewById(R.id.tvWeight);
        genderGroup = findViewById(R.id.swGender);
        doneButton = findViewById(R.id.btnDone);
        nameInput = findViewById(R.id.etName);
        emailInput = findViewById(R.id.etEmail);
        phoneInput = findViewById(R.id.etPhoneNo);
        descriptionInput = findViewById(R.id.etDiscription);
        profileImage = findViewById(R.id.ivProfile);
        maleButton = findViewById(R.id.radioMale);
        femaleButton = findViewById(R.id.radioFemale);
        countryPicker = findViewById(R.id.ccp);

        // Any stored gender other than 0 gets the male icon here, while the radio buttons below
        // are checked only for 0 or 1.
        profilePlaceholder = (member.getGender() == 0) ? R.drawable.ic_female : R.drawable.ic_male;
        // The picture loads as a bitmap with the source data cached on disk; the gender icon shows
        // while loading and on failure, whereas the toolbar copy has no placeholder.
        ApiClient.with(getApplicationContext()).asBitmap().load(member.getProfilePic()).error(profilePlaceholder).placeholder(profilePlaceholder).diskCacheStrategy(DiskCacheStrategy.DATA).into(profileImage);
        ApiClient.with(getApplicationContext()).asBitmap().load(member.getProfilePic()).diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) toolbar.findViewById(R.id.ivProfile));

        nameInput.setText(member.getName());
        emailInput.setText(member.getEmail());
        // Appending to an empty builder turns the stored contact number into text, whatever type
        // getContactNo returns.
        phoneInput.setText(new StringBuilder().append("").append(member.getContactNo()).toString());
        descriptionInput.setText(member.getDescription());
        if (member.getGender() == 1) {
            maleButton.setChecked(true);
            gender = 1;
        } else if (member.getGender() == 0) {
            femaleButton.setChecked(true);
            gender = 0;
        }

        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is looked up as its button; ids other than the two gender buttons
                // leave gender unchanged.
                RadioButton selected = radioGroup.findViewById(i);
                if (selected.getId() == R.id.radioMale) {
                    gender = 1;
                } else if (selected.getId() == R.id.radioFemale) {
                    gender = 0;
                }
            }
        });

        // The stored code is used as a phone dialing code to pick the country, and Done sends the
        // picker's selected code back.
        countryPicker.setCountryForPhoneCode(member.getCountry_code());
        dobDay = member.getDobDay();
        dobMonth = member.getDobMonth();
        dobYear = member.getDobYear();
        // The label joins day, month and year with hyphens and no zero padding, so day 5 and month
        // 3 begin the text as "5-3-".
        binding.tvDob.setText(String.valueOf(dobDay) + '-' + String.valueOf(dobMonth) + '-' + String.valueOf(dobYear));
        binding.tvDob.setOnClickListener(v -> {

            // A chosen date overwrites all three dob fields and the label together; the month is
            // kept exactly as the picker reports it.
            DatePickerPopWin.Builder builder = new DatePickerPopWin.Builder(ProfileEditActivity.this, (year, monthOfYear, dayOfMonth, days) -> {
                dobYear = year;
                dobMonth = monthOfYear;
                dobDay = dayOfMonth;
                binding.tvDob.setText(String.valueOf(dobDay) + '-' + String.valueOf(dobMonth) + '-' + String.valueOf(dobYear));
            });

            builder.textConfirm("CONFIRM");
            builder.textCancel("CANCEL");
            builder.btnTextSize(16);
            builder.viewTextSize(25);
            builder.colorCancel(Color.parseColor("#999999"));
            builder.colorConfirm(Color.parseColor("#009900"));

            builder.minYear(1950);
            builder.maxYear(2021);

            // The popup opens on this fixed date rather than on the current dobDay, dobMonth and
            // dobYear.
            builder.dateChose("2013-11-11");
            DatePickerPopWin stateRegister = builder.build();
            stateRegister.showPopWin(ProfileEditActivity.this);
        });

        // initialize LoopView
        binding.loopView.setInitPosition(2);
        binding.loopView.setCanLoop(false);
        // set listener
        binding.loopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
            }
        });

        binding.loopView.setTextSize(25);
        // set data
        ArrayList<String> list = new ArrayList<>();
        // The loop view gets 50 entries, indexes 0 to 49, starting at index 2 with looping off;
        // its listener does nothing, so it plays no part in the saved profile.
        for (int i = 0; i < 50; i++) {
            list.add("DAY TEST:" + i);
        }
        binding.loopView.setDataList(list);

        // Both rulers start at the stored values, and their listeners only refresh the unit
        // labels, so Done reads getCurrentValue rather than anything these callbacks keep.
        heightPicker.selectValue(member.getHeight());
        heightPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int value) {
                heightText.setText(value + " cms");
            }

            @Override
            public void onIntermediateValueChange(int value) {
                heightText.setText(value + " cms");
            }
        });

        weightPicker.selectValue(member.getWeight());
        weightPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int value) {
                weightText.setText(value + " kgs");
            }

            @Override
            public void onIntermediateValueChange(int value) {
                weightText.setText(value + " kgs");
            }
        });

        doneButton.setOnClickListener(v -> {
            // Connectivity is reported through this callback; only a connected result builds and
            // sends the request, otherwise a toast appears and nothing is sent.
            new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
                @Override
                public void onResult(Boolean isConnected) {
                    if (isConnected) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Id, password and picture are copied from the stored member, so this
                            // screen never changes them; the other keys come from the form or the
                            // working fields.
                            jsonObject.put("trainerId", member.getId());
                            jsonObject.put("emailId", emailInput.getText().toString());
                            jsonObject.put("password", member.getPassword());
                            jsonObject.put("name", nameInput.getText().toString());
                            jsonObject.put("gender", gender);
                            // The phone field must hold only digits, optionally signed; an empty
                            // or spaced entry makes Long.parseLong throw NumberFormatException,
                            // which is caught below and stops the request with a toast.
                            jsonObject.put("contactNo", Long.parseLong(phoneInput.getText().toString()));
                            jsonObject.put("year", dobYear);
                            jsonObject.put("month", dobMonth);
                            jsonObject.put("day", dobDay);
                            jsonObject.put("profilePic", member.getProfilePic());
                            jsonObject.put("height", heightPicker.getCurrentValue());
                            jsonObject.put("weight", weightPicker.getCurrentValue());
                            jsonObject.put("description", descriptionInput.getText().toString());
                            jsonObject.put("countryCode", countryPicker.getSelectedCountryCode());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NumberFormatException e) {
                            Toast.makeText(ProfileEditActivity.this, "Enter a valid phone number", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // ProfileEditCallback gets the response, so success and failure handling
                        // both happen there.
                        ApiClient.sendRequest(ProfileEditActivity.this, ApiEndpoints.updateTrainerInfoUrl, jsonObject, new ProfileEditCallback(ProfileEditActivity.this));
                    } else {
                        Toast.makeText(ProfileEditActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the screen with any shared-element return transition;
        // other items return false so the menu system handles them.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }
}
