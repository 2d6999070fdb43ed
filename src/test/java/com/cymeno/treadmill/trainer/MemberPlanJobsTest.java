/*
 * Drives a member's plan screens end to end under Robolectric, starting from the first gym
 * member's daily dashboard, and checks both what the screens show and what reaches the backend
 * store. The static helpers chain together. dashboard opens the dashboard and tile taps one of its
 * tiles. pickExercise and pickTime walk the workout setup screen's exercise picker and time sheet.
 * diet, meal, kcal and slice open, seed and read the diet screen. Activities started by intent are
 * built by hand from the captured intent, the main looper is idled so sheets exist before their
 * bindings are read, and a saved plan is brought into view by cycling the activity's lifecycle.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.WorkoutsNamesActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.member.MemberWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.member.MemberWorkoutSetupActivity;
import com.google.gson.JsonObject;

import com.cymeno.treadmill.trainer.activity.nutrition.NutritionActivity;
import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.github.mikephil.charting.data.PieData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.addmember.GymMemberFragment;
import app.diet.nutrition.DietPlanAdapter;
import app.telsatia.member.MemberWorkoutTypeAdapter;
import app.telsatia.ui.SetTargetBottomSheet;
import backend.Backend;

/** Jobs 31-33: a member's own workouts and diet for a date. */
public class MemberPlanJobsTest extends AppTestCase {

    /** The daily dashboard of the first gym member, with its tiles loaded for today. */
    static DailyWorkoutActivity dashboard() {
        // Every dashboard test works on the member in row 0 of the gym list, which is why later
        // lookups use GymMemberFragment.gymMembers.get(0).
        MainActivity main = gymMembersTab();
        AttendanceJobsTest.memberRow(0).container.performClick();
        DailyWorkoutActivity daily = open(DailyWorkoutActivity.class, main);
        // Runs main-looper tasks posted up to one second ahead, so the dashboard's delayed work
        // runs before its tiles are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Eight rows means every tile is bound; the tile positions used below only mean something
        // after this.
        waitFor(() -> rows(daily.dailyActivityList) == 8);
        return daily;
    }

    /** Taps the dashboard tile at the position: 1 Calories, 6 Today Workout. */
    static void tile(DailyWorkoutActivity daily, int position) {
        row(daily.dailyActivityList, position).findViewById(R.id.cl).performClick();
    }

    @Test
    public void job31_addAndDeleteMemberWorkoutForDate() {
        DailyWorkoutActivity daily = dashboard();
        tile(daily, 6);
        // The Today Workout tile starts the plan screen, and its intent carries the dashboard's
        // date under current_date, which is kept to compare with the stored row.
        Intent open = nextStarted(daily);
        String date = open.getStringExtra("current_date");
        // Builds the plan screen from the captured intent and keeps the controller so its
        // lifecycle can be driven again after the save.
        ActivityController<MemberWorkoutPlanActivity> shown = Robolectric.buildActivity(MemberWorkoutPlanActivity.class, open).setup();
        MemberWorkoutPlanActivity plan = shown.get();
        // An empty plan is the starting point: the no-data view must show before anything is
        // added.
        waitFor(() -> plan.binding.tvNoData.getVisibility() == android.view.View.VISIBLE);
        plan.binding.btnAdd.performClick();
        tap(ShadowDialog.getLatestDialog(), "Regular");
        MemberWorkoutSetupActivity setup = open(MemberWorkoutSetupActivity.class, plan);
        pickExercise(setup);
        // Row 0 exists because pickExercise added one exercise and laid the list out; its tvTarget
        // view opens the target sheet.
        setup.binding.rvWorkouts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTarget).performClick();
        // Idling lets the sheet attach, so targetFragment and its binding are set.
        shadowOf(Looper.getMainLooper()).idle();
        SetTargetBottomSheet target = setup.targetFragment;
        target.binding.editText.setText("12 reps");
        target.binding.confirmButton.performClick();
        setup.binding.toolbarLayout.tvSave.performClick();
        waitFor(setup::isFinishing);
        int id = GymMemberFragment.gymMembers.get(0).getId();
        // The member's saved workouts must be exactly one row, with the intent's date and the
        // typed target on its first exercise.
        List<JsonObject> saved = Backend.store().find("userWorkouts", "userId", id);
        assertEquals(1, saved.size());
        assertEquals(date, saved.get(0).get("date").getAsString());
        assertEquals("12 reps", saved.get(0).getAsJsonArray("workouts").get(0).getAsJsonObject().get("target").getAsString());
        // Pause, stop, restart and resume make the plan screen show the new entry without building
        // a new activity; the wait expects exactly one row.
        shown.pause().stop().restart().resume();
        waitFor(() -> rows(plan.binding.rvWorkouts) == 1);
        MemberWorkoutTypeAdapter.WorkoutTypeViewHolder row = (MemberWorkoutTypeAdapter.WorkoutTypeViewHolder) laidOut(plan.binding.rvWorkouts).findViewHolderForAdapterPosition(0);
        assertEquals("Regular", row.typeText.getText().toString());
        // Deleting the only entry must bring back the no-data view and also remove the stored row.
        row.deleteButton.performClick();
        waitFor(() -> plan.binding.tvNoData.getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, Backend.store().find("userWorkouts", "userId", id).size());
    }

    /** Picks the first exercise in WorkoutsNamesActivity, as the setup screen's add button opens it. */
    static void pickExercise(MemberWorkoutSetupActivity setup) {
        setup.binding.btnAddWorkout.performClick();
        // The add button starts the picker for a result, so the intent is captured and the picker
        // is built from it by hand.
        Intent pick = shadowOf(setup).getNextStartedActivityForResult().intent;
        WorkoutsNamesActivity names = Robolectric.buildActivity(WorkoutsNamesActivity.class, pick).setup().get();
        row(names.binding.recyclerView, 0).findViewById(R.id.checkBox).performClick();
        names.binding.btnDone.performClick();
        // Hands the picker's result back to the setup screen as RESULT_OK; this is how the ticked
        // exercise reaches the setup list.
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        // Laying out the list lets callers look up row 0's view holder with
        // findViewHolderForAdapterPosition.
        laidOut(setup.binding.rvWorkouts);
    }

    /** Taps the setup row's view and then the time sheet's option (0 is 5 s, 2 is 15 s, 5 is 30 s). */
    static void pickTime(MemberWorkoutSetupActivity setup, int view, int option) {
        // The view id picks the field the sheet sets: tvTime for the work time, tvRestTime for the
        // rest time.
        setup.binding.rvWorkouts.findViewHolderForAdapterPosition(0).itemView.findViewById(view).performClick();
        // Idle so the time sheet is attached and timeFragment's binding exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView times = setup.timeFragment.binding.timeList;
        row(times, option).findViewById(R.id.tvTime).performClick();
        // Idling again lets the tapped time reach the setup row before the list is laid out again.
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(setup.binding.rvWorkouts);
    }

    /** Circuit rounds reach the update; an interval's work and rest times (set from their own row views) reach the add. */
    @Test
    public void job31_circuitRoundsAndIntervalTimesAreSaved() {
        MainActivity main = logIn();
        // Seeds a circuit (type 2) with 2 sets for member 101. The returned object is kept because
        // the check after the save reads sets from it directly.
        JsonObject circuit = seed("userWorkouts", "{userId:101,date:'2026-01-05',type:2,sets:2,workouts:[{workoutId:1,workoutName:'Push Up',target:'10'}]}");
        // Opens the plan screen straight from an intent with user_id and current_date instead of
        // going through the dashboard.
        Intent open = new Intent(main, MemberWorkoutPlanActivity.class).putExtra("user_id", 101).putExtra("current_date", "2026-01-05");
        ActivityController<MemberWorkoutPlanActivity> shown = Robolectric.buildActivity(MemberWorkoutPlanActivity.class, open).setup();
        MemberWorkoutPlanActivity plan = shown.get();
        waitFor(() -> rows(plan.binding.rvWorkouts) == 1);
        MemberWorkoutTypeAdapter.WorkoutTypeViewHolder row = (MemberWorkoutTypeAdapter.WorkoutTypeViewHolder) laidOut(plan.binding.rvWorkouts).findViewHolderForAdapterPosition(0);
        // A circuit's sets show as rounds, so sets 2 reads as 2 rounds.
        assertEquals("2 rounds", row.setCountText.getText().toString());
        // Tapping the type text opens the setup screen to edit this entry rather than to add one.
        row.typeText.performClick();
        MemberWorkoutSetupActivity edit = open(MemberWorkoutSetupActivity.class, plan);
        edit.binding.tvRounds.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The seek bar's progress is the round count: progress 4 must read 4 rounds once the
        // sheet's title is tapped.
        edit.roundsFragment.binding.seekBar.setProgress(4);
        edit.roundsFragment.binding.titleText.performClick();
        assertEquals("4 rounds", edit.binding.tvRounds.getText().toString());
        edit.binding.toolbarLayout.tvSave.performClick();
        waitFor(edit::isFinishing);
        // This reads the seeded object rather than a fresh lookup, so the update is expected to
        // change that same stored instance from 2 to 4.
        assertEquals(4, circuit.get("sets").getAsInt());

        plan.binding.btnAdd.performClick();
        tap(ShadowDialog.getLatestDialog(), "Interval");
        MemberWorkoutSetupActivity interval = open(MemberWorkoutSetupActivity.class, plan);
        pickExercise(interval);
        // Work time takes option 5 and rest time takes option 2; they are stored below as 30 and
        // 15.
        pickTime(interval, R.id.tvTime, 5);
        pickTime(interval, R.id.tvRestTime, 2);
        interval.binding.toolbarLayout.tvSave.performClick();
        waitFor(interval::isFinishing);
        // The new interval is the member's type 3 row, and it takes its date 2026-01-05 from the
        // plan screen's intent.
        JsonObject added = Backend.store().find("userWorkouts", "userId", 101, "type", 3).get(0);
        JsonObject exercise = added.getAsJsonArray("workouts").get(0).getAsJsonObject();
        assertEquals(30, exercise.get("time").getAsInt());
        assertEquals(15, exercise.get("restTime").getAsInt());
        assertEquals("2026-01-05", added.get("date").getAsString());
        shown.pause().stop().restart().resume();
        // After the reload the list holds the edited circuit and the new interval, so two rows.
        waitFor(() -> rows(plan.binding.rvWorkouts) == 2);
    }

    /** The member's diet screen for the dashboard's date, from the Calories tile, once its meals are shown. */
    static NutritionActivity diet(DailyWorkoutActivity daily) {
        tile(daily, 1);
        NutritionActivity diet = open(NutritionActivity.class, daily);
        // Four rows are the day's meals, with Breakfast in row 0 and the type 2 meal in row 1.
        waitFor(() -> rows(diet.binding.recyclerView) == 4);
        return diet;
    }

    /**
     * Fills the caller's object in place with the member, date, meal type and isConsumed 0, then
     * inserts it into userDiets and returns what the store's insert returns.
     */
    static JsonObject meal(int userId, String date, int type, JsonObject row) {
        row.addProperty("userId", userId);
        row.addProperty("date", date);
        row.addProperty("type", type);
        row.addProperty("isConsumed", 0);
        return Backend.store().insert("userDiets", row);
    }

    static String kcal(NutritionActivity diet, int meal) {
        return ((DietPlanAdapter.DietPlanViewHolder) laidOut(diet.binding.recyclerView).findViewHolderForAdapterPosition(meal)).calorieText.getText().toString();
    }

    /** The chart's slice at the index (0 proteins, 1 fats, 2 carbs), as set on it. */
    static float slice(NutritionActivity diet, int index) {
        // Reads the chart's field named data by reflection and returns the value of entry index in
        // its data set.
        PieData data = ReflectionHelpers.getField(diet.chart, "data");
        return data.dataSet.entries.get(index).getValue();
    }

    @Test
    public void job32_memberDietWithMacroChartAndClear() {
        DailyWorkoutActivity daily = dashboard();
        int id = daily.member.getId();
        // Keeps the part of the selected date's text before T, the plain date form that the seeded
        // meal and the date button use.
        String date = daily.selectedDate.toString().split("T")[0];
        JsonObject oats = new JsonObject();
        oats.addProperty("foodId", 1);
        oats.addProperty("volumeToConsume", 50);
        // Seeds one breakfast (type 1) of food 1 with quantity 50.
        meal(id, date, 1, oats);
        NutritionActivity diet = diet(daily);
        assertEquals(date, diet.binding.primaryButton.getText().toString());
        assertEquals("Breakfast", ((DietPlanAdapter.DietPlanViewHolder) diet.binding.recyclerView.findViewHolderForAdapterPosition(0)).routineName.getText().toString());
        // For that 50-unit breakfast the expected values are 194 kcal and slices of 8.5 proteins,
        // 3.5 fats and 33 carbs.
        assertEquals("194 kcal", kcal(diet, 0));
        assertEquals(8.5f, slice(diet, 0), 1e-3);
        assertEquals(3.5f, slice(diet, 1), 1e-3);
        assertEquals(33f, slice(diet, 2), 1e-3);
        // The secondary button clears the day; the wait needs both the stored rows gone and the
        // protein slice back at 0.
        diet.binding.secondaryButton.performClick();
        waitFor(() -> Backend.store().find("userDiets", "userId", id).isEmpty() && slice(diet, 0) == 0f);
        assertEquals("0 kcal", kcal(diet, 0));
        // a date that fails to load shows none of the day before's meals
        failing("user/diet/get");
        // Picker months are zero-based, so this picks 2026-01-06 while user/diet/get fails.
        pickDate(diet.binding.primaryButton, 2026, 0, 6);
        waitFor(() -> "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        // rows is expected to report -1 for the list here, not the four meal rows it held before.
        assertEquals(-1, rows(diet.binding.recyclerView));
    }

    @Test
    public void job33_addFoodAndNoteToMemberMeal() {
        DailyWorkoutActivity daily = dashboard();
        int id = daily.member.getId();
        // Builds the diet screen directly with member and date extras and keeps the controller so
        // it can be paused and resumed later.
        ActivityController<NutritionActivity> shown = Robolectric.buildActivity(NutritionActivity.class, new Intent(daily, NutritionActivity.class)
                .putExtra("member", daily.member).putExtra("current_date", daily.selectedDate.toString().split("T")[0])).setup();
        NutritionActivity diet = shown.get();
        waitFor(() -> rows(diet.binding.recyclerView) == 4);
        ((DietPlanAdapter.DietPlanViewHolder) laidOut(diet.binding.recyclerView).findViewHolderForAdapterPosition(1)).addFood.performClick();
        // The addFood tap on meal row 1 (type 2) starts food search; the intent is captured and
        // reused for a second search screen.
        Intent open = nextStarted(diet);
        SearchFoodActivity search = Robolectric.buildActivity(SearchFoodActivity.class, open).setup().get();
        search.binding.searchInput.setText("Oats");
        search.binding.searchButton.performClick();
        waitFor(() -> rows(search.recyclerView) == 1);
        clickRow(search.recyclerView, 0);
        android.app.Dialog pick = ShadowDialog.getLatestDialog();
        ((EditText) pick.findViewById(R.id.quantity)).setText("250");
        // The calories shown follow the quantity. 250 gives 972 and 200 gives 778, both consistent
        // with 3.89 per unit; 972.5 shows as 972.
        assertEquals("972", ((TextView) pick.findViewById(R.id.calorie)).getText().toString());
        ((EditText) pick.findViewById(R.id.quantity)).setText("100.");
        // A trailing point still parses, so 100. gives 389.
        assertEquals("389", ((TextView) pick.findViewById(R.id.calorie)).getText().toString());
        ((EditText) pick.findViewById(R.id.quantity)).setText("200");
        assertEquals("778", ((TextView) pick.findViewById(R.id.calorie)).getText().toString());
        pick.findViewById(R.id.add).performClick();
        waitFor(search::isFinishing);
        // A fresh search screen from the same intent targets the same meal, and its notes tab adds
        // a text-only row.
        SearchFoodActivity note = Robolectric.buildActivity(SearchFoodActivity.class, open).setup().get();
        note.binding.noteTab.performClick();
        note.binding.notesInput.setText("No sugar");
        note.binding.addButton.performClick();
        waitFor(note::isFinishing);
        List<JsonObject> lunch = Backend.store().find("userDiets", "userId", id, "type", 2);
        // Lunch holds the food with quantity 200 first and the note second.
        assertEquals(2, lunch.size());
        assertEquals(200, lunch.get(0).get("volumeToConsume").getAsInt());
        assertEquals("No sugar", lunch.get(1).get("notes").getAsString());
        // After pause and resume the lunch total is 778 kcal, so the note row adds no calories.
        shown.pause().resume();
        waitFor(() -> kcal(diet, 1).equals("778 kcal"));
    }
}
