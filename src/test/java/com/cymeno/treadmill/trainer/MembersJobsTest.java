/*
 * Exercises the Members tab: searching and filtering the gym member list, the online members list,
 * and the add-member screen for inviting an app user or registering a new member. The helpers log
 * in, switch the bottom navigation to the Members tab, open the filter dialog or the add screen,
 * and fill the add screen's pages. They reach views through the static bindings that
 * MembersFragment and GymMemberFragment expose, so a Members tab must already be on screen. Each
 * test then checks the list shown and the rows the backend store holds.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.activity.AddMemberActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.addmember.GymMemberFragment;
import app.addmember.MembersFragment;
import app.addmember.OnlineMemberFragment;
import backend.Backend;

/** Jobs 14-18: the Members tab's lists, search and filters, and adding a member. */
public class MembersJobsTest extends AppTestCase {

    /** Opens the filter dialog, ticks the boxes with the given ids and applies them. */
    static void filter(int... boxes) {
        // Each id is clicked once, which toggles that box, so a box that is already ticked gets
        // cleared.
        MembersFragment.binding.filterButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : boxes) dialog.findViewById(id).performClick();
        dialog.findViewById(R.id.apply).performClick();
    }

    /** Opens AddMemberActivity from the Members tab's add button, as a trainer of gym 2 sees it. */
    static AddMemberActivity addMember() {
        MainActivity main = logIn();
        // Index 2 of the bottom navigation is the Members tab; after this login the add button
        // must be visible there.
        main.bottomNavigation.setCurrentItem(2);
        assertEquals(View.VISIBLE, MembersFragment.binding.addMemberButton.getVisibility());
        MembersFragment.binding.addMemberButton.performClick();
        return open(AddMemberActivity.class, main);
    }

    static void type(AddMemberActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void job14_searchFindsMember() {
        gymMembersTab();
        // On the gym members tab reached by gymMembersTab, the add button is hidden.
        assertEquals(View.GONE, MembersFragment.binding.addMemberButton.getVisibility());
        // The query is set without submitting, and the list must narrow to one row.
        MembersFragment.binding.searchView.setQuery("sam", false);
        waitFor(() -> rows(GymMemberFragment.binding.memberList) == 1);
        assertEquals("Sam Patel", GymMemberFragment.gymMemberAdapter.filteredMembers.get(0).getName());
    }

    @Test
    public void job15_onlineTabListsTrainersMembers() {
        MainActivity main = logIn();
        main.bottomNavigation.setCurrentItem(2);
        assertEquals("Online Members", MembersFragment.binding.tabLayout.getTabAt(0).getText().toString());
        // The expected count comes from the store's members of trainer 7, so the test follows
        // whatever those rows are.
        int members = Backend.store().find("members", "trainer_id", 7).size();
        // The online list lives in the child fragment tagged f0 of the members fragment.
        OnlineMemberFragment online = (OnlineMemberFragment) main.membersFragment.getChildFragmentManager().findFragmentByTag("f0");
        waitFor(() -> rows(online.binding.recyclerView) == members);
    }

    @Test
    public void job16_inactiveFilterKeepsInactiveMembers() {
        gymMembersTab();
        filter(R.id.inactive);
        waitFor(() -> rows(GymMemberFragment.binding.memberList) == 1);
        assertEquals("Robin Diaz", GymMemberFragment.gymMembers.get(0).getName());
    }

    /** Ticked filters keep a member that matches any of them, and the dialog reopens with the same ticks. */
    @Test
    public void job16_filtersCombineAndStayTicked() {
        // Gives member 102 a workout row so the workoutAssigned filter has a match.
        seed("userWorkouts", "{userId:102}");
        gymMembersTab();
        filter(R.id.pt, R.id.inactive);
        waitFor(() -> rows(GymMemberFragment.binding.memberList) == 2);
        MembersFragment.binding.filterButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.all, R.id.active, R.id.inactive, R.id.pt, R.id.workoutAssigned, R.id.workoutNotAssigned, R.id.nutritionAssigned, R.id.nutritionNotAssigned}) {
            // Only pt and inactive come back ticked; every other box, all included, must be clear.
            assertEquals(id == R.id.pt || id == R.id.inactive, ((CheckBox) dialog.findViewById(id)).isChecked());
        }
        dialog.findViewById(R.id.cancel).performClick();
        // The dialog reopens with pt and inactive ticked, so clicking them again clears them and
        // this applies workoutAssigned alone; Sam Patel is the only match expected.
        filter(R.id.pt, R.id.inactive, R.id.workoutAssigned);
        waitFor(() -> rows(GymMemberFragment.binding.memberList) == 1);
        assertEquals("Sam Patel", GymMemberFragment.gymMembers.get(0).getName());
    }

    @Test
    public void job17_inviteAppUserByEmail() {
        AddMemberActivity add = addMember();
        type(add, R.id.etEmail, "chris@example.com");
        pickDate(add.findViewById(R.id.etStartDate));
        pickDate(add.findViewById(R.id.etEndDate));
        // With only the email and access dates filled, flDoneAU sends an invite without going
        // through the registration pages.
        add.findViewById(R.id.flDoneAU).performClick();
        waitFor(add::isFinishing);
        JsonObject invite = Backend.store().first("invites", "userEmail", "chris@example.com");
        // The invite carries trainer 7 and the end date exactly as the end-date field shows it,
        // and one notification row is added for userId 104.
        assertEquals(7, invite.get("trainerId").getAsInt());
        assertEquals(((EditText) add.findViewById(R.id.etEndDate)).getText().toString(), invite.get("accessEndDate").getAsString());
        assertEquals(1, Backend.store().find("notifications", "userId", 104).size());
    }

    /** Page one's Next with the email, page two's name, phone, gender Female and access dates, page three's birth date and Done. */
    static AddMemberActivity register(String email) {
        AddMemberActivity add = addMember();
        type(add, R.id.etEmail, email);
        add.findViewById(R.id.flButton).performClick();
        // The second page's fields only exist once Next has taken effect, hence the wait.
        waitFor(() -> add.findViewById(R.id.etName) != null);
        type(add, R.id.etName, "Dana Fox");
        type(add, R.id.etPhoneNo, "5550199");
        add.findViewById(R.id.swGender).performClick();
        pickDate(add.findViewById(R.id.etStartDate));
        pickDate(add.findViewById(R.id.etEndDate));
        add.findViewById(R.id.btnNext).performClick();
        waitFor(() -> add.findViewById(R.id.tvDateOfBirth) != null);
        add.findViewById(R.id.tvDateOfBirth).performClick();
        // Tapping the date of birth shows a popup window; the second child of its first child view
        // is clicked to pick a value.
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) popup.getChildAt(0)).getChildAt(1).performClick();
        // register does not wait after Done, so each caller waits for either finishing or a toast.
        add.findViewById(R.id.btnDone).performClick();
        return add;
    }

    @Test
    public void job18_registerNewMember() {
        AddMemberActivity add = register("new.member@example.com");
        waitFor(add::isFinishing);
        JsonObject member = Backend.store().first("members", "email", "new.member@example.com");
        assertEquals("Dana Fox", member.get("name").getAsString());
        // The new member takes the trainer's gym 2 and trainer 7, and a heart-zone row with a
        // maximum and seven userPrefs rows are created with it.
        assertEquals(2, member.get("gym_id").getAsInt());
        assertEquals(7, member.get("trainer_id").getAsInt());
        assertTrue(Backend.store().first("heartZones", "userId", member.get("id")).has("maximum"));
        assertEquals(7, Backend.store().find("userPrefs", "userId", member.get("id")).size());
        assertEquals("2", member.get("gender").getAsString());
        // the next start of the signed-in app lists and shows the new member among the online members
        openDashboard(Robolectric.buildActivity(MainActivity.class).setup().get(), "Dana Fox");
    }

    @Test
    public void job18_existingEmailIsRefused() {
        AddMemberActivity add = register("sam@example.com");
        waitFor(() -> "User Already Exist !".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // The screen stays open on its form, and the store still holds just one member with that
        // email.
        assertEquals(View.VISIBLE, add.findViewById(R.id.clForm).getVisibility());
        assertEquals(1, Backend.store().find("members", "email", "sam@example.com").size());
    }
}
