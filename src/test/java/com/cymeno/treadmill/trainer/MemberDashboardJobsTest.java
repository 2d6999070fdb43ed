/*
 * Robolectric tests of one member's daily dashboard, the history and detail screens its tiles
 * open, and the members' workout feed under the Members tab. Each test seeds backend collections,
 * logs in, opens the dashboard or feed, then clicks tiles and rows and checks what the next screen
 * shows. The helpers points, tile and feedList read views the screens do not expose directly;
 * feedList also stores the feed fragment in a static field that later calls in the same test use.
 * Dates are built with Joda in the default zone, and the time-zone test sets both Java's and
 * Joda's defaults and restores them.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.MemberExerciseDetailsActivity;
import com.cymeno.treadmill.trainer.activity.MemberStepsDetailsActivity;
import com.cymeno.treadmill.trainer.activity.MemberWeightDetailsActivity;
import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.LineData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.TimeZone;

import app.addmember.FeedFragment;
import app.feed.FeedRepository;

/** Jobs 19-24 and 26: a member's daily dashboard, the histories it opens and the members' workout feed. */
public class MemberDashboardJobsTest extends AppTestCase {
    /** How many points the chart draws (the chart keeps its data to itself). */
    static int points(Chart<?> chart) {
        // The chart's private "data" field is read by reflection; with no data yet the count is 0,
        // otherwise it is the entry count of the first data set.
        LineData lines = ReflectionHelpers.getField(chart, "data");
        return lines == null ? 0 : lines.dataSets.get(0).entries.size();
    }

    /** The tile of the dashboard at position i, once the day's summary has come. */
    static View tile(DailyWorkoutActivity day, int i) {
        // Tiles are plain rows of the dashboard's list; in these tests row 0 is exercise, 2 is
        // steps and 3 is weight.
        return row(day.dailyActivityList, i);
    }

    @Test
    public void job19_dashboardShowsThePickedDay() {
        // Start of yesterday in the default zone, used both for the workout's created time and for
        // its date string.
        long yesterday = new DateTime().withTimeAtStartOfDay().minusDays(1).getMillis();
        String date = new DateTime(yesterday).toLocalDate().toString();
        // The workout lasts 1830000 ms, which is 30.5 minutes and is shown on the exercise tile as
        // 31.
        seed("workoutSummaries", "{user_id:101,workout_id:9,workout_type:6,workout_name:'Rowing',workout_date:'" + date + "T01:00:00.000Z',created:" + (yesterday + 3600000) + ",time:1830000}");
        seed("steps", "{userId:101,steps:4321,recordedDate:'" + date + "T20:00:00.000Z'}");
        DailyWorkoutActivity day = openDashboard(logIn(), "Jamie Lee");
        // Before any day is picked the dashboard shows today, which has no steps, so the steps
        // tile reads 0 against its 6000 goal.
        assertEquals("6000 Steps /GOAL", text(tile(day, 2), R.id.tvGoalExercise));
        assertEquals("0", text(tile(day, 2), R.id.tvDailyAchivedExercise));
        // The date strip is the first child of the picker's second child.
        ViewGroup strip = (ViewGroup) ((ViewGroup) day.datePicker.getChildAt(1)).getChildAt(0);
        strip.getChildAt(2).performClick(); // the strip starts 3 days back
        waitFor(() -> text(tile(day, 2), R.id.tvDailyAchivedExercise).equals("4321"));
        assertEquals("31", text(tile(day, 0), R.id.tvDailyAchivedExercise));
        // The dashboard keeps eight tiles whatever day is picked.
        assertEquals(8, day.dailyActivityList.getAdapter().getItemCount());
    }

    @Test
    public void job19_dayWestOfUtcIsTheDayPicked() {
        TimeZone zone = TimeZone.getDefault();
        DateTimeZone jodaZone = DateTimeZone.getDefault();
        // Both Java's and Joda's default zones are set so the app sees New York whichever API it
        // uses, and both are restored in finally so later tests keep the usual zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"));
        try {
            // 20:00 UTC on today's date is still afternoon of the same day in New York, so these
            // steps belong to today.
            seed("steps", "{userId:101,steps:3456,recordedDate:'" + new DateTime().toLocalDate() + "T20:00:00.000Z'}");
            long utcStart = new DateTime().toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
            // 01:00 UTC on today's date is the previous evening in New York, so the exercise tile
            // reading 31 shows the day is matched by its date rather than shifted into the local
            // zone.
            seed("workoutSummaries", "{user_id:101,workout_id:9,workout_type:6,workout_name:'Rowing',workout_date:'" + new DateTime().toLocalDate() + "T01:00:00.000Z',created:" + (utcStart + 3600000) + ",time:1830000}");
            DailyWorkoutActivity day = openDashboard(logIn(), "Jamie Lee");
            assertEquals("3456", text(tile(day, 2), R.id.tvDailyAchivedExercise));
            assertEquals("31", text(tile(day, 0), R.id.tvDailyAchivedExercise));
            // The old adapter is kept so the wait below can tell when the dashboard has rebuilt
            // its list after resuming.
            RecyclerView.Adapter<?> before = day.dailyActivityList.getAdapter();
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(day); // a tile's screen opens and closes
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(day);
            waitFor(() -> day.dailyActivityList.getAdapter() != before);
            assertEquals("31", text(tile(day, 0), R.id.tvDailyAchivedExercise));
            assertEquals("3456", text(tile(day, 2), R.id.tvDailyAchivedExercise));
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
        }
    }

    @Test
    public void job22_stepsTileOpensStepHistory() {
        // 25 step rows dated 1 to 25 July hold 1000 to 1024 steps, so with newest first row k
        // reads 1024 - k.
        for (int i = 0; i < 25; i++) seed("steps", "{userId:102,steps:" + (1000 + i) + ",recordedDate:'" + String.format("2024-07-%02d", 1 + i) + "T20:00:00.000Z'}");
        DailyWorkoutActivity day = openDashboard(logIn(), "Sam Patel");
        tile(day, 2).findViewById(R.id.cl).performClick();
        MemberStepsDetailsActivity steps = open(MemberStepsDetailsActivity.class, day);
        waitFor(() -> steps.steps.size() == 25);
        assertEquals(25, steps.stepsRecyclerView.getAdapter().getItemCount());
        assertEquals("1024", text(row(steps.stepsRecyclerView, 0), R.id.tvSteps)); // newest first, across both pages
        // Row 20 is 5 July, 1004 steps.
        assertEquals("1004", text(row(steps.stepsRecyclerView, 20), R.id.tvSteps));
        assertEquals("1000", text(row(steps.stepsRecyclerView, 24), R.id.tvSteps));
    }

    @Test
    public void job20_exerciseTileOpensTheSyncedWorkouts() {
        MainActivity main = logIn();
        // Opening the feed first syncs the workouts that the exercise history then lists.
        feedList(main); // synced into the database
        DailyWorkoutActivity day = openDashboard(main, "Jamie Lee");
        tile(day, 0).findViewById(R.id.cl).performClick();
        MemberExerciseDetailsActivity history = open(MemberExerciseDetailsActivity.class, day);
        assertEquals("Spin class", text(row(history.exerciseRecyclerView, 0), R.id.tvWorkOutName));
        assertEquals("Treadmill run", text(row(history.exerciseRecyclerView, 1), R.id.tvWorkOutName));
        assertEquals(2, history.exerciseRecyclerView.getAdapter().getItemCount());
        row(history.exerciseRecyclerView, 1).performClick();
        ExerciseTreadMillActivity run = open(ExerciseTreadMillActivity.class, history);
        assertEquals("30:00", run.binding.durationText.getText().toString());

        // the run's samples fail to load: the spinner goes and a message says so
        failing("sync/treadmillWorkoutDetails");
        row(history.exerciseRecyclerView, 1).performClick();
        ExerciseTreadMillActivity failed = open(ExerciseTreadMillActivity.class, history);
        waitFor(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
        // The loading view has to be hidden on failure, not only on success.
        assertEquals(View.GONE, failed.binding.loadingView.getVisibility());
    }

    @Test
    public void job21_feedRowsOpenTheirSessions() {
        RecyclerView feed = feedList(logIn());
        row(feed, 0).performClick(); // the spin class: a group workout
        ExerciseGroupActivity group = open(ExerciseGroupActivity.class, feedFragment.getActivity());
        // The group session's heart-rate chart gets its three samples asynchronously, so its point
        // count is waited for.
        waitFor(() -> points(group.heartRateChart) == 3);
        assertEquals("13:30 min", group.zone3Text.getText().toString());
        assertEquals("400", group.calorie1Text.getText().toString());
        row(feed, 2).performClick(); // the treadmill run
        ExerciseTreadMillActivity run = open(ExerciseTreadMillActivity.class, feedFragment.getActivity());
        waitFor(() -> run.binding.averageSpeedText.getText().toString().equals("9"));
        waitFor(() -> points(run.binding.heartRateChart) == 3);
        assertEquals("12:00 min", run.binding.zone2TimeText.getText().toString());
        row(feed, 1).performClick(); // the outdoor run: its route
        ExerciseTreadMillActivity outdoor = open(ExerciseTreadMillActivity.class, feedFragment.getActivity());
        // The outdoor run's route is loaded asynchronously; its three points and the visible route
        // container are checked once it arrives.
        waitFor(() -> outdoor.routePoints != null);
        assertEquals(3, outdoor.routePoints.size());
        assertEquals(43.252, outdoor.routePoints.get(2).latitude, 1e-6);
        assertEquals(View.VISIBLE, outdoor.binding.routeContainer.getVisibility());
    }

    @Test
    public void job26_membersWorkoutFeedIsSyncedIntoRoom() {
        // Twelve more walks for member 103, workout ids 10 to 21 dated 10 to 21 May.
        for (int i = 10; i < 22; i++) { // older workouts, two pages more
            seed("workoutSummaries", "{user_id:103,workout_id:" + i + ",workout_type:6,workout_name:'Walk',time:60000,workout_date:'2024-05-" + i + "T08:00:00.000Z'}");
        }
        RecyclerView feed = feedList(logIn());
        waitFor(() -> feed.getAdapter().getItemCount() == 15); // not member 104's: another trainer's
        // After the sync, Room's highest stored feed id is 16.
        assertEquals(16, FeedRepository.database.getMemberDao().getLastFeedId());
        assertEquals("Jamie Lee", text(row(feed, 0), R.id.tvGymName));
        assertEquals("Spin class", text(row(feed, 0), R.id.tvWorkOutName));
        assertEquals("Sam Patel", text(row(feed, 1), R.id.tvGymName));
        assertEquals("Robin Diaz", text(row(feed, 3), R.id.tvGymName));
    }

    @Test
    public void job26_nextSyncAddsOnlyLaterWorkouts() {
        // The first session logs in normally and syncs the feed.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, nextStarted(typeLogin(EMAIL, PASSWORD))).setup();
        feedList(first.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the tabs' delayed setup is done
        first.pause().stop().destroy(); // the trainer leaves the app
        // A later workout is added only after the first session has been destroyed, so only the
        // next sync can bring it in.
        seed("workoutSummaries", "{user_id:102,workout_id:5,workout_type:6,workout_name:'Yoga',time:60000,workout_date:'2024-06-04T08:00:00.000Z'}");
        // the app started again, signed in: the database keeps the synced rows
        RecyclerView feed = feedList(open(MainActivity.class, Robolectric.buildActivity(LoginActivity.class).setup().get()));
        // The 3 rows already synced plus the new Yoga make 4, with the newest on top.
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        assertEquals("Yoga", text(row(feed, 0), R.id.tvWorkOutName));
    }

    /**
     * Static so the checks and lambdas after feedList can reach the fragment it found; each call
     * clears and sets it again.
     */
    static FeedFragment feedFragment;

    /** The members' workout feed under the Members tab, once synced and shown. */
    static RecyclerView feedList(MainActivity main) {
        // Item 2 of the bottom navigation is the Members tab.
        main.bottomNavigation.setCurrentItem(2);
        feedFragment = null;
        // The feed is looked up among the Members fragment's child fragments; if more than one
        // matches, the last one is kept.
        for (Fragment f : main.membersFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof FeedFragment) feedFragment = (FeedFragment) f;
        }
        RecyclerView feed = feedFragment.recyclerView;
        // The list only counts as shown once its shimmer placeholder is gone and it has at least
        // one row.
        waitFor(() -> feedFragment.shimmerLayout.getVisibility() == View.GONE && feed.getAdapter().getItemCount() > 0);
        return feed;
    }

    @Test
    public void job23_24_weightTileOpensHistoryAndAWeighIn() {
        // Twenty identical weigh-ins dated 2024-06-02 plus the one dated 2024-06-01 make 21 rows
        // over two pages.
        for (int i = 0; i < 20; i++) { // later weigh-ins: two pages
            seed("weights", "{user_id:101,weight:61,body_fat:24,others:'',local_created:1717300000000,sync_time:'2024-06-02'}");
        }
        DailyWorkoutActivity day = openDashboard(logIn(), "Jamie Lee");
        tile(day, 3).findViewById(R.id.cl).performClick();
        NewWeightHistoryActivity history = open(NewWeightHistoryActivity.class, day);
        waitFor(() -> history.weights.size() == 21);
        View first = null;
        // The 2024-06-01 row is found by scanning every row's date, since its position is checked
        // separately.
        for (int i = 0; i < 21; i++) {
            if (text(row(history.weightRecyclerView, i), R.id.tvDate).startsWith("2024-06-01")) first = row(history.weightRecyclerView, i);
        }
        assertTrue(text(row(history.weightRecyclerView, 20), R.id.tvDate).startsWith("2024-06-01")); // the oldest, last
        // 60.5 and 24.1 differ from the seeded 61 and 24, so these values come from the 2024-06-01
        // weigh-in and not the later copies.
        assertEquals("60.5 Kgs", text(first, R.id.tvWeight));
        assertEquals("24.1 %", text(first, R.id.tvFat));
        first.performClick();
        MemberWeightDetailsActivity details = open(MemberWeightDetailsActivity.class, history);
        assertEquals("60.5 Kgs", details.weightText.getText().toString());
        // The first measurement row is muscle, 41; clicking it names the measurement and expands
        // the bottom sheet.
        View muscle = row(details.weightRecyclerView, 0);
        assertEquals("41", text(muscle, R.id.tvValue));
        muscle.performClick();
        assertEquals("Muscle", details.nameMeasurementText.getText().toString());
        waitFor(() -> details.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // With the sheet expanded, back collapses it and the screen does not finish.
        details.onBackPressed();
        waitFor(() -> details.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        assertTrue(!details.isFinishing());
    }
}
