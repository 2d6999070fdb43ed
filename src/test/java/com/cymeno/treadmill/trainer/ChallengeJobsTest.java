/*
 * Drives the challenge, leaderboard and scanner screens end to end against the in-process backend,
 * one test per job. Each test seeds or reads records through Backend.store(), builds the activity
 * with Robolectric from an intent that an earlier screen started, then acts on its views and
 * checks both the screen and the stored rows. openGyms is the shared entry: it logs in, opens the
 * gym list from the profile menu and waits for its single row. Waits go through waitFor, because
 * the screens load and save asynchronously.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.ChallengeDetailActivity;
import com.cymeno.treadmill.trainer.activity.GymDetailsActivity;
import com.cymeno.treadmill.trainer.activity.GymNameActivity;
import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.SelectMemberActivity;
import com.cymeno.treadmill.trainer.activity.attendance.MarkAttendanceActivity;
import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;
import com.cymeno.treadmill.trainer.model.challenges.ChallengeDetail;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLocationManager;

import backend.Backend;

/** Jobs 102-106: inter-gym challenges, the leaderboard and the scanner. */
public class ChallengeJobsTest extends AppTestCase {

    /**
     * Builds the gym list from the intent the profile menu starts, so its callers start on a list
     * that has already loaded.
     */
    static GymNameActivity openGyms(MainActivity main) {
        GymNameActivity gyms = Robolectric.buildActivity(GymNameActivity.class, fromProfile(main, R.string.challenges)).setup().get();
        // One row is expected because only the single other gym exists unless a test seeds more.
        waitFor(() -> rows(gyms.gymList) == 1);
        return gyms;
    }

    @Test
    public void job102_browseGymsToChallenge() {
        // Adds a second gym with two workout types, so the list has two rows and each row's inner
        // workout list can be told apart.
        seed("gyms", "{id:4,name:'North Gym',branchName:'North',logoUrl:'',gymWorkoutType:[{workout_type:'Boxing'},{workout_type:'Rowing'}]}");
        GymNameActivity gyms = Robolectric.buildActivity(GymNameActivity.class, fromProfile(logIn(), R.string.challenges)).setup().get();
        // The seeded gym comes second; the gym already in the store stays first.
        assertEquals("Harbor", text(row(gyms.gymList, 0), R.id.tvGymName));
        // each row lists the workout types of its own gym
        RecyclerView harbor = row(gyms.gymList, 0).findViewById(R.id.rvWorkoutName), north = row(gyms.gymList, 1).findViewById(R.id.rvWorkoutName);
        // Harbor's first chip and North's second chip come from different gyms, which shows that
        // each inner list is bound to its own row's gym and not reused.
        assertEquals("Yoga", text(row(harbor, 0), R.id.chipWorkoutName));
        assertEquals("Rowing", text(row(north, 1), R.id.chipWorkoutName));
        // A row shorter than the whole list shows that the rows wrap their content rather than
        // each filling the screen.
        assertTrue(row(gyms.gymList, 0).getHeight() < gyms.gymList.getHeight());
        clickRow(gyms.gymList, 0);
        // Tapping a row first starts the details screen for that gym; the test keeps that intent
        // to compare with the one started after the permission answer.
        Intent details = nextStarted(gyms);
        assertEquals(GymDetailsActivity.class.getName(), details.getComponent().getClassName());
        // once a permission asked with code 1000 is granted, the chosen gym opens
        gyms.onRequestPermissionsResult(1000, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The intent started after the grant must equal the first one, so the same gym opens again
        // and not another one.
        assertEquals(details, nextStarted(gyms));
    }

    /** With no other gym to challenge, the gym list opens empty. */
    @Test
    public void job102_noOtherGymToChallenge() {
        // Removing gym 3, the only other gym, leaves nothing to challenge.
        Backend.store().delete("gyms", "id", 3);
        GymNameActivity gyms = Robolectric.buildActivity(GymNameActivity.class, fromProfile(logIn(), R.string.challenges)).setup().get();
        waitFor(() -> rows(gyms.gymList) == 0);
        // An empty result must leave the list screen open rather than closing it.
        assertFalse(gyms.isFinishing());
    }

    @Test
    public void job103_sendChallenge() {
        GymNameActivity gyms = openGyms(logIn());
        clickRow(gyms.gymList, 0);
        // open builds the details screen from the intent the gym list started, so it carries the
        // gym tapped in row 0.
        GymDetailsActivity send = open(GymDetailsActivity.class, gyms);
        assertEquals("Harbor Gym", send.gymNameTextView.getText().toString());
        send.discritionEditText.setText("Most minutes in March");
        send.numberOfMemberEditText.setText("3");
        send.numberOfMinutesEditText.setText("600");
        // The month argument is zero-based, so 2 is March; the date is stored later as 2031-3-5.
        pickDate(send.btnDate, 2031, 2, 5);
        pickTime(send.btnTime, 21, 5);
        // The picked time 21:05 is shown on a 12-hour clock with the minute not padded, so 21 and
        // 5 become 9:5 PM.
        assertEquals("9:5 PM", send.editTextTime.getText().toString());
        send.btnSendRequest.performClick();
        // The screen closes only after a send succeeds, so its finishing marks that the record is
        // written.
        waitFor(send::isFinishing);
        JsonObject sent = Backend.store().first("challenges", "otherGymId", 3);
        // The stored date and time keep the unpadded month and minute and use a 24-hour hour, so
        // 21:05 on 5 March 2031 becomes 2031-3-5 21:5.
        assertEquals("2031-3-5 21:5", sent.get("dateTime").getAsString());
        // gymId is the sender's gym, 2; otherGymId, used to find the record, is the challenged
        // gym, 3.
        assertEquals(2, sent.get("gymId").getAsInt());
        assertEquals(3, sent.get("totalMembers").getAsInt());
        assertEquals(600, sent.get("goal").getAsInt());
        assertEquals("Most minutes in March", sent.get("description").getAsString());
    }

    @Test
    public void job104_acceptChallengeAndPickTeam() {
        // The challenge comes from gym 3 to gym 2, with status 0 and no members, and allows two
        // members per side.
        JsonObject c = seed("challenges", "{gymId:3,otherGymId:2,dateTime:'2031-3-5 21:5',description:'Most minutes',totalMembers:2,type:1,goal:600,status:0,members:[]}");
        int id = c.get("id").getAsInt();
        MainActivity main = logIn();
        // no screen lists challenges: opened as a caller holding the challenge would open it
        Intent open = new Intent(main, ChallengeDetailActivity.class).putExtra("challengeDetail", new Gson().fromJson(c, ChallengeDetail.class));
        ChallengeDetailActivity detail = Robolectric.buildActivity(ChallengeDetailActivity.class, open).setup().get();
        // The other team's name is filled in asynchronously, so the test waits for it before
        // checking the flipper.
        waitFor(() -> "Riverside Fitness".equals(detail.otherTeamName.getText().toString()));
        // Child 0 of the flipper holds the accept step; after accepting, child 2 is shown and the
        // stored status goes from 0 to 2.
        assertEquals(0, detail.viewFlipper.getDisplayedChild());
        detail.acceptButton.performClick();
        waitFor(() -> detail.viewFlipper.getDisplayedChild() == 2);
        assertEquals(2, Backend.store().first("challenges", "id", id).get("status").getAsInt());
        // pick the team
        detail.editMemberButton.performClick();
        // The member picker is started for a result, and its intent carries the member limit taken
        // from the challenge's totalMembers.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(2, pick.getIntExtra("numberOfMembers", 0));
        SelectMemberActivity select = Robolectric.buildActivity(SelectMemberActivity.class, pick).setup().get();
        waitFor(() -> rows(select.recyclerView) == 3);
        // Ticking all three members goes one over the limit of two, so Done must refuse with a
        // toast rather than close.
        for (int i = 0; i < 3; i++) row(select.recyclerView, i).findViewById(R.id.cbSelectMember).performClick();
        select.doneButton.performClick();
        assertEquals("Only 2 members allowed", ShadowToast.getTextOfLatestToast());
        // Clicking the third checkbox again unticks it, which leaves exactly two members, so Done
        // then closes the picker.
        row(select.recyclerView, 2).findViewById(R.id.cbSelectMember).performClick();
        select.doneButton.performClick();
        assertTrue(select.isFinishing());
        // The picker's result code and intent are handed back to the detail screen by hand, as the
        // system would do when the picker finishes.
        shadowOf(detail).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(2, rows(detail.myTeamRecyclerView));
        detail.saveButton.performClick();
        // Saving writes the team into the challenge's members array; the wait ends once both
        // members are stored.
        waitFor(() -> Backend.store().first("challenges", "id", id).getAsJsonArray("members").size() == 2);
        JsonObject first = Backend.store().first("challenges", "id", id).getAsJsonArray("members").get(0).getAsJsonObject();
        assertEquals(2, first.get("gymId").getAsInt());
        // The first member stored is user 101 of gym 2, the side that accepted.
        assertEquals(101, first.get("userId").getAsInt());
    }

    @Test
    public void job105_leaderboardOfLastMonth() {
        // Each pair is a user id and the calories of one workout. User 101 has two workouts, 300
        // and 100, and user 102 has one of 450.
        for (int[] s : new int[][]{{101, 300}, {102, 450}, {101, 100}}) {
            JsonObject w = new JsonObject();
            w.addProperty("user_id", s[0]);
            w.addProperty("calories", s[1]);
            // Every workout is stamped with the current time.
            w.addProperty("created", System.currentTimeMillis());
            Backend.store().insert("workoutSummaries", w);
        }
        MainActivity main = logIn();
        LeaderboardHistoryActivity board = Robolectric.buildActivity(LeaderboardHistoryActivity.class, fromProfile(main, R.string.leaderboard)).setup().get();
        RecyclerView rv = board.binding.recyclerView;
        // The board is expected to show four rows in all.
        waitFor(() -> rows(rv) == 4);
        // Rows are ordered by total calories, highest first: user 102 with 450 comes before user
        // 101, whose two workouts add up to 300 + 100 = 400.
        assertEquals("Sam Patel", text(row(rv, 0), R.id.tvMemberName));
        assertEquals("450 cal", text(row(rv, 0), R.id.tvCalories));
        assertEquals("Jamie Lee", text(row(rv, 1), R.id.tvMemberName));
        assertEquals("400 cal", text(row(rv, 1), R.id.tvCalories));
    }

    @Test
    public void job106_scanGymCodeToCheckIn() {
        MainActivity main = logIn();
        main.homeFragment.binding.scannerIcon.performClick();
        // The home scanner icon must start the barcode screen; the check-in itself is then driven
        // through the floating button below.
        assertEquals(ScannedBarcodeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Location permission is granted and a GPS fix is set before scanning, because the
        // check-in record takes its latitude from that fix.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.12);
        ShadowLocationManager gps = shadowOf((LocationManager) main.getApplication().getSystemService(Context.LOCATION_SERVICE));
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.simulateLocation(here);
        // The barcode view reads the code it finds from this static field, so the value must be
        // set before the scanner screen is built.
        DecoratedBarcodeView.codeInView = "gym-2";
        main.barcodeFab.performClick();
        ScannedBarcodeActivity scan = open(ScannedBarcodeActivity.class, main);
        // The field is cleared right after the scan so that the code cannot leak into later tests.
        DecoratedBarcodeView.codeInView = null;
        Intent checkIn = nextStarted(scan);
        // A successful scan starts the attendance screen and closes the scanner.
        assertTrue(scan.isFinishing());
        MarkAttendanceActivity attendance = Robolectric.buildActivity(MarkAttendanceActivity.class, checkIn).setup().get();
        attendance.binding.checkInButton.performClick();
        // The check-in is stored for user 7 with user type 2, the logged-in trainer.
        waitFor(() -> !Backend.store().find("checkins", "userId", 7, "userType", 2).isEmpty());
        JsonObject in = Backend.store().first("checkins", "userId", 7, "userType", 2);
        // Direction 1 is the value a check-in is stored with here, and the latitude 51.5 comes
        // from the simulated location.
        assertEquals(1, in.get("direction").getAsInt());
        assertEquals(51.5, in.get("latitude").getAsDouble(), 1e-9);
    }

    /** A challenge is not sent until a time is picked on the clock, nor with a number of members in words. */
    @Test
    public void job103_incompleteChallengeIsNotSent() {
        // The same flow as the send test, but filled in so that each attempt fails on a different
        // check.
        GymNameActivity gyms = openGyms(logIn());
        clickRow(gyms.gymList, 0);
        GymDetailsActivity send = open(GymDetailsActivity.class, gyms);
        send.discritionEditText.setText("Most minutes");
        send.numberOfMemberEditText.setText("3");
        send.numberOfMinutesEditText.setText("600");
        // Typing the date and time straight into the fields does not count as picking them, so the
        // first send is refused as incomplete.
        send.editTextDate.setText("2031-3-5");
        send.editTextTime.setText("9:5 PM");
        send.btnSendRequest.performClick();
        waitFor(() -> "Fill All Fields !".equals(ShadowToast.getTextOfLatestToast()));
        // Once the date and time have been picked, the word ten in the member count fails the
        // number check instead.
        send.numberOfMemberEditText.setText("ten");
        pickDate(send.btnDate, 2031, 2, 5);
        pickTime(send.btnTime, 21, 5);
        send.btnSendRequest.performClick();
        waitFor(() -> "Enter Valid Numbers !".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused attempt may store a challenge or close the screen.
        assertTrue(Backend.store().list("challenges").isEmpty());
        assertFalse(send.isFinishing());
    }
}
