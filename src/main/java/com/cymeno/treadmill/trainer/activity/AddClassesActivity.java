/*
 * Lets a trainer create a new class schedule or edit an existing one, then sends it to the server
 * and animates the submit button while the request runs. onCreate binds the views and reads the
 * optional "EditClass" and "date" intent extras. It also installs listeners that fill one shared
 * ClassRequest: the date is set as soon as it is picked, and the other fields are copied in when
 * submit is pressed. onResume loads workout types through WorkoutTypesCallback each time the
 * screen comes to the foreground. The weekday toggles keep the chosen date's weekday checked and
 * locked, and getRepeatDays turns the checked toggles into the day list sent with the request.
 */
package com.cymeno.treadmill.trainer.activity;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.network2.ApiClient;
import app.ui.callbacks.AddClassesHideListener;
import app.ui.callbacks.AddClassesObserver;
import app.ui.callbacks.AddClassesWidthListener;
import app.ui.callbacks.AddClassesWidthUpdater;
import app.ui.callbacks.ScheduleClassCallback;
import app.ui.callbacks.ShowProgressListener;
import app.ui.callbacks.WorkoutTypesCallback;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ConnectionCheck;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;
import com.cymeno.treadmill.trainer.model.scheduleclass.ClassRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A non-null classDetails selects edit mode; otherwise submit inserts a new schedule. Fields are
 * public so the callback and listener classes that receive this activity can reach its views and
 * state.
 */
public class AddClassesActivity extends LocalizationActivity {

    public Member trainer;
    /**
     * Built once in onCreate and reused. The date is stored on it when a date becomes known; all
     * other fields are copied in only at submit time.
     */
    public ClassRequest classRequest;
    public ApiService classApi;

    public ClassScheduleDetails classDetails;
    public TextView setPrefLink;
    /**
     * A FrameLayout that acts as the submit button; the static helpers below animate its width
     * while a request runs.
     */
    public FrameLayout submitButton;
    public ProgressBar progressBar;
    public TextView submitLabel;
    public View revealView;

    public MultiSelectToggleGroup weekdayGroup;
    public CircularToggle sunToggle;
    public CircularToggle monToggle;
    public CircularToggle tueToggle;
    public CircularToggle wedToggle;
    public CircularToggle thuToggle;
    public CircularToggle friToggle;
    public CircularToggle satToggle;

    public List<Integer> repeatOptions;
    public List<Map<Integer, String>> workoutPrefs;
    public AutoCompleteTextView workoutTypeView;
    public AutoCompleteTextView repeatWeeklyView;
    /**
     * Maps workout type ids to display names. findKeyByValue reads it to turn a picked name back
     * into an id, so it must be set before the workout type dropdown is used.
     */
    public HashMap<Integer, String> workoutTypeMap;
    public ArrayAdapter<Integer> repeatAdapter;
    public ArrayAdapter<String> workoutTypeAdapter;
    public ArrayList<String> workoutTypeNames;
    public String dateString;
    public Date selectedDate;
    /**
     * -1 means no workout type has been picked yet; submit refuses to send while it is -1.
     */
    public int workoutTypeId = -1;
    /**
     * Starts at 1 to match the first repeat option, which onCreate writes into the dropdown text.
     */
    public int repeatWeeks = 1;
    public EditText dateField;
    public EditText startTimeField;
    public EditText endTimeField;
    public EditText descriptionField;



    @Override
    public void onResume() {
        super.onResume();

        // Retrieve streams... from service-server api call
        classApi
                .getWorkoutTypes()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WorkoutTypesCallback(this));
    }

    /**
     * Reverse lookup by linear scan: returns a key whose value equals the given one, or null if
     * none matches. For {3: "Yoga", 5: "HIIT"} and "HIIT" it returns 5. Every value must be
     * non-null, since equals is called on it. If several keys share the value, the map's iteration
     * order decides which one is returned.
     */
    public static Object findKeyByValue(final Map<?, ?> map, final Object value) {

        for (Object key : map.keySet()) {
            if (map.get(key).equals(value)) {
                return key;
            }
        }

        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_classes);

        // Views
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView txtGymName = (TextView) toolbar.findViewById(R.id.tvGymName);
        submitButton = findViewById(R.id.flButton);
        progressBar = findViewById(R.id.progressBar);
        submitLabel = findViewById(R.id.tvLogin);
        revealView = findViewById(R.id.viewReveal);
        setPrefLink=findViewById(R.id.tvSetPref);
        startTimeField=findViewById(R.id.etStartTimeFrom);
        dateField=findViewById(R.id.etDateFrom);
        endTimeField=findViewById(R.id.etEndTimeFrom);
        descriptionField=findViewById(R.id.etDescription);
        weekdayGroup= findViewById(R.id.tbGroupWeekdays);
        // Both extras are optional: "EditClass" switches the screen to edit mode and prefills it,
        // and "date" presets the class date.
        classDetails=(ClassScheduleDetails) getIntent().getSerializableExtra("EditClass");
        dateString =(String) getIntent().getSerializableExtra("date");

        if(classDetails !=null)
        {
            txtGymName.setText("Edit Class");
            submitLabel.setText("Update Class");
        }
        else {
            txtGymName.setText("Add Class");
            submitLabel.setText("Create Class");
        }
        sunToggle= findViewById(R.id.sun);
        monToggle= findViewById(R.id.mon);
        tueToggle= findViewById(R.id.tue);
        wedToggle= findViewById(R.id.wed);
        thuToggle= findViewById(R.id.thu);
        friToggle= findViewById(R.id.fri);
        satToggle= findViewById(R.id.sat);
        workoutPrefs=new ArrayList<>();
        repeatOptions=new ArrayList<>();
        workoutTypeNames=new ArrayList<>();

        // Choices for how many weeks the class repeats. A dropdown position indexes this list, so
        // position 4 gives 8 weeks.
        repeatOptions.add(1);
        repeatOptions.add(2);
        repeatOptions.add(4);
        repeatOptions.add(6);
        repeatOptions.add(8);
        repeatOptions.add(12);
        repeatOptions.add(20);

        // Supplies the gym and trainer ids that are copied into the request at submit time.
        trainer=ApiClient.getMember(this);
        classRequest=new ClassRequest();
        // Created here because onCreate runs before onResume, which is the first place that uses
        // classApi.
        classApi = RetrofitFactory.createApi().create(ApiService.class);
        workoutTypeView=findViewById(R.id.ddWorkoutType);
        repeatWeeklyView=findViewById(R.id.ddRepeatWeekly);
        repeatWeeklyView.setText(String.valueOf(repeatOptions.get(0)));

        weekdayGroup.setOnCheckedChangeListener((group, checkedId, isChecked) -> {

        });
        setPrefLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddClassesActivity.this, WorkoutPrefActivity.class);
                // HashMap is Serializable, so the whole id-to-name map can travel as an extra.
                intent.putExtra("workout_type", workoutTypeMap);
                startActivity(intent);
            }
        });
        workoutTypeView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes workoutTypeNames, and that name is then looked up in
            // workoutTypeMap to recover its id. Both must hold the same names for the lookup to
            // find a key.
            workoutTypeId=(int)findKeyByValue(workoutTypeMap, workoutTypeNames.get(position));
        });
        // Once a date is selected, changing the repeat count re-locks its weekday and unchecks
        // every other day picked before.
        repeatWeeklyView.setOnItemClickListener((parent, view, position, id) -> {
            repeatWeeks = repeatOptions.get(position);
            if (selectedDate != null) {
                clearWeekdayChecks();
                checkWeekday(selectedDate.getDay());
            }
        });
        repeatAdapter= new ArrayAdapter<>(getApplicationContext(),R.layout.dropdown_menu_popup_item,repeatOptions);
        repeatWeeklyView.setAdapter(repeatAdapter);

        // Only the text fields are filled here. workoutTypeId is changed by the dropdown's item
        // listener above, not by setting the dropdown text.
        if(classDetails !=null)
        {
            descriptionField.setText(classDetails.getDescription());
            startTimeField.setText(classDetails.getStartTime());
            endTimeField.setText(classDetails.getEndTime());
            workoutTypeView.setText(classDetails.getWorkoutType());
        }

        if(dateString !=null)
        {
            // Keeps the part before the first "T", dropping any time-of-day suffix. The same
            // trimmed value is stored on the request below.
            dateField.setText(""+dateString.split("T")[0]);
            // If parsing fails, selectedDate keeps this current time, so today's weekday gets
            // checked. parse(String) reads only the leading yyyy-MM-dd and ignores trailing text
            // such as the "T…" part.
            selectedDate = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                selectedDate = formatter.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Date.getDay() returns 0 for Sunday through 6 for Saturday, the same codes
            // checkWeekday and getRepeatDays use.
            // Clearing first unlocks the weekday of any earlier date, so only the current date's
            // weekday stays checked and locked.
            clearWeekdayChecks();
            checkWeekday(selectedDate.getDay());
            classRequest.setDate(""+dateString.split("T")[0]);
        }

        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // calender class's instance and get current date , month and year from calender
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                final DatePickerDialog datePickerDialog = new DatePickerDialog(AddClassesActivity.this,
                 new DatePickerDialog.OnDateSetListener() {
                     @Override
                     public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                         // monthOfYear is zero-based, hence the +1. The numbers are not
                         // zero-padded, so month index 2 and day 5 end in "-3-5". SimpleDateFormat
                         // still accepts these single digits when parsing.
                         dateString = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                         dateField.setText(dateString);
                         selectedDate = new Date();
                         SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                         try {
                             selectedDate = formatter.parse(dateString);
                         } catch (ParseException e) {
                             e.printStackTrace();
                         }
                         // Same steps as the intent-date path: unlock the old weekday, check and
                         // lock the new one, then store the date on the request.
                         clearWeekdayChecks();
                         checkWeekday(selectedDate.getDay());
                         classRequest.setDate(dateString);
                     }
                 }, mYear, mMonth, mDay);
                // Stops the user from picking a day before today.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        startTimeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // calendar class's instance and get current time using calendar object
                Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                // The dialog opens at the current time in 24-hour mode (last argument true). The
                // result is written without zero padding, so 9:05 is stored as "9:5:00".
                int mMinute = c.get(Calendar.MINUTE);
                // time picker dialog
                TimePickerDialog tpd = new TimePickerDialog(AddClassesActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                        // set hour and minute selected by the user
                        startTimeField.setText("" + sHour + ":" + sMinute + ":" + "00");
                    }
                }, mHour, mMinute, true);
                tpd.setTitle("Select Start Time");
                //show time picker dialog
                tpd.show();
            }
        });
        endTimeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // calendar class's instance and get current time using calendar object
                Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                // Same unpadded H:m:00 format and 24-hour picker as the start time.
                int mMinute = c.get(Calendar.MINUTE);
                // time picker dialog
                TimePickerDialog tpd = new TimePickerDialog(AddClassesActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                        // set hour and minute selected by the user
                        endTimeField.setText("" + sHour + ":" + sMinute + ":" + "00");
                    }
                }, mHour, mMinute, true);
                // set title for time picker dialog
                tpd.setTitle("Select End Time");
                // showing the time picker dialog
                tpd.show();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String repeatDays=getRepeatDays();
                // When onResult receives false, only the connection toast is shown and nothing is
                // sent.
                new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
                    @Override
                    public void onResult(Boolean isDone) {
                        if (isDone) {
                            // Only the workout type and both times are required; the date,
                            // description and weekdays may be empty. shrinkSubmitButton disables
                            // the button before the request starts, so a second tap cannot send it
                            // again while it runs.
                            if (workoutTypeId != -1 && !startTimeField.getText().toString().isEmpty() && !endTimeField.getText().toString().isEmpty()) {
                                shrinkSubmitButton(AddClassesActivity.this);
                                fadeOutLabel(AddClassesActivity.this);
                                // Edit mode sends the existing schedule's id as the workout id and
                                // calls updateWorkoutSchedule. Otherwise the same fields go to
                                // insertWorkoutSchedule. Each call has its own observer.
                                if(classDetails!=null)
                                {
                                    classRequest.setGymId(trainer.getGymId());
                                    classRequest.setTrainerId(trainer.getId());
                                    classRequest.setWorkoutId(classDetails.getId());
                                    classRequest.setWorkoutTypeId(workoutTypeId);
                                    classRequest.setDescription(descriptionField.getText().toString());
                                    classRequest.setStartTime(startTimeField.getText().toString());
                                    classRequest.setEndTime(endTimeField.getText().toString());
                                    classRequest.setRepeatWeeks(repeatWeeks);
                                    // The weekday list is read at send time, so it reflects the
                                    // toggles as they are when the connection check answers.
                                    classRequest.setRepeatDays(getRepeatDays());
                                    // Retrieve streams... from service-server api call
                                    classApi
                                            .updateWorkoutSchedule(classRequest)
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(new ScheduleClassCallback(AddClassesActivity.this));
                                }
                                else
                                {
                                    classRequest.setGymId(trainer.getGymId());
                                    classRequest.setWorkoutTypeId(workoutTypeId);
                                    classRequest.setDescription(descriptionField.getText().toString());
                                    classRequest.setTrainerId(trainer.getId());
                                    classRequest.setStartTime(startTimeField.getText().toString());
                                    classRequest.setEndTime(endTimeField.getText().toString());
                                    classRequest.setRepeatWeeks(repeatWeeks);
                                    classRequest.setRepeatDays(getRepeatDays());
                                    // Retrieve streams... from service-server api call
                                    classApi
                                            .insertWorkoutSchedule(classRequest)
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(new AddClassesObserver(AddClassesActivity.this));
                                }
                            }else Toast.makeText(AddClassesActivity.this,"Fill all field !",Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Toast.makeText(AddClassesActivity.this,"Check Internet Connection !",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled; it closes the screen and runs any shared-element
        // return transition. Other items return false without calling super.
        switch(item.getItemId())
        {
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;
            default:
                return false;
        }
    }


    /**
     * Disables the button, then animates its width from the current measured width down to the
     * fab_size dimension over 250 ms. AddClassesWidthUpdater receives each intermediate value.
     */
    public static void shrinkSubmitButton(AddClassesActivity activity)
    {
        //Shrink submit button
        activity.submitButton.setEnabled(false);

        //Scale to animate
        ValueAnimator vaBtn = ValueAnimator.ofInt(activity.submitButton.getMeasuredWidth(), (int)activity.getResources().getDimension(R.dimen.fab_size));
        vaBtn.addUpdateListener(new AddClassesWidthUpdater(activity));
        vaBtn.setDuration(250);
        vaBtn.start();
    }
    /**
     * Fades the label to fully transparent over 250 ms. ShowProgressListener is notified of the
     * animation's events.
     */
    public static void fadeOutLabel(AddClassesActivity activity)
    {
        //Gradualy fade out login label
        activity.submitLabel.animate().alpha(0.0f).setDuration(250L)
                .setListener(new ShowProgressListener(activity)).start();
    }

    /**
     * The reverse of shrinkSubmitButton: animates the width from its current size to a fixed 800
     * over 250 ms, with AddClassesWidthListener receiving each value. This method does not
     * re-enable the button itself.
     */
    public static void expandSubmitButton(AddClassesActivity activity) {

        //Enlarge submit button
        ValueAnimator vaBtn = ValueAnimator.ofInt(activity.submitButton.getMeasuredWidth(),
                800);
        vaBtn.addUpdateListener(new AddClassesWidthListener(activity));
        vaBtn.setDuration(250);
        vaBtn.start();
    }
    /**
     * Brings the label back to full opacity over 200 ms. AddClassesHideListener receives the
     * animation's events.
     */
    public static void fadeInLabel(AddClassesActivity activity) {

        //Once button is expanded
        //Gradualy fade in login label
        activity.submitLabel.animate().alpha(1.0f).setDuration(200L)
                .setListener(new AddClassesHideListener(activity)).start();
    }

    /**
     * Builds the day list sent to the server. Each checked toggle becomes its day digit (0 =
     * Sunday through 6 = Saturday), and the digits are joined with commas and no trailing comma,
     * in the order the checked-id set iterates. Monday and Thursday checked give "1,4"; nothing
     * checked gives "".
     */
    public final String getRepeatDays()
    {
        String ids="";
        Iterator<Integer> iterator=weekdayGroup.getCheckedIds().iterator();

        while(iterator.hasNext())
        {
            switch (iterator.next())
            {
                case R.id.sun:
                    ids=ids+"0";
                    break;
                case R.id.mon:
                    ids=ids+"1";
                    break;
                case R.id.tue:
                    ids=ids+"2";
                    break;
                case R.id.wed:
                    ids=ids+"3";
                    break;
                case R.id.thu:
                    ids=ids+"4";
                    break;
                case R.id.fri:
                    ids=ids+"5";
                    break;
                case R.id.sat:
                    ids=ids+"6";
                    break;

            }
            if(iterator.hasNext()) ids=ids+",";
        }

        return ids;
    }
    /**
     * Unchecks every checked weekday and makes it clickable again, undoing checkWeekday's lock.
     * Toggles that are already unchecked are left as they are.
     */
    public final void clearWeekdayChecks() {

        if (sunToggle.isChecked()){
            sunToggle.setChecked(false);
            sunToggle.setClickable(true);
        }
        if (monToggle.isChecked()){
            monToggle.setChecked(false);
            monToggle.setClickable(true);
        }
        if (tueToggle.isChecked()){
            tueToggle.setChecked(false);
            tueToggle.setClickable(true);
        }
        if (wedToggle.isChecked()){
            wedToggle.setChecked(false);
            wedToggle.setClickable(true);
        }
        if (thuToggle.isChecked()){
            thuToggle.setChecked(false);
            thuToggle.setClickable(true);
        }
        if (friToggle.isChecked()){
            friToggle.setChecked(false);
            friToggle.setClickable(true);
        }
        if (satToggle.isChecked()){
            satToggle.setChecked(false);
            satToggle.setClickable(true);
        }
    }
    // Checks the toggle of the given day (0 = Sunday) and locks it
    public final void checkWeekday(int day) {

        // A day outside 0..6 leaves toggle null, so nothing is checked.
        CircularToggle toggle = null;
        switch (day) {
            case 0: toggle=sunToggle; break;
            case 1: toggle=monToggle; break;
            case 2: toggle=tueToggle; ; break;
            case 3: toggle=wedToggle; break;
            case 4: toggle=thuToggle; break;
            case 5: toggle=friToggle; break;
            case 6: toggle=satToggle; break;
        }
        if (toggle != null) {
            toggle.setChecked(true);
            // Being unclickable stops the user from unchecking the date's own weekday.
            // clearWeekdayChecks is what unlocks it again.
            toggle.setClickable(false);
        }
    }

}
