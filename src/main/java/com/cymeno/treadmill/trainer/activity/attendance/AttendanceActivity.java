/*
 * Shows one member's check-ins and attendance summary for a chosen month, and opens a dialog for
 * adding an attendance entry by hand. onCreate reads the member and user type from the intent,
 * fills the toolbar, and requests the current month through loadCheckIns and loadSummary. Choosing
 * a month in the month-year picker reaches onDateSet, which relabels the button and repeats both
 * requests. Months are 0-based where they index monthName and 1-based where they go to the server,
 * so each caller converts. The manual-entry dialog's views are kept in public fields, replaced
 * each time it opens, and each dialog listener is constructed with this activity.
 */
package com.cymeno.treadmill.trainer.activity.attendance;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.checkin.CheckInDetail;
import com.cymeno.treadmill.trainer.model.checkin.CheckInResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.network2.ApiClient;
import app.ui.callbacks.attendance.AttendanceDateClickListener;
import app.ui.callbacks.attendance.AttendanceTimeClickListener;
import app.ui.callbacks.attendance.AttendanceRadioListener;
import app.ui.callbacks.attendance.AttendanceSubmitClickListener;
import app.ui.callbacks.attendance.AttendanceSummaryResponseListener;
import app.ui.callbacks.attendance.CheckInDetailAdapter;
import app.ui.callbacks.attendance.AttendanceActionListener;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ResponseCallback;
import app.network2.MonthYearPickerFragment;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnDateSetListener gives onDateSet the signature that the month-year picker's
 * dateListener is bound to in onCreate.
 */
public class AttendanceActivity extends AppCompatActivity implements AttendanceActionListener, DatePickerDialog.OnDateSetListener {
    public ApiService attendanceService;
    public SlidingItemMenuRecyclerView attendanceList;
    public TextView daysPresentView;
    public TextView avgHoursView;
    /**
     * Child 1 shows the check-in list and child 2 the empty state; loadCheckIns switches between
     * them.
     */
    public ViewFlipper viewFlipper;
    public ImageView addAttendanceView;
    public Button selectDateButton;
    public MonthYearPickerFragment monthYearPicker;
    //end of custom date picker implementation variables
    public CheckInDetailAdapter attendanceAdapter;
    public static final int defaultCode = 0;
    public int displayMode = 1;
    public Calendar calendar;
    public Member member;
    public String pickedDate;
    public String pickedTime;
    public int placeholderRes;
    public String userType;
    // var for adding attendance manually
    public Button dateButton;
    public Button timeButton;
    public AlertDialog dialog;
    public Button doneButton;
    public RadioGroup checkInGroup;
    /**
     * Rows of the last successful non-empty check-in response; the adapter is built over this same
     * list.
     */
    public List<CheckInDetail> checkInDetails;
    public TextView dateView;
    public TextView timeView;

    // date variables
    public int pickedYear;
    public int pickedMonth;
    public int pickedDay;
    public DatePickerDialog datePickerDialog;

    /**
     * monthNo is 0-based, as Calendar.MONTH is: 0 gives "January" and 11 gives "December", and any
     * value outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    public static String monthName(int monthNo) {
        String[] monthNames = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        return monthNames[monthNo];
    }
    /**
     * month1 is 1-based, so March is 3. The payload carries the member's id and gym, the month,
     * the year and the user type read from the intent.
     */
    public final void loadCheckIns(final int month1, final int year1) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("userId", member.getId());
            jSONObject.put("gymId", member.getGymId());
            jSONObject.put("month", month1);
            jSONObject.put("year", year1);
            jSONObject.put("userType", userType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(this, ApiEndpoints.getCheckinDetailsUrl, jSONObject, new ResponseCallback() {

            @Override
            public void onSuccess(JSONObject response) {

                // The whole response is mapped onto CheckInResponse with Gson, so the success
                // flag, message and rows all come from its fields.
                CheckInResponse checkInResponse = new com.google.gson.Gson().fromJson(response.toString(),
                        CheckInResponse.class);
                // When the server reports failure, its message is toasted and the previous
                // month's rows are cleared.
                if (checkInResponse.isSuccess()) {
                    // A non-empty month gets a new adapter over the fresh rows; an empty month
                    // flips to the empty-state child and detaches the adapter so the old rows
                    // don't remain.
                    if (checkInResponse.getData().size() > 0) {
                        viewFlipper.setDisplayedChild(1);
                        checkInDetails = checkInResponse.getData();
                        attendanceAdapter = new CheckInDetailAdapter(checkInDetails, getApplicationContext(), AttendanceActivity.this);
                        attendanceList.setAdapter(attendanceAdapter);
                    } else {
                        viewFlipper.setDisplayedChild(2);
                        attendanceList.setAdapter(null);
                    }
                } else {
                    // The flipper is left on whichever child it was showing, so only the list is
                    // emptied.
                    Toast.makeText(AttendanceActivity.this, checkInResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    attendanceList.setAdapter(null);
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // A network error is reported, and the previous month's rows are cleared.
                volleyError.getMessage();
                Toast.makeText(AttendanceActivity.this, "Could not load check-ins", Toast.LENGTH_SHORT).show();
                attendanceList.setAdapter(null);
                getApplicationContext();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
            }
        });

    }

    /**
     * If the intent has no member, the method returns after the calendar and API service are set,
     * before any view lookup, listener or request.
     */
    public void onCreate(Bundle bundle) {
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.DATA;
        super.onCreate(bundle);
        setContentView(R.layout.activity_attendance);
        userType = getIntent().getExtras().getString("userType");
        Calendar calendar = Calendar.getInstance();
        this.calendar = calendar;
        this.attendanceService = RetrofitFactory.createApi().create(ApiService.class);
        this.member = (Member) getIntent().getSerializableExtra("member");
        if (this.member == null) {
            return;
        }
        // Gender 0 picks the female placeholder and every other value the male one; the same
        // resource serves as Glide's placeholder and error image.
        if (this.member.getGender() == 0) {
            this.placeholderRes = R.drawable.ic_female;
        } else {
            this.placeholderRes = R.drawable.ic_male;
        }
        // The toolbar shows the member's name and picture. A profile value that splits on ":" into
        // at least two parts, such as a scheme followed by a path, is loaded as given; otherwise,
        // including a value with nothing after its only colon, the gender placeholder is loaded.
        // DATA caching keeps the fetched source data on disk.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) toolbar.findViewById(R.id.tvName)).setText(this.member.getName());
        (member.getProfilePic().split(":").length >= 2 ?
                Glide.with(getApplicationContext()).asBitmap().load(this.member.getProfilePic()) :
                Glide.with(getApplicationContext()).asBitmap().load(Integer.valueOf(this.placeholderRes))
        ).error(this.placeholderRes).placeholder(this.placeholderRes).diskCacheStrategy(cacheStrategy).into((ImageView) toolbar.findViewById(R.id.ivProfile));
        this.attendanceList = findViewById(R.id.rvAttendance);
        attendanceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.daysPresentView = (TextView) findViewById(R.id.tvDaysPresent);
        this.avgHoursView = (TextView) findViewById(R.id.tvAvgHours);
        this.viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        this.addAttendanceView = (ImageView) findViewById(R.id.ivAddAttendance);
        this.selectDateButton = (Button) findViewById(R.id.btnSelectDate);
        this.monthYearPicker = new MonthYearPickerFragment();
        // The picker reports its choice through this method reference, so every month change runs
        // onDateSet.
        monthYearPicker.dateListener = this::onDateSet;
        Calendar instance = Calendar.getInstance();
        instance.get(Calendar.YEAR);

        // add attendance listener
        this.addAttendanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewGroup viewGroup = findViewById(android.R.id.content);

                // Inflate the dialog layout
                View dialogView = LayoutInflater.from(AttendanceActivity.this).inflate(R.layout.add_mannual_attendance, viewGroup, false);
                dateButton  = dialogView.findViewById(R.id.btnDate);
                timeButton = dialogView.findViewById(R.id.btnTime);
                dateView = dialogView.findViewById(R.id.tvDate);
                timeView= dialogView.findViewById(R.id.tvTime);
                doneButton = dialogView.findViewById(R.id.btnDone);
                checkInGroup = dialogView.findViewById(R.id.rbCheckIn);
                RadioButton checkIn = dialogView.findViewById(R.id.rbIn);
                RadioButton checkOut = dialogView.findViewById(R.id.rbOut);

                // The radio group, the date and time buttons and the Done button each get a
                // listener constructed with this activity.
                checkInGroup.setOnCheckedChangeListener(new AttendanceRadioListener(AttendanceActivity.this));

                dateButton.setOnClickListener(new AttendanceDateClickListener(AttendanceActivity.this));

                timeButton.setOnClickListener(new AttendanceTimeClickListener(AttendanceActivity.this));

                // click listener for the button done
                doneButton.setOnClickListener(new AttendanceSubmitClickListener(AttendanceActivity.this));


                // Create and show the AlertDialog
                AlertDialog.Builder builder = new AlertDialog.Builder(AttendanceActivity.this);
                builder.setView(dialogView);
                dialog = builder.create();
                dialog.show();


            }
        });



        this.selectDateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                monthYearPicker.show(getSupportFragmentManager(), "MonthYearPickerDialog");
            }
        });
        // Calendar.MONTH is 0-based, so the label uses it as is while both requests add 1: in
        // March it is 2, giving the label "March-" plus the year and requests for month 3.
        this.selectDateButton.setText(monthName(instance.get(Calendar.MONTH)) + "-" + instance.get(Calendar.YEAR));
        loadCheckIns(instance.get(Calendar.MONTH)+1, instance.get(Calendar.YEAR));
        member.getId();
        member.getGymId();
        loadSummary(instance.get(Calendar.MONTH)+1, instance.get(Calendar.YEAR));
    }

    /**
     * month is 1-based, so the label subtracts 1 and the requests pass it unchanged. The day is
     * ignored.
     */
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Picking March arrives here as month 3, is labelled with monthName(2), "March", and both
        // requests are sent with 3.
        this.selectDateButton.setText(monthName(month - 1) + "-" + year);
        loadCheckIns(month, year);
        member.getId();
        member.getGymId();
        loadSummary(month, year);
    }

    /**
     * Only the toolbar's up arrow, enabled in onCreate, is handled; it finishes the activity and
     * runs any shared-element return transition. Every other item returns false and is left
     * unhandled.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        supportFinishAfterTransition();
        return true;
    }

    /**
     * month is 1-based. The payload matches loadCheckIns, so both views
     * describe the same member, gym and month.
     */
    public final void loadSummary(int month, int year) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("userId", this.member.getId());
            jSONObject.put("gymId", this.member.getGymId());
            jSONObject.put("month", month);
            jSONObject.put("year", year);
            jSONObject.put("userType", userType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The summary response goes to AttendanceSummaryResponseListener, constructed with this
        // activity. It runs separately from the check-in request, so the two may complete in
        // either order.
        ApiClient.sendRequest(this, ApiEndpoints.getCheckinSummaryUrl, jSONObject , new AttendanceSummaryResponseListener(this));
    }
}
