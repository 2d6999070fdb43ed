/*
 * Exercises the Classes tab of the main screen and the screens it opens: the day's meetings, PT
 * sessions and their QR codes, gym and live classes, workout preferences, broadcasts, group calls
 * and bike settings. A @Before hook moves the default zones so that it is about noon locally, so
 * meetings an hour or so away from now still fall on today, and an @After hook puts the zones
 * back. Meetings are inserted with times relative to now through meeting and person, and classes
 * through todaysClass. Each test then opens the tab with classesTab, which waits for the expected
 * row count. Many tests read objects they inserted after an action, relying on the store to change
 * those same objects.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.activity.AttendGroupClassActivity;
import com.cymeno.treadmill.trainer.activity.EditClassSettingActivity;
import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.QrPersonalTrainingActivity;
import com.cymeno.treadmill.trainer.activity.VideoChatViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.addmember.MeetingsFragment;
import app.ui.adapter.ClassAdapter;
import app.ui.adapter.MeetingAdapter;
import backend.Backend;

/** Jobs 61-72: the Classes tab (meetings, PT sessions, QR), classes, live classes and calls. */
public class ClassesJobsTest extends AppTestCase {
    /**
     * The default Java zone from before the test, kept so that restoreZone can put it back.
     */
    private TimeZone zone;
    /**
     * The default Joda zone from before the test, restored alongside the Java one.
     */
    private DateTimeZone jodaZone;

    /** A zone where it is now about noon, so a meeting an hour either side of now is on today's date. */
    @Before
    public void noonZone() {
        // Both defaults are kept before they are changed so that restoreZone can put each back.
        zone = TimeZone.getDefault();
        jodaZone = DateTimeZone.getDefault();
        // Milliseconds since midnight UTC.
        long ms = System.currentTimeMillis() % 86400000L;
        // Minutes from now until noon UTC, which becomes the offset that makes local time noon. At
        // 09:00 UTC, ms is 32,400,000 and min is (43,200,000 - 32,400,000) / 60,000 = 180, giving
        // GMT+03:00; at 15:30 UTC, min is -210, giving GMT-03:30.
        int min = (int) ((43200000L - ms) / 60000);
        // The sign and the absolute minutes are formatted apart, so -210 becomes GMT-03:30, that
        // is 3 hours and 30 minutes.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", min < 0 ? "-" : "+", Math.abs(min) / 60, Math.abs(min) % 60)));
        // Joda keeps its own default zone, so it gets the same offset in milliseconds as the Java
        // zone.
        DateTimeZone.setDefault(DateTimeZone.forOffsetMillis(min * 60000));
        // Android's own clock is set to the same instant, because the app's is-today check reads
        // it and not the JVM clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the framework's clock (DateUtils.isToday)
    }

    @After
    public void restoreZone() {
        // Restores both default zones; without this the shifted zone would carry over into other
        // test classes.
        TimeZone.setDefault(zone);
        DateTimeZone.setDefault(jodaZone);
    }

    /** A meeting of trainer 7 with member 101, from now + start to now + end minutes. */
    private static JsonObject meeting(String name, int start, int end, int isVideo, String bookingId) {
        // start and end are minutes from now; the stored timestamps are in seconds, so start 60
        // gives now + 3600.
        JsonObject m = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        m.addProperty("name", name);
        m.addProperty("roomId", "room-" + name);
        m.addProperty("is_video", isVideo);
        m.addProperty("startTimestamp", now + start * 60L);
        m.addProperty("endTimestamp", now + end * 60L);
        // The passcode is also the code the member gives to mark a PT session as done.
        m.addProperty("passcode", 4321);
        m.addProperty("trainerId", 7);
        // A booking id other than "0" makes the meeting a PT booking that can be marked done; "0"
        // means there is no booking.
        m.addProperty("bookingIdForConsumption", bookingId);
        m.addProperty("bookingConsumedFlag", 0);
        JsonArray people = new JsonArray();
        // Trainer 7, user type 2, is the organiser; member 101, user type 1, is the other
        // participant. Both start with is_participant 0.
        people.add(person(7, 2, 1));
        people.add(person(101, 1, 0));
        m.add("participants", people);
        // The inserted object is returned so that tests can watch the stored values change.
        return Backend.store().insert("meetings", m);
    }

    private static JsonObject person(int id, int userType, int organiser) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", id);
        p.addProperty("userType", userType);
        p.addProperty("is_organiser", organiser);
        p.addProperty("is_participant", 0);
        return p;
    }

    /** Opens the Classes tab and waits for the day's rows. */
    private static MeetingsFragment classesTab(MainActivity main, int rows) {
        // Item 1 of the bottom bar is the Classes tab. The looper is idled a second so the
        // fragment can attach before its adapter is read.
        main.bottomNavigation.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MeetingsFragment f = main.meetingsFragment;
        // rows counts only the meetings on the selected day, today, and not those on other days.
        waitFor(() -> f.adapter.getItemCount() == rows);
        return f;
    }

    private static MeetingAdapter.MeetingViewHolder holder(RecyclerView rv, int i) {
        // laidOut makes the list lay its rows out first, so a holder exists for the position asked
        // for.
        return (MeetingAdapter.MeetingViewHolder) laidOut(rv).findViewHolderForAdapterPosition(i);
    }

    @Test
    public void job61_daysMeetingsByStripAndCalendar() {
        // The second meeting starts a day and an hour from now, so under the noon zone it falls on
        // tomorrow's date.
        meeting("Today review", 60, 120, 0, "0");
        meeting("Tomorrow review", 24 * 60 + 60, 24 * 60 + 120, 0, "0");
        MeetingsFragment f = classesTab(logIn(), 1);
        RecyclerView rv = f.binding.meetingsRecyclerView;
        assertEquals("Today review", holder(rv, 0).nameText.getText().toString());
        // The organiser, trainer 7, is shown in the row's trainer list with the type Coach.
        assertEquals("Coach", text(row(holder(rv, 0).trainersRecycler, 0), R.id.type));

        // tomorrow on the strip
        LinearLayout strip = (LinearLayout) ((android.view.ViewGroup) ((android.view.ViewGroup) f.binding.datePicker).getChildAt(1)).getChildAt(0);
        // The test treats child 151 of the strip as tomorrow; the wait that follows checks that it
        // loads only the meeting a day ahead.
        strip.getChildAt(151).performClick();
        waitFor(() -> f.meetings.size() == 1 && f.meetings.get(0).getName().equals("Tomorrow review"));
        assertEquals("Tomorrow review", holder(rv, 0).nameText.getText().toString());

        // the calendar replaces the strip; a tapped day (what the month view tells its listener) loads that day
        f.binding.expandCalendarButton.performClick();
        // Expanding shows the calendar and hides the strip.
        assertEquals(View.VISIBLE, f.binding.calendarView.getVisibility());
        assertEquals(View.GONE, f.binding.datePicker.getVisibility());
        android.widget.CalendarView month = (android.widget.CalendarView) f.binding.calendarView.getChildAt(1);
        // The listener is read through reflection from the CalendarView's delegate, so that the
        // day tap can be made directly.
        android.widget.CalendarView.OnDateChangeListener tap = ReflectionHelpers.getField(ReflectionHelpers.getField(month, "mDelegate"), "mOnDateChangeListener");
        java.time.LocalDate today = java.time.LocalDate.now();
        // Calendar months are zero-based, so the month from LocalDate has 1 taken off.
        tap.onSelectedDayChange(month, today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        waitFor(() -> f.meetings.size() == 1 && f.meetings.get(0).getName().equals("Today review"));
    }

    @Test
    public void job61_onlyTheLastPickedDayIsListedAndAFailedDayIsEmpty() {
        meeting("Today review", 60, 120, 0, "0");
        meeting("Tomorrow review", 24 * 60 + 60, 24 * 60 + 120, 0, "0");
        MeetingsFragment f = classesTab(logIn(), 1);
        int[] calls = {0};
        // The day route is wrapped so that each request made by a strip tap is counted and then
        // passed to the real handler.
        Backend.Route days = Backend.current.routes.get("meeting/getMeetingRoomsByDay");
        Backend.current.routes.put("meeting/getMeetingRoomsByDay", r -> {
            calls[0]++;
            return days.handle(r);
        });
        LinearLayout strip = (LinearLayout) ((android.view.ViewGroup) ((android.view.ViewGroup) f.binding.datePicker).getChildAt(1)).getChildAt(0);
        // Tomorrow is tapped and then today straight after, so two requests are in flight at once.
        strip.getChildAt(151).performClick();
        strip.getChildAt(150).performClick();
        waitFor(() -> calls[0] == 2 && !f.meetings.isEmpty());
        // After both replies arrive, the test waits another half second so that a late reply for
        // tomorrow would have had time to overwrite the list.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        // Only the last picked day, today, may remain listed.
        assertEquals(1, f.meetings.size());
        assertEquals("Today review", f.meetings.get(0).getName());

        // From here the day route fails, so the next tap gets an error.
        failing("meeting/getMeetingRoomsByDay");
        strip.getChildAt(151).performClick();
        waitFor(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
        // A failed day leaves no rows on screen rather than the meetings of the day before.
        assertEquals(0, laidOut(f.binding.meetingsRecyclerView).getChildCount());
    }

    /** Back on the app from another screen, the trainer leaves it within a second, before the date strip is set up again. */
    @Test
    public void job61_leavingWithinASecondOfComingBack() {
        // The login screen starts the main screen, which is built from that intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextStarted(typeLogin(EMAIL, PASSWORD))).setup();
        // Going away and coming back starts setting up the date strip again.
        main.pause().stop().restart().start().resume();
        // The screen is destroyed right away; the two-second idle lets any delayed setup run, and
        // the fragment must no longer be attached.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(main.get().meetingsFragment.isAdded());
    }

    @Test
    public void job62_answerMeetingYesNoMaybe() {
        JsonObject m = meeting("Planning", 60, 120, 0, "0");
        MeetingsFragment f = classesTab(logIn(), 1);
        RecyclerView rv = f.binding.meetingsRecyclerView;
        // Participant 0 is trainer 7, the logged-in user, whose answer the buttons change in
        // place.
        JsonObject me = m.getAsJsonArray("participants").get(0).getAsJsonObject();
        holder(rv, 0).yesButton.performClick();
        // Yes stores 1, no stores 2 and maybe stores 0, both in the stored participant and in the
        // reloaded meeting list.
        waitFor(() -> me.get("is_participant").getAsInt() == 1 && f.meetings.size() == 1 && f.meetings.get(0).getIs_participant() == 1);
        holder(rv, 0).noButton.performClick();
        waitFor(() -> me.get("is_participant").getAsInt() == 2 && f.meetings.size() == 1 && f.meetings.get(0).getIs_participant() == 2);
        holder(rv, 0).maybeButton.performClick();
        waitFor(() -> me.get("is_participant").getAsInt() == 0 && f.meetings.size() == 1 && f.meetings.get(0).getIs_participant() == 0);
    }

    @Test
    public void job63_joinVideoMeetingInItsWindow() {
        // This meeting starts in 10 minutes and ends in 70, close enough to now to be joinable;
        // the other starts in 90 minutes.
        meeting("Video now", 10, 70, 1, "0");
        meeting("Video later", 90, 150, 1, "0");
        MeetingsFragment f = classesTab(logIn(), 2);
        RecyclerView rv = f.binding.meetingsRecyclerView;
        // The rows are in start order, so row 1 is the later meeting, which has no join button
        // yet.
        assertEquals(View.GONE, holder(rv, 1).joinButton.getVisibility());
        assertEquals(View.VISIBLE, holder(rv, 0).joinButton.getVisibility());
        // The list of launched calls is static, so it is cleared before the click to read only
        // this launch.
        JitsiMeetActivity.launched.clear();
        holder(rv, 0).joinButton.performClick();
        // The call joins the meeting's own room, whose name is "room-" followed by the meeting
        // name.
        assertEquals("room-Video now", JitsiMeetActivity.launched.get(0).getRoom());
    }

    @Test
    public void job64_markPtSessionDoneWithMembersCode() {
        // Booking id 55 makes this a PT session; its stored passcode 4321 is the code to enter.
        JsonObject m = meeting("PT Jamie", 30, 90, 0, "55");
        MeetingsFragment f = classesTab(logIn(), 1);
        RecyclerView rv = f.binding.meetingsRecyclerView;
        assertEquals("Mark as done", holder(rv, 0).markDoneButton.getText().toString());
        holder(rv, 0).markDoneButton.performClick();
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.otpEdit)).setText("1111");
        // A wrong code gives a toast and leaves the dialog open.
        otp.findViewById(R.id.retry).performClick();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        ((EditText) otp.findViewById(R.id.otpEdit)).setText("4321");
        otp.findViewById(R.id.retry).performClick();
        // The right code sets the stored flag to 1; the list then reloads with the flag and the
        // button reads Done.
        waitFor(() -> m.get("bookingConsumedFlag").getAsInt() == 1);
        waitFor(() -> f.meetings.size() == 1 && f.meetings.get(0).getBookingConsumedFlag() == 1);
        assertEquals("Done", holder(rv, 0).markDoneButton.getText().toString());
        assertTrue(!otp.isShowing());
    }

    @Test
    public void job65_ptBookingQrForPackageToday() throws Exception {
        MainActivity main = logIn();
        // The tab shows no meetings here; the QR button in its header opens the PT booking screen.
        MeetingsFragment f = classesTab(main, 0);
        f.binding.qrButton.performClick();
        Intent i = nextStarted(main);
        QrPersonalTrainingActivity qr = Robolectric.buildActivity(QrPersonalTrainingActivity.class, i).setup().get();
        qr.binding.startTimeText.performClick();
        // A start time cannot be picked until a member is chosen.
        assertEquals("Please select user 1st", ShadowToast.getTextOfLatestToast());
        qr.binding.selectUserButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        clickRow(list, 0);
        assertEquals("Jamie Lee", qr.binding.userNameText.getText().toString());
        // Picking 9:45 sets the end time an hour later, 10:45.
        pickTime(qr.binding.startTimeText, 9, 45);
        assertEquals("10:45", qr.binding.endTimeText.getText().toString());
        waitFor(() -> qr.qrBitmap != null);
        assertEquals(qr.qrBitmap, ((BitmapDrawable) qr.binding.qrImage.getDrawable()).getBitmap());
        // The time picked becomes a trainer slot stored with padded times, 09:45:00 to 10:45:00.
        JsonObject slot = Backend.store().first("trainerSlots", "trainerId", 7, "startTime", "09:45:00");
        assertNotNull(slot);
        assertEquals("10:45:00", slot.get("endTime").getAsString());
        // The QR image is 500 pixels wide.
        assertEquals(500, qr.qrBitmap.getWidth());
        // scan decrypts the QR text back into the booking JSON.
        JSONObject booking = new JSONObject(scan(qr.qrBitmap));
        assertEquals(slot.get("id").getAsInt(), booking.getInt("slotId"));
        assertEquals(101, booking.getInt("userId"));
        // The start time in the QR keeps the unpadded hour, 9:45:00, while the slot record stores
        // 09:45:00.
        assertEquals("9:45:00", booking.getString("bookStartTime"));
        // The bill id is read back as 5001, the bill that the booking is charged to.
        assertEquals(5001, booking.getInt("billId"));
    }

    /** Reads the QR and opens it with the key the app passes (AES of SHA-256(key), IV first). */
    private static String scan(Bitmap qr) throws Exception {
        // The QR text is Base64 without line breaks; the first 16 bytes are the IV and the rest is
        // the ciphertext.
        byte[] raw = android.util.Base64.decode(qrText(qr), android.util.Base64.NO_WRAP);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The AES key is the 32-byte SHA-256 digest of the key string, so AES-256 is used.
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest("YOUR_ENCRYPTION_KEY".getBytes("UTF-8")), "AES"), new IvParameterSpec(raw, 0, 16));
        return new String(aes.doFinal(raw, 16, raw.length - 16), "UTF-8");
    }

    /** The Classes tab's header button opens the screen it starts. */
    private static Intent fromHeader(int button) {
        // Logs in and opens the Classes tab with no meetings, then taps the header button whose id
        // is given.
        MainActivity main = logIn();
        classesTab(main, 0).binding.getRoot().findViewById(button).performClick();
        return nextStarted(main);
    }

    /** Taps the header's add button and picks the kind of class: 0 gym, 1 live. */
    private static void addClass(MeetingsFragment f, int kind) {
        // The add button shows a dialog whose list gives the kind of class; kind is both the item
        // position and its id.
        f.binding.getRoot().findViewById(R.id.ivAddClass).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, kind, kind);
    }

    private static Intent addGymClass() {
        // Logs in, opens the tab, chooses a gym class and returns the intent for the add screen.
        MainActivity main = logIn();
        addClass(classesTab(main, 0), 0);
        return nextStarted(main);
    }

    /** Row i of the day's classes on the Classes tab. */
    private static ClassAdapter.ClassViewHolder classRow(MeetingsFragment f, int i) {
        // Waits until the day's class list holds row i before asking the list for its holder.
        waitFor(() -> f.classes.size() > i);
        return (ClassAdapter.ClassViewHolder) laidOut(f.binding.getRoot().findViewById(R.id.classesRecyclerView)).findViewHolderForAdapterPosition(i);
    }

    private static JsonObject todaysClass(int live) {
        // Today's date is written in ISO form; the class runs from 7:30 to 8:15, and live is 1 for
        // a live class and 0 for a gym class.
        return seed("classes", "{trainerId:7,workoutTypeId:1,isLive:" + live + ",date:'" + java.time.LocalDate.now() + "',startTime:'7:30:00',endTime:'8:15:00',description:'Sunrise yoga'}");
    }

    @Test
    public void job66_scheduleGymClassOnSelectedDay() {
        // The trainer's only preferred type is type 2, so the add screen's dropdown offers only
        // that type, named HIIT.
        seed("trainerWorkoutTypes", "{trainerId:7,workoutTypeId:2}");
        AddClassesActivity add = Robolectric.buildActivity(AddClassesActivity.class, addGymClass()).setup().get();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The date field starts on today, the day selected on the tab.
        assertEquals(today, add.dateField.getText().toString());
        waitFor(() -> add.workoutTypeAdapter != null);
        assertEquals("HIIT", add.workoutTypeAdapter.getItem(0));
        add.submitButton.performClick();
        // Submitting with nothing filled in is refused.
        waitFor(() -> "Fill all field !".equals(ShadowToast.getTextOfLatestToast()));
        add.workoutTypeView.getOnItemClickListener().onItemClick(null, null, 0, 0);
        pickTime(add.startTimeField, 18, 0);
        pickTime(add.endTimeField, 19, 0);
        add.descriptionField.setText("Evening HIIT");
        add.submitButton.performClick();
        waitFor(() -> add.isFinishing());
        JsonObject c = Backend.store().first("classes", "trainerId", 7);
        assertEquals(2, c.get("workoutTypeId").getAsInt());
        assertEquals(today, c.get("date").getAsString());
        // The start minute is stored unpadded, so 18:00 becomes 18:0:00.
        assertEquals("18:0:00", c.get("startTime").getAsString());
        // Calendar numbers its days from 1 for Sunday, so the stored repeat day is that number
        // less 1. A Wednesday, 4, is stored as "3".
        assertEquals("" + (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1), c.get("repeatDays").getAsString());
        assertEquals("Evening HIIT", c.get("description").getAsString());
    }

    @Test
    public void job67_setPreferredWorkoutTypes() {
        AddClassesActivity add = Robolectric.buildActivity(AddClassesActivity.class, addGymClass()).setup().get();
        waitFor(() -> add.workoutTypeAdapter != null);
        // The link to set preferences shows on the add screen, and this test follows it.
        assertEquals(View.VISIBLE, add.setPrefLink.getVisibility());
        add.setPrefLink.performClick();
        WorkoutPrefActivity pref = open(WorkoutPrefActivity.class, add);
        // The preference screen shows one toggle for each of the three workout types.
        assertEquals(3, pref.toggleGroup.getChildCount());
        // The toggles whose view ids are 1 and 3 are clicked, and saving stores exactly two
        // preferences, one of them type 3.
        pref.toggleGroup.findViewById(1).performClick();
        pref.toggleGroup.findViewById(3).performClick();
        pref.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> pref.isFinishing());
        assertEquals(2, Backend.store().find("trainerWorkoutTypes", "trainerId", 7).size());
        assertNotNull(Backend.store().first("trainerWorkoutTypes", "trainerId", 7, "workoutTypeId", 3));
    }

    /** The prefs load fails on both screens (so the Add class screen shows the link): Submit is off, so the stored prefs cannot be replaced. */
    @Test
    public void job67_prefsThatFailedToLoadCannotBeSubmitted() {
        // One preference is seeded so that there is something stored that a failed screen could
        // replace.
        seed("trainerWorkoutTypes", "{trainerId:7,workoutTypeId:2}");
        failing("gym/workoutTypes/get");
        AddClassesActivity add = Robolectric.buildActivity(AddClassesActivity.class, addGymClass()).setup().get();
        waitFor(() -> add.workoutTypeMap != null);
        assertEquals(View.VISIBLE, add.setPrefLink.getVisibility());
        add.setPrefLink.performClick();
        WorkoutPrefActivity pref = open(WorkoutPrefActivity.class, add);
        // The test gives the failed load a second and a half to answer before checking the button.
        long answered = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertFalse(pref.findViewById(R.id.btnSubmit).isEnabled());
        assertTrue(ShadowToast.showedToast("Something Went Wrong"));
    }

    @Test
    public void job68_scheduleLiveClassThenEditItFromTheList() {
        MainActivity main = logIn();
        MeetingsFragment f = classesTab(main, 0);
        addClass(f, 1);
        AddLiveClassActivity live = open(AddLiveClassActivity.class, main);
        String day = java.time.LocalDate.now().toString();
        waitFor(() -> live.workoutTypeAdapter != null);
        assertEquals("Yoga", live.binding.workoutTypeDropdown.getAdapter().getItem(0));
        live.binding.workoutTypeDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
        pickTime(live.binding.startTimeInput, 7, 30);
        pickTime(live.binding.endTimeInput, 8, 15);
        // getValue numbers Monday 1 to Sunday 7, so modulo 7 turns Sunday into 0.
        int dow = java.time.LocalDate.parse(day).getDayOfWeek().getValue() % 7; // 0 = Sunday, the group's order
        // The toggle of the next day is clicked; the stored class then has two repeat days.
        live.binding.dayGroup.getChildAt((dow + 1) % 7).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the toggle tells the group in a posted message
        live.binding.descriptionInput.setText("Sunrise yoga");
        live.binding.submitButton.performClick();
        waitFor(() -> live.isFinishing());
        JsonObject c = Backend.store().first("classes", "isLive", 1);
        assertEquals(1, c.get("workoutTypeId").getAsInt());
        assertEquals(day, c.get("date").getAsString());
        assertEquals(2, c.getAsJsonArray("repeatDays").size());
        // The start timestamp is the local date and time of 07:30 read as if it were UTC.
        assertEquals(java.time.LocalDateTime.parse(day + "T07:30").toEpochSecond(java.time.ZoneOffset.UTC), c.get("startTimestamp").getAsLong());

        // listed on the day with its live chip; edit reopens it filled in and updates the same class
        f.binding.getRoot().findViewById(R.id.ivRefresh).performClick();
        // The refresh reloads the day so that the new class is listed.
        ClassAdapter.ClassViewHolder row = classRow(f, 0);
        assertEquals("Yoga", row.workoutTypeText.getText().toString());
        assertEquals(View.VISIBLE, row.liveText.getVisibility());
        row.editButton.performClick();
        AddLiveClassActivity edit = open(AddLiveClassActivity.class, main);
        assertEquals("Sunrise yoga", edit.binding.descriptionInput.getText().toString());
        waitFor(() -> edit.workoutTypeAdapter != null);
        // The edit screen does not keep the type picked before, so it is chosen again before
        // submitting.
        edit.binding.workoutTypeDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0); // the type is picked again
        edit.binding.descriptionInput.setText("Sunset yoga");
        edit.binding.submitButton.performClick();
        waitFor(() -> edit.isFinishing());
        // Still one class, and the stored object now holds the new description, so the edit
        // changed the same record and did not add another.
        assertEquals(1, Backend.store().find("classes").size());
        assertEquals("Sunset yoga", c.get("description").getAsString());
    }

    @Test
    public void job69_broadcastLiveClass() {
        JsonObject c = todaysClass(1);
        MainActivity main = logIn();
        // Camera and microphone are granted before starting, since the broadcast needs both.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        classRow(classesTab(main, 0), 0).startText.performClick();
        LiveClassWorkoutActivity live = open(LiveClassWorkoutActivity.class, main);
        // Three seconds of idling let the broadcaster start before its ids are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, live.broadcaster.broadcastIds.size());
        waitFor(() -> c.has("broadcastId"));
        // The broadcast id is also written to the class record, which must match the broadcaster's
        // only id.
        assertEquals(live.broadcaster.broadcastIds.get(0), c.get("broadcastId").getAsString());
        live.findViewById(R.id.stopBtn).performClick();
        // The stop button stops the broadcaster once.
        assertEquals(1, live.broadcaster.stopped);
    }

    @Test
    public void job70_groupVideoCallOfAGymClass() {
        int id = todaysClass(0).get("id").getAsInt();
        MainActivity main = logIn();
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        ClassAdapter.ClassViewHolder row = classRow(classesTab(main, 0), 0);
        // A gym class has no live chip, and its start button opens a group video call instead of a
        // broadcast.
        assertEquals(View.GONE, row.liveText.getVisibility());
        row.startText.performClick();
        VideoChatViewActivity call = open(VideoChatViewActivity.class, main);
        waitFor(() -> call.rtcEngine != null && call.rtcEngine.inChannel);
        // The call channel is "class-" followed by the class id, and the local uid is the
        // trainer's id, 7.
        assertEquals("class-" + id, call.rtcEngine.channel);
        assertEquals(7, call.rtcEngine.uid);
        // A remote user joining with uid 42 adds a second video surface next to the local one.
        call.eventHandler.onUserJoined(42, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, call.surfaces.size());
        assertEquals(42, call.rtcEngine.remoteVideos.get(0).uid);
    }

    @Test
    public void job71_whoBookedGroupClass() {
        int id = todaysClass(0).get("id").getAsInt();
        // Member 102 has booked the class.
        seed("classBookings", "{classId:" + id + ",userId:102}");
        MainActivity main = logIn();
        // Tapping the row itself, not its start button, opens the list of who booked it.
        classRow(classesTab(main, 0), 0).itemView.performClick();
        AttendGroupClassActivity who = open(AttendGroupClassActivity.class, main);
        waitFor(() -> who.members != null);
        assertEquals(1, who.members.size());
        assertEquals(102, (int) who.members.get(0).getId());
        // Once the members have loaded, the loading shimmer is hidden.
        assertEquals(View.GONE, who.shimmerContainer.getVisibility());
    }

    @Test
    public void job72_gymBikeSettings() {
        // The edit button in the tab's header opens the bike settings.
        EditClassSettingActivity bikes = Robolectric.buildActivity(EditClassSettingActivity.class, fromHeader(R.id.ivEditClass)).setup().get();
        waitFor(() -> bikes.bikeAdapter != null);
        // The first bike is stored with cadence id 1101.
        assertEquals(1101, bikes.bikes.get(0).getCadenceId());
        bikes.addButton.performClick();
        // Adding a bike posts its new row, so the looper is idled before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, bikes.bikeAdapter.getItemCount());
        ((EditText) row(bikes.bikeScrollView, 1).findViewById(R.id.etCadenceId)).setText("1102");
        // Done saves every bike, and the stored row for bike 2 of gym 2 takes the cadence id typed
        // into row 1.
        bikes.doneButton.performClick();
        waitFor(() -> "Bikes information updated".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject second = Backend.store().first("classSettings", "gym_id", 2, "bike_id", 2);
        assertEquals(1102, second.get("cadence_id").getAsInt());
    }

    @Test
    public void job63_64_meetingRowActionsFollowTimeDayAndBooking() {
        // These are three meetings on today's date plus one tomorrow: a video call that has ended,
        // a PT session that has ended, a PT session already consumed, and a video call tomorrow.
        meeting("Video ended", -70, -10, 1, "0");
        meeting("PT ended", -60, -5, 0, "56");
        JsonObject done = meeting("PT consumed", 20, 80, 0, "57");
        // The flag is set on the stored object after it is inserted, so the tab loads the session
        // as already done.
        done.addProperty("bookingConsumedFlag", 1);
        meeting("Video tomorrow", 24 * 60 + 10, 24 * 60 + 70, 1, "0");
        MeetingsFragment f = classesTab(logIn(), 3);
        RecyclerView rv = f.binding.meetingsRecyclerView;
        // An ended video meeting has no join button.
        assertEquals(View.GONE, holder(rv, 0).joinButton.getVisibility());
        // An ended PT session cannot be marked done.
        assertEquals(View.GONE, holder(rv, 1).markDoneButton.getVisibility());
        assertEquals("Done", holder(rv, 2).markDoneButton.getText().toString());
        holder(rv, 2).markDoneButton.performClick();
        // A session already done opens no code dialog when its button is tapped.
        assertEquals(null, ShadowDialog.getLatestDialog());

        LinearLayout strip = (LinearLayout) ((android.view.ViewGroup) ((android.view.ViewGroup) f.binding.datePicker).getChildAt(1)).getChildAt(0);
        strip.getChildAt(151).performClick();
        waitFor(() -> f.meetings.size() == 1 && f.meetings.get(0).getName().equals("Video tomorrow"));
        // Tomorrow's meeting starts 10 minutes after this time tomorrow, yet it shows no join
        // button, because it is not on today's date.
        assertEquals(View.GONE, holder(rv, 0).joinButton.getVisibility());
    }

    @Test
    public void job72_bikeRemovedFromListButLastOneKept() {
        // A second bike is seeded, so the list starts with two rows.
        seed("classSettings", "{gym_id:2,bike_id:2,cadence_id:1102}");
        EditClassSettingActivity bikes = Robolectric.buildActivity(EditClassSettingActivity.class, fromHeader(R.id.ivEditClass)).setup().get();
        waitFor(() -> bikes.bikeAdapter != null);
        // Deleting row 0 removes the first bike and leaves the seeded one, cadence id 1102.
        row(bikes.bikeScrollView, 0).findViewById(R.id.ivDelete).performClick();
        assertEquals(1, bikes.bikeAdapter.getItemCount());
        assertEquals(1102, bikes.bikes.get(0).getCadenceId());
        row(bikes.bikeScrollView, 0).findViewById(R.id.ivDelete).performClick();
        // The last bike cannot be deleted: a toast is shown and the list keeps its one bike.
        assertEquals("You Cant remove this", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bikes.bikes.size());
    }}
