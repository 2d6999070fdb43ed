/*
 * Records a check-in or check-out, either for the logged-in trainer at a location or for a list of
 * members. onCreate reads the "type" extra and then, for "trainer", the coordinates or, for
 * "member", the user ids. Both buttons then call markTrainerAttendance or markMembersAttendance
 * with "in" or "out". Each method builds a JSON payload stamped with the current time and sends it
 * through ApiClient to its own endpoint and response listener. A type other than "trainer" or
 * "member" leaves both buttons doing nothing.
 */
package com.cymeno.treadmill.trainer.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.network2.ApiClient;
import app.ui.callbacks.attendance.MarkAttendanceResponseListener;
import app.ui.callbacks.attendance.MarkAttendanceCallback;
import app.databinding.MarkAttendanceBinding;
import app.network2.ApiEndpoints;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkAttendanceActivity extends AppCompatActivity {
    public MarkAttendanceBinding binding;
    public Member member;
    /**
     * Empty by default, so the member branch sends nothing until the intent's list replaces it.
     */
    public ArrayList<Integer> userIds = new ArrayList<>();
    public String attendanceType = "";
    /**
     * These stay 0.0 unless the type is "trainer", and only the trainer payload sends them.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;

    /**
     * Check-in or check-out for the logged-in trainer at gymId. Any inOrOut other than "in" is sent as
     * direction 2 (out).
     */
    public static void markTrainerAttendance(MarkAttendanceActivity markAttendanceActivity,long gymId, String inOrOut) {
        JSONObject jSONObject = new JSONObject();
        Calendar instance = Calendar.getInstance();

        // The time is taken when the button is tapped, formatted in the device's default time zone
        // with the US locale, so the digits stay ASCII.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(instance.getTime());

        int direction = inOrOut.equals("in") ? 1 : 2;
        try {
            jSONObject.put("userId", markAttendanceActivity.member.getId());
            // The gym id is sent as a string, made by concatenating with "", while direction and
            // userType are sent as numbers.
            jSONObject.put("gymId", "" + gymId);
            // userType 2 marks the trainer, while member entries use 1.
            jSONObject.put("userType", 2);
            jSONObject.put("direction", direction);
            jSONObject.put("time", format);
            jSONObject.put("latitude", markAttendanceActivity.latitude);
            jSONObject.put("longitude", markAttendanceActivity.longitude);
            JsonObject gsonBody = (JsonObject) new JsonParser().parse(jSONObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(markAttendanceActivity, ApiEndpoints.gymCheckinUrl, jSONObject ,
                new MarkAttendanceResponseListener(markAttendanceActivity)
        );
    }

    public static void markMembersAttendance(MarkAttendanceActivity markAttendanceActivity, String inOrOut) {
        // The payload starts from the object createParams returns for the progress bar, and the
        // gym, app name, direction, time and user array are added to it.
        JSONObject params = common.util.StringFormat.createParams(markAttendanceActivity.binding.progressBar, 0);
        Calendar instance = Calendar.getInstance();
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(instance.getTime());

        int direction = inOrOut.equals("in") ? 1 : 2;
        try {
            JSONArray jSONArray = new JSONArray();
            // One entry is added per id, in list order, so duplicate ids give duplicate entries.
            for (int i = 0; i < markAttendanceActivity.userIds.size(); i++) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("userType", 1);
                jSONObject.put("userId", markAttendanceActivity.userIds.get(i));
                jSONArray.put(jSONObject);
            }
            // The gym comes from the logged-in trainer's member record, not from the listed
            // members.
            params.put("gymId", "" + markAttendanceActivity.member.getGymId());
            params.put("appName", "trn");
            params.put("direction", direction);
            params.put("time", format);
            params.put("users", jSONArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(markAttendanceActivity, ApiEndpoints.checkinMultiUrl, params ,
                new MarkAttendanceCallback(markAttendanceActivity)
        );
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mark_attendance);
        member = ApiClient.getMember(this);
        Intent intent = getIntent();
        attendanceType = intent.getStringExtra("type");
        // Only "trainer" and "member" are recognised, and which extras are read depends on the
        // type.
        if (attendanceType.equals("trainer")) {
            latitude = intent.getDoubleExtra("lat", 0.0);
            longitude = intent.getDoubleExtra("longi", 0.0);
        } else if (attendanceType.equals("member")) {
            userIds = intent.getIntegerArrayListExtra("userList");
        }
        binding.checkInButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (attendanceType.equals("trainer")) {
                    markTrainerAttendance(MarkAttendanceActivity.this,member.getGymId(), "in");
                } else if (attendanceType.equals("member") && userIds.size() != 0) {
                    markMembersAttendance(MarkAttendanceActivity.this, "in");
                }
            }
        });
        binding.checkOutButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (attendanceType.equals("trainer")) {
                    markTrainerAttendance(MarkAttendanceActivity.this, member.getGymId(), "out");
                } else if (attendanceType.equals("member") && userIds.size() != 0) {
                    markMembersAttendance(MarkAttendanceActivity.this, "out");
                }
            }
        });
    }
}
