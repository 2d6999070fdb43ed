package com.cymeno.treadmill.trainer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import app.addmember.GymMemberFragment;
import app.addmember.HomeFragment;
import app.addmember.MembersFragment;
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
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        FeedRepository.instance = null;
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
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** Lays the list out and taps the row at the position, as a user taps it. */
    public static void clickRow(RecyclerView list, int position) {
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        list.measure(width, height);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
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
        Intent main = nextStarted(typeLogin(EMAIL, PASSWORD));
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
