/*
 * Robolectric tests for fitness-test plans: building and editing plans, running a test for member
 * 101, and viewing, editing and deleting that member's past results. plan() and result() seed
 * fitnessTests and userFitnessTests rows in the Backend store. openPlans(), openHistory() and
 * startTest() walk from the home screen's fitness card through PlanPendingMembersActivity to the
 * screen under test. drag() replays touch events on a row's drag handle to reorder lists. Some
 * tests swap a handler in Backend.current.routes to watch or fail a request, and put the saved
 * handler back before going on, so later requests reach the normal route.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.BodyMeasurementActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.BodyMeasurementHistoryActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestPlanNameActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestSetupActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.HistoryViewActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.WorkoutsNamesForFitnessTestActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Jobs 55-60: fitness-test plans, running a member's test and the member's test history. */
public class FitnessTestJobsTest extends AppTestCase {

    /** A plan of trainer 7 with the exercises of the given ids, in that order. */
    static JsonObject plan(String name, int... workoutIds) {
        // Each workout row is deep-copied so the stored workout is left as it was. Its id moves to
        // workoutId, and the row takes a fresh id from an empty fitnessTestRows insert, so plan
        // rows never share ids with workouts. For example, plan("Baseline", 1, 2) holds rows with
        // workoutId 1 then 2; the inserted plan is returned.
        JsonArray rows = new JsonArray();
        for (int w : workoutIds) {
            JsonObject row = Backend.store().first("workouts", "id", w).deepCopy();
            row.addProperty("workoutId", w);
            row.add("id", Backend.store().insert("fitnessTestRows", new JsonObject()).get("id"));
            rows.add(row);
        }
        JsonObject t = new JsonObject();
        t.addProperty("trainerId", 7);
        t.addProperty("name", name);
        t.addProperty("description", name);
        t.addProperty("difficultyLevel", 1);
        t.add("workouts", rows);
        return Backend.store().insert("fitnessTests", t);
    }

    /** A past result of member 101 with one exercise and one measurement. */
    static JsonObject result(JsonObject plan) {
        // The record is written as a lenient JSON string. plan.get("name") is a JsonPrimitive,
        // whose toString adds quotes, so the name comes out as "Baseline". The seeded record has
        // one Push Up row and one Chest measurement of 95.0.
        return seed("userFitnessTests", "{userId: 101, trainerId: 7, fitnessTestId: "
                + plan.get("id") + ", name: " + plan.get("name") + ", created: '2024-05-01T09:00:00Z', workouts: [{id: 900, testDetailId: 1,"
                + " workoutId: 1, workoutName: 'Push Up', target: '20', actual: '18', status: 1}], bodyMeasurements: [{id: 901,"
                + " bodyMeasurementId: 1, name: 'Chest', measureText: 'cm', measure: 1, value: 95.0}]}");
    }

    /** Home, the fitness-test card, then the tests button. */
    static FitnessTestPlanNameActivity openPlans() {
        // The workout button on the pending-members screen leads to the plan list; a non-null
        // planAdapter shows the list has loaded.
        MainActivity main = logIn();
        main.homeFragment.binding.fitnessCard.performClick();
        PlanPendingMembersActivity pending = open(PlanPendingMembersActivity.class, main);
        pending.binding.workoutButton.performClick();
        FitnessTestPlanNameActivity plans = open(FitnessTestPlanNameActivity.class, pending);
        waitFor(() -> plans.planAdapter != null);
        return plans;
    }

    /** Home, the fitness-test card, then member 101, who has a test scheduled. */
    static FitnessTestHistoryActivity openHistory() {
        // With the schedule seeded, exactly one member row appears; tapping it opens that member's
        // test history.
        seed("fitnessSchedules", "{userId:101,nextScheduledDate:'2030-02-01T00:00:00.000Z'}");
        MainActivity main = logIn();
        main.homeFragment.binding.fitnessCard.performClick();
        PlanPendingMembersActivity pending = open(PlanPendingMembersActivity.class, main);
        waitFor(() -> rows(pending.binding.recyclerView) == 1);
        row(pending.binding.recyclerView, 0).performClick();
        FitnessTestHistoryActivity history = open(FitnessTestHistoryActivity.class, pending);
        waitFor(() -> history.adapter != null);
        return history;
    }

    /** The history's add button, then the only plan (the list has no add button here): the member's test. */
    static FitnessTestActivity startTest(FitnessTestHistoryActivity history) {
        // Opened from a member's history, the plan list hides its add button and lists the single
        // seeded plan; tapping that plan starts the test.
        history.binding.addButton.performClick();
        FitnessTestPlanNameActivity plans = open(FitnessTestPlanNameActivity.class, history);
        waitFor(() -> rows(plans.binding.recyclerView) == 1);
        assertEquals(View.GONE, plans.binding.addButton.getVisibility());
        row(plans.binding.recyclerView, 0).performClick();
        return open(FitnessTestActivity.class, plans);
    }

    /** Presses the row's drag handle and moves it down by the given number of rows. */
    static void drag(RecyclerView rv, int from, int by) {
        // The touch point is the handle's window position made relative to the RecyclerView, plus
        // 1 px so it falls inside the handle. The move is split into 10 steps per row, each
        // followed by a layout pass so the list can react. For by = 1 with row height h, y runs
        // from y + h/10 + 1 to y + h + 1, where the finger lifts.
        View handle = row(rv, from).findViewById(R.id.ivDrag);
        int[] at = new int[2], rvAt = new int[2];
        handle.getLocationInWindow(at);
        rv.getLocationInWindow(rvAt);
        float x = at[0] - rvAt[0] + 1, y = at[1] - rvAt[1] + 1, h = row(rv, from).getHeight();
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10 * by; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + h * i / 10f + 1, 0));
            laidOut(rv);
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y + h * by + 1, 0));
    }

    @Test
    public void job55_createRenameAndDeletePlans() {
        FitnessTestPlanNameActivity plans = openPlans();
        // The add button opens the name dialog held in dialogBinding; the same dialog serves
        // rename through btnUpdate.
        plans.binding.addButton.performClick();
        plans.dialogBinding.etName.setText("Baseline");
        plans.dialogBinding.btnCreate.performClick();
        waitFor(() -> rows(plans.binding.recyclerView) == 1);
        assertEquals("Baseline", text(row(plans.binding.recyclerView, 0), R.id.tvPlanName));
        row(plans.binding.recyclerView, 0).findViewById(R.id.tvEdit).performClick();
        plans.dialogBinding.etName.setText("Baseline 2");
        plans.dialogBinding.btnUpdate.performClick();
        waitFor(() -> text(row(plans.binding.recyclerView, 0), R.id.tvPlanName).equals("Baseline 2"));
        JsonObject t = Backend.store().first("fitnessTests", "trainerId", 7);
        assertEquals("Baseline 2", t.get("name").getAsString());
        row(plans.binding.recyclerView, 0).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> rows(plans.binding.recyclerView) == 0);
        // Deleting the only plan removes its fitnessTests row, so none is left for trainer 7.
        assertNull(Backend.store().first("fitnessTests", "trainerId", 7));
    }

    @Test
    public void job56_pickReorderByDragAndSaveExercises() {
        // The plan starts with workout 1 only, giving one row in the setup screen.
        JsonObject t = plan("Baseline", 1);
        FitnessTestPlanNameActivity plans = openPlans();
        row(plans.binding.recyclerView, 0).performClick();
        FitnessTestSetupActivity setup = open(FitnessTestSetupActivity.class, plans);
        assertEquals(1, rows(setup.binding.recyclerView));
        setup.binding.headerImage.performClick();
        Intent pick = nextStarted(setup);
        // The picker is built directly from the captured intent, so its result can be handed back
        // to the setup screen by hand.
        WorkoutsNamesForFitnessTestActivity names = Robolectric.buildActivity(WorkoutsNamesForFitnessTestActivity.class, pick).setup().get();
        waitFor(() -> rows(names.layoutBinding.recyclerView) == 5);
        // Ticking rows 2 and 4 of the five workouts adds workouts 3 and 5, per the saved order
        // checked below.
        row(names.layoutBinding.recyclerView, 2).findViewById(R.id.checkBox).performClick();
        row(names.layoutBinding.recyclerView, 4).findViewById(R.id.checkBox).performClick();
        names.layoutBinding.doneButton.performClick();
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        assertEquals(3, rows(setup.binding.recyclerView));
        // Dragging row 0 down one row turns [1, 3, 5] into [3, 1, 5]; the first row must match the
        // first element of the reordered list.
        drag(setup.binding.recyclerView, 0, 1);
        assertEquals(setup.workouts.get(0).getWorkoutName(), text(row(setup.binding.recyclerView, 0), R.id.tvWorkoutName));
        assertEquals(1, setup.workouts.get(1).getWorkoutId());
        setup.binding.includedHeader.tvSave.performClick();
        waitFor(setup::isFinishing);
        // The saved rows are read back from the plan row that plan() returned and must follow the
        // dragged order: 3, 1, 5.
        JsonArray saved = t.getAsJsonArray("workouts");
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < saved.size(); i++) order.append(saved.get(i).getAsJsonObject().get("workoutId").getAsInt());
        assertEquals("315", order.toString());
    }

    @Test
    public void job57_runAndRecordMemberTestWithMeasurements() {
        // Two exercises, Push Up then Squat, give two rows to fill in.
        JsonObject t = plan("Baseline", 1, 2);
        FitnessTestHistoryActivity history = openHistory();
        FitnessTestActivity test = startTest(history);
        // Row i gets target "2i" and actual "1i", so row 1 (Squat) holds target 21 and actual 11.
        for (int i = 0; i < 2; i++) {
            ((EditText) row(test.binding.recyclerView, i).findViewById(R.id.etTarget)).setText("2" + i);
            ((EditText) row(test.binding.recyclerView, i).findViewById(R.id.etActual)).setText("1" + i);
        }
        test.binding.bodyMeasurementButton.performClick();
        BodyMeasurementActivity body = open(BodyMeasurementActivity.class, test);
        // The measurement screen lists three measurements; only the first, Chest in cm, gets a
        // value.
        waitFor(() -> rows(body.binding.recyclerView) == 3);
        assertEquals("Chest  ( cm ) ", text(row(body.binding.recyclerView, 0), R.id.tvWorkoutName));
        ((EditText) row(body.binding.recyclerView, 0).findViewById(R.id.etTarget)).setText("96.5");
        body.binding.addButton.performClick();
        // The add button finishes the measurement screen at once.
        assertEquals(true, body.isFinishing());
        test.binding.submitButton.performClick();
        // alertDialog is set only after a successful submit, so a non-null value marks the record
        // as saved.
        waitFor(() -> test.alertDialog != null);
        JsonObject saved = Backend.store().first("userFitnessTests", "userId", 101);
        assertEquals(t.get("id"), saved.get("fitnessTestId"));
        JsonObject w = saved.getAsJsonArray("workouts").get(1).getAsJsonObject();
        assertEquals("21 11 Squat", w.get("target").getAsString() + " " + w.get("actual").getAsString() + " " + w.get("workoutName").getAsString());
        // Only the Chest row was filled in, so only one of the three measurements is saved.
        assertEquals(1, saved.getAsJsonArray("bodyMeasurements").size());
        JsonObject m = saved.getAsJsonArray("bodyMeasurements").get(0).getAsJsonObject();
        assertEquals("Chest 96.5", m.get("name").getAsString() + " " + m.get("value").getAsDouble());
    }

    @Test
    public void job58_scheduleNextTestAfterSubmitting() {
        plan("Baseline", 1);
        FitnessTestHistoryActivity history = openHistory();
        FitnessTestActivity test = startTest(history);
        test.binding.submitButton.performClick();
        waitFor(() -> test.alertDialog != null && test.alertDialog.isShowing());
        // The month argument 2 is zero-based March: the screen shows 5/3/2031 (day/month/year),
        // and the store keeps 2031-03-05 at midnight UTC.
        pickDate(test.alertDialog.findViewById(R.id.btnDate), 2031, 2, 5);
        waitFor(() -> ((TextView) test.alertDialog.findViewById(R.id.tvDate)).getText().toString().equals("5/3/2031"));
        test.alertDialog.findViewById(R.id.btnDone).performClick();
        waitFor(test::isFinishing);
        assertEquals("2031-03-05T00:00:00.000Z", Backend.store().first("fitnessSchedules", "userId", 101).get("nextScheduledDate").getAsString());
        // onResume is called directly so the history screen reloads the schedule that was just
        // saved.
        history.onResume();
        waitFor(() -> history.binding.nextTestText.getText().toString().endsWith("2031-03-05"));
    }

    @Test
    public void job59_memberHistoryAndNextDate() {
        result(plan("Baseline", 1));
        seed("fitnessSchedules", "{userId:101,nextScheduledDate:'2030-02-01T00:00:00.000Z'}");
        // Members tab, the member's row, then the Fitness Test tile of the member's dashboard
        DailyWorkoutActivity dashboard = openDashboard(logIn(), "Jamie Lee");
        waitFor(() -> rows(dashboard.dailyActivityList) == 8);
        row(dashboard.dailyActivityList, 7).findViewById(R.id.cl).performClick();
        FitnessTestHistoryActivity history = open(FitnessTestHistoryActivity.class, dashboard);
        waitFor(() -> rows(history.binding.recyclerView) == 1);
        View r = row(history.binding.recyclerView, 0);
        // The history row pairs the plan name with the date part of the record's created
        // timestamp.
        assertEquals("Baseline 2024-05-01", text(r, R.id.tvTestName) + " " + text(r, R.id.tvDate));
        waitFor(() -> "Next Fitness Test On  :  2030-02-01".contentEquals(history.binding.nextTestText.getText()));
        assertEquals(View.VISIBLE, history.binding.nextTestText.getVisibility());
    }

    @Test
    public void job60_openEditAndDeletePastRecord() {
        JsonObject rec = result(plan("Baseline", 1));
        FitnessTestHistoryActivity history = openHistory();
        waitFor(() -> rows(history.binding.recyclerView) == 1);
        row(history.binding.recyclerView, 0).performClick();
        HistoryViewActivity view = open(HistoryViewActivity.class, history);
        // Rows of a past record are read-only until the edit button is pressed.
        View r = row(view.binding.recyclerView, 0);
        assertEquals(false, r.findViewById(R.id.etActual).isEnabled());
        view.binding.bodyMeasurementsButton.performClick();
        BodyMeasurementHistoryActivity body = open(BodyMeasurementHistoryActivity.class, view);
        // The body-measurement history shows the seeded Chest value as 95.0.
        assertEquals("95.0", text(row(body.binding.recyclerView, 0), R.id.etTarget));
        view.binding.editButton.performClick();
        ((EditText) row(view.binding.recyclerView, 0).findViewById(R.id.etActual)).setText("22");
        Backend.Route edit = Backend.current.routes.get("user/fitnessTest/delete");
        int[] trainer = {0};
        // The delete route is wrapped to capture the trainerId it receives, then calls the saved
        // handler so the request still runs, and is put back right after.
        Backend.current.routes.put("user/fitnessTest/delete", q -> {
            trainer[0] = q.i("trainerId");
            return edit.handle(q);
        });
        view.binding.submitButton.performClick();
        // The edit button reappears once the submit has finished.
        waitFor(() -> view.binding.editButton.getVisibility() == View.VISIBLE);
        assertEquals("Test Submitted Successfully !", ShadowToast.getTextOfLatestToast());
        assertEquals(7, trainer[0]);
        Backend.current.routes.put("user/fitnessTest/delete", edit);
        // the edit goes to the delete path with the record's rows: it is kept and updated
        assertEquals("22", Backend.store().first("userFitnessTests", "id", rec.get("id")).getAsJsonArray("workouts").get(0).getAsJsonObject().get("actual").getAsString());
        // Deleting from the history row removes the member's only record from the store.
        row(history.binding.recyclerView, 0).findViewById(R.id.delete_btn).performClick();
        waitFor(() -> rows(history.binding.recyclerView) == 0);
        assertNull(Backend.store().first("userFitnessTests", "userId", 101));
    }

    @Test
    public void job57_removedExerciseIsNotRecorded() {
        plan("Baseline", 1, 2);
        FitnessTestHistoryActivity history = openHistory();
        FitnessTestActivity test = startTest(history);
        // The same View is tapped twice before the list redraws; only the first exercise may go,
        // leaving Squat.
        View delete = row(test.binding.recyclerView, 0).findViewById(R.id.ivDelete);
        delete.performClick();
        delete.performClick();
        assertEquals(1, rows(test.binding.recyclerView));
        assertEquals("Squat", text(row(test.binding.recyclerView, 0), R.id.tvWorkoutName));
        test.binding.submitButton.performClick();
        waitFor(() -> test.alertDialog != null);
        JsonArray saved = Backend.store().first("userFitnessTests", "userId", 101).getAsJsonArray("workouts");
        assertEquals(1, saved.size());
        // The saved record holds only the remaining exercise, workout 2.
        assertEquals(2, saved.get(0).getAsJsonObject().get("workoutId").getAsInt());
    }

    /** An exercise dragged to another row shows the target and actual entered for it there. */
    @Test
    public void job57_movedExerciseKeepsItsEnteredValues() {
        plan("Baseline", 1, 2);
        FitnessTestActivity test = startTest(openHistory());
        RecyclerView rv = test.binding.recyclerView;
        ((EditText) row(rv, 0).findViewById(R.id.etTarget)).setText("20");
        ((EditText) row(rv, 0).findViewById(R.id.etActual)).setText("10");
        // Push Up, with target 20 and actual 10, is dragged below Squat; the extra layout pass
        // rebinds the rows before they are read.
        drag(rv, 0, 1);
        laidOut(rv);
        assertEquals("Squat", text(row(rv, 0), R.id.tvWorkoutName));
        // Squat, now on top, must not take on the values typed into the row it moved into.
        assertEquals("", text(row(rv, 0), R.id.etTarget));
        assertEquals("20", text(row(rv, 1), R.id.etTarget));
        assertEquals("10", text(row(rv, 1), R.id.etActual));
    }

    /** A submit that the server refuses keeps the entered measurements for the retry. */
    @Test
    public void job57_failedSubmitKeepsMeasurements() {
        plan("Baseline", 1);
        FitnessTestActivity test = startTest(openHistory());
        test.binding.bodyMeasurementButton.performClick();
        BodyMeasurementActivity body = open(BodyMeasurementActivity.class, test);
        waitFor(() -> rows(body.binding.recyclerView) == 3);
        ((EditText) row(body.binding.recyclerView, 0).findViewById(R.id.etTarget)).setText("96.5");
        body.binding.addButton.performClick();
        // The normal submit handler is saved before failing() takes over the route, so it can be
        // put back for the retry.
        Backend.Route submit = Backend.current.routes.get("user/fitnessTest/add");
        failing("user/fitnessTest/add");
        test.binding.submitButton.performClick();
        waitFor(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submit never shows the scheduling dialog.
        assertNull(test.alertDialog);
        Backend.current.routes.put("user/fitnessTest/add", submit);
        test.binding.submitButton.performClick();
        waitFor(() -> test.alertDialog != null);
        JsonArray saved = Backend.store().first("userFitnessTests", "userId", 101).getAsJsonArray("bodyMeasurements");
        // The retry still sends the 96.5 Chest value entered before the failure, and only that one
        // measurement.
        assertEquals(1, saved.size());
        assertEquals(96.5, saved.get(0).getAsJsonObject().get("value").getAsDouble(), 0);
    }

    /** Tapping an exercise's delete twice before the list redraws removes only that exercise. */
    @Test
    public void job56_doubleTappedDeleteRemovesOneExercise() {
        plan("Baseline", 1, 2);
        FitnessTestPlanNameActivity plans = openPlans();
        row(plans.binding.recyclerView, 0).performClick();
        FitnessTestSetupActivity setup = open(FitnessTestSetupActivity.class, plans);
        View delete = row(setup.binding.recyclerView, 0).findViewById(R.id.ivDelete);
        // As in the test screen, a second tap on the stale delete view must not remove Squat too.
        delete.performClick();
        delete.performClick();
        assertEquals(1, rows(setup.binding.recyclerView));
        assertEquals("Squat", text(row(setup.binding.recyclerView, 0), R.id.tvWorkoutName));
    }

    @Test
    public void job56_untickedExerciseIsNotAdded() {
        // An empty plan, so the picked workouts are the only rows.
        plan("Baseline");
        FitnessTestPlanNameActivity plans = openPlans();
        row(plans.binding.recyclerView, 0).performClick();
        FitnessTestSetupActivity setup = open(FitnessTestSetupActivity.class, plans);
        setup.binding.headerImage.performClick();
        Intent pick = nextStarted(setup);
        WorkoutsNamesForFitnessTestActivity names = Robolectric.buildActivity(WorkoutsNamesForFitnessTestActivity.class, pick).setup().get();
        waitFor(() -> rows(names.layoutBinding.recyclerView) == 5);
        // Row 0 is ticked and then unticked, while row 1 (Squat) stays ticked, so only Squat
        // should be added.
        row(names.layoutBinding.recyclerView, 0).findViewById(R.id.checkBox).performClick();
        row(names.layoutBinding.recyclerView, 1).findViewById(R.id.checkBox).performClick();
        row(names.layoutBinding.recyclerView, 0).findViewById(R.id.checkBox).performClick();
        // the search puts the ticked Squat in the first row, where the unticked one was
        names.layoutBinding.searchView.setQuery("Squat", false);
        waitFor(() -> rows(names.layoutBinding.recyclerView) == 1);
        assertTrue(((CheckBox) row(names.layoutBinding.recyclerView, 0).findViewById(R.id.checkBox)).isChecked());
        names.layoutBinding.doneButton.performClick();
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        // Only the still-ticked Squat reaches the setup list.
        assertEquals(1, rows(setup.binding.recyclerView));
        assertEquals("Squat", text(row(setup.binding.recyclerView, 0), R.id.tvWorkoutName));
    }
}
