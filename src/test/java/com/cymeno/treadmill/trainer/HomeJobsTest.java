/*
 * Robolectric tests of the trainer's Home tab that log in, read or click the dashboard's figures
 * and cards, and check the screens they open against the rows held in Backend.store(). Each test
 * first gets a MainActivity through a login helper, then drives views and dialogs directly.
 * Figures and lists arrive asynchronously, so every check on them goes through waitFor before any
 * plain assertion. Changes made through Backend.store() are only seen after the screen reloads,
 * for example on resume.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.evreRia.EvreRiaActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.addmember.GymMemberFragment;
import app.addmember.MembersFragment;
import app.databinding.DashboardBindingBase;
import backend.Backend;

/** Jobs 10-13: the Home tab's figures and the screens they open. */
public class HomeJobsTest extends AppTestCase {

    @Test
    public void job10_dashboardShowsTrainerFiguresOnEachResume() {
        // The login screen's started intent builds MainActivity, and setup() takes it through
        // create, start and resume.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, nextStarted(typeLogin(EMAIL, PASSWORD))).setup();
        DashboardBindingBase home = app.get().homeFragment.binding;
        // The figures load asynchronously, so the test waits for the total before asserting the
        // rest from the same load.
        waitFor(() -> home.totalLabel.getText().toString().equals("3"));
        assertEquals("2", home.activeLabel.getText().toString());
        assertEquals("1", home.ptLabel.getText().toString());
        assertEquals("2k", home.incomeLabel.getText().toString());
        assertEquals("540", home.expectedLabel.getText().toString());
        // A copy of member 102 without its id is inserted as a new member, so the total should
        // grow from 3 to 4.
        JsonObject member = Backend.store().first("members", "id", 102).deepCopy();
        member.remove("id");
        Backend.store().insert("members", member);
        // Only pausing and resuming happens here, so the 4 proves the figures are fetched again on
        // each resume.
        app.pause().resume();
        waitFor(() -> home.totalLabel.getText().toString().equals("4"));
    }

    @Test
    public void job11_ptFigureOpensMembersFilteredToPt() {
        MainActivity main = logInGym3();
        // The three members must have loaded before the click, so the PT filter acts on a full
        // list.
        waitFor(() -> main.membersFragment.gymMembers.size() == 3);
        main.homeFragment.binding.ptLabel.performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(0, MembersFragment.binding.tabLayout.getSelectedTabPosition());
        // GymMemberFragment.binding is static and stays null until that fragment is created, so it
        // is checked before its rows are counted.
        waitFor(() -> GymMemberFragment.binding != null && rows(GymMemberFragment.binding.memberList) == 1);
        assertEquals("Jamie Lee", GymMemberFragment.gymMembers.get(0).getName());
    }

    @Test
    public void job11_onlineFigureOpensOnlineMembers() {
        MainActivity main = logIn();
        main.homeFragment.binding.onlineLabel.performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals("Online Members", MembersFragment.binding.tabLayout.getTabAt(MembersFragment.binding.tabLayout.getSelectedTabPosition()).getText().toString());
    }

    @Test
    public void job12_expectedIncomeListsAndAddsExpectedPt() {
        MainActivity main = logIn();
        main.homeFragment.binding.expectedLabel.performClick();
        EvreRiaActivity ria = open(EvreRiaActivity.class, main);
        waitFor(() -> rows(ria.expectedList) == 1);
        // The add button opens a form dialog whose name and package fields each open a list
        // chooser; the first item is picked in both.
        ria.findViewById(R.id.fabAddWeek).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.name).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Resetting forgets the member chooser, so the next wait only passes once the package
        // chooser is showing.
        ShadowAlertDialog.reset();
        form.findViewById(R.id.packageName).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Picking the package fills the amount, here 540, the same value as the Home tab's
        // expected figure.
        assertEquals("540", ((EditText) form.findViewById(R.id.amount)).getText().toString());
        pickDate(form.findViewById(R.id.startDate));
        pickDate(form.findViewById(R.id.payDate));
        form.findViewById(R.id.submit).performClick();
        waitFor(() -> rows(ria.expectedList) == 2);
        // The second expectedPT row for trainer 7 is the one just submitted, and it must point at
        // the member picked first.
        JsonObject added = Backend.store().find("expectedPT", "trainerId", 7).get(1);
        assertEquals((int) ria.members.get(0).getId(), added.get("userId").getAsInt());
        assertEquals(ria.members.get(0).getName(), ria.expected.get(1).getUserName());
        // Clicking the first row and confirming deletes it, which drops the list back to one row
        // and removes id 1 from the store.
        clickRow(ria.expectedList, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(ria.expectedList) == 1);
        assertEquals(null, Backend.store().first("expectedPT", "id", 1));
    }

    @Test
    public void job13_cardsListMembersPendingAPlan() {
        MainActivity main = logIn();
        seed("userWorkouts", "{userId:101}");
        seed("fitnessSchedules", "{userId:102,nextScheduledDate:'2099-01-01'}");
        // Expected row counts by card type: 0 is the workout card, 1 nutrition, 2 fitness, in the
        // order of the cards array.
        int[] expected = {2, 3, 1};
        android.view.View[] cards = {main.homeFragment.binding.workoutCard, main.homeFragment.binding.nutritionCard, main.homeFragment.binding.fitnessCard};
        for (int type = 0; type < 3; type++) {
            cards[type].performClick();
            Intent i = nextStarted(main);
            // Each card starts the same screen and passes its index in the cards array as the
            // "type" extra.
            assertEquals(type, i.getIntExtra("type", -1));
            PlanPendingMembersActivity pending = Robolectric.buildActivity(PlanPendingMembersActivity.class, i).setup().get();
            // The count is copied into a local so the lambda captures an effectively final value.
            int n = expected[type];
            waitFor(() -> rows(pending.binding.recyclerView) == n);
        }
    }
}
