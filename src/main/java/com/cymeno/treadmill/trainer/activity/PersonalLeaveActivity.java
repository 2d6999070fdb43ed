/*
 * Collects a leave period and a reason from a trainer and submits them. Four pickers fill the
 * string fields startDate, startTime, endDate and endTime, and each also updates its own label.
 * The submit button needs all four plus a non-empty reason. It joins each date and time, converts
 * them to epoch seconds with CommonMethods.parseToEpochSeconds, and calls submitLeave unless the
 * end comes before the start. The toolbar shows the member's profile picture, and its action
 * button opens PersonalLeaveHistoryActivity.
 */
package com.cymeno.treadmill.trainer.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.LeaveRequestBindingBase;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.ui.callbacks.PersonalLeaveCallback;
import app.image.ImageRequest;
import app.network2.ApiClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalLeaveActivity extends AppCompatActivity {

    public LeaveRequestBindingBase binding;
    public String leaveStartDateTime;
    public String leaveEndDateTime;
    public Member member;
    public ApiService apiService;
    /**
     * These strings start empty, and the submit check uses emptiness to tell whether each picker
     * has been used. They are never reset here, so a later submit reuses earlier picks.
     */
    public String startDate = "", endDate = "", startTime = "", endTime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_leave);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_chats);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        member = ApiClient.getMember(getApplicationContext());

        // One ImageRequest is set up in steps: the profile picture is loaded, disk caching uses
        // Glide's DATA strategy, and the image goes into the toolbar's ivProfile view.
        ImageRequest<Bitmap> imageLoader = ApiClient.with(getApplicationContext()).asBitmap();
        imageLoader.load(member.getProfilePic());
        imageLoader.diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) myToolbar.findViewById(R.id.ivProfile));

        binding.toolbarLayout.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), PersonalLeaveHistoryActivity.class));
            }
        });

        binding.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date. DatePicker months are zero-based, which is why
                // the callback adds 1 before building the string.
                Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(PersonalLeaveActivity.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        selectedmonth = selectedmonth + 1;
                        // Day and month are not zero-padded. For example, day 5 of the third month
                        // arrives as month index 2 and becomes "5-3-" followed by the year.
                        startDate = "" + selectedday + "-" + selectedmonth + "-" + selectedyear;
                        binding.tvStartDate.setText(startDate);

                        Date todayDate = new Date();
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            Date date1 = simpleDateFormat.parse(startDate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, mYear, mMonth, mDay);
                // The minimum date stops days before today from being picked. It does not stop the
                // end date from being earlier than the start, which only the submit check catches.
                mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis());

                mDatePicker.show();

            }

        });
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                // The dialog starts at the current hour and minute in 24-hour mode, so
                // selectedHour arrives in the range 0 to 23.
                TimePickerDialog mTimePicker = new TimePickerDialog(PersonalLeaveActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // startTime keeps the 24-hour value because it is built before the hour is
                        // changed for display. Example: picking 14:05 stores "14:5:00", and the
                        // label reads "2 : 5 PM". Minutes are padded in neither string.
                        startTime = "" + selectedHour + ":" + selectedMinute + ":00";
                        // Hour 12 stays 12 and is marked PM, because only hours above 12 are
                        // reduced. Hour 0 is shown as 12 AM.
                        String am_pm = selectedHour >= 12 ? "PM" : "AM";
                        if (selectedHour > 12) selectedHour -= 12;
                        if (selectedHour == 0) selectedHour = 12;

                        String timeString = "" + selectedHour + " : " + selectedMinute + " " + am_pm;

                        binding.tvStartTime.setText(timeString);
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Start Time");

                mTimePicker.show();

            }
        });

        binding.tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(PersonalLeaveActivity.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        selectedmonth = selectedmonth + 1;
                        // endDate uses the same unpadded day-month-year form as startDate, and the
                        // month has already been shifted from zero-based.
                        endDate = "" + selectedday + "-" + selectedmonth + "-" + selectedyear;
                        binding.tvEndDate.setText(endDate);

                        Date todayDate = new Date();
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            Date date = simpleDateFormat.parse(endDate);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, mYear, mMonth, mDay);
                // Like the start picker, this only blocks days before today. The end-before-start
                // check runs at submit.
                mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis());

                mDatePicker.show();

            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(PersonalLeaveActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String am_pm = selectedHour >= 12 ? "PM" : "AM";
                        // endTime is built before selectedHour is changed for display. Example:
                        // picking 0:30 stores "0:30:00" and shows "12 : 30 AM".
                        endTime = "" + selectedHour + ":" + selectedMinute + ":00";

                        if (selectedHour > 12) selectedHour -= 12;
                        if (selectedHour == 0) selectedHour = 12;
                        String timeString = "" + selectedHour + " : " + selectedMinute + " " + am_pm;
                        binding.tvEndTime.setText(timeString);

                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select End Time");
                mTimePicker.show();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is checked only for being empty, not trimmed, so a reason of spaces
                // passes. If anything is missing, the toast below is shown and nothing is sent.
                if (!(startDate.isEmpty() || startTime.isEmpty() || endDate.isEmpty() || endTime.isEmpty()) && !(binding.etReason.getText().toString().isEmpty())) {
                    // Each side becomes "day-month-year hour:minute:00", and parseToEpochSeconds
                    // converts that string into the seconds that are sent.
                    leaveStartDateTime = startDate + " " + startTime;
                    leaveEndDateTime = endDate + " " + endTime;
                    try {
                        long startTimeSeconds = CommonMethods.parseToEpochSeconds(leaveStartDateTime);
                        long endTimeSeconds = CommonMethods.parseToEpochSeconds(leaveEndDateTime);
                        // Only an end before the start is rejected, so equal start and end values
                        // are submitted.
                        if (endTimeSeconds < startTimeSeconds) {
                            Toast.makeText(PersonalLeaveActivity.this, "End time must be after start time !", Toast.LENGTH_SHORT).show();
                        } else {
                            submitLeave(PersonalLeaveActivity.this, startTimeSeconds, endTimeSeconds);
                        }
                    } catch (ParseException e) {
                        // A ParseException from either conversion is only printed. Neither a
                        // request nor a toast follows.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PersonalLeaveActivity.this, "Fill All Fields !", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Static, so it reads member and the reason text through the activity passed in. That
     * activity's onCreate must have set member. A JSONException is only printed, and the request
     * still goes out with the keys added so far. PersonalLeaveCallback receives the activity.
     */
    public static void submitLeave(PersonalLeaveActivity personalLeaveActivity, long startTimeSeconds, long endTimeSeconds) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", personalLeaveActivity.member.getId());
            jsonObject.put("userType", 2);
            jsonObject.put("gymId", personalLeaveActivity.member.getGymId());
            jsonObject.put("reason", personalLeaveActivity.binding.etReason.getText().toString());
            jsonObject.put("startTimestamp", startTimeSeconds);
            jsonObject.put("endTimestamp", endTimeSeconds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(personalLeaveActivity, ApiEndpoints.requestLeaveUrl, jsonObject, new PersonalLeaveCallback(personalLeaveActivity));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up/Home is handled, by finishing through supportFinishAfterTransition. Every other
        // item returns false and is left unconsumed.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;

            default:
                return false;
        }
    }
}
