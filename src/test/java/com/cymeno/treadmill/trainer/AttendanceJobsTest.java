/*
 * Drives the attendance screens end to end: members selected in the Gym Members tab are checked in
 * or out together, the trainer checks in by a scanned gym code, and attendance lists are reviewed,
 * edited and browsed by month. Tests log in through AppTestCase helpers, put check-ins straight
 * into Backend.store(), tap views as a user does, wait with waitFor for the app's requests to
 * answer, then check both screens and stored records. In the store queries userType 1 marks
 * members and userType 2 with userId 7 the trainer, while direction 1 is a check-in and 2 a
 * check-out.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.activity.attendance.MarkAttendanceActivity;
import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;
import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.addmember.GymMemberFragment;
import app.ui.adapter.GymMemberAdapter;
import backend.Backend;

/** Jobs 29, 30, 88, 89: members' and the trainer's own check-ins. */
public class AttendanceJobsTest extends AppTestCase {

    /**
     * The list is laid out again on each call, so the holder returned reflects the latest ticks.
     */
    static GymMemberAdapter.GymMemberViewHolder memberRow(int position) {
        return (GymMemberAdapter.GymMemberViewHolder) laidOut(GymMemberFragment.binding.memberList).findViewHolderForAdapterPosition(position);
    }

    /** A check-in this month at the given day and time, as the stand-in keeps them. */
    static JsonObject checkin(int userId, int userType, int gymId, String dayTime, int direction) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("userType", userType);
        c.addProperty("gymId", gymId);
        c.addProperty("direction", direction);
        // The time is the current year and month followed by dayTime, e.g. "01T08:00:00" becomes
        // the first of this month at 08:00 with ".000Z" appended.
        c.addProperty("time", new SimpleDateFormat("yyyy-MM-", Locale.US).format(new Date()) + dayTime + ".000Z");
        // The inserted object is returned so a test can change it afterwards, as the month-picker
        // test does with its time.
        return Backend.store().insert("checkins", c);
    }

    @Test
    public void job29_markCheckInForSelectedMembers() {
        // gymMembersTab leaves three gym-3 members listed.
        MainActivity main = gymMembersTab();
        // The selection bar stays hidden until a member is ticked.
        assertEquals(android.view.View.GONE, GymMemberFragment.binding.selectionLayout.getVisibility());
        memberRow(0).checkBox.performClick();
        memberRow(2).checkBox.performClick();
        assertEquals(android.view.View.VISIBLE, GymMemberFragment.binding.selectionLayout.getVisibility());
        GymMemberFragment.binding.attendanceButton.performClick();
        MarkAttendanceActivity mark = open(MarkAttendanceActivity.class, main);
        mark.binding.checkInButton.performClick();
        waitFor(mark::isFinishing);
        // Only member check-ins at gym 3 count; rows 0 and 2 must appear in that order.
        List<JsonObject> in = Backend.store().find("checkins", "direction", 1, "userType", 1, "gymId", 3);
        assertEquals(2, in.size());
        assertEquals((int) GymMemberFragment.gymMembers.get(0).getId(), in.get(0).get("userId").getAsInt());
        assertEquals((int) GymMemberFragment.gymMembers.get(2).getId(), in.get(1).get("userId").getAsInt());
        // Marking attendance empties the selection.
        assertTrue(GymMemberFragment.selectedIds.isEmpty());
    }

    /** Taps Home's scanner icon, holds the gym's code in front of the camera and opens the check-in screen it starts. */
    static MarkAttendanceActivity scanGymCode(MainActivity main) {
        main.homeFragment.binding.scannerIcon.performClick();
        // The code is set only while the scanner screen runs and cleared once it has started the
        // next screen, so later tests see none.
        DecoratedBarcodeView.codeInView = "gym-2";
        ScannedBarcodeActivity scan = open(ScannedBarcodeActivity.class, main);
        Intent next = nextStarted(scan);
        DecoratedBarcodeView.codeInView = null;
        return Robolectric.buildActivity(MarkAttendanceActivity.class, next).setup().get();
    }

    @Test
    public void job89_trainerChecksInAtGymWithLocation() {
        MainActivity main = logIn();
        // The permission and a last-known GPS fix are in place before the scan, and the stored
        // check-in must carry exactly these coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5072);
        here.setLongitude(-0.1276);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MarkAttendanceActivity mark = scanGymCode(main);
        mark.binding.checkInButton.performClick();
        waitFor(mark::isFinishing);
        assertEquals("Attendance marked successfully!", ShadowToast.getTextOfLatestToast());
        JsonObject in = Backend.store().first("checkins", "userId", 7, "userType", 2);
        assertEquals(1, in.get("direction").getAsInt());
        assertEquals(51.5072, in.get("latitude").getAsDouble(), 1e-9);
        assertEquals(-0.1276, in.get("longitude").getAsDouble(), 1e-9);
        // The stored gym matches the number in the scanned "gym-2" code.
        assertEquals(2, in.get("gymId").getAsInt());
    }

    @Test
    public void job30_reviewAndCorrectMemberAttendance() {
        MainActivity main = gymMembersTab();
        int id = GymMemberFragment.gymMembers.get(0).getId();
        // An 08:00 in and a 10:30 out on the same day give one present day and an average of
        // 2:30:00.
        checkin(id, 1, 3, "01T08:00:00", 1);
        checkin(id, 1, 3, "01T10:30:00", 2);
        memberRow(0).container.performClick();
        DailyWorkoutActivity daily = open(DailyWorkoutActivity.class, main);
        daily.addAttendanceButton.performClick();
        AttendanceActivity att = open(AttendanceActivity.class, daily);
        // The list and the summary are waited for together, since either may fill first.
        waitFor(() -> rows(att.attendanceList) == 2 && att.avgHoursView.getText().length() > 0);
        assertEquals("Present Days : 1", att.daysPresentView.getText().toString());
        assertEquals("Avg Hours : 2:30:00", att.avgHoursView.getText().toString());
        assertEquals("Out", text(row(att.attendanceList, 1), R.id.tvInOrOut));
        assertEquals("10:30:00", text(row(att.attendanceList, 1), R.id.tvTime));
        // Row 0 is the 08:00 check-in, row 1 having been shown as the 10:30 out; deleting it
        // leaves one stored record.
        row(att.attendanceList, 0).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> rows(att.attendanceList) == 1);
        assertEquals(1, Backend.store().find("checkins", "userId", id).size());
        String added = addManual(att, 6, 5, R.id.rbIn);
        waitFor(() -> rows(att.attendanceList) == 2);
        assertEquals("06:05:00", text(row(att.attendanceList, 0), R.id.tvTime));
        assertEquals("In", text(row(att.attendanceList, 0), R.id.tvInOrOut));
        // The manual record is stored after the remaining 10:30 one, hence index 1.
        JsonObject stored = Backend.store().find("checkins", "userId", id).get(1);
        assertEquals(added + "T06:05:00.000Z", stored.get("time").getAsString());
        assertEquals(1, stored.get("userType").getAsInt());
    }

    /** Adds a check-in today at h:m through the dialog of the add icon; returns today's date as the stand-in keeps it. */
    static String addManual(AttendanceActivity att, int h, int m, int direction) {
        // direction is the id of the In or Out radio button to check.
        att.addAttendanceView.performClick();
        att.checkInGroup.check(direction);
        // No date arguments, so the picker keeps today.
        pickDate(att.dateButton);
        // The field shows day and month without leading zeros, while the returned date is
        // zero-padded as stored times use it.
        assertEquals(new SimpleDateFormat("d/M/yyyy", Locale.US).format(new Date()), att.dateView.getText().toString());
        pickTime(att.timeButton, h, m);
        att.doneButton.performClick();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Profile tab, "Attendance" row: the trainer's own attendance. */
    static AttendanceActivity ownAttendance(MainActivity main) {
        // fromProfile taps the Profile row whose title is the attendance string.
        return Robolectric.buildActivity(AttendanceActivity.class, fromProfile(main, R.string.attendance)).setup().get();
    }

    @Test
    public void job88_trainerOwnAttendanceFromProfile() {
        MainActivity main = logIn();
        // A trainer check-in and a member check-in on the same morning; only the trainer's belongs
        // in this list, so one row is expected.
        checkin(7, 2, 2, "02T09:00:00", 1);
        checkin(101, 1, 2, "02T09:00:00", 1);
        AttendanceActivity att = ownAttendance(main);
        // The screen opened from Profile asks for the trainer's records.
        assertEquals("2", att.userType);
        waitFor(() -> rows(att.attendanceList) == 1 && att.daysPresentView.getText().length() > 0);
        assertEquals("Present Days : 1", att.daysPresentView.getText().toString());
        assertEquals("09:00:00", text(row(att.attendanceList, 0), R.id.tvTime));
        addManual(att, 18, 0, R.id.rbOut);
        waitFor(() -> rows(att.attendanceList) == 2);
        assertEquals("Out", text(row(att.attendanceList, 0), R.id.tvInOrOut));
        // The second stored trainer record is the manual one, so its direction must be the chosen
        // Out.
        assertEquals(2, Backend.store().find("checkins", "userId", 7, "userType", 2).get(1).get("direction").getAsInt());
    }

    /** A month with no check-ins shows the empty state; the first manual check-in then shows the list with it. */
    @Test
    public void job88_emptyMonthThenFirstManualCheckIn() {
        MainActivity main = logIn();
        AttendanceActivity att = ownAttendance(main);
        // Flipper child 2 is what an empty month shows; child 1, checked below, is the list.
        waitFor(() -> att.viewFlipper.getDisplayedChild() == 2 && att.daysPresentView.getText().length() > 0);
        assertEquals("Present Days : 0", att.daysPresentView.getText().toString());
        addManual(att, 7, 30, R.id.rbIn);
        waitFor(() -> rows(att.attendanceList) == 1);
        assertEquals(1, att.viewFlipper.getDisplayedChild());
        assertEquals("07:30:00", text(row(att.attendanceList, 0), R.id.tvTime));
    }

    /** The month picker reports a 1-based month: the list and summary follow the month picked. */
    @Test
    public void job88_monthPickerLoadsThePickedMonth() {
        MainActivity main = logIn();
        // The check-in is moved into last month by rewriting its stored time, leaving the current
        // month empty.
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.add(java.util.Calendar.MONTH, -1);
        JsonObject c = checkin(7, 2, 2, "03T09:00:00", 1);
        c.addProperty("time", new SimpleDateFormat("yyyy-MM-", Locale.US).format(last.getTime()) + "03T09:00:00.000Z");
        AttendanceActivity att = ownAttendance(main);
        waitFor(() -> att.viewFlipper.getDisplayedChild() == 2);
        att.selectDateButton.performClick();
        // Idling lets the picker dialog appear before its views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Calendar months run from 0, the picker's from 1, hence the +1 on the month set below.
        android.app.Dialog picker = att.monthYearPicker.getDialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.picker_year)).setValue(last.get(java.util.Calendar.YEAR));
        ((android.widget.NumberPicker) picker.findViewById(R.id.picker_month)).setValue(last.get(java.util.Calendar.MONTH) + 1);
        ((androidx.appcompat.app.AlertDialog) picker).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Both conditions must hold, since the list and the summary load separately for the picked
        // month.
        waitFor(() -> rows(att.attendanceList) == 1 && att.daysPresentView.getText().toString().equals("Present Days : 1"));
        // The button reads monthName of the 0-based month, a dash, then the year.
        assertEquals(AttendanceActivity.monthName(last.get(java.util.Calendar.MONTH)) + "-" + last.get(java.util.Calendar.YEAR), att.selectDateButton.getText().toString());
    }

    /** Unticking a member drops that id (by value) from the selection; the bar hides when none is left. */
    @Test
    public void job29_untickedMemberIsLeftOutOfCheckOut() {
        MainActivity main = gymMembersTab();
        memberRow(0).checkBox.performClick();
        memberRow(0).checkBox.performClick();
        // Ticking and unticking the same row leaves no selection, so the bar hides again.
        assertEquals(android.view.View.GONE, GymMemberFragment.binding.selectionLayout.getVisibility());
        memberRow(1).checkBox.performClick();
        memberRow(2).checkBox.performClick();
        // After rows 1 and 2 are ticked and row 1 unticked, only row 2's id may remain.
        memberRow(1).checkBox.performClick();
        GymMemberFragment.binding.attendanceButton.performClick();
        MarkAttendanceActivity mark = open(MarkAttendanceActivity.class, main);
        mark.binding.checkOutButton.performClick();
        waitFor(mark::isFinishing);
        // Exactly one check-out, for row 2's member.
        List<JsonObject> out = Backend.store().find("checkins", "direction", 2);
        assertEquals(1, out.size());
        assertEquals((int) GymMemberFragment.gymMembers.get(2).getId(), out.get(0).get("userId").getAsInt());
    }

    /** Without location access the scan still opens the check-in screen, which sends 0,0. */
    @Test
    public void job89_checkOutWithoutLocationAccess() {
        MainActivity main = logIn();
        MarkAttendanceActivity mark = scanGymCode(main);
        mark.binding.checkOutButton.performClick();
        waitFor(mark::isFinishing);
        JsonObject out = Backend.store().first("checkins", "userId", 7, "userType", 2);
        assertEquals(2, out.get("direction").getAsInt());
        // A delta of 0 demands exact zeros for both coordinates.
        assertEquals(0.0, out.get("latitude").getAsDouble(), 0);
        assertEquals(0.0, out.get("longitude").getAsDouble(), 0);
    }
}
