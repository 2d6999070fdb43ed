/*
 * Covers a trainer's nutrition programs. It checks how they are listed in sections by sharing,
 * searched, created, edited, copied and deleted. It also edits a program day's meals, adds foods,
 * custom foods and notes, and assigns a program to members from a start date. program and diet
 * seed nutritionPrograms and programDiets rows. pending and openPrograms reach the program list
 * through the home screen's nutrition card, and sections, plan, openPlan and meal read its nested
 * lists. Each test acts on the screens and then checks the store and the rows shown; some read a
 * seeded JsonObject and expect the code to update it in place.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AddCustomFoodActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AssignNutritionPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.ShareWorkoutPlanActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Jobs 45-54: nutrition programs, their days' diets, foods and assigning them to members. */
public class NutritionProgramJobsTest extends AppTestCase {

    /**
     * Inserts a three-day program whose description repeats its name. share names at most one of
     * the three flags to set to 1, and an empty string leaves all three at 0, which makes the
     * program the trainer's own.
     */
    static JsonObject program(String name, int trainer, int gym, String share) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("description", name);
        p.addProperty("noOfDays", 3);
        p.addProperty("trainer_id", trainer);
        p.addProperty("gym_id", gym);
        for (String k : new String[]{"isGymShare", "isGymBranchShare", "isGlobalShare"}) p.addProperty(k, k.equals(share) ? 1 : 0);
        return Backend.store().insert("nutritionPrograms", p);
    }

    /**
     * Inserts one item for a program day and meal type with quantity 50; passing notes with foodId
     * 0 seeds a note item with no food.
     */
    static JsonObject diet(JsonObject program, int day, int type, int foodId, String notes) {
        JsonObject d = new JsonObject();
        d.add("programId", program.get("id"));
        d.addProperty("day", day);
        d.addProperty("type", type);
        d.addProperty("foodId", foodId);
        d.addProperty("volumeToConsume", 50);
        if (notes != null) d.addProperty("notes", notes);
        return Backend.store().insert("programDiets", d);
    }

    /** Home's nutrition card: the members pending a nutrition plan. */
    static PlanPendingMembersActivity pending() {
        MainActivity main = logIn();
        main.homeFragment.binding.nutritionCard.performClick();
        return open(PlanPendingMembersActivity.class, main);
    }

    /** Home, the nutrition card, then the plans button of the members pending a nutrition plan. */
    static AllNutritionPlanActivity openPrograms() {
        PlanPendingMembersActivity pending = pending();
        // On the pending-members screen, workoutButton leads to the program list.
        pending.binding.workoutButton.performClick();
        AllNutritionPlanActivity all = open(AllNutritionPlanActivity.class, pending);
        // A non-null adapter means the programs loaded; after a failed load it stays null.
        waitFor(() -> all.adapter != null);
        return all;
    }

    /** Each section as "Header: name name", read from the rows on screen. */
    static List<String> sections(AllNutritionPlanActivity all) {
        List<String> out = new ArrayList<>();
        // There is one section per outer item, in adapter order; with job45's seeds that is Self,
        // Gym, Gym Branch, Global.
        for (int s = 0; s < all.activityBinding.weeklyList.getAdapter().getItemCount(); s++) {
            View section = row(all.activityBinding.weeklyList, s);
            StringBuilder b = new StringBuilder(text(section, R.id.header) + ":");
            RecyclerView plans = section.findViewById(R.id.recycler);
            // Each name gets a leading space, so an empty section reads as its header and colon
            // alone, for example Gym:.
            for (int i = 0; i < plans.getAdapter().getItemCount(); i++) b.append(" ").append(text(row(plans, i), R.id.tvPlanName));
            out.add(b.toString());
        }
        return out;
    }

    /** Row i of section s of the plans list. */
    static View plan(AllNutritionPlanActivity all, int s, int i) {
        // Finds section s first, then row i of its inner recycler, so plan(all, 0, 0) is the first
        // plan in the Self section.
        return row(row(all.activityBinding.weeklyList, s).findViewById(R.id.recycler), i);
    }

    /** Opens the first own plan by tapping its row. */
    static NutritionPlanActivity openPlan(AllNutritionPlanActivity all) {
        plan(all, 0, 0).performClick();
        NutritionPlanActivity day = open(NutritionPlanActivity.class, all);
        waitFor(() -> day.dietAdapter != null);
        return day;
    }

    /** The foods and notes of meal m on the day shown. */
    static RecyclerView meal(NutritionPlanActivity day, int m) {
        // Meal rows follow the types the tests seed: row 0 Breakfast for type 1, row 1 type 2, row
        // 2 type 3.
        return row(day.binding.recyclerView, m).findViewById(R.id.planList);
    }

    @Test
    public void job45_programsInFourSectionsAndSearch() {
        // Trainer 7's own program, a gym-shared one from trainer 8 of gym 2, and trainer 9's gym 3
        // programs shared with branches and globally give one entry per section.
        program("Keto Start", 7, 2, "");
        program("Gym Lean", 8, 2, "isGymShare");
        program("Harbor Bulk", 9, 3, "isGymBranchShare");
        program("World Keto", 9, 3, "isGlobalShare");
        AllNutritionPlanActivity all = openPrograms();
        assertEquals("[Self: Keto Start, Gym: Gym Lean, Gym Branch: Harbor Bulk, Global: World Keto]", sections(all).toString());
        assertEquals("3 days", text(plan(all, 0, 0), R.id.noOfDays));
        // The match ignores case: keto keeps Keto Start and World Keto and empties the other two
        // sections.
        all.activityBinding.searchView.setQuery("keto", false);
        assertEquals("[Self: Keto Start, Gym:, Gym Branch:, Global: World Keto]", sections(all).toString());
    }

    /** The plans did not load: a search filters nothing. */
    @Test
    public void job45_searchAfterAFailedLoad() {
        failing("gym/nutrition/programs/getAll");
        PlanPendingMembersActivity pending = pending();
        pending.binding.workoutButton.performClick();
        AllNutritionPlanActivity all = open(AllNutritionPlanActivity.class, pending);
        waitFor(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()));
        // Searching with no adapter must not throw, and the adapter stays null.
        all.activityBinding.searchView.setQuery("keto", false);
        assertNull(all.adapter);
    }

    @Test
    public void job46_createProgramOpensItsFirstDay() {
        AllNutritionPlanActivity all = openPrograms();
        // Tapping the content view opens the create dialog.
        all.activityBinding.contentView.performClick();
        all.dialogBinding.etName.setText("Cut 30");
        all.dialogBinding.etDays.setText("4");
        // Create opens the new program's day screen at Day 1, with one day tab for each of the
        // four days, and stores the program under trainer 7.
        all.dialogBinding.btnCreate.performClick();
        NutritionPlanActivity day = open(NutritionPlanActivity.class, all);
        waitFor(() -> day.dietAdapter != null);
        assertEquals("Cut 30", day.binding.includedToolbar.titleText.getText().toString());
        assertEquals("Day 1", day.binding.titleText.getText().toString());
        assertEquals(4, day.binding.dayList.getAdapter().getItemCount());
        JsonObject p = Backend.store().first("nutritionPrograms", "name", "Cut 30");
        assertEquals(7, p.get("trainer_id").getAsInt());
        assertEquals(4, p.get("noOfDays").getAsInt());
    }

    @Test
    public void job47_editProgramAndToggleItsSharing() {
        JsonObject p = program("Keto Start", 7, 2, "");
        AllNutritionPlanActivity all = openPrograms();
        // tvEdit reuses the dialog with btnUpdate; the section text and the days label must follow
        // the new name and day count.
        plan(all, 0, 0).findViewById(R.id.tvEdit).performClick();
        all.dialogBinding.etName.setText("Keto Plus");
        all.dialogBinding.etDays.setText("5");
        all.dialogBinding.btnUpdate.performClick();
        waitFor(() -> sections(all).get(0).equals("Self: Keto Plus"));
        assertEquals("5 days", text(plan(all, 0, 0), R.id.noOfDays));
        // The gym toggle sets isGymShare on the stored object p itself, leaving isGlobalShare at 0
        // and the days at 5.
        plan(all, 0, 0).findViewById(R.id.gym).performClick();
        waitFor(() -> p.get("isGymShare").getAsInt() == 1);
        assertEquals(0, p.get("isGlobalShare").getAsInt());
        assertEquals(5, p.get("noOfDays").getAsInt());
    }

    @Test
    public void job48_copyProgramWithItsDays() {
        JsonObject p = program("Keto Start", 7, 2, "");
        diet(p, 2, 1, 2, null);
        AllNutritionPlanActivity all = openPrograms();
        // Copy adds a second own program with the same name. That copy is the second of trainer
        // 7's programs in the store, and it also gets the day 2 item.
        plan(all, 0, 0).findViewById(R.id.copy).performClick();
        waitFor(() -> sections(all).get(0).equals("Self: Keto Start Keto Start"));
        JsonObject copy = Backend.store().find("nutritionPrograms", "trainer_id", 7).get(1);
        assertEquals(1, Backend.store().find("programDiets", "programId", copy.get("id"), "day", 2).size());
    }

    @Test
    public void job49_deleteProgram() {
        JsonObject p = program("Keto Start", 7, 2, "");
        diet(p, 1, 1, 1, null);
        AllNutritionPlanActivity all = openPrograms();
        // Delete empties the Self section and removes both the program and its day items.
        plan(all, 0, 0).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> sections(all).get(0).equals("Self:"));
        assertNull(Backend.store().first("nutritionPrograms", "id", p.get("id")));
        assertEquals(0, Backend.store().find("programDiets", "programId", p.get("id")).size());
    }

    @Test
    public void job50_dayDietShowsMealsEditsNoteAndRemovesItem() {
        JsonObject p = program("Keto Start", 7, 2, "");
        JsonObject oats = diet(p, 1, 1, 1, null);
        JsonObject note = diet(p, 1, 2, 0, "Drink water");
        NutritionPlanActivity day = openPlan(openPrograms());
        View breakfast = row(day.binding.recyclerView, 0);
        assertEquals("Breakfast", text(breakfast, R.id.routineName));
        // 50 of food 1 gives 194 kcal, the same total the member's diet screen shows for it.
        assertEquals("194 kcal", text(breakfast, R.id.calorie));
        assertEquals("Oats", text(row(meal(day, 0), 0), R.id.tvDuration));
        View noteRow = row(meal(day, 1), 0);
        assertEquals("Notes : Drink water", text(noteRow, R.id.tvCalories));
        // Tapping a note row's subtitle opens the note editor; addNote saves into the seeded
        // object, and the row text follows.
        noteRow.findViewById(R.id.tvCustomSubtitle).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.noteEdit)).setText("Drink 2 l water");
        editor.findViewById(R.id.addNote).performClick();
        waitFor(() -> "Drink 2 l water".equals(note.get("notes").getAsString()));
        waitFor(() -> text(row(meal(day, 1), 0), R.id.tvCalories).equals("Notes : Drink 2 l water"));
        // tvCustomName on a food row removes the item from the meal and from the store.
        row(meal(day, 0), 0).findViewById(R.id.tvCustomName).performClick();
        waitFor(() -> meal(day, 0).getAdapter().getItemCount() == 0);
        assertNull(Backend.store().first("programDiets", "id", oats.get("id")));
    }

    @Test
    public void job51_copyDayToOtherDays() {
        JsonObject p = program("Keto Start", 7, 2, "");
        diet(p, 1, 1, 1, null);
        NutritionPlanActivity day = openPlan(openPrograms());
        // leftButton opens the copy-to-days sheet, whose list starts at Day 2, so rows 0 and 1
        // tick days 2 and 3.
        day.binding.leftButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView days = sheet.findViewById(R.id.rvDays);
        assertEquals("Day 2", text(row(days, 0), R.id.tvDays));
        row(days, 0).findViewById(R.id.check).performClick();
        row(days, 1).findViewById(R.id.check).performClick();
        sheet.findViewById(R.id.btnApply).performClick();
        waitFor(() -> !sheet.isShowing());
        for (int d = 2; d <= 3; d++) assertEquals(1, Backend.store().find("programDiets", "programId", p.get("id"), "day", d).size());
        // Day tab 2 switches the screen to Day 3, where the copied oats show.
        row(day.binding.dayList, 2).findViewById(R.id.tvNumber).performClick();
        waitFor(() -> day.binding.titleText.getText().toString().equals("Day 3") && meal(day, 0).getAdapter().getItemCount() == 1);
        assertEquals("Oats", text(row(meal(day, 0), 0), R.id.tvDuration));
    }

    @Test
    public void job52_addFoodWithQuantityAndNoteToMeal() {
        JsonObject p = program("Keto Start", 7, 2, "");
        NutritionPlanActivity day = openPlan(openPrograms());
        // Row 1 is the type 2 meal, so the food and the note added from it are stored with type 2
        // on day 1.
        row(day.binding.recyclerView, 1).findViewById(R.id.addFood).performClick();
        Intent search = nextStarted(day);
        NutritionSearchFoodActivity food = Robolectric.buildActivity(NutritionSearchFoodActivity.class, search).setup().get();
        food.binding.searchInput.setText("oat");
        food.binding.searchButton.performClick();
        waitFor(() -> food.recyclerView.getAdapter().getItemCount() == 1);
        row(food.recyclerView, 0).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.quantity)).setText("150");
        // 150 gives 583.5, consistent with 3.89 per unit; this screen keeps the decimal.
        assertEquals("583.5", ((TextView) amount.findViewById(R.id.calorie)).getText().toString());
        amount.findViewById(R.id.add).performClick();
        waitFor(food::isFinishing);
        JsonObject added = Backend.store().first("programDiets", "programId", p.get("id"));
        assertEquals(150, added.get("volumeToConsume").getAsInt());
        assertEquals(2, added.get("type").getAsInt());
        assertEquals(1, added.get("day").getAsInt());
        // A second search screen built from the same intent adds a note to the same meal.
        NutritionSearchFoodActivity note = Robolectric.buildActivity(NutritionSearchFoodActivity.class, search).setup().get();
        note.binding.noteTab.performClick();
        note.binding.notesInput.setText("No sugar");
        note.binding.addButton.performClick();
        waitFor(note::isFinishing);
        assertEquals(1, Backend.store().find("programDiets", "programId", p.get("id"), "type", 2, "notes", "No sugar").size());
        // Calling onResume directly reloads the day; the food stays first, ahead of the note.
        day.onResume();
        waitFor(() -> meal(day, 1).getAdapter().getItemCount() == 2);
        assertEquals("Oats", text(row(meal(day, 1), 0), R.id.tvDuration));
    }

    @Test
    public void job53_createCustomFood() {
        program("Keto Start", 7, 2, "");
        NutritionPlanActivity day = openPlan(openPrograms());
        row(day.binding.recyclerView, 0).findViewById(R.id.addFood).performClick();
        NutritionSearchFoodActivity search = open(NutritionSearchFoodActivity.class, day);
        search.binding.addCustomButton.performClick();
        AddCustomFoodActivity custom = open(AddCustomFoodActivity.class, search);
        // Waits for the unit list; item 0 of the measure dialog is the unit stored as gm.
        waitFor(() -> !custom.unitNames.isEmpty());
        custom.binding.etName.setText("Quinoa");
        custom.binding.etQuantity.setText("100");
        custom.binding.etCalorie.setText("120");
        custom.binding.etProtein.setText("4");
        custom.binding.etFats.setText("2");
        custom.binding.etCarbs.setText("21");
        custom.binding.tvMeasure.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        custom.findViewById(R.id.nonveg).performClick();
        // The add button saves the food, shows a success toast and finishes; the open search
        // screen then finds it by part of its name.
        custom.binding.fabAdd.performClick();
        waitFor(custom::isFinishing);
        assertEquals("Food Added Successfully!", ShadowToast.getTextOfLatestToast());
        JsonObject q = Backend.store().first("foods", "name", "Quinoa");
        assertEquals("gm", q.get("measureInText").getAsString());
        // the food lists mark category 1 veg and 2 non-veg
        assertEquals(2, q.get("categoryId").getAsInt());
        search.binding.searchInput.setText("quin");
        search.binding.searchButton.performClick();
        waitFor(() -> search.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Quinoa", text(row(search.recyclerView, 0), R.id.tvDuration));
    }

    @Test
    public void job54_assignProgramToMemberFromDateAndMeals() {
        JsonObject p = program("Keto Start", 7, 2, "");
        diet(p, 1, 1, 1, null);
        diet(p, 2, 2, 2, null);
        AllNutritionPlanActivity all = openPrograms();
        // The share button opens a start-date sheet whose confirm button shows once a date is
        // picked.
        plan(all, 0, 0).findViewById(R.id.share).performClick();
        // Month 0 is January, so the start date is 2030-01-10.
        pickDate(all.startDateBinding.dateButton, 2030, 0, 10);
        waitFor(() -> all.startDateBinding.confirmButton.getVisibility() == View.VISIBLE);
        // Only meal row 0 (type 1) is ticked, so the day 2 lunch item is not assigned.
        row(all.startDateBinding.rvMeals, 0).findViewById(R.id.cb).performClick();
        all.startDateBinding.confirmButton.performClick();
        ShareWorkoutPlanActivity share = open(ShareWorkoutPlanActivity.class, all);
        waitFor(() -> share.adapter != null);
        row(share.membersList, 0).findViewById(R.id.checkedMember).performClick();
        share.sendButton.performClick();
        waitFor(share::isFinishing);
        int member = share.members.get(0).getId();
        List<JsonObject> diets = Backend.store().find("userDiets", "userId", member);
        assertEquals(1, diets.size());
        // The single assigned row is the day 1 breakfast, dated on the start date.
        assertEquals("2030-01-10", diets.get(0).get("date").getAsString());
    }

    @Test
    public void job46_createFromMembersPendingAPlan() {
        PlanPendingMembersActivity pending = pending();
        // The pending screen has its own create dialog leading to the day screen, and noOfDays is
        // taken from its days field.
        pending.binding.createButton.performClick();
        pending.dialogBinding.etName.setText("Cut 30");
        pending.dialogBinding.etDays.setText("2");
        pending.dialogBinding.btnCreate.performClick();
        NutritionPlanActivity day = open(NutritionPlanActivity.class, pending);
        assertEquals("Cut 30", day.binding.includedToolbar.titleText.getText().toString());
        assertEquals(2, Backend.store().first("nutritionPrograms", "name", "Cut 30").get("noOfDays").getAsInt());
    }

    @Test
    public void job51_copyAnotherDayIntoThisDay() {
        JsonObject p = program("Keto Start", 7, 2, "");
        diet(p, 3, 1, 1, null);
        NutritionPlanActivity day = openPlan(openPrograms());
        // rightButton opens the copy-from sheet for day 1; applying with no day chosen only shows
        // a toast.
        day.binding.rightButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnApply).performClick();
        assertEquals("Select from day to copy workout to day 1", ShadowToast.getTextOfLatestToast());
        // Row 1 is expected to be the day holding the day 3 item, which apply copies into day 1.
        row(sheet.findViewById(R.id.rvDays), 1).performClick();
        sheet.findViewById(R.id.btnApply).performClick();
        waitFor(() -> meal(day, 0).getAdapter().getItemCount() == 1);
        assertEquals(1, Backend.store().find("programDiets", "programId", p.get("id"), "day", 1).size());
    }

    @Test
    public void job45_sharedProgramsAreReadOnly() {
        JsonObject p = program("Gym Lean", 8, 2, "isGymShare");
        diet(p, 1, 1, 1, null);
        AllNutritionPlanActivity all = openPrograms();
        // A program from trainer 8 shared with the gym lands in section 1, with its edit controls
        // and copy button hidden.
        View row = plan(all, 1, 0);
        assertEquals(View.GONE, row.findViewById(R.id.bottomLay).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.copy).getVisibility());
        row.performClick();
        NutritionPlanActivity day = open(NutritionPlanActivity.class, all);
        waitFor(() -> day.dietAdapter != null);
        // Once opened, its food rows hide the remove control as well.
        assertEquals(View.GONE, row(meal(day, 0), 0).findViewById(R.id.tvCustomName).getVisibility());
    }

    @Test
    public void job54_assignNeedsDateAndMeal() {
        program("Keto Start", 7, 2, "");
        AllNutritionPlanActivity all = openPrograms();
        plan(all, 0, 0).findViewById(R.id.share).performClick();
        waitFor(() -> all.startDateBinding.confirmButton.getVisibility() == View.VISIBLE);
        // Confirm checks the date first and then the meals, and starts no activity on either
        // failure.
        all.startDateBinding.confirmButton.performClick();
        assertEquals("Select Date", ShadowToast.getTextOfLatestToast());
        pickDate(all.startDateBinding.dateButton);
        // The picked date shows up as non-empty searchText before confirm is tried again.
        waitFor(() -> !all.searchText.isEmpty());
        all.startDateBinding.confirmButton.performClick();
        assertEquals("Select at least one meal", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(all).getNextStartedActivity());
    }

    @Test
    public void job54_assignFromMembersPendingAPlan() {
        JsonObject p = program("Keto Start", 7, 2, "");
        diet(p, 1, 3, 1, null);
        PlanPendingMembersActivity pending = pending();
        waitFor(() -> pending.memberAdapter != null);
        row(pending.binding.recyclerView, 0).findViewById(R.id.checkedMember).performClick();
        // Ticking a pending member shows the done button, which opens the assign screen for the
        // ticked members.
        assertEquals(View.VISIBLE, pending.binding.doneButton.getVisibility());
        pending.binding.doneButton.performClick();
        AssignNutritionPlanActivity assign = open(AssignNutritionPlanActivity.class, pending);
        waitFor(() -> assign.planAdapter != null);
        // Taps the first plan of the first section to choose it for assigning.
        row(row(assign.binding.recyclerView, 0).findViewById(R.id.recycler), 0).performClick();
        pickDate(assign.startDateBinding.dateButton, 2030, 5, 1);
        waitFor(() -> assign.startDateBinding.confirmButton.getVisibility() == View.VISIBLE);
        // Meal row 2 is type 3, matching the seeded item; month 5 is June, so the member's row
        // gets 2030-06-01 and type 3.
        row(assign.startDateBinding.rvMeals, 2).findViewById(R.id.cb).performClick();
        assign.startDateBinding.confirmButton.performClick();
        waitFor(assign::isFinishing);
        JsonObject diet = Backend.store().first("userDiets", "userId", pending.members.get(0).getId());
        assertEquals("2030-06-01 3", diet.get("date").getAsString() + " " + diet.get("type").getAsInt());
    }
}
