/*
 * Walks through workout programs: the four-group program list with search, creating, renaming,
 * sharing, copying and deleting programs, editing a program's days and blocks, assigning programs
 * to members with a start date and repeats, and building weekly plans. Private helpers reach into
 * the screens' bindings and adapters. openPrograms reaches AllWorkoutPlanActivity, group and
 * program find holders by group and row, openProgram and pickDay drive TelsaTiaActivity, and
 * pickWorkouts and setTarget fill WorkoutSetupActivity. A reload is detected by changed, which
 * waits for an adapter or list field to be replaced by a new object. Every TelsaTiaActivity built
 * through days is recorded in the static opened list and paused and stopped after each test.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.AssignPlanActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.TelsaTiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutSetupActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutsNamesActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.cymeno.treadmill.trainer.activity.workoutplan.CreateWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanName;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory.WorkoutCategory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.telsatia.ui.MultiDayAdapter;
import app.telsatia.ui.WorkoutPlanAdapter;
import app.telsatia.ui.WorkoutTypeAdapter;
import app.ui.adapter.DayNumberAdapter;
import app.ui.adapter.ShareWorkoutMemberAdapter;
import app.ui.adapter.workoutplan.MemberAdapter;
import app.ui.adapter.workoutplan.ProgramHeaderAdapter;
import app.ui.adapter.workoutplan.WorkoutNameAdapter;
import app.ui.adapter.workoutplan.WeeklyPlanAdapter;
import app.ui.adapter.workoutplan.WorkoutPlanHeaderAdapter;
import trainer.members.plan.PlanPlaceholder;
import backend.Backend;

/** Jobs 34-44: workout programs, their days and blocks, assigning them, the weekly plan. */
public class WorkoutProgramJobsTest extends AppTestCase {
    /** Program screens stay on the app's EventBus until stopped: stop them, so a later test's events reach only its own. */
    private static final List<ActivityController<TelsaTiaActivity>> opened = new ArrayList<>();

    /**
     * The list is static, so besides stopping the screens it must be cleared here, or a later test
     * would stop the same controllers again.
     */
    @After
    public void stopProgramScreens() {
        for (ActivityController<TelsaTiaActivity> c : opened) c.pause().stop();
        opened.clear();
    }

    /**
     * Builds TelsaTiaActivity with the intent through setup and records its controller, so
     * stopProgramScreens can stop it after the test.
     */
    private static TelsaTiaActivity days(Intent i) {
        ActivityController<TelsaTiaActivity> c = Robolectric.buildActivity(TelsaTiaActivity.class, i).setup();
        opened.add(c);
        return c.get();
    }

    /** Home → workout card → the pending-members list → its workout button opens the programs. */
    private static AllWorkoutPlanActivity openPrograms() {
        MainActivity main = logIn();
        main.homeFragment.binding.workoutCard.performClick();
        PlanPendingMembersActivity pending = open(PlanPendingMembersActivity.class, main);
        pending.binding.workoutButton.performClick();
        AllWorkoutPlanActivity all = open(AllWorkoutPlanActivity.class, pending);
        // planAdapter is assigned when the programs answer is handled, so non-null here means the
        // list has loaded.
        waitFor(() -> all.planAdapter != null);
        return all;
    }

    /** The row views of one group (0 Self, 1 Gym, 2 Gym Branch, 3 Global). */
    private static WorkoutPlanHeaderAdapter.HeaderViewHolder group(AllWorkoutPlanActivity all, int g) {
        // The list is laid out first, since findViewHolderForAdapterPosition finds holders only
        // for rows that are laid out.
        return (WorkoutPlanHeaderAdapter.HeaderViewHolder) laidOut(all.binding.recyclerView).findViewHolderForAdapterPosition(g);
    }

    /**
     * The rows of a group live in the group holder's inner recycler; i is the row inside that
     * group.
     */
    private static WorkoutPlanHeaderAdapter.WorkoutPlanAdapter.WorkoutPlanViewHolder program(AllWorkoutPlanActivity all, int g, int i) {
        return (WorkoutPlanHeaderAdapter.WorkoutPlanAdapter.WorkoutPlanViewHolder) laidOut(group(all, g).recycler).findViewHolderForAdapterPosition(i);
    }

    /**
     * Joins a group's program names with commas: two rows named Full Leg Day give "Full Leg
     * Day,Full Leg Day", and an empty group gives "".
     */
    private static String names(AllWorkoutPlanActivity all, int g) {
        StringBuilder s = new StringBuilder();
        RecyclerView rv = laidOut(group(all, g).recycler);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            s.append(i == 0 ? "" : ",").append(program(all, g, i).planName.getText());
        }
        return s.toString();
    }

    /** Runs the action and waits until what the getter reads is replaced (the next load's answer). */
    private static void changed(Supplier<Object> now, Runnable action) {
        // The reference is read before the action, and the wait compares identity with !=, so only
        // a newly assigned object ends it; changes inside the same object do not.
        Object before = now.get();
        action.run();
        waitFor(() -> now.get() != before);
    }

    private static void reloaded(AllWorkoutPlanActivity all, Runnable action) {
        // The program-list actions in these tests end in a reload that assigns a new planAdapter,
        // which is what reloaded waits for.
        changed(() -> all.planAdapter, action);
    }

    /** Taps the Self program and opens its days on day 1. */
    private static TelsaTiaActivity openProgram(AllWorkoutPlanActivity all) {
        // Group 0 row 0 is the Self program; its click starts TelsaTiaActivity, which is built
        // through days so that it is tracked.
        program(all, 0, 0).itemView.performClick();
        TelsaTiaActivity t = days(nextStarted(all));
        // The wait ends when the adapter reports day 1 as selected.
        waitFor(() -> t.workoutAdapter.selectedDay == 1);
        return t;
    }

    private static void pickDay(TelsaTiaActivity t, int day) {
        ((DayNumberAdapter.DayViewHolder) laidOut(t.binding.pagerList).findViewHolderForAdapterPosition(day - 1)).dayText.performClick();
        // Days count from 1 and rows from 0, so day 3 is row 2; the wait ends when the adapter
        // reports that day.
        waitFor(() -> t.workoutAdapter.selectedDay == day);
    }

    private static WorkoutTypeAdapter.WorkoutTypeViewHolder block(TelsaTiaActivity t, int i) {
        // Row i of the selected day's block list.
        return (WorkoutTypeAdapter.WorkoutTypeViewHolder) laidOut(t.binding.planList).findViewHolderForAdapterPosition(i);
    }

    /** The add-workout sheet's "Regular" entry, from the day's add button. */
    private static Intent addRegular(TelsaTiaActivity t) {
        // The add button opens a sheet shown as a dialog; its Regular entry starts
        // WorkoutSetupActivity, and the intent is returned without building that screen.
        t.binding.addWorkoutButton.performClick();
        tap(ShadowDialog.getLatestDialog(), "Regular");
        return nextStarted(t);
    }

    /** The days listed in the copy sheet that the button opened. */
    private static RecyclerView sheetDays(TelsaTiaActivity t, View button) {
        button.performClick();
        // Both copy buttons open the same bottom sheet; its day list is laid out before it is
        // returned, so rows can be found.
        return laidOut((RecyclerView) t.bottomSheet.findViewById(R.id.rvDays));
    }

    @Test
    public void job34_browseAndSearchProgramsInFourGroups() {
        AllWorkoutPlanActivity all = openPrograms();
        assertEquals("Self", group(all, 0).header.getText().toString());
        assertEquals("Global", group(all, 3).header.getText().toString());
        assertEquals("Full Leg Day", names(all, 0));
        assertEquals("3 days", program(all, 0, 0).daysCount.getText().toString());
        assertEquals("Core Blast", names(all, 1));
        assertEquals("Harbor Strength", names(all, 2));
        assertEquals("Global Cardio Legs", names(all, 3));
        // A program in the Gym group hides its copy button.
        assertEquals(View.GONE, program(all, 1, 0).copyButton.getVisibility());

        // With submit false the query filters as typed, and case is ignored: LEG keeps Full Leg
        // Day and Global Cardio Legs and leaves the Gym group empty.
        all.binding.searchView.setQuery("LEG", false);
        assertEquals("Full Leg Day", names(all, 0));
        assertEquals("", names(all, 1));
        assertEquals("Global Cardio Legs", names(all, 3));
    }

    /** The programs did not load: the screen says so, and a search filters nothing. */
    @Test
    public void job34_searchAfterAFailedLoad() {
        // The programs route fails before login, so the list never loads and planAdapter stays
        // null; a search must then leave it null rather than fail.
        failing("gym/programs/getAll");
        MainActivity main = logIn();
        main.homeFragment.binding.workoutCard.performClick();
        PlanPendingMembersActivity pending = open(PlanPendingMembersActivity.class, main);
        pending.binding.workoutButton.performClick();
        AllWorkoutPlanActivity all = open(AllWorkoutPlanActivity.class, pending);
        waitFor(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()));
        all.binding.searchView.setQuery("leg", false);
        assertNull(all.planAdapter);
    }

    @Test
    public void job35_createProgramOpensItsDays() {
        AllWorkoutPlanActivity all = openPrograms();
        // Add opens the edit form, and Create starts the new program's days screen with one day
        // entry per day, 4 here.
        all.binding.addButton.performClick();
        all.editPlanBinding.etName.setText("Upper Body");
        all.editPlanBinding.etDays.setText("4");
        all.editPlanBinding.btnCreate.performClick();
        TelsaTiaActivity days = days(nextStarted(all));
        assertEquals("Upper Body", days.binding.actionBar.titleText.getText().toString());
        assertEquals(4, days.dayAdapter.getItemCount());
        // The server must hold exactly one program with this name, 4 days and trainer 7.
        assertEquals(1, Backend.store().find("programs", "name", "Upper Body", "noOfDays", 4, "trainer_id", 7).size());
    }

    @Test
    public void job36_renameProgramAndChangeItsDays() {
        AllWorkoutPlanActivity all = openPrograms();
        // Edit fills the form from the row; Update is wrapped in reloaded so the names are read
        // from the list that follows.
        program(all, 0, 0).editButton.performClick();
        assertEquals("Full Leg Day", all.editPlanBinding.etName.getText().toString());
        all.editPlanBinding.etName.setText("Leg Day Plus");
        all.editPlanBinding.etDays.setText("5");
        reloaded(all, () -> all.editPlanBinding.btnUpdate.performClick());
        assertEquals("Leg Day Plus", names(all, 0));
        assertEquals("5 days", program(all, 0, 0).daysCount.getText().toString());
    }

    @Test
    public void job37_toggleSharingFlipsOneFlag() {
        AllWorkoutPlanActivity all = openPrograms();
        // Each tag toggles only its own flag: the branch tag sets isGymBranchShare to 1 while the
        // other two stay 0, then gym and global are set, and the branch tag again turns its flag
        // back to 0.
        reloaded(all, () -> program(all, 0, 0).branchTag.performClick());
        JsonObject p = Backend.store().first("programs", "id", 1);
        assertEquals(1, p.get("isGymBranchShare").getAsInt());
        assertEquals(0, p.get("isGymShare").getAsInt());
        assertEquals(0, p.get("isGlobalShare").getAsInt());
        reloaded(all, () -> program(all, 0, 0).gymTag.performClick());
        reloaded(all, () -> program(all, 0, 0).globalTag.performClick());
        assertEquals(1, p.get("isGymShare").getAsInt());
        assertEquals(1, p.get("isGlobalShare").getAsInt());
        reloaded(all, () -> program(all, 0, 0).branchTag.performClick());
        assertEquals(0, Backend.store().first("programs", "id", 1).get("isGymBranchShare").getAsInt());
    }

    @Test
    public void job38_copyProgramAddsItToSelf() {
        AllWorkoutPlanActivity all = openPrograms();
        // Copying adds a second Self program with the same name, and the test expects 4 day-1
        // block rows in the store afterwards.
        reloaded(all, () -> program(all, 0, 0).copyButton.performClick());
        assertEquals("Full Leg Day,Full Leg Day", names(all, 0));
        assertEquals(4, Backend.store().find("programWorkouts", "day", 1).size());
    }

    @Test
    public void job39_deleteProgram() {
        AllWorkoutPlanActivity all = openPrograms();
        // Deleting removes the program and every block row of that program.
        reloaded(all, () -> program(all, 0, 0).deleteButton.performClick());
        assertEquals("", names(all, 0));
        assertNull(Backend.store().first("programs", "id", 1));
        assertTrue(Backend.store().find("programWorkouts", "programId", 1).isEmpty());
    }

    @Test
    public void job40_editProgramDayByDay() {
        TelsaTiaActivity t = openProgram(openPrograms());
        assertEquals("Full Leg Day", t.binding.actionBar.titleText.getText().toString());
        // Day 1 of the Self program starts with a Regular block and a Circuit block of 2 rounds.
        assertEquals("Regular", block(t, 0).typeText.getText().toString());
        assertEquals("Circuit", block(t, 1).typeText.getText().toString());
        assertEquals("2 rounds", block(t, 1).setCountText.getText().toString());

        // Deleting a block reloads the day and replaces workoutAdapter.items; one block remains
        // and the stored row with id 1 is gone.
        changed(() -> t.workoutAdapter.items, () -> block(t, 0).deleteButton.performClick());
        assertEquals(1, t.workoutAdapter.getItemCount());
        assertNull(Backend.store().first("programWorkouts", "id", 1));

        pickDay(t, 3);
        // An empty day shows its own label in emptyText.
        assertEquals("Day 3", t.binding.emptyText.getText().toString());
        assertEquals(0, t.workoutAdapter.getItemCount());
        // The setup intent carries type 1 for Regular, the selected day 3 and the program's info
        // with id 1.
        Intent setup = addRegular(t);
        assertEquals(WorkoutSetupActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(1, setup.getIntExtra("type", 0));
        assertEquals(3, setup.getIntExtra("day", 0));
        assertEquals(1, (int) ((ProgramInfo) setup.getSerializableExtra("program_info")).getId());

        // a day that fails to load shows empty with a message, not the blocks of the day before
        pickDay(t, 1);
        assertEquals(1, t.workoutAdapter.getItemCount());
        // The failure is set only after day 1 has loaded, so only the next switch fails; the
        // adapter must then be empty rather than keep day 1's single block.
        failing("gym/programs/getDetailsByIdForDay");
        pickDay(t, 3);
        assertEquals(0, t.workoutAdapter.getItemCount());
        assertEquals("Something Went Wrong !", ShadowToast.getTextOfLatestToast());
    }

    /** The type sheet of a placeholder slot (its event has no poster in the app): "Regular" used to end in `throw null`. */
    @Test
    public void job40_placeholderSheetRegularOpensSetupForTheDay() {
        TelsaTiaActivity t = openProgram(openPrograms());
        pickDay(t, 2);
        // Posting a PlanPlaceholder on the default EventBus while day 2 is selected opens the type
        // sheet; its Regular entry must start setup for day 2 with the program info.
        EventBus.getDefault().post(new PlanPlaceholder());
        tap(ShadowDialog.getLatestDialog(), "Regular");
        Intent setup = nextStarted(t);
        assertEquals(1, setup.getIntExtra("type", 0));
        assertEquals(2, setup.getIntExtra("day", 0));
        assertNotNull(setup.getSerializableExtra("program_info"));
    }

    @Test
    public void job41_copyDayBlocksToOtherDays() {
        TelsaTiaActivity t = openProgram(openPrograms());
        // todayButton opens the copy sheet for the selected day 1; row 1 of its day list is
        // labelled Day 3.
        RecyclerView days = sheetDays(t, t.binding.todayButton);
        MultiDayAdapter.MultiDayHolder day3 = (MultiDayAdapter.MultiDayHolder) days.findViewHolderForAdapterPosition(1);
        assertEquals("Day 3", day3.dayLabel.getText().toString());
        day3.checkBox.performClick();
        // Apply saves the copies and reloads the day; day 3 of program 1 then holds the two blocks
        // of day 1.
        changed(() -> t.workoutAdapter.items, () -> t.bottomSheet.findViewById(R.id.btnApply).performClick());
        assertEquals(2, Backend.store().find("programWorkouts", "programId", 1, "day", 3).size());

        pickDay(t, 2);
        // From day 2 the start button opens the sheet, and row 0 is tapped on its item view rather
        // than its checkbox.
        days = sheetDays(t, t.binding.startButton);
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        changed(() -> t.workoutAdapter.items, () -> t.bottomSheet.findViewById(R.id.btnApply).performClick());
        // After Apply, day 2 shows two blocks, the second a Circuit, matching day 1's blocks.
        assertEquals(2, t.workoutAdapter.getItemCount());
        assertEquals("Circuit", block(t, 1).typeText.getText().toString());
    }

    @Test
    public void job42_buildAndEditOneBlock() {
        TelsaTiaActivity t = openProgram(openPrograms());
        pickDay(t, 2);
        // The intent from addRegular is built directly so that the test holds the setup activity.
        WorkoutSetupActivity setup = Robolectric.buildActivity(WorkoutSetupActivity.class, addRegular(t)).setup().get();
        assertEquals("Regular", setup.binding.tvWorkoutType.getText().toString());
        // Picker rows 0 and 3 become the block's two rows; the second one is stored as Burpee
        // below.
        pickWorkouts(setup, 0, 3);
        assertEquals(2, setup.planAdapter.getItemCount());

        // Only row 1's target is set, to 20; Save finishes setup and stores a type-1 block for day
        // 2 of program 1.
        setTarget(setup, 1, "20");
        setup.binding.toolbarLayout.tvSave.performClick();
        waitFor(setup::isFinishing);
        JsonObject row = Backend.store().first("programWorkouts", "programId", 1, "day", 2);
        assertEquals(1, row.get("type").getAsInt());
        assertEquals("Burpee", row.getAsJsonArray("workouts").get(1).getAsJsonObject().get("workoutName").getAsString());
        assertEquals("20", row.getAsJsonArray("workouts").get(1).getAsJsonObject().get("target").getAsString());

        pickDay(t, 1);
        // Edit on day 1's first block reopens setup with that block; changing row 0's target to 15
        // must update the stored row with id 1, not add a new row.
        block(t, 0).editButton.performClick();
        WorkoutSetupActivity edit = open(WorkoutSetupActivity.class, t);
        setTarget(edit, 0, "15");
        edit.binding.toolbarLayout.tvSave.performClick();
        waitFor(edit::isFinishing);
        assertEquals("15", Backend.store().first("programWorkouts", "id", 1).getAsJsonArray("workouts").get(0).getAsJsonObject().get("target").getAsString());
    }

    /** A row ticked and unticked again is left out; a search shows each found row ticked as it was picked. */
    @Test
    public void job42_searchShowsTicksAndUntickedRowIsLeftOut() {
        TelsaTiaActivity t = openProgram(openPrograms());
        WorkoutSetupActivity setup = Robolectric.buildActivity(WorkoutSetupActivity.class, addRegular(t)).setup().get();
        setup.binding.btnAddWorkout.performClick();
        Intent pick = nextStarted(setup);
        WorkoutsNamesActivity names = Robolectric.buildActivity(WorkoutsNamesActivity.class, pick).setup().get();
        waitFor(() -> names.workoutsAdapter != null);
        RecyclerView rv = laidOut(names.binding.recyclerView);
        CheckBox first = ((WorkoutNameAdapter.WorkoutViewHolder) rv.findViewHolderForAdapterPosition(0)).checkBox;
        // Row 0 is ticked, row 1 is ticked, then row 0 is unticked again, so only row 1 should be
        // returned.
        first.performClick();
        ((WorkoutNameAdapter.WorkoutViewHolder) rv.findViewHolderForAdapterPosition(1)).checkBox.performClick();
        first.performClick();
        String second = names.workoutsAdapter.workouts.get(1).getWorkoutName();
        // Searching for row 1's own name narrows the list to that one row, which must still show
        // as ticked.
        names.binding.searchView.setQuery(second, false);
        waitFor(() -> names.workoutsAdapter.getItemCount() == 1);
        assertTrue(((WorkoutNameAdapter.WorkoutViewHolder) laidOut(rv).findViewHolderForAdapterPosition(0)).checkBox.isChecked());
        names.binding.btnDone.performClick();
        // The picker's result is delivered to setup for the pick request; one block row shows the
        // unticked row was dropped.
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        assertEquals(1, setup.planAdapter.getItemCount());
    }

    /** "Add workout" opens the exercise picker: the rows are ticked, Done returns them to the block. */
    private static void pickWorkouts(WorkoutSetupActivity setup, int... rows) {
        // Each listed row's checkbox is clicked once, so a row passed twice would end up unticked.
        setup.binding.btnAddWorkout.performClick();
        Intent pick = nextStarted(setup);
        WorkoutsNamesActivity names = Robolectric.buildActivity(WorkoutsNamesActivity.class, pick).setup().get();
        waitFor(() -> names.workoutsAdapter != null);
        RecyclerView rv = laidOut(names.binding.recyclerView);
        for (int i : rows) ((WorkoutNameAdapter.WorkoutViewHolder) rv.findViewHolderForAdapterPosition(i)).checkBox.performClick();
        names.binding.btnDone.performClick();
        // The picker is built as a separate activity, so its result intent is handed to setup by
        // hand with the original request intent.
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        // Lays out the block list so callers can find its rows.
        laidOut(setup.binding.rvWorkouts);
    }

    /** Circuit and interval blocks from the day's add button; a circuit keeps the rounds picked for it. */
    @Test
    public void job42_circuitAndIntervalBlocks() {
        TelsaTiaActivity t = openProgram(openPrograms());
        pickDay(t, 2);
        // Pass 2 adds a Circuit block and pass 3 an Interval block, both to day 2.
        for (int type = 2; type <= 3; type++) {
            t.binding.addWorkoutButton.performClick();
            tap(ShadowDialog.getLatestDialog(), type == 2 ? "Circuit" : "Interval");
            WorkoutSetupActivity setup = open(WorkoutSetupActivity.class, t);
            if (type == 2) {
                setup.binding.tvRounds.performClick();
                // Idling the main looper lets the rounds sheet appear before its seek bar is used.
                ShadowLooper.idleMainLooper();
                // Progress 4 shows as "4 rounds" once the sheet's title is tapped.
                setup.roundsSheet.binding.seekBar.setProgress(4);
                setup.roundsSheet.binding.titleText.performClick();
                assertEquals("4 rounds", setup.binding.tvRounds.getText().toString());
            }
            pickWorkouts(setup, 1, 2);
            setup.binding.toolbarLayout.tvSave.performClick();
            waitFor(setup::isFinishing);
        }
        // opened.get(0) is this test's program screen; pause and resume reload the day, seen when
        // items is replaced, and the new Circuit and Interval blocks are then rows 0 and 1.
        changed(() -> t.workoutAdapter.items, () -> opened.get(0).pause().resume()); // back on the day
        assertEquals("Circuit", block(t, 0).typeText.getText().toString());
        assertEquals("4 rounds", block(t, 0).setCountText.getText().toString());
        assertEquals("Interval", block(t, 1).typeText.getText().toString());
    }

    /** Taps a regular row's target and types it into the target sheet. */
    private static void setTarget(WorkoutSetupActivity setup, int i, String target) {
        ((WorkoutPlanAdapter.RegularViewHolder) laidOut(setup.binding.rvWorkouts).findViewHolderForAdapterPosition(i)).targetText.performClick();
        // The target sheet appears through the main looper, so the looper is idled before the
        // sheet's binding is used.
        ShadowLooper.idleMainLooper();
        setup.targetSheet.binding.editText.setText(target);
        setup.targetSheet.binding.confirmButton.performClick();
        // The row must show the new target once it is confirmed.
        assertEquals(target, ((WorkoutPlanAdapter.RegularViewHolder) laidOut(setup.binding.rvWorkouts).findViewHolderForAdapterPosition(i)).targetText.getText().toString());
    }

    /** Opens the start dialog of the Self program and picks 2026-1-5, repeated twice. */
    private static void schedule(AllWorkoutPlanActivity all) {
        // Share opens the start dialog; pickDate takes a 0-based month, so 0 gives January and the
        // date shows as 2026-1-5.
        program(all, 0, 0).shareButton.performClick();
        pickDate(all.planDialogBinding.btnDate, 2026, 0, 5);
        assertEquals("2026-1-5", all.planDialogBinding.dateText.getText().toString());
        // The job43 checks count on 2 repeats of the 3-day program.
        all.planDialogBinding.repeatInput.setText("2");
        all.planDialogBinding.btnAssign.performClick();
    }

    @Test
    public void job43_assignProgramToMembersWithStartDateAndRepeats() {
        AllWorkoutPlanActivity all = openPrograms();
        schedule(all);
        ShareWorkoutPlanActivity share = open(ShareWorkoutPlanActivity.class, all);
        waitFor(() -> share.adapter != null);
        RecyclerView rv = laidOut(share.membersList);
        // The first two members are ticked and sent; the wait is for two assignments of program 1.
        for (int i = 0; i < 2; i++) ((MemberAdapter.MemberViewHolder) rv.findViewHolderForAdapterPosition(i)).checkBox.performClick();
        share.sendButton.performClick();
        waitFor(() -> Backend.store().find("programAssignments", "programId", 1).size() == 2);
        waitFor(share::isFinishing);
        // Starting on 2026-01-05 with 3 days per repeat puts day 1 of the first repeat on the 5th
        // and of the second on the 8th; with 2 repeats the 11th, which would begin a third, holds
        // nothing.
        int first = share.members.get(0).getId();
        // day 1 of each 3-day repeat holds the program's two blocks
        assertEquals(2, Backend.store().find("userWorkouts", "userId", first, "date", "2026-01-05").size());
        assertEquals(2, Backend.store().find("userWorkouts", "userId", first, "date", "2026-01-08").size());
        assertEquals(0, Backend.store().find("userWorkouts", "userId", first, "date", "2026-01-11").size());
    }

    /** The members did not load: a search and Send do nothing. */
    @Test
    public void job43_shareBeforeMembersLoadDoesNothing() {
        AllWorkoutPlanActivity all = openPrograms();
        // The member route fails only after the program list has loaded, so the share screen opens
        // with no member list.
        failing("trainer/member/details");
        schedule(all);
        ShareWorkoutPlanActivity share = open(ShareWorkoutPlanActivity.class, all);
        waitFor(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
        // With no members loaded, search and Send must not throw, and no assignment is stored.
        share.searchView.setQuery("sam", false);
        share.sendButton.performClick();
        assertTrue(Backend.store().find("programAssignments", "programId", 1).isEmpty());
    }

    /** From a member's dashboard the programs screen knows the member: assigning sends that one member. */
    @Test
    public void job43_assignFromMemberDashboard() {
        DailyWorkoutActivity day = openDashboard(logIn(), "Jamie Lee");
        day.addWorkoutButton.performClick();
        AllWorkoutPlanActivity all = open(AllWorkoutPlanActivity.class, day);
        waitFor(() -> all.planAdapter != null);
        schedule(all);
        waitFor(all::isFinishing);
        // From member 101's dashboard, the program goes to that member alone: the screen finishes
        // without opening the member picker, and 4 workout rows of program 1 are expected.
        assertEquals(4, Backend.store().find("userWorkouts", "userId", 101, "programId", 1).size());
        assertNull(shadowOf(all).getNextStartedActivity());
    }

    /** Home's workout card: members without a plan, selected, then a program and a date. */
    @Test
    public void job43_assignFromPendingMembers() {
        MainActivity main = logIn();
        main.homeFragment.binding.workoutCard.performClick();
        PlanPendingMembersActivity pending = open(PlanPendingMembersActivity.class, main);
        waitFor(() -> pending.memberAdapter != null);
        RecyclerView rv = laidOut(pending.binding.recyclerView);
        ((ShareWorkoutMemberAdapter.MemberViewHolder) rv.findViewHolderForAdapterPosition(0)).checkBox.performClick();
        pending.binding.doneButton.performClick();
        AssignPlanActivity assign = open(AssignPlanActivity.class, pending);
        waitFor(() -> assign.planAdapter != null);
        // The assign screen lists the groups; group 0 is Self, and its row 0 is the program the
        // other tests use.
        RecyclerView groups = laidOut(assign.binding.itemList);
        RecyclerView self = laidOut(((ProgramHeaderAdapter.HeaderViewHolder) groups.findViewHolderForAdapterPosition(0)).recyclerView);
        self.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No repeat count is typed; the 2 blocks on 2026-01-05 show that day 1 was assigned to the
        // ticked member.
        pickDate(assign.planDialogBinding.btnDate, 2026, 0, 5);
        assign.planDialogBinding.btnAssign.performClick();
        waitFor(assign::isFinishing);
        int user = pending.members.get(0).getId();
        assertEquals(2, Backend.store().find("userWorkouts", "userId", user, "date", "2026-01-05").size());
    }

    /** Back from the assignment screen, a new pick sends only that member. */
    @Test
    public void job43_secondDoneSendsOnlyTheNewPick() {
        MainActivity main = logIn();
        main.homeFragment.binding.workoutCard.performClick();
        ActivityController<PlanPendingMembersActivity> screen = Robolectric.buildActivity(PlanPendingMembersActivity.class, nextStarted(main)).setup();
        PlanPendingMembersActivity pending = screen.get();
        // Pass 0 ticks row 0; pass 1 comes back and ticks row 1. Each Done must send a userList
        // with only that pass's member.
        for (int pick = 0; pick < 2; pick++) {
            // A pause and resume, as on returning from the assignment screen, reload the members
            // with a new adapter, which changed waits for.
            if (pick > 0) changed(() -> pending.memberAdapter, () -> screen.pause().resume()); // back from the assignment screen
            waitFor(() -> pending.memberAdapter != null);
            ((ShareWorkoutMemberAdapter.MemberViewHolder) laidOut(pending.binding.recyclerView).findViewHolderForAdapterPosition(pick)).checkBox.performClick();
            pending.binding.doneButton.performClick();
            assertEquals(List.of(pending.members.get(pick).getId()), nextStarted(pending).getIntegerArrayListExtra("userList"));
        }
    }

    /**
     * Job 44 has no way in: nothing in the app starts the weekly plan. It is opened from the
     * signed-in app with the extras it reads: a new one-week plan and two workout categories.
     */
    @Test
    public void job44_weeklyPlanDayWorkoutsAreSaved() {
        MainActivity main = logIn();
        // These are the extras the weekly screen reads in add mode: the plan name, trainer 7, one
        // week, and two categories parsed by Gson from lenient JSON.
        Intent intent = new Intent(main, WeeklyWorkoutPlanActivity.class).putExtra("mode", "add").putExtra("plan_name", "Base Week")
                .putExtra("trainer_id", 7).putExtra("number_of_weeks", 1)
                .putExtra("workout_category", (ArrayList<WorkoutCategory>) new Gson().fromJson("[{workoutCategoryId: 1, workoutCategoryName: Legs}, {workoutCategoryId: 2, workoutCategoryName: Core}]",
                        new TypeToken<ArrayList<WorkoutCategory>>() { }.getType()));
        WeeklyWorkoutPlanActivity week = Robolectric.buildActivity(WeeklyWorkoutPlanActivity.class, intent).setup().get();
        RecyclerView days = laidOut(week.binding.recyclerView);
        // One week gives seven day rows.
        assertEquals(7, days.getAdapter().getItemCount());
        // Tapping day 2, row 1, opens the category chooser.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the second category of the dropdown is tapped
        week.workoutAreaBinding.dropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // Confirming the chosen category starts the day editor, whose intent addToDay then picks
        // up.
        week.workoutAreaBinding.confirmButton.performClick();

        addToDay(week, "Plank");
        assertEquals("Core", ((WeeklyPlanAdapter.WeeklyDayViewHolder) laidOut(week.binding.recyclerView).findViewHolderForAdapterPosition(1)).categoryChip.getText().toString());
        // day 3 copies day 2 and keeps its own number
        ((WeeklyPlanAdapter.WeeklyDayViewHolder) laidOut(week.binding.recyclerView).findViewHolderForAdapterPosition(2)).copyDayDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);

        // Day 2 was saved with category 2 and the Plank, and day 3, copied from day 2, must keep
        // its own number 3 with the same category.
        week.binding.saveButton.performClick();
        waitFor(week::isFinishing);
        JsonObject plan = Backend.store().first("weeklyPlans", "workoutPlanName", "Base Week");
        JsonObject day2 = plan.getAsJsonArray("workoutDetails").get(1).getAsJsonObject();
        JsonObject day3 = plan.getAsJsonArray("workoutDetails").get(2).getAsJsonObject();
        assertEquals(2, day2.get("day").getAsInt());
        assertEquals(3, day3.get("day").getAsInt());
        assertEquals(2, day3.get("workoutCategoryId").getAsInt());
        assertEquals(2, day2.get("workoutCategoryId").getAsInt());
        JsonObject plank = day2.getAsJsonArray("workouts").get(0).getAsJsonObject();
        assertEquals("Plank", plank.get("workoutName").getAsString());
        // sets and restTime come from the form's third and second inputs, 3 and 30.
        assertEquals(3, plank.get("sets").getAsInt());
        assertEquals(30, plank.get("restTime").getAsInt());
    }

    /** The day editor that the week opened: the fab's form adds one workout, which shows as the list's last row; Save returns the day. */
    private static void addToDay(WeeklyWorkoutPlanActivity week, String name) {
        Intent editDay = nextStarted(week);
        // The day editor was started by the week; building it from that intent gives the test its
        // instance.
        CreateWorkoutActivity create = Robolectric.buildActivity(CreateWorkoutActivity.class, editDay).setup().get();
        create.binding.fab.performClick();
        create.formBinding.dropdown.setText(name);
        create.formBinding.firstInput.setText("1 min");
        create.formBinding.secondInput.setText("30");
        create.formBinding.thirdInput.setText("3");
        // The add button is found in the form's root view; the new workout must then be the list's
        // last row, at workoutNames.size() - 1.
        create.formBinding.getRoot().findViewById(R.id.btnAdd).performClick();
        assertEquals(name, text(row(create.binding.recyclerView, create.workoutNames.size() - 1), R.id.tvWorkoutName));
        create.binding.actionButton.performClick();
        // The editor's result is handed back to the week by hand for the original request.
        shadowOf(week).receiveResult(editDay, Activity.RESULT_OK, shadowOf(create).getResultIntent());
    }

    /** A stored plan opens in edit mode from the server; a day with workouts opens its editor and Save updates the plan. */
    @Test
    public void job44_editWeeklyPlanUpdatesIt() {
        MainActivity main = logIn();
        // The plan is stored directly with one day holding Squat; its stored id goes into the
        // WorkoutPlanName extra, so edit mode loads it from the server.
        JsonObject seed = new Gson().fromJson("{workoutPlanName: 'Base Week', noOfWeeks: 1, trainerId: 7, workoutDetails: [{day: 1, workoutCategoryId: 1,"
                + " workoutCategoryName: Legs, workouts: [{workoutId: 0, workoutName: Squat, sets: 3, repetitions: '12', restTime: 30}]}]}", JsonObject.class);
        WorkoutPlanName plan = new WorkoutPlanName("Base Week", 1);
        plan.setWorkoutPlanId(Backend.store().insert("weeklyPlans", seed).get("id").getAsInt());
        Intent intent = new Intent(main, WeeklyWorkoutPlanActivity.class).putExtra("mode", "edit").putExtra("plan_name", "Base Week")
                .putExtra("trainer_id", 7).putExtra("weekly_workout_details_list", plan);
        WeeklyWorkoutPlanActivity week = Robolectric.buildActivity(WeeklyWorkoutPlanActivity.class, intent).setup().get();
        // In edit mode workoutAdapter is set only after the plan has loaded.
        waitFor(() -> week.workoutAdapter != null);
        WeeklyPlanAdapter.WeeklyDayViewHolder day1 = (WeeklyPlanAdapter.WeeklyDayViewHolder) laidOut(week.binding.recyclerView).findViewHolderForAdapterPosition(0);
        assertEquals("Legs", day1.categoryChip.getText().toString());
        day1.itemView.performClick();
        // Lunge is added to day 1 after Squat; saving must keep Squat first and append Lunge
        // second.
        addToDay(week, "Lunge");
        week.binding.saveButton.performClick();
        waitFor(week::isFinishing);
        JsonObject workouts = Backend.store().first("weeklyPlans", "id", plan.getWorkoutPlanId()).getAsJsonArray("workoutDetails").get(0).getAsJsonObject();
        assertEquals("Squat", workouts.getAsJsonArray("workouts").get(0).getAsJsonObject().get("workoutName").getAsString());
        assertEquals("Lunge", workouts.getAsJsonArray("workouts").get(1).getAsJsonObject().get("workoutName").getAsString());
    }
}
