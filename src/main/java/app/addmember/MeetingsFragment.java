/*
 * Schedule tab that lists a trainer's meetings and classes for one chosen day. A day picked in the
 * horizontal picker is copied to the expandable calendar and stored in selectedDate as yyyy-MM-dd.
 * It then calls loadMeetings, which also starts loadClasses; the two requests refill the meetings
 * and classes lists that the two adapters share and then notify them. onStart loads the member and
 * builds the adapters and click handlers at once, and it sets up the picker a second later, so
 * these exist before the first day loads.
 */
package app.addmember;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiService;
import app.network.RetrofitFactory;
import app.ui.adapter.ClassAdapter;
import app.ui.adapter.MeetingAdapter;
import app.network2.ApiEndpoints;
import app.network2.ResponseCallback;
import app.databinding.MeetingsBinding;
import app.network2.ApiClient;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.activity.EditClassSettingActivity;
import com.cymeno.treadmill.trainer.activity.QrPersonalTrainingActivity;
import com.cymeno.treadmill.trainer.model.Meeting;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassSchedule;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ScheduledClassesResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.observers.DisposableSingleObserver;

public class MeetingsFragment extends Fragment implements com.github.jhonnyx2012.horizontalpicker.DatePickerListener {

    public MeetingsBinding binding;
    public Member member;
    public MeetingAdapter adapter;

    /**
     * Day sent to both endpoints; null until a day is first chosen, and checked by each meetings
     * response so that answers for an earlier day are dropped.
     */
    public String selectedDate;

    /**
     * Same list object the MeetingAdapter displays, so clearing or adding here changes what the
     * adapter shows once it is notified.
     */
    public ArrayList<Meeting> meetings = new ArrayList<>();
    /**
     * Likewise shared with classAdapter, and filled by flattening the details of every returned
     * ClassSchedule.
     */
    public ArrayList<ClassScheduleDetails> classes = new ArrayList<>();
    public ClassAdapter classAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_meetings, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDateSelected(org.joda.time.DateTime dateTime) {
        Log.i("HorizontalPicker", "Selected date is " + dateTime.toString());
        // Joda's toString gives an ISO 8601 stamp with time and zone; DateFormat.parse reads only
        // the leading year-month-day and ignores the rest, and format drops the time again.
        String stringDate = dateTime.toString();

        @SuppressLint("SimpleDateFormat") SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = currentDate.parse(stringDate);
            // If the calendar rejects the date with OutOfDateRangeException, selectedDate stays as
            // it was and nothing reloads.
            binding.calendarView.setDate(date);

            selectedDate = currentDate.format(date);

            loadMeetings();

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the shown list at once and refills it when the response for the still selected day
     * arrives. An answer for a day picked before is dropped.
     */
    public void loadMeetings() {
        // Starts the classes request for the same day alongside the meetings request below.
        loadClasses();
        // The old day's rows vanish at once instead of staying on screen until the answer arrives.
        meetings.clear();
        adapter.notifyDataSetChanged();
        final String day = selectedDate;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userType", 2);
            jsonObject.put("userId", member.getId());
            // Only the first page of up to 100 meetings is requested for the day.
            jsonObject.put("pageNo", 1);
            jsonObject.put("pageSize", 100);

            jsonObject.put("workingDate", selectedDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(getContext(), ApiEndpoints.getMeetingRoomsByDayUrl, jsonObject, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    Log.d("getMeetings", response.toString());
                    // Trace: the user picks day A, then day B before A's answer comes; A's answer
                    // arrives with day A while selectedDate is B, so it is dropped and only B's
                    // answer fills the list.
                    if (!java.util.Objects.equals(day, selectedDate)) {
                        return;
                    }

                    // A missing or false "success", or a missing "data", leaves the list empty.
                    if (!response.has("success") || !response.getBoolean("success")) {
                        return;
                    }

                    if (!response.has("data")) {
                        return;
                    }

                    // data must be a JSON object holding a "list" array, or the cast or
                    // getJSONArray throws and the list stays empty.
                    JSONObject dataObject = (JSONObject) response.get("data");
                    JSONArray jsonArray = dataObject.getJSONArray("list");
                    // Cleared again because two answers for the same day, e.g. after two refresh
                    // taps, would otherwise both append their meetings.
                    meetings.clear();

                    if (jsonArray.length() == 0) {
                        // notify the adapter that its data changed
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject object = jsonArray.getJSONObject(i);

                        Meeting meeting = new Meeting();
                        // These keys are required: a missing one throws JSONException and ends
                        // parsing in the outer catch, and meetings already added stay in the list.
                        meeting.setId(object.getInt("id"));
                        meeting.setName(object.getString("name"));
                        meeting.setRoomId(object.getString("roomId"));
                        meeting.setIs_organiser(object.getInt("is_organiser"));
                        meeting.setIs_participant(object.getInt("is_participant"));
                        meeting.setIs_video(object.getInt("is_video"));

                        meeting.setStartTimestamp(object.getInt("startTimestamp"));
                        meeting.setEndTimestamp(object.getInt("endTimestamp"));
                        meeting.setPasscode(object.getInt("passcode"));


                        // These two keys are optional: an absent or malformed value falls back to
                        // "0" and 0 instead of ending the parse.
                        try {
                            meeting.setBookingIdForConsumption(object.getString("bookingIdForConsumption"));
                        } catch (Exception e) {
                            meeting.setBookingIdForConsumption("0");
                            e.printStackTrace();
                        }
                        try {
                            meeting.setBookingConsumedFlag(object.getInt("bookingConsumedFlag"));
                        } catch (Exception e) {
                            meeting.setBookingConsumedFlag(0);
                            e.printStackTrace();
                        }


                        // Equals day here, since answers for an earlier day have already returned.
                        meeting.setCurrentDate(selectedDate);

                        // Trainers and users are kept on the Meeting as the raw text of their JSON
                        // arrays.
                        JSONArray meetingTrainers = object.getJSONArray("meetingTrainers");
                        JSONArray meetingUsers = object.getJSONArray("meetingUsers");

                        meeting.setMeetingTrainers(meetingTrainers.toString());
                        meeting.setMeetingUsers(meetingUsers.toString());

                        meetings.add(meeting);
                    }

                    adapter.notifyDataSetChanged();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(com.android.volley.VolleyError error) {
                // Network errors only show a toast; the list stays cleared from the start of the
                // call.
                Toast.makeText(binding.getRoot().getContext(), "Something Went Wrong !", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The selected day's gym and live classes, listed under its meetings.
     */
    public void loadClasses() {
        // Runs the request on the io scheduler and delivers it on the main thread, where
        // classAdapter can be notified.
        RetrofitFactory.createApi().create(ApiService.class).getScheduledClasses(member.getId(), selectedDate)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<ScheduledClassesResponse>() {
                    @Override
                    public void onSuccess(ScheduledClassesResponse response) {
                        // Cleared on every successful delivery, so a response whose success flag
                        // is false leaves the classes list empty.
                        classes.clear();
                        if (response.isSuccess()) {
                            for (ClassSchedule day : response.getData()) {
                                classes.addAll(day.getDetails());
                            }
                        }
                        classAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only logged, and the classes already listed stay shown.
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loaded before the delayed picker setup, since loadMeetings and loadClasses both read
        // member's id.
        member = ApiClient.getMember(getContext());

        // The picker is configured one second after onStart; the isAdded check returns early if
        // the fragment was detached during that delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }

                // configure the horizontal date picker, then initialise it
                HorizontalPicker picker = binding.datePicker;
                picker.setListener(MeetingsFragment.this);
                picker.setDays(300);
                picker.setOffset(150);
                picker.setDateSelectedColor(getResources().getColor(R.color.red));
                picker.setDateSelectedTextColor(getResources().getColor(R.color.white));
                picker.setMonthAndYearTextColor(getResources().getColor(R.color.grey_800));
                picker.setTodayButtonTextColor(getResources().getColor(R.color.grey_800));
                picker.setTodayDateTextColor(getResources().getColor(R.color.red));
                picker.setTodayDateBackgroundColor(getResources().getColor(R.color.grey_200));
                picker.setDayOfWeekTextColor(getResources().getColor(R.color.grey_600));
                picker.setUnselectedDayTextColor(getResources().getColor(R.color.grey_800));
                // The day-of-week, month and unselected-day colours are each set twice. Only the later
                // values are in place when init() runs.
                picker.setDayOfWeekTextColor(getResources().getColor(R.color.grey_800));
                picker.setMonthAndYearTextColor(getResources().getColor(R.color.colorPrimaryDark));
                picker.setUnselectedDayTextColor(getResources().getColor(R.color.colorPrimaryDark));
                picker.showTodayButton(false);
                picker.init();

                binding.datePicker.setBackgroundColor(getResources().getColor(R.color.white));
                // Selects today on the freshly built picker; by now the adapters from onStart
                // exist, which loadMeetings needs if this selection reaches onDateSelected.
                binding.datePicker.setDate(new org.joda.time.DateTime());

            }
        }, 1000);

        binding.calendarView.setHeaderColor(R.color.white);
        binding.calendarView.setHeaderLabelColor(R.color.colorPrimaryDark);

        // Day taps on the full calendar go to ConnectionHolder, which is given this fragment.
        binding.calendarView.setOnDayClickListener(new ConnectionHolder(this));

        binding.meetingsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built synchronously in onStart, before the delayed picker can start the first load that
        // notifies it.
        adapter = new MeetingAdapter(this, meetings);
        binding.meetingsRecyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this.binding.meetingsRecyclerView.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        binding.meetingsRecyclerView.setAdapter(adapter);

        // These two buttons swap between the full calendar and the compact picker; after either
        // tap exactly one of each pair is visible.
        binding.expandCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.collapseCalendarButton.setVisibility(View.VISIBLE);
                binding.expandCalendarButton.setVisibility(View.GONE);
                binding.calendarView.setVisibility(View.VISIBLE);
                binding.datePicker.setVisibility(View.GONE);
            }
        });

        binding.collapseCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.collapseCalendarButton.setVisibility(View.GONE);
                binding.expandCalendarButton.setVisibility(View.VISIBLE);
                binding.calendarView.setVisibility(View.GONE);
                binding.datePicker.setVisibility(View.VISIBLE);
            }
        });


        binding.qrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), QrPersonalTrainingActivity.class));
            }
        });

        // The tab's header (actionbar_class): add a gym or live class on the selected day, edit the
        // gym's class settings, reload the day.
        View header = binding.getRoot();
        // Item 0 of class_kinds opens AddClassesActivity and any other item AddLiveClassActivity;
        // both get selectedDate as the "date" extra, which is null before any day is chosen.
        header.findViewById(R.id.ivAddClass).setOnClickListener(v -> new AlertDialog.Builder(getContext()).setItems(R.array.class_kinds, (dialog, which) ->
                startActivity(new Intent(getContext(), which == 0 ? AddClassesActivity.class : AddLiveClassActivity.class).putExtra("date", selectedDate))).show());
        header.findViewById(R.id.ivEditClass).setOnClickListener(v -> startActivity(new Intent(getContext(), EditClassSettingActivity.class)));
        // Refresh goes through loadMeetings, which reloads the classes as well.
        header.findViewById(R.id.ivRefresh).setOnClickListener(v -> loadMeetings());
        classAdapter = new ClassAdapter(classes);
        ((RecyclerView) header.findViewById(R.id.classesRecyclerView)).setAdapter(classAdapter);

        // Starts collapsed, showing the compact picker. onStart runs again on each return to the
        // tab, so this state, the adapters and the handlers are rebuilt every time.
        binding.collapseCalendarButton.setVisibility(View.GONE);
        binding.expandCalendarButton.setVisibility(View.VISIBLE);
        binding.calendarView.setVisibility(View.GONE);
        binding.datePicker.setVisibility(View.VISIBLE);

    }
}
