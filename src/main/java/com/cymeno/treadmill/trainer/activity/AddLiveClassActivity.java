/*
 * Collects a live-class schedule from a form and sends it as a create or update request. onCreate
 * wires each widget so that its listener writes into the public fields (date, formattedDate,
 * startTime, endTime, repeatDays, repeatWeeks, workoutTypeId, showMember). The submit handler
 * checks those fields and copies them into one reused LiveClassRequest. An "EditClass" extra
 * switches the titles, adds the class id and sends to the update endpoint, while a "date" extra
 * pre-fills the date and its weekday toggle. Workout types load asynchronously through
 * AddLiveClassLoadCallback, which gets this activity; the type dropdown listener reads
 * workoutTypeNames and workoutTypeIds, so both must be filled before a type is picked.
 */
package com.cymeno.treadmill.trainer.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;
import com.cymeno.treadmill.trainer.model.liveclass.request.LiveClassRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import com.nex3z.togglebuttongroup.button.CompoundToggleButton;

import app.network2.ApiClient;
import app.ui.callbacks.AddLiveClassObserver;
import app.ui.callbacks.AddLiveClassLoadCallback;
import app.ui.callbacks.AddLiveClassSaveCallback;
import app.databinding.ActivityAddLiveClassBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.CommonMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Suppresses the lint warning about resource ids used as switch case labels, as in the visibility
 * switch below.
 */
@SuppressLint("NonConstantResourceId")
public class AddLiveClassActivity extends AppCompatActivity {

    /**
     * Logged-in member read in onCreate; only its id goes into the request.
     */
    public Member trainer;
    /**
     * date holds yyyy-MM-dd for the request body, while formattedDate holds day-month-year and is
     * joined with the time text to build the timestamps. Both start empty and change only when a
     * date is set. initialDate is the raw "date" extra and may be null.
     */
    public String date = "", startTime = "", endTime = "", formattedDate = "", initialDate = "";
    /**
     * repeatWeeks starts at 1 to match the dropdown's first option. showMember is 1 for visible
     * and 0 for hidden. workoutTypeId stays -1 until a type is picked, which blocks submit.
     */
    public int repeatWeeks = 1, showMember = 1, workoutTypeId = -1;
    /**
     * One instance for the activity's life; each submit overwrites its fields before sending.
     */
    public LiveClassRequest request;

    // Api Stuff
    public ApiService liveClassApi;

    /**
     * Non-null means edit mode, which decides the titles, which fields are pre-filled and which
     * endpoint submit calls.
     */
    public ClassScheduleDetails editClass;
    public ActivityAddLiveClassBinding binding;

    public List<String> workoutTypeNames;
    /**
     * Ids of the checked day toggles, 0 for Sunday to 6 for Saturday. It is null until the day
     * group first reports a change, and submit rejects null or empty.
     */
    public Set<Integer> repeatDays;

    /**
     * Allowed repeat counts in dropdown order; the dropdown listener turns a clicked position into
     * its count.
     */
    public List<Integer> repeatWeekOptions;
    public ArrayAdapter<String> workoutTypeAdapter;
    public ArrayAdapter<Integer> repeatWeeksAdapter;
    /**
     * Maps each workout type name to its id; the dropdown listener looks up the name at the
     * clicked position in workoutTypeNames.
     */
    public LinkedHashMap<String, Integer> workoutTypeIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding the layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_live_class);
        // Getting the trainer
        trainer = ApiClient.getMember(this);
        // Calling retrofit to instantiate Apis
        liveClassApi = RetrofitFactory.createApi().create(ApiService.class);

        // Getting the edit type and edit time table
        editClass = (ClassScheduleDetails) getIntent().getSerializableExtra("EditClass");
        initialDate = (String) getIntent().getSerializableExtra("date");

        request = new LiveClassRequest();

        // Setting day ids
        binding.sundayToggle.setId(0);
        binding.mondayToggle.setId(1);
        binding.tuesdayToggle.setId(2);
        binding.wednesdayToggle.setId(3);
        binding.thursdayToggle.setId(4);
        binding.fridayToggle.setId(5);
        binding.saturdayToggle.setId(6);

        // Class Modify Params
        if(editClass != null){
            binding.toolbarLayout.toolbarTitle.setText("Edit Class");
            binding.submitButton.setText("Update Class");
        } else {
            // Class Modify Params
            binding.toolbarLayout.toolbarTitle.setText("Add Class");
            binding.submitButton.setText("Create Class");
        }

        // Only the text fields and the two times are restored. workoutTypeId stays -1 and
        // repeatDays stays null until the user picks them again, so submit still needs a type and
        // a day.
        if(editClass != null){
            startTime = editClass.getStartTime();
            endTime = editClass.getEndTime();
            binding.descriptionInput.setText(editClass.getDescription());
            binding.startTimeInput.setText(editClass.getStartTime());
            binding.endTimeInput.setText(editClass.getEndTime());
            binding.workoutTypeDropdown.setText(editClass.getWorkoutType());
        }

        // The extra is read as yyyy-MM-dd followed by "T" and a time, and only the part before "T"
        // is used. Splitting that part on "-" gives year, month and day, which are reversed into
        // formattedDate, so parts Y, M, D become "D-M-Y".
        if(initialDate != null) {
            binding.dateInput.setText("" + initialDate.split("T")[0]);
            String[] dateParts = initialDate.split("T")[0].split("-");
            formattedDate = dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0];
            date = initialDate.split("T")[0];
            // Checks the toggle for this date's weekday and clears the other day toggles.
            selectDayOfWeek(LocalDate.of(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2])).getDayOfWeek());
        }

        // Getting available workout types
        liveClassApi.getWorkoutTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddLiveClassLoadCallback(this));

        // Repeat weeks options
        repeatWeekOptions = new ArrayList<>();
        repeatWeekOptions.add(1);
        repeatWeekOptions.add(2);
        repeatWeekOptions.add(4);
        repeatWeekOptions.add(6);
        repeatWeekOptions.add(8);
        repeatWeekOptions.add(12);
        repeatWeekOptions.add(20);
        // Shows the first option so the text agrees with the default repeatWeeks of 1.
        binding.repeatWeeksDropdown.setText("" + repeatWeekOptions.get(0));
        binding.repeatWeeksDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes repeatWeekOptions, e.g. position 2 gives 4 weeks.
                repeatWeeks = repeatWeekOptions.get(i);
            }
        });
        repeatWeeksAdapter = new ArrayAdapter<Integer>(getApplicationContext(), R.layout.dropdown_menu_popup_item, repeatWeekOptions);
        binding.repeatWeeksDropdown.setAdapter(repeatWeeksAdapter);

        binding.dayGroup.setOnCheckedChangeListener(new MultiSelectToggleGroup.OnCheckedStateChangeListener() {
            @Override
            public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkId, boolean isChecked) {
                Toast.makeText(AddLiveClassActivity.this, group.getCheckedIds()+ "", Toast.LENGTH_SHORT).show();
                // Replaces repeatDays with the group's current checked set on every change.
                repeatDays = group.getCheckedIds();
            }
        });

        binding.dateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                int mDayName = c.get(Calendar.DAY_OF_WEEK);

                DatePickerDialog datePickerDialog = new DatePickerDialog(AddLiveClassActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months count from 0, hence the +1. There is no zero
                                // padding, so day 5 of the third month gives "5-3-" followed by
                                // the year.
                                formattedDate = "" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    // Parsing and re-formatting pads the fields, so "year-3-5"
                                    // becomes "year-03-05". If parsing fails, date keeps its
                                    // previous value.
                                    date = sdf.format(sdf.parse(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                binding.dateInput.setText(date);
                                // LocalDate months count from 1, matching the +1 above.
                                DayOfWeek dayOfWeek = LocalDate.of(year, monthOfYear + 1, dayOfMonth).getDayOfWeek();
                                selectDayOfWeek(dayOfWeek);
                            }
                        }, mYear, mMonth, mDay);
                // Blocks picking days before today.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        binding.startTimeInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);

                // The final argument selects the 24-hour clock, so hourOfDay runs 0 to 23.
                TimePickerDialog timePickerDialog = new TimePickerDialog(AddLiveClassActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Fields are not padded, so 9:05 is stored as "9:5:00". The same
                                // text goes into startTime and into the input that submit later
                                // joins with formattedDate.
                                binding.startTimeInput.setText(hourOfDay + ":" + minute + ":" + "00");
                                startTime = hourOfDay + ":" + minute + ":" + "00";
                            }
                        }, hour, minute, true);
                timePickerDialog.setTitle("Select Start Time");
                timePickerDialog.show();
            }
        });


        binding.endTimeInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Launch Time Picker Dialog
                final Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(AddLiveClassActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Same unpadded format as the start time, e.g. 18:30 gives
                                // "18:30:00".
                                binding.endTimeInput.setText(hourOfDay + ":" + minute + ":" + "00");
                                endTime = hourOfDay + ":" + minute + ":" + "00";
                            }
                        }, hour, minute, true);
                timePickerDialog.setTitle("Select End Time");
                timePickerDialog.show();
            }
        });

        binding.workoutTypeDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes workoutTypeNames, and that name is looked up in
                // workoutTypeIds to get the id.
                workoutTypeId = workoutTypeIds.get(workoutTypeNames.get(i));
            }
        });

        binding.visibilityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other checked id leaves showMember unchanged.
                switch (i) {
                    case R.id.rbVisible:
                        showMember = 1;
                        break;
                    case R.id.rbHidden:
                        showMember = 0;
                        break;
                }
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit needs a workout type, both times, at least one day and a non-empty
                // description. The date is not checked here; an unparsable date string is caught
                // only if the timestamp parsing below throws.
                if (workoutTypeId != -1 && !startTime.isEmpty() && !endTime.isEmpty() && repeatDays != null && !repeatDays.isEmpty() && !binding.descriptionInput.getText().toString().isEmpty()) {
                    // Adding class params
                    if (editClass == null) {
                        request.setTrainerId(trainer.getId());
                        // Both branches send the same fixed gym id.
                        request.setGymId(2);
                        request.setWorkoutTypeId(workoutTypeId);
                        request.setDate(date);
                        request.setStartTime(startTime);
                        request.setEndTime(endTime);
                        request.setRepeatDays(repeatDays);
                        request.setRepeatWeeks(repeatWeeks);
                        request.setDescription(binding.descriptionInput.getText().toString());
                        request.setShowMember(showMember);
                        try {
                            // Builds text such as "5-3-year 9:5:00" from formattedDate and the
                            // time fields. The request object is reused across submits, so a
                            // ParseException stops the submit rather than sending the previous
                            // timestamps.
                            request.setStartTimestamp(CommonMethods.parseToEpochSeconds(formattedDate + " " + binding.startTimeInput.getText().toString()));
                            request.setEndTimestamp(CommonMethods.parseToEpochSeconds(formattedDate + " " + binding.endTimeInput.getText().toString()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Toast.makeText(AddLiveClassActivity.this, "Select a date", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Create path: AddLiveClassObserver gets this activity to handle the
                        // response on the main thread.
                        liveClassApi.scheduleLiveWorkout(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddLiveClassObserver(AddLiveClassActivity.this));
                    } else {
                        // Update path: the same fields as create, plus the edited class's id as
                        // workoutId, sent to the update endpoint with AddLiveClassSaveCallback.
                        request.setTrainerId(trainer.getId());
                        request.setGymId(2);
                        request.setWorkoutTypeId(workoutTypeId);
                        request.setDate(date);
                        request.setStartTime(startTime);
                        request.setEndTime(endTime);
                        request.setRepeatDays(repeatDays);
                        request.setRepeatWeeks(repeatWeeks);
                        request.setDescription(binding.descriptionInput.getText().toString());
                        request.setShowMember(showMember);
                        request.setWorkoutId(editClass.getId());
                        try {
                            request.setStartTimestamp(CommonMethods.parseToEpochSeconds(formattedDate + " " + binding.startTimeInput.getText().toString()));
                            request.setEndTimestamp(CommonMethods.parseToEpochSeconds(formattedDate + " " + binding.endTimeInput.getText().toString()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Toast.makeText(AddLiveClassActivity.this, "Select a date", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        liveClassApi.updateLiveSchedule(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddLiveClassSaveCallback(AddLiveClassActivity.this));
                    }
                } else {
                    // Shown when any required field above is missing; nothing is sent.
                    Toast.makeText(AddLiveClassActivity.this, "Fill All Fields", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Unchecks every CompoundToggleButton child of the day group, then checks the single day matching dayOfWeek.
     * Picking a date therefore replaces any earlier day choices. The case ids must stay in line
     * with those set in onCreate.
     */
    public final void selectDayOfWeek(DayOfWeek dayOfWeek) {
        // Clears every toggle first so that only the picked date's weekday stays checked.
        final int childCount = binding.dayGroup.getChildCount();
        for(int i=0; i<childCount; i++) {
            // Non-toggle children of the group are skipped.
            if(binding.dayGroup.getChildAt(i) instanceof CompoundToggleButton) {
                ((CompoundToggleButton) binding.dayGroup.getChildAt(i)).setChecked(false);
            }
        }
        // DayOfWeek.getValue() numbers Monday 1 to Sunday 7, which does not match the ids set in
        // onCreate, so each constant name is mapped to its id explicitly.
        switch (dayOfWeek.toString()) {
            case "SUNDAY": binding.dayGroup.check(0, true); break;
            case "MONDAY": binding.dayGroup.check(1,true); break;
            case  "TUESDAY": binding.dayGroup.check(2,true); break;
            case "WEDNESDAY": binding.dayGroup.check(3,true); break;
            case "THURSDAY": binding.dayGroup.check(4,true); break;
            case "FRIDAY": binding.dayGroup.check(5,true); break;
            case "SATURDAY": binding.dayGroup.check(6,true); break;
        }
    }
}
