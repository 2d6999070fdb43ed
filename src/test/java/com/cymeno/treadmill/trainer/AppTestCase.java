package com.cymeno.treadmill.trainer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import app.addmember.GymMemberFragment;
import app.addmember.HomeFragment;
import app.addmember.MembersFragment;
import app.addmember.OnlineMemberFragment;
import app.feed.FeedRepository;
import app.network2.SocketManager;
import app.network2.VolleyManager;
import backend.Backend;

/** The app's tests: the backend stand-in on a free loopback port, the app pointed at it (TestBaseApplication). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    public static final String EMAIL = "alex.trainer@example.com";
    public static final String PASSWORD = "trainer123";

    /**
     * A fresh start of the app for each test, called before the app is created: the backend stand-in
     * runs (one per test JVM) with the data file's records, and the app's process-wide singletons are empty.
     */
    public static void startBackend() {
        try {
            if (Backend.current == null) {
                System.setProperty("trainer.backend", Backend.start(0));
            } else {
                Backend.reset();
                Backend.current.routes.putAll(broken);
                broken.clear();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        FeedRepository.instance = null;
        if (VolleyManager.instance != null) {
            // the last test's answers still on their way must not reach its screens in this test
            VolleyManager.instance.requestQueue.cancelAll(request -> true);
            VolleyManager.instance.requestQueue.stop();
        }
        VolleyManager.instance = null;
        SocketManager.instance = null;
        HomeFragment.filterFlag = false;
        MembersFragment.binding = null;
        MembersFragment.filterAllMembers = MembersFragment.filterActiveMembers = MembersFragment.filterInactiveMembers = 0;
        MembersFragment.filterPtMembers = MembersFragment.filterWorkoutAssigned = MembersFragment.filterWorkoutUnassigned = 0;
        MembersFragment.filterNutritionAssigned = MembersFragment.filterNutritionUnassigned = 0;
        GymMemberFragment.binding = null;
        GymMemberFragment.gymMemberAdapter = null;
        GymMemberFragment.gymMembers = new ArrayList<>();
        GymMemberFragment.selectedIds = new ArrayList<>();
        // Robolectric leaves earlier tests' screens alive: their subscribers must not get this test's events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    private static final Map<String, Backend.Route> broken = new HashMap<>();

    /** Makes the stand-in answer the path with a server error (500) until the next test starts. */
    public static void failing(String path) {
        broken.putIfAbsent(path, Backend.current.routes.get(path));
        Backend.current.routes.put(path, r -> {
            throw new Backend.Fail(500, "Server error");
        });
    }

    /** Runs the main looper until the condition holds: the app's requests answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the given one started, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The number of rows the list's adapter holds (-1 before it has one). */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays the list out on a tall screen, so that its rows have views. */
    public static RecyclerView laidOut(RecyclerView list) {
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        list.measure(width, height);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The laid-out row at the position, once the list holds it. */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> rows(list) > position);
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out and taps the row at the position, as a user taps it. */
    public static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The views of the window that show the text. */
    public static ArrayList<View> showing(android.view.Window window, String text) {
        ArrayList<View> found = new ArrayList<>();
        window.getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Taps the view of the dialog that shows the text, as a user picks it. */
    public static void tap(android.app.Dialog dialog, String text) {
        ArrayList<View> found = showing(dialog.getWindow(), text);
        if (found.isEmpty()) fail("nothing reads " + text);
        found.get(0).performClick();
    }

    /** Adds a record to the stand-in's store, given as JSON. */
    public static JsonObject seed(String collection, String json) {
        return Backend.store().insert(collection, JsonParser.parseString(json).getAsJsonObject());
    }

    /** The text of the QR code drawn in the bitmap. */
    public static String qrText(Bitmap code) throws Exception {
        int[] px = new int[code.getWidth() * code.getHeight()];
        code.getPixels(px, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The screen the given one started, set up. */
    public static <T extends Activity> T open(Class<T> type, Activity from) {
        return Robolectric.buildActivity(type, nextStarted(from)).setup().get();
    }

    /** Picks the date (today unless given as year, 0-based month, day) in the picker the field opens. */
    public static void pickDate(View field, int... ymd) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        if (ymd.length == 3) dialog.updateDate(ymd[0], ymd[1], ymd[2]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pickTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the email and password into the launcher and presses Log in, as a user does. */
    public static LoginActivity typeLogin(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailField.setText(email);
        login.passwordField.setText(password);
        login.loginButton.performClick();
        return login;
    }

    /** Logs the stand-in's trainer in and opens MainActivity from the intent the login started. */
    public static MainActivity logIn() {
        return open(MainActivity.class, typeLogin(EMAIL, PASSWORD));
    }

    /** Moves the stand-in's trainer and members to gym 3 and logs in: a trainer of a gym other than 2 has the Gym Members tab. */
    public static MainActivity logInGym3() {
        Backend.store().first("trainers", "id", 7).addProperty("gymId", 3);
        for (JsonObject m : Backend.store().find("members", "trainer_id", 7)) m.addProperty("gym_id", 3);
        return logIn();
    }

    /** The Members tab of a gym-3 trainer once the gym members are listed. */
    public static MainActivity gymMembersTab() {
        MainActivity main = logInGym3();
        waitFor(() -> main.membersFragment.gymMembers.size() == 3);
        main.bottomNavigation.setCurrentItem(2);
        waitFor(() -> GymMemberFragment.binding != null && rows(GymMemberFragment.binding.memberList) == 3);
        return main;
    }

    /** Taps the Profile tab's row with the given title and returns the screen it starts. */
    public static Intent fromProfile(MainActivity main, int title) {
        main.bottomNavigation.setCurrentItem(4);
        int row = 0;
        while (main.profileFragment.adapter.prefs.get(row).getPrefName() != title) row++;
        clickRow(main.profileFragment.binding.itemList, row);
        return nextStarted(main);
    }

    /** Opens the Members tab and taps the member's row: the member's dashboard on today. */
    public static DailyWorkoutActivity openDashboard(MainActivity main, String name) {
        main.bottomNavigation.setCurrentItem(2);
        RecyclerView list = null;
        for (Fragment f : main.membersFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof OnlineMemberFragment) list = ((OnlineMemberFragment) f).binding.recyclerView;
        }
        row(list, 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            if (text(r, R.id.tvGymName).equals(name)) r.findViewById(R.id.cl).performClick();
        }
        DailyWorkoutActivity day = open(DailyWorkoutActivity.class, main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return day;
    }
}
