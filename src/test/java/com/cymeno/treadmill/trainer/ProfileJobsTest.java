package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.cymeno.treadmill.trainer.activity.AddWorkoutVideoActivity;
import com.cymeno.treadmill.trainer.activity.CertificationActivity;
import com.cymeno.treadmill.trainer.activity.ChangePasswordActivity;
import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.cymeno.treadmill.trainer.activity.GymInfoActivity;
import com.cymeno.treadmill.trainer.activity.ImagePlanActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.activity.PersonalLeaveActivity;
import com.cymeno.treadmill.trainer.activity.PersonalLeaveHistoryActivity;
import com.cymeno.treadmill.trainer.activity.PlayVideoActivity;
import com.cymeno.treadmill.trainer.activity.ProfileEditActivity;
import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.cymeno.treadmill.trainer.activity.TrainerProfileViewActivity;
import com.cymeno.treadmill.trainer.activity.UploadedVideosListActivity;
import com.cymeno.treadmill.trainer.activity.VimeoVideoPlayerActivity;
import com.cymeno.treadmill.trainer.activity.barcode.QRCodeActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.ShareWorkoutPlanActivity;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import app.network2.ApiClient;
import backend.Backend;
import trainer.storage.StorageUploader;
import trainer.storage.UploadListener;

/** Jobs 79-87 and 90-101: the Profile tab, the trainer's own account, videos, leaves and image plans. */
public class ProfileJobsTest extends AppTestCase {

    /** Signs in, opens the Profile tab and taps the row with the title; the screen it opens, set up. */
    static <T extends Activity> T openRow(MainActivity main, int title, Class<T> screen) {
        // `fromProfile` returns the intent the tapped row started; the assertion below checks that
        // it targets the expected screen before that screen is built from it.
        Intent next = fromProfile(main, title);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the captured intent, so it sees the same extras the app put
        // there; `setup()` takes it through create, start and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Returns the signed-in trainer's row in the store. Tests read it after an action to check
     * what was saved, and job82 adds a property to it before signing in so that the app loads the
     * added value.
     */
    static JsonObject trainer() {
        return Backend.store().first("trainers", "id", 7);
    }

    @Test
    public void job79_profileCardShowsTrainerAndGym() {
        MainActivity main = logIn();
        main.bottomNavigation.setCurrentItem(4);
        // The profile card fills in after the app loads its data, so the test polls rather than
        // reading the view at once.
        waitFor(() -> "Riverside Fitness".equals(main.profileFragment.binding.nameText.getText().toString()));
        assertEquals("Alex Morgan", main.profileFragment.binding.statusText.getText().toString());
        assertEquals("Strength and conditioning coach", main.profileFragment.binding.timeText.getText().toString());
        assertTrue(main.profileFragment.binding.summaryText.getText().toString().startsWith("V - "));
        // `workoutTypeNames` stays null until its own load ends; index 2 is the third name in the
        // list the app received.
        waitFor(() -> main.profileFragment.workoutTypeNames != null && "HIIT".equals(main.profileFragment.workoutTypeNames.get(2)));
    }

    @Test
    public void job80_changeProfilePhoto() throws Exception {
        MainActivity main = logIn();
        main.bottomNavigation.setCurrentItem(4);
        // With both storage permissions granted ahead of time, the permission request answers at
        // once and the fragment goes straight on to start the picker.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tapping `closeImage` is what starts the photo picker on this fragment.
        main.profileFragment.binding.closeImage.performClick();
        Intent pick = pickAfterPermission(main);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The picked photo is given as a file Uri; the fragment then hands it to the cropper,
        // which `cropPicked` completes below.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(main))));
        // The picker result was already delivered above, so no file is passed here. `cropPicked`
        // only uses the file when the cropper starts a picker of its own.
        cropPicked(main, null);
        // The upload runs off the main thread, and the cached member gets its picture link only
        // when the upload reports success.
        waitFor(() -> !ApiClient.getMember(main).getProfilePic().isEmpty());
        String link = trainer().get("profilePic").getAsString();
        assertTrue(link.contains("trainerProfilePic/Alex_Morgan_7.jpg"));
        // The link is parsed as a Uri and its path is read as a local file, so this proves the
        // uploaded bytes actually landed there.
        assertTrue(new File(Uri.parse(link).getPath()).length() > 0);
        assertEquals(link, ApiClient.getMember(main).getProfilePic());

        // a photo and a bio video started one after the other each get their own link
        String[] links = new String[2];
        // One listener serves both uploads and tells them apart only by the type string each
        // upload was started with.
        UploadListener both = new UploadListener() {
            @Override
            public void onSuccess(String downloadUrl, String type) {
                // The "image" type goes to slot 0 and any other type to slot 1. The wait below
                // ends only when both slots are set, so each upload must report under its own
                // type.
                links["image".equals(type) ? 0 : 1] = downloadUrl;
            }

            @Override
            public void onFailure(Task<Uri> task, String type) {
            }
        };
        // The two uploads start back to back without waiting, which checks that the second does
        // not replace the first one's link.
        StorageUploader.getInstance().uploadProfileFile(image(main).getPath(), ApiClient.getMember(main), both, "image", new TextView(main));
        StorageUploader.getInstance().uploadProfileFile(file(main, "bio.mp4", "bio clip".getBytes()).getPath(), ApiClient.getMember(main), both, "video", new TextView(main));
        waitFor(() -> links[0] != null && links[1] != null);
        assertTrue(links[0].contains("trainerProfilePic/"));
        assertTrue(links[1].contains("trainerBioVideo/"));
    }

    @Test
    public void job81_uploadBioVideo() throws Exception {
        MainActivity main = logIn();
        main.bottomNavigation.setCurrentItem(4);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.profileFragment.binding.menuImage.performClick();
        Intent pick = pickAfterPermission(main);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The video comes back as a media-store Uri rather than a file Uri, so the fragment
        // resolves its path through the `_data` column that `MediaStoreProvider` answers.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(mediaUri(file(main, "bio.mp4", "bio clip".getBytes()))));
        // Right after the result the flipper shows child 1. The wait below ends once it is back on
        // child 0, after the upload has finished and the link has been stored.
        assertEquals(1, main.profileFragment.binding.flipper.getDisplayedChild());
        waitFor(() -> main.profileFragment.binding.flipper.getDisplayedChild() == 0);
        String link = trainer().get("trainer_bio_link").getAsString();
        // The stored link must point at a file holding exactly the eight bytes "bio clip" that
        // were picked.
        assertEquals("bio clip", new String(Files.readAllBytes(new File(Uri.parse(link).getPath()).toPath())));
        assertEquals(link, ApiClient.getMember(main).getTrainer_bio_link());
    }

    @Test
    public void job82_viewOwnPhotoAndBioVideoFullScreen() {
        // The link is written into the trainer's row before signing in, so the profile the app
        // loads already has a bio video.
        trainer().addProperty("trainer_bio_link", "https://cdn.example.com/bio.mp4");
        MainActivity main = logIn();
        main.bottomNavigation.setCurrentItem(4);
        // `profileImage` opens the viewer in photo mode; the checks that follow show that only one
        // of the image view and the video player is visible at a time.
        main.profileFragment.binding.profileImage.performClick();
        TrainerProfileViewActivity photo = open(TrainerProfileViewActivity.class, main);
        assertEquals(View.VISIBLE, photo.binding.imageView.getVisibility());
        assertEquals(View.GONE, photo.binding.videoPlayer.getVisibility());
        assertEquals("Alex Morgan", photo.binding.actionBar.titleText.getText().toString());
        // `addImage` opens the same viewer in video mode, and its player is handed the stored bio
        // link unchanged.
        main.profileFragment.binding.addImage.performClick();
        TrainerProfileViewActivity video = open(TrainerProfileViewActivity.class, main);
        assertEquals(View.VISIBLE, video.binding.videoPlayer.getVisibility());
        assertEquals(View.GONE, video.binding.imageView.getVisibility());
        assertEquals("https://cdn.example.com/bio.mp4", video.mediaPlayer.player.mediaSource.getUri().toString());
    }

    @Test
    public void job83_showMyQrCode() throws Exception {
        QRCodeActivity qr = openRow(logIn(), R.string.my_qr_code, QRCodeActivity.class);
        assertEquals("Alex Morgan", ((TextView) qr.findViewById(R.id.tvName)).getText().toString());
        // `qrText` reads the bitmap back into text. The text must parse as JSON carrying the
        // signed-in trainer's id (7) and gym id (2).
        JSONObject value = new JSONObject(qrText(((android.graphics.drawable.BitmapDrawable) qr.qrImage.getDrawable()).getBitmap()));
        assertEquals(7, value.getInt("trainerId"));
        assertEquals(2, value.getInt("gymId"));
    }

    @Test
    public void job84_editProfileDetails() {
        MainActivity main = logIn();
        ProfileEditActivity edit = openRow(main, R.string.profile_details, ProfileEditActivity.class);
        assertEquals("Alex Morgan", edit.nameInput.getText().toString());
        edit.nameInput.setText("Alex M. Morgan");
        // An empty phone number makes the first save fail on the phone check, even though the name
        // field was changed.
        edit.phoneInput.setText("");
        edit.doneButton.performClick();
        waitFor(() -> "Enter a valid phone number".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Alex Morgan", trainer().get("name").getAsString());
        // A refused save leaves the screen open and the stored name untouched, as the two checks
        // show.
        assertFalse(edit.isFinishing());
        edit.phoneInput.setText("5550111");
        // After a valid phone is given and the female option is chosen, the save goes through. The
        // store then holds the number as 5550111 and the gender as 0.
        edit.femaleButton.performClick();
        edit.doneButton.performClick();
        waitFor(edit::isFinishing);
        assertEquals("Alex M. Morgan", trainer().get("name").getAsString());
        assertEquals(5550111, trainer().get("contactNo").getAsLong());
        assertEquals(0, trainer().get("gender").getAsInt());
        // The cached member is updated as well as the store, so other screens see the new name
        // without reloading.
        assertEquals("Alex M. Morgan", ApiClient.getMember(main).getName());
    }

    @Test
    public void job85_definePtSlots() {
        PtSlotActivity pt = openRow(logIn(), R.string.ptslot, PtSlotActivity.class);
        pt.binding.header.btnAdd.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup days = sheet.findViewById(R.id.tbGroupWeekdays);
        // Tapping the children at indexes 1 and 3 of the weekday group stores the days as the
        // array [1,3], so a day's value is its child index.
        days.getChildAt(1).performClick();
        days.getChildAt(3).performClick();
        // Times are saved as H:mm:ss without a leading zero on the hour: 7 and 0 give "7:00:00",
        // and 11 and 30 give "11:30:00".
        pickTime(sheet.findViewById(R.id.etStartTime), 7, 0);
        pickTime(sheet.findViewById(R.id.etEndTime), 11, 30);
        ((android.widget.SeekBar) sheet.findViewById(R.id.seekBar)).setProgress(45);
        sheet.findViewById(R.id.btnAdd).performClick();
        waitFor(() -> "Schedule saved".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = Backend.store().first("ptSchedules", "trainerId", 7);
        assertEquals("7:00:00", saved.get("startTime").getAsString());
        assertEquals("11:30:00", saved.get("endTime").getAsString());
        assertEquals("[1,3]", saved.get("days").toString());
        // The seek bar's progress of 45 is stored unchanged as the slot duration.
        assertEquals(45, saved.get("duration").getAsInt());
    }

    @Test
    public void job86_setSpecializations() {
        MainActivity main = logIn();
        OnlineWorkoutSpecializationActivity sp = openRow(main, R.string.specialization, OnlineWorkoutSpecializationActivity.class);
        waitFor(() -> sp.binding.progressLayout.getVisibility() == View.GONE);
        // The view ids in the toggle group are the specialization ids. Option 1 is checked, option
        // 3 is checked, then option 1 is unchecked, so only id 3 should be saved.
        sp.binding.toggleGroup.findViewById(1).performClick();
        sp.binding.toggleGroup.findViewById(3).performClick();
        sp.binding.toggleGroup.findViewById(1).performClick();
        // Idling the main looper runs the toggle work still pending before submit reads the
        // selection.
        shadowOf(Looper.getMainLooper()).idle();
        sp.binding.btnSubmit.performClick();
        waitFor(() -> "Your Specialization Updated".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one row is saved for the trainer, so the unchecked option 1 leaves nothing
        // behind.
        assertEquals(1, Backend.store().find("trainerSpecializations", "trainerId", 7).size());
        assertNotNull(Backend.store().first("trainerSpecializations", "trainerId", 7, "specializationId", 3));
        // Reopening the screen loads the saved choices back from the store, and only option 3
        // shows as checked.
        OnlineWorkoutSpecializationActivity again = openRow(main, R.string.specialization, OnlineWorkoutSpecializationActivity.class);
        waitFor(() -> again.binding.toggleGroup.getChildCount() > 0);
        assertTrue(((Checkable) again.binding.toggleGroup.findViewById(3)).isChecked());
        assertFalse(((Checkable) again.binding.toggleGroup.findViewById(1)).isChecked());
    }

    @Test
    public void job87_setWorkoutLanguages() {
        MainActivity main = logIn();
        OnlineWorkoutLanguageActivity lang = openRow(main, R.string.workout_language, OnlineWorkoutLanguageActivity.class);
        waitFor(() -> lang.binding.loadingView.getVisibility() == View.GONE);
        // Language 2 is checked, then 3 is checked and unchecked again, so the store should end
        // with language 2 alone.
        lang.binding.toggleGroup.findViewById(2).performClick();
        lang.binding.toggleGroup.findViewById(3).performClick();
        lang.binding.toggleGroup.findViewById(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        lang.binding.btnSubmit.performClick();
        waitFor(() -> Backend.store().first("trainerLanguages", "trainerId", 7) != null);
        assertEquals(1, Backend.store().find("trainerLanguages", "trainerId", 7).size());
        assertEquals(2, Backend.store().first("trainerLanguages", "trainerId", 7).get("languageId").getAsInt());
        OnlineWorkoutLanguageActivity again = openRow(main, R.string.workout_language, OnlineWorkoutLanguageActivity.class);
        waitFor(() -> again.binding.toggleGroup.getChildCount() > 0);
        assertTrue(((Checkable) again.binding.toggleGroup.findViewById(2)).isChecked());
    }

    @Test
    public void job90_browseAndSearchVideoLibrary() {
        // The list then holds two videos. The seeded video comes second, and its row shows a
        // delete button because `seedVideo` sets `is_delete_restrict` to 0.
        seedVideo("Core blast", "");
        UploadedVideosListActivity list = openVideos(logIn());
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(View.GONE, videoRow(list, 0).findViewById(R.id.delete).getVisibility());
        assertEquals(View.VISIBLE, videoRow(list, 1).findViewById(R.id.delete).getVisibility());
        // The upper-case query still matches "Core blast", so the search ignores case.
        list.binding.searchView.setQuery("CORE", false);
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals("Core blast", text(videoRow(list, 0), R.id.workout_name_text));
    }

    @Test
    public void job91_addWorkoutVideoWithImageAndUpload() throws Exception {
        UploadedVideosListActivity list = openVideos(logIn());
        list.binding.addWorkoutButton.performClick();
        AddWorkoutVideoActivity add = open(AddWorkoutVideoActivity.class, list);
        add.binding.workoutNameInput.setText("Plank");
        add.binding.selectImageButton.performClick();
        // The picked image passes through the cropper before the screen keeps it.
        cropPicked(add, image(add));
        add.binding.selectVideoButton.performClick();
        byte[] clip = "plank clip".getBytes();
        // The video pick comes back as a media-store Uri, which the screen resolves to the file's
        // path.
        shadowOf(add).receiveResult(nextStarted(add), Activity.RESULT_OK, new Intent().setData(mediaUri(file(add, "plank.mp4", clip))));
        add.binding.playVideoButton.performClick();
        PlayVideoActivity preview = open(PlayVideoActivity.class, add);
        // The preview player gets the picked file itself, so its last path segment is that file's
        // name.
        assertEquals("plank.mp4", preview.player.mediaSource.getUri().getLastPathSegment());
        add.binding.saveButton.performClick();
        waitFor(add::isFinishing);
        JsonObject saved = Backend.store().first("freeStyleWorkouts", "workoutName", "Plank");
        assertEquals(2, saved.get("gymId").getAsInt());
        // `get` downloads the saved video link; its body must be the ten picked bytes "plank
        // clip".
        assertEquals("plank clip", get(saved.get("videoUrl").getAsString()));
        // The image link points into the backend's `/files/` store, so the cropped image was
        // uploaded too.
        assertTrue(saved.get("imageUrl").getAsString().contains("/files/"));
    }

    @Test
    public void job91_editWorkoutVideoKeepsItsImage() {
        // `v` is the object `insert` returned. The checks at the end read `v` itself after the
        // edit is saved.
        JsonObject v = seedVideo("Core blast", "https://example.com/core.mp4");
        v.addProperty("imageUrl", "https://example.com/core.jpg");
        UploadedVideosListActivity list = openVideos(logIn());
        // Row 1 is the seeded video, and its edit button opens the add screen filled from that
        // row.
        videoRow(list, 1).findViewById(R.id.edit).performClick();
        AddWorkoutVideoActivity edit = open(AddWorkoutVideoActivity.class, list);
        assertEquals("Core blast", edit.binding.workoutNameInput.getText().toString());
        edit.binding.workoutNameInput.setText("Core blast 2");
        edit.binding.saveButton.performClick();
        waitFor(edit::isFinishing);
        assertEquals("Core blast 2", v.get("workoutName").getAsString());
        // The edit changes only the name; the image and video links stay as they were seeded.
        assertEquals("https://example.com/core.jpg", v.get("imageUrl").getAsString());
        assertEquals("https://example.com/core.mp4", v.get("videoUrl").getAsString());
    }

    @Test
    public void job92_deleteWorkoutVideo() {
        seedVideo("Core blast", "");
        UploadedVideosListActivity list = openVideos(logIn());
        // Deleting row 1 removes the seeded video, and the list falls back to the single video
        // that was there before.
        videoRow(list, 1).findViewById(R.id.delete).performClick();
        waitFor(() -> "Video Deleted Successsfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.store().find("freeStyleWorkouts", "workoutName", "Core blast").isEmpty());
        waitFor(() -> list.adapter.getItemCount() == 1);
    }

    @Test
    public void job93_playVimeoAndPlainWorkoutVideos() {
        // The blob id returned by `saveBlob` becomes the number in the video link, so the player
        // resolves that link to the backend's `/files/` entry with that id.
        int clip = Backend.store().saveBlob("core.mp4", "video/mp4", "core".getBytes());
        seedVideo("Core blast", "https://vimeo.com/" + clip);
        seedVideo("Stretch", "https://cdn.example.com/stretch.mp4");
        UploadedVideosListActivity list = openVideos(logIn());
        videoRow(list, 1).performClick();
        VimeoVideoPlayerActivity vimeo = open(VimeoVideoPlayerActivity.class, list);
        VideoView view = vimeo.findViewById(R.id.surface_view);
        waitFor(() -> shadowOf(view).getVideoURIString() != null);
        // The player's `VideoView` is given the resolved file link, not the link as stored.
        assertTrue(shadowOf(view).getVideoURIString().endsWith("/files/" + clip));
        // Row 2 holds a plain link, which opens `PlayVideoActivity` with the link unchanged, not
        // the other player.
        videoRow(list, 2).performClick();
        PlayVideoActivity play = open(PlayVideoActivity.class, list);
        assertEquals("https://cdn.example.com/stretch.mp4", play.player.mediaSource.getUri().toString());
        waitFor(() -> play.spinner.getVisibility() == View.GONE);
    }

    @Test
    public void job94_changePassword() {
        ChangePasswordActivity change = openRow(logIn(), R.string.change_password, ChangePasswordActivity.class);
        // `PASSWORD` is the password `logIn` uses, so the old-password check matches.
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
        // The leave runs from 9:00 on one day to 18:30 on the next: 24 hours plus 9.5 hours gives
        // 33.5 hours, or 120600 seconds between the stored timestamps.
        pickDate(leave.binding.tvStartDate, 2027, 0, 10);
        pickTime(leave.binding.tvStartTime, 9, 0);
        pickDate(leave.binding.tvEndDate, 2027, 0, 11);
        pickTime(leave.binding.tvEndTime, 18, 30);
        leave.binding.etReason.setText("Family visit");
        leave.binding.btnSubmit.performClick();
        waitFor(leave::isFinishing);
        JsonObject saved = Backend.store().first("leaves", "userId", 7);
        assertEquals("Family visit", saved.get("reason").getAsString());
        // The leave is stored for user 7 with user type 2 and gym 2.
        assertEquals(2, saved.get("userType").getAsInt());
        assertEquals(2, saved.get("gymId").getAsInt());
        assertEquals(33.5 * 3600, saved.get("endTimestamp").getAsLong() - saved.get("startTimestamp").getAsLong(), 0);
    }

    @Test
    public void job96_viewLeaveHistory() {
        // A seeded leave with status 1 is listed as "REQUEST APPROVED", and its start timestamp is
        // shown in the row's start-date field as dd-MM-yyyy.
        seed("leaves", "{userId:7,userType:2,gymId:2,reason:'Conference',startTimestamp:1798761600,endTimestamp:1798848000,status:1,created:1798000000}");
        PersonalLeaveActivity leave = openRow(logIn(), R.string.apply_leave, PersonalLeaveActivity.class);
        // The toolbar's action button is what opens the leave history from the leave screen.
        leave.binding.toolbarLayout.btnAction.performClick();
        PersonalLeaveHistoryActivity history = open(PersonalLeaveHistoryActivity.class, leave);
        View row = row(history.binding.recyclerView, 0);
        assertEquals("REQUEST APPROVED", text(row, R.id.chipStatus));
        assertEquals("01-01-2027", text(row, R.id.tvStartDate));
    }

    @Test
    public void job97_createAndDeleteImagePlan() throws Exception {
        ImagePlanActivity plans = openPlans(logIn());
        assertEquals(1, plans.plans.size());
        File photo = image(plans);
        // Two gallery picks, one of two images and one of one image, add up to the 3 entries that
        // are saved in `app_images`.
        Dialog form = pickPlanImages(plans, new File[]{photo, photo}, new File[]{photo});
        ((EditText) form.findViewById(R.id.name)).setText("Mobility");
        ((EditText) form.findViewById(R.id.description)).setText("Hips and shoulders");
        form.findViewById(R.id.post).performClick();
        // The list grows from the one seeded plan to 2. The new plan is listed first, which is why
        // deleting row 0 removes "Mobility".
        waitFor(() -> plans.plans.size() == 2);
        JsonObject saved = Backend.store().first("trainerPosts", "name", "Mobility");
        assertEquals(3, saved.getAsJsonArray("app_images").size());
        assertEquals("Hips and shoulders", saved.get("description").getAsString());
        // A successful post closes the form.
        assertTrue(!form.isShowing());
        row(plans.binding.recyclerView, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> plans.plans.size() == 1);
        assertTrue(Backend.store().find("trainerPosts", "name", "Mobility").isEmpty());
    }

    @Test
    public void job98_assignImagePlanToMembers() {
        ImagePlanActivity plans = openPlans(logIn());
        row(plans.binding.recyclerView, 0).findViewById(R.id.assign).performClick();
        // The picked date is stored as year-month-day, and month argument 0 is saved as month 01,
        // so `pickDate` takes months counted from zero.
        pickDate(plans.planAdapter.binding.dateText, 2030, 0, 10);
        // The repeat count typed here is saved as `numDays`.
        plans.planAdapter.binding.repeatText.setText("3");
        plans.planAdapter.binding.shareButton.performClick();
        ShareWorkoutPlanActivity share = open(ShareWorkoutPlanActivity.class, plans);
        // The first member in the share list is checked, and the saved assignment carries that
        // member's id.
        row(share.membersList, 0).findViewById(R.id.checkedMember).performClick();
        share.sendButton.performClick();
        waitFor(share::isFinishing);
        JsonObject a = Backend.store().first("postAssignments", "postId", 1);
        assertEquals(share.members.get(0).getId(), a.get("userId").getAsInt());
        assertEquals(3, a.get("numDays").getAsInt());
        assertEquals("2030-01-10", a.get("startDate").getAsString());
    }

    @Test
    public void job99_enrolListAndRemoveOwnFace() throws Exception {
        FaceRecognitionActivity face = openRow(logIn(), R.string.face_fecognition, FaceRecognitionActivity.class);
        // `titleText` starts the enrolment crop, and the cropped photo is enrolled as face
        // "userid_7_trn" in gallery "gymId_2", built from the trainer's and gym's ids.
        face.binding.titleText.performClick();
        cropPicked(face, image(face));
        waitFor(() -> face.faceAdapter.getItemCount() == 1);
        assertEquals("userid_7_trn", face.faceAdapter.faceIds.get(0));
        assertNotNull(Backend.store().first("faces", "galleryName", "gymId_2", "faceName", "userid_7_trn"));
        // `subtitleText` removes the enrolled face, which empties both the list and the store.
        face.binding.subtitleText.performClick();
        waitFor(() -> "Removed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, face.faceAdapter.getItemCount());
        assertTrue(Backend.store().find("faces", "faceName", "userid_7_trn").isEmpty());
    }

    @Test
    public void job100_viewCertifications() {
        // The certification screen is only checked to open from its profile row.
        assertNotNull(openRow(logIn(), R.string.cerification, CertificationActivity.class));
    }

    @Test
    public void job101_viewGymInfoFromTheGymLogo() {
        MainActivity main = logIn();
        main.bottomNavigation.setCurrentItem(4);
        main.profileFragment.binding.logoImage.performClick();
        // The gym logo starts its screen directly rather than through a profile row, so the intent
        // is taken with `nextStarted` and not `openRow`.
        Intent next = nextStarted(main);
        assertEquals(GymInfoActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(GymInfoActivity.class, next).setup().get());
    }

    @Test
    public void job81_bioVideoOf150MiBIsRefused() throws Exception {
        MainActivity main = logIn();
        main.bottomNavigation.setCurrentItem(4);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.profileFragment.binding.menuImage.performClick();
        File big = new File(main.getCacheDir(), "long.mp4");
        // `setLength` makes the file 150 × 1024 × 1024 = 157286400 bytes long without writing any
        // data.
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(150L * 1024 * 1024);
        }
        shadowOf(main).receiveResult(pickAfterPermission(main), Activity.RESULT_OK, new Intent().setData(mediaUri(big)));
        // The app refuses the file with a toast and never starts an upload, so the flipper stays
        // on child 0.
        assertEquals("File size is too large !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.profileFragment.binding.flipper.getDisplayedChild());
        // The file is removed after the checks so that its 150 MiB does not stay in the cache
        // directory.
        big.delete();
    }

    @Test
    public void job97_imagePlanTakesSixImagesAtMost() throws Exception {
        ImagePlanActivity plans = openPlans(logIn());
        File p = image(plans);
        // A single pick of seven images is refused as a whole, leaving no image selected.
        pickPlanImages(plans, new File[]{p, p, p, p, p, p, p});
        assertEquals("You can select 6 images only", ShadowToast.getTextOfLatestToast());
        assertEquals(0, plans.selectedImages.size());
        // Five images and then one reach the limit of 6. The last pick of one would make 7, so it
        // is refused and the count stays at 6.
        pickPlanImages(plans, new File[]{p, p, p, p, p}, new File[]{p}, new File[]{p});
        assertEquals(6, plans.selectedImages.size());
        assertEquals("You can select 6 images only", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job85_94_95_profileFormsRefuseIncompleteInput() {
        MainActivity main = logIn();
        ChangePasswordActivity change = openRow(main, R.string.change_password, ChangePasswordActivity.class);
        change.oldPasswordField.setText(PASSWORD);
        change.newPasswordField.setText("newSecret9");
        // The confirmation differs from the new password, so the change is refused before anything
        // is sent.
        change.confirmPasswordField.setText("newSecret8");
        change.saveButton.performClick();
        assertEquals("Your Password is not matching !", ShadowToast.getTextOfLatestToast());
        PtSlotActivity pt = openRow(main, R.string.ptslot, PtSlotActivity.class);
        pt.binding.header.btnAdd.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Times are set but no weekday is picked, which the slot form treats as an unfilled field.
        pickTime(sheet.findViewById(R.id.etStartTime), 7, 0);
        pickTime(sheet.findViewById(R.id.etEndTime), 8, 0);
        sheet.findViewById(R.id.btnAdd).performClick();
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());
        PersonalLeaveActivity leave = openRow(main, R.string.apply_leave, PersonalLeaveActivity.class);
        pickDate(leave.binding.tvStartDate, 2027, 0, 10);
        pickTime(leave.binding.tvStartTime, 9, 0);
        pickDate(leave.binding.tvEndDate, 2027, 0, 11);
        pickTime(leave.binding.tvEndTime, 18, 30);
        // Dates and times are set but the reason is left empty, so the leave is refused.
        leave.binding.btnSubmit.performClick();
        assertEquals("Fill All Fields !", ShadowToast.getTextOfLatestToast());
        // Pending main-thread work is run before the store is checked, so a save queued by mistake
        // would be caught by the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PASSWORD, trainer().get("password").getAsString());
        assertNull(Backend.store().first("ptSchedules", "trainerId", 7));
        assertNull(Backend.store().first("leaves", "userId", 7));
    }

    /** Stands in for the system's media store: answers the _data column of the Uris mediaUri gave. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Maps each Uri string that `mediaUri` issued to a file path. It is static, so it is
         * shared with the provider and cleared before each test.
         */
        static final Map<String, String> paths = new HashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // A Uri that was never issued gets an empty cursor, with the `_data` column present
            // but no rows.
            if (paths.containsKey(uri.toString())) cursor.addRow(new Object[]{paths.get(uri.toString())});
            return cursor;
        }

        /**
         * Only `query` is used by the flows under test; the other operations return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The cropper's stand-in, started by the activity for 203, is given the picked image and answers the activity. */
    static void cropPicked(Activity activity, File picked) {
        // The cropper's intent is the last activity the caller started, so this must run right
        // after the action that opens the cropper.
        Intent cropIntent = nextStarted(activity);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        Intent pick = shadowOf(crop).getNextStartedActivity();
        // If the cropper starts its own picker, the picked file is returned to it as a file Uri.
        if (pick != null) shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The cropper's result code and intent are passed back unchanged, so the caller sees
        // exactly what the cropper answered.
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** A small file the test writes, as a user's gallery holds it. */
    static File file(Context context, String name, byte[] data) throws Exception {
        // Files are written under the cache directory by name, so a second write with the same
        // name replaces the first file.
        File f = new File(context.getCacheDir(), name);
        Files.write(f.toPath(), data);
        return f;
    }

    /**
     * Opens the URL, reads the whole body and decodes it as UTF-8; tests use it to read back
     * uploaded content.
     */
    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static File image(Context context) throws Exception {
        // A 60 × 40 bitmap compressed as PNG gives a small but decodable image. PNG is lossless,
        // so the quality value of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Every call writes "photo.png", so later calls in a test replace the same file.
        return file(context, "photo.png", out.toByteArray());
    }

    @Before
    public void mediaStore() {
        // Clearing the map makes each test's media Uris start again from `file/0`.
        MediaStoreProvider.paths.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** The media store's Uri of a file, as a picker returns it (its _data column is the file's path). */
    static Uri mediaUri(File f) {
        // The id is the number of Uris issued so far: the first call in a test gives `file/0` and
        // the next `file/1`. The same file registered twice gets two different Uris.
        Uri uri = Uri.parse("content://media/external/file/" + MediaStoreProvider.paths.size());
        MediaStoreProvider.paths.put(uri.toString(), f.getPath());
        return uri;
    }

    static ImagePlanActivity openPlans(MainActivity main) {
        ImagePlanActivity plans = openRow(main, R.string.image_plan, ImagePlanActivity.class);
        // The plan list loads in the background; the progress bar is gone once it has finished.
        waitFor(() -> plans.binding.progressBar.getVisibility() == View.GONE);
        return plans;
    }

    static UploadedVideosListActivity openVideos(MainActivity main) {
        UploadedVideosListActivity list = openRow(main, R.string.upload_workout_videos, UploadedVideosListActivity.class);
        // The adapter is null until the video list has loaded, so tests wait for it before reading
        // rows.
        waitFor(() -> list.adapter != null);
        return list;
    }

    /** With storage access granted, Dexter answers at once and the fragment opens the picker; the picker's intent. */
    static Intent pickAfterPermission(MainActivity main) {
        Intent pick = nextStarted(main);
        // Both the photo and the video picker use `ACTION_PICK`; callers tell them apart by the
        // intent's data Uri.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        return pick;
    }

    /** Opens the new-plan form and picks the images (one pick for each array, as the gallery returns them). */
    static Dialog pickPlanImages(ImagePlanActivity plans, File[]... picks) {
        // The action button opens the new-plan form as a dialog, and the gallery is opened from
        // that dialog's bottom bar.
        plans.binding.actionButton.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        for (File[] batch : picks) {
            form.findViewById(R.id.bottomBar).performClick();
            Intent data = new Intent();
            // One file is returned through `setData`. Several files are returned as `ClipData`,
            // the way a multi-select gallery returns them.
            if (batch.length == 1) data.setData(Uri.fromFile(batch[0]));
            else {
                // `ClipData.newRawUri` takes a label and the first item, and the loop adds the
                // remaining items in order.
                ClipData clip = ClipData.newRawUri("", Uri.fromFile(batch[0]));
                for (int i = 1; i < batch.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(batch[i])));
                data.setClipData(clip);
            }
            // Each gallery result answers the intent the bottom-bar tap just started.
            shadowOf(plans).receiveResult(nextStarted(plans), Activity.RESULT_OK, data);
        }
        return form;
    }

    static JsonObject seedVideo(String name, String videoUrl) {
        JsonObject v = new JsonObject();
        v.addProperty("gymId", 2);
        v.addProperty("workoutName", name);
        v.addProperty("imageUrl", "");
        v.addProperty("videoUrl", videoUrl);
        // With 0 here, the video's row shows a delete button, as job90 checks.
        v.addProperty("is_delete_restrict", 0);
        return Backend.store().insert("freeStyleWorkouts", v);
    }

    static View videoRow(UploadedVideosListActivity list, int position) {
        // `row` reads a row of the video list's `RecyclerView` at the given adapter position.
        return row(list.binding.selectedWorkoutList, position);
    }
}
