package com.cymeno.treadmill.trainer;

import static com.cymeno.treadmill.trainer.StartJobsTest.profileRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.activity.ChangePasswordActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.activity.PersonalLeaveActivity;
import com.cymeno.treadmill.trainer.activity.PersonalLeaveHistoryActivity;
import com.cymeno.treadmill.trainer.activity.ProfileEditActivity;
import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.cymeno.treadmill.trainer.activity.TrainerProfileViewActivity;
import com.cymeno.treadmill.trainer.activity.barcode.QRCodeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network2.ApiClient;
import backend.Backend;

/** Jobs 79-87 and 90-101: the Profile tab, the trainer's own account, videos, leaves and image plans. */
public class ProfileJobsTest extends AppTestCase {

    /** Signs in, opens the Profile tab and taps the row with the title; the screen it opens, set up. */
    static <T extends Activity> T openRow(MainActivity main, int title, Class<T> screen) {
        main.bottomNavigation.setCurrentItem(4);
        clickRow(main.profileFragment.binding.itemList, profileRow(main, title));
        Intent next = nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static JsonObject trainer() {
        return Backend.store().first("trainers", "id", 7);
    }

    @Test
    public void job79_profileCardShowsTrainerAndGym() {
        MainActivity main = logIn();
        main.bottomNavigation.setCurrentItem(4);
        waitFor(() -> "Riverside Fitness".equals(main.profileFragment.binding.nameText.getText().toString()));
        assertEquals("Alex Morgan", main.profileFragment.binding.statusText.getText().toString());
        assertEquals("Strength and conditioning coach", main.profileFragment.binding.timeText.getText().toString());
        assertTrue(main.profileFragment.binding.summaryText.getText().toString().startsWith("V - "));
        waitFor(() -> main.profileFragment.workoutTypeNames != null && "HIIT".equals(main.profileFragment.workoutTypeNames.get(2)));
    }

    @Test
    public void job82_viewOwnPhotoAndBioVideoFullScreen() {
        MainActivity main = logIn();
        main.bottomNavigation.setCurrentItem(4);
        main.profileFragment.binding.profileImage.performClick();
        TrainerProfileViewActivity photo = Robolectric.buildActivity(TrainerProfileViewActivity.class, nextStarted(main)).setup().get();
        assertEquals(View.VISIBLE, photo.binding.imageView.getVisibility());
        assertEquals("Alex Morgan", photo.binding.actionBar.titleText.getText().toString());
        main.profileFragment.binding.addImage.performClick();
        TrainerProfileViewActivity video = Robolectric.buildActivity(TrainerProfileViewActivity.class, nextStarted(main)).setup().get();
        assertEquals(View.VISIBLE, video.binding.videoPlayer.getVisibility());
        assertNotNull(video.mediaPlayer.player);
    }

    @Test
    public void job83_showMyQrCode() {
        QRCodeActivity qr = openRow(logIn(), R.string.my_qr_code, QRCodeActivity.class);
        assertEquals("Alex Morgan", ((TextView) qr.findViewById(R.id.tvName)).getText().toString());
        assertNotNull(((android.graphics.drawable.BitmapDrawable) qr.qrImage.getDrawable()).getBitmap());
    }

    @Test
    public void job84_editProfileDetails() {
        MainActivity main = logIn();
        ProfileEditActivity edit = openRow(main, R.string.profile_details, ProfileEditActivity.class);
        assertEquals("Alex Morgan", edit.nameInput.getText().toString());
        edit.nameInput.setText("Alex M. Morgan");
        edit.phoneInput.setText("5550111");
        edit.femaleButton.performClick();
        edit.doneButton.performClick();
        waitFor(edit::isFinishing);
        assertEquals("Alex M. Morgan", trainer().get("name").getAsString());
        assertEquals(5550111, trainer().get("contactNo").getAsLong());
        assertEquals(0, trainer().get("gender").getAsInt());
        assertEquals("Alex M. Morgan", ApiClient.getMember(main).getName());
    }

    @Test
    public void job85_definePtSlots() {
        PtSlotActivity pt = openRow(logIn(), R.string.ptslot, PtSlotActivity.class);
        pt.binding.header.btnAdd.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup days = sheet.findViewById(R.id.tbGroupWeekdays);
        days.getChildAt(1).performClick();
        days.getChildAt(3).performClick();
        pickTime(sheet.findViewById(R.id.etStartTime), 7, 0);
        pickTime(sheet.findViewById(R.id.etEndTime), 11, 30);
        sheet.findViewById(R.id.btnAdd).performClick();
        waitFor(() -> "Schedule saved".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = Backend.store().first("ptSchedules", "trainerId", 7);
        assertEquals("7:00:00", saved.get("startTime").getAsString());
        assertEquals("11:30:00", saved.get("endTime").getAsString());
        assertEquals("[1,3]", saved.get("days").toString());
        assertEquals(60, saved.get("duration").getAsInt());
    }

    @Test
    public void job86_setSpecializations() {
        MainActivity main = logIn();
        OnlineWorkoutSpecializationActivity sp = openRow(main, R.string.specialization, OnlineWorkoutSpecializationActivity.class);
        waitFor(() -> sp.binding.contentLayout.getVisibility() == View.VISIBLE);
        sp.binding.toggleGroup.findViewById(1).performClick();
        sp.binding.toggleGroup.findViewById(3).performClick();
        sp.binding.toggleGroup.findViewById(1).performClick();
        sp.binding.btnSubmit.performClick();
        waitFor(() -> "Your Specialization Updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Backend.store().find("trainerSpecializations", "trainerId", 7).size());
        assertNotNull(Backend.store().first("trainerSpecializations", "trainerId", 7, "specializationId", 3));
        OnlineWorkoutSpecializationActivity again = openRow(main, R.string.specialization, OnlineWorkoutSpecializationActivity.class);
        waitFor(() -> again.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertTrue(((Checkable) again.binding.toggleGroup.findViewById(3)).isChecked());
        assertFalse(((Checkable) again.binding.toggleGroup.findViewById(1)).isChecked());
    }

    @Test
    public void job87_setWorkoutLanguages() {
        MainActivity main = logIn();
        OnlineWorkoutLanguageActivity lang = openRow(main, R.string.workout_language, OnlineWorkoutLanguageActivity.class);
        waitFor(() -> lang.binding.contentLayout.getVisibility() == View.VISIBLE);
        lang.binding.toggleGroup.findViewById(2).performClick();
        lang.binding.toggleGroup.findViewById(3).performClick();
        lang.binding.toggleGroup.findViewById(3).performClick();
        lang.binding.btnSubmit.performClick();
        waitFor(() -> Backend.store().first("trainerLanguages", "trainerId", 7) != null);
        assertEquals(1, Backend.store().find("trainerLanguages", "trainerId", 7).size());
        assertEquals(2, Backend.store().first("trainerLanguages", "trainerId", 7).get("languageId").getAsInt());
        OnlineWorkoutLanguageActivity again = openRow(main, R.string.workout_language, OnlineWorkoutLanguageActivity.class);
        waitFor(() -> again.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertTrue(((Checkable) again.binding.toggleGroup.findViewById(2)).isChecked());
    }

    @Test
    public void job94_changePassword() {
        ChangePasswordActivity change = openRow(logIn(), R.string.change_password, ChangePasswordActivity.class);
        change.oldPasswordField.setText(PASSWORD);
        change.newPasswordField.setText("newSecret9");
        change.confirmPasswordField.setText("newSecret9");
        change.saveButton.performClick();
        waitFor(change::isFinishing);
        assertEquals("Password Changed !", ShadowToast.getTextOfLatestToast());
        assertEquals("newSecret9", trainer().get("password").getAsString());
    }

    @Test
    public void job95_requestLeave() {
        PersonalLeaveActivity leave = openRow(logIn(), R.string.apply_leave, PersonalLeaveActivity.class);
        pickDate(leave.binding.tvStartDate, 2027, 0, 10);
        pickTime(leave.binding.tvStartTime, 9, 0);
        pickDate(leave.binding.tvEndDate, 2027, 0, 11);
        pickTime(leave.binding.tvEndTime, 18, 30);
        leave.binding.etReason.setText("Family visit");
        leave.binding.btnSubmit.performClick();
        waitFor(leave::isFinishing);
        JsonObject saved = Backend.store().first("leaves", "userId", 7);
        assertEquals("Family visit", saved.get("reason").getAsString());
        assertEquals(2, saved.get("userType").getAsInt());
        assertEquals(2, saved.get("gymId").getAsInt());
        assertEquals(33.5 * 3600, saved.get("endTimestamp").getAsLong() - saved.get("startTimestamp").getAsLong(), 0);
    }

    @Test
    public void job96_viewLeaveHistory() {
        JsonObject l = new JsonObject();
        l.addProperty("userId", 7);
        l.addProperty("userType", 2);
        l.addProperty("gymId", 2);
        l.addProperty("reason", "Conference");
        l.addProperty("startTimestamp", 1798761600L);
        l.addProperty("endTimestamp", 1798848000L);
        l.addProperty("status", 1);
        l.addProperty("created", 1798000000L);
        Backend.store().insert("leaves", l);
        PersonalLeaveActivity leave = openRow(logIn(), R.string.apply_leave, PersonalLeaveActivity.class);
        leave.binding.toolbarLayout.btnAction.performClick();
        PersonalLeaveHistoryActivity history = Robolectric.buildActivity(PersonalLeaveHistoryActivity.class, nextStarted(leave)).setup().get();
        waitFor(() -> history.binding.recyclerView.getAdapter() != null);
        history.binding.recyclerView.measure(0, 0);
        history.binding.recyclerView.layout(0, 0, 1080, 2000);
        View row = history.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("REQUEST APPROVED", ((TextView) row.findViewById(R.id.chipStatus)).getText().toString());
        assertEquals("01-01-2027", ((TextView) row.findViewById(R.id.tvStartDate)).getText().toString());
    }

    static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void pickTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
