/*
 * Shows one gym branch passed in through the intent extra "gymDetail" and sends a challenge
 * request for it. The date and time buttons open pickers that fill the date box and the time
 * field. The send button first runs a connectivity check, then requires every input to be
 * non-empty and both counts to parse as integers. Only then does it call createChallenge on an IO
 * thread and hand the result to GymRequestCallback on the main thread. The request uses the
 * 24-hour value kept in the time field, not the 12-hour text shown on screen.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.gymname.GymDetail;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.base.BaseActivity;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ConnectionCheck;
import app.ui.callbacks.GymRequestCallback;
import app.network2.ApiClient;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Calendar;

public class GymDetailsActivity extends BaseActivity {
    public TextView gymNameTextView,branchNameTextView;
    public EditText discritionEditText,numberOfMemberEditText,numberOfMinutesEditText;
    public Button btnDate,btnTime,btnSendRequest;
    public EditText editTextDate,editTextTime;
    /**
     * year, month, day, hour and minute only preset the pickers; each button click overwrites them
     * with the current clock before its dialog opens.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public GymDetail gymDetail;
    /**
     * Holds the chosen time in 24-hour form without zero padding, so 9:05 becomes "9:5". It stays
     * empty until a time is picked, and the send check relies on that.
     */
    public String time ="";
    public Member member;
    public ApiService apiService;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_gym_details);

        // The member's gym id becomes the first argument of createChallenge.
        member = ApiClient.getMember (getApplicationContext ());
        apiService = RetrofitFactory.createApi ().create (ApiService.class);

        // getSerializableExtra returns null when the extra is absent, and the branch name is read
        // from it right away.
        gymDetail = (GymDetail) getIntent ().getSerializableExtra ("gymDetail");

        Toolbar toolbar = findViewById (R.id.toolbar1);
        setSupportActionBar (toolbar);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setDisplayShowTitleEnabled (false);

        TextView titleText = toolbar.findViewById (R.id.tvGymNameActionbar);
        titleText.setText (gymDetail.getBranchName ());

        // DiskCacheStrategy.DATA keeps the fetched source data on disk, so the second load of the
        // same logo URL can be served from that cache.
        ApiClient.with (getApplicationContext ()).asBitmap ().load (gymDetail.getLogoUrl ()).diskCacheStrategy (DiskCacheStrategy.DATA).into ((ImageView) toolbar.findViewById (R.id.ivGymPic));

        ApiClient.with (getApplicationContext ()).asBitmap ().load (gymDetail.getLogoUrl ()).diskCacheStrategy (DiskCacheStrategy.DATA).into ((ImageView) findViewById (R.id.ivGymPic));

        gymNameTextView = findViewById (R.id.tvGymName);
        branchNameTextView = findViewById (R.id.tvGymBranchName);
        TextView totalMemberNameTextView = findViewById (R.id.tvTotalMember);

        gymNameTextView.setText (gymDetail.getName ());
        branchNameTextView.setText (gymDetail.getBranchName ());

        discritionEditText = findViewById (R.id.etDiscription);
        numberOfMemberEditText = findViewById (R.id.etNumberOfMember);
        numberOfMinutesEditText = findViewById (R.id.etNumberOfMinutes);
        btnSendRequest = findViewById (R.id.btnSendRequest);
        editTextDate = findViewById (R.id.etDate);
        editTextTime = findViewById (R.id.etTime);
        btnDate = findViewById (R.id.btnDate);
        btnTime = findViewById (R.id.btnTime);

        btnDate.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                final Calendar cal = Calendar.getInstance ();
                year = cal.get (Calendar.YEAR);
                month = cal.get (Calendar.MONTH);
                day = cal.get (Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog (GymDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet( DatePicker datePicker, int year, int month, int dayOfMonth ) {
                        // The picker gives a 0-based month, hence the +1; nothing is padded, so
                        // month index 2 and day 5 give "...-3-5".
                        editTextDate.setText (new StringBuilder ().append (year).append ("-").append (month+1).append ("-").append (dayOfMonth).toString ());
                    }
                }, year, month, day);

                // Setting the minimum to the current time blocks days before today.
                dialog.getDatePicker ().setMinDate (System.currentTimeMillis ());
                dialog.show ();
            }
        });

        btnTime.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                final Calendar cal = Calendar.getInstance ();
                hour = cal.get (Calendar.HOUR_OF_DAY);
                minute = cal.get (Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog (GymDetailsActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet( TimePicker timePicker, int hour, int min ) {

                        // Stored before the 12-hour conversion below, so the request always
                        // carries the 24-hour hour.
                        time = hour + ":" + min;
                        String format;

                        // Worked cases: 15 becomes 3 PM, 12 becomes 0 and then 12 PM, and 0 stays
                        // in AM and then becomes 12.
                        if (hour < 12) {
                            format = "AM";
                        } else {
                            hour -= 12;
                            format = "PM";
                        }

                        // A 12-hour clock shows 12 instead of 0
                        if (hour == 0) {
                            hour = 12;
                        }

                        // Only the display gets AM/PM, and minutes are not padded, so 7:05 shows
                        // as "7:5 AM".
                        editTextTime.setText (hour + ":" + min + " " + format);
                    }
                }, hour, minute, false);
                timePickerDialog.show ();
            }
        });

        btnSendRequest.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                new ConnectionCheck (new ConnectionCheck.ConfirmCallback() {
                    @Override
                    public void onResult( Boolean isConnect ) {
                        if (isConnect) {
                            // The time check uses the time field because the time box is only
                            // written together with it.
                            if (!discritionEditText.getText ().toString ().isEmpty () &&
                                    !numberOfMemberEditText.getText ().toString ().isEmpty () &&
                                    !numberOfMinutesEditText.getText ().toString ().isEmpty () &&
                                    !editTextDate.getText ().toString ().isEmpty () &&
                                    !time.isEmpty ()) {

                                String date = editTextDate.getText ().toString ();
                                // Combines the date and the 24-hour time, for example "2030-3-5"
                                // and "15:7" give "2030-3-5 15:7".
                                String startDate = date + " " + time;

                                String des = discritionEditText.getText ().toString ();
                                String number = numberOfMemberEditText.getText ().toString ();
                                String minutes = numberOfMinutesEditText.getText ().toString ();

                                // parseInt throws on text that is not a whole number within int
                                // range, so such text shows a message instead of sending.
                                int memberCount, minuteCount;
                                // Both counts are parsed before anything is sent, so one bad value
                                // blocks the whole request.
                                try {
                                    memberCount = Integer.parseInt (number);
                                    minuteCount = Integer.parseInt (minutes);
                                } catch (NumberFormatException e) {
                                    Toast.makeText (GymDetailsActivity.this, "Enter Valid Numbers !", Toast.LENGTH_SHORT).show ();
                                    return;
                                }
                                // The arguments are the member's gym id, the chosen gym id, the
                                // start text, the description, the member count, a fixed 1 and the
                                // minutes. retry(10L) resubscribes up to ten times on error before
                                // the callback sees the failure.
                                apiService.createChallenge (member.getGymId (), gymDetail.getId (), startDate, des, memberCount, 1, minuteCount)
                                        .retry (10L)
                                        .subscribeOn (io.reactivex.schedulers.Schedulers.io())
                                        .observeOn (io.reactivex.android.schedulers.AndroidSchedulers.mainThread ())
                                        .subscribe (new GymRequestCallback(GymDetailsActivity.this));
                            } else {
                                Toast.makeText (GymDetailsActivity.this, "Fill All Fields !", Toast.LENGTH_SHORT).show ();
                            }
                        } else {
                            Toast.makeText (GymDetailsActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show ();
                        }
                    }
                });
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // The toolbar's up arrow finishes the screen with any shared-element transition reversed.
        if (item.getItemId () == android.R.id.home) {
            supportFinishAfterTransition ();
            return true;
        }
        // false leaves every other menu item unhandled.
        return false;
    }
}
