/*
 * Exercises login, session storage, sign-up, device registration, update prompts, pushes and
 * language switching through the real activities under Robolectric. Backend.current holds the
 * server routes, and Backend.store() holds their data. Some tests replace a route with
 * failing(...); where a retry is checked, the saved Backend.Route is put back first. Push tests
 * first wait for the device row the app registers after login, because that row's playerId is the
 * address the notification is sent to. The static helpers nextStep, sendPush, waitForStarted and
 * pickLanguage hold the steps the tests repeat.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.SelectLanguageActivity;
import com.cymeno.treadmill.trainer.activity.SignUpActivity;
import com.cymeno.treadmill.trainer.fragment.signup.FiveStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.FourStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.SecondStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.SixStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.ThirdStepFragment;
import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.network2.ApiClient;
import app.network2.ApiEndpoints;
import app.network2.ResponseCallback;
import backend.Backend;

/** Jobs 1-9: the start, the session and what the main screen does on its own. */
public class StartJobsTest extends AppTestCase {

    @Test
    public void job01_logInOpensMainOnHome() {
        MainActivity main = logIn();
        // After login the stored member keeps its token but not its password.
        assertNotNull(ApiClient.getMember(main).getToken());
        assertNull(ApiClient.getMember(main).getPassword());
        assertEquals(0, main.viewPager.getCurrentItem());
        // The main screen's pager starts on its first page and holds five pages.
        assertEquals(5, main.viewPager.getAdapter().getCount());
    }

    @Test
    public void job01_wrongPasswordIsRefused() {
        // typeLogin submits the form; the test treats the login button becoming enabled again as
        // the end of the attempt, and only then reads the toast.
        LoginActivity login = typeLogin(EMAIL, "wrong");
        waitFor(() -> login.loginButton.isEnabled());
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void job01_failedDeviceRegistrationLetsTheUserRetry() {
        // The working route is kept so it can be restored once the failure has been seen.
        Backend.Route register = Backend.current.routes.get("deviceId/insertOrUpdate");
        // With device registration failing, login must stay on the login screen with a toast
        // rather than open the main screen.
        failing("deviceId/insertOrUpdate");
        LoginActivity login = typeLogin(EMAIL, PASSWORD);
        waitFor(() -> login.loginButton.isEnabled());
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Putting the route back and clicking again shows the screen can retry; this time
        // MainActivity is the next started activity.
        Backend.current.routes.put("deviceId/insertOrUpdate", register);
        login.loginButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void job02_storedMemberWithoutTokenIsLoggedOut() throws Exception {
        // Saves a member with an id and gymId but no token, the shape a session that lost its
        // token would have.
        ApiClient.saveMember(RuntimeEnvironment.getApplication(), new JSONObject("{\"id\":7,\"gymId\":2}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // MainActivity is expected to send such a session back to login and to clear the stored
        // member, so getMember then returns null.
        MainActivity main = open(MainActivity.class, login);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertNull(ApiClient.getMember(main));
    }

    @Test
    public void job03_logOutFromProfile() {
        MainActivity main = logIn();
        // Logout removes the device row, so the test first waits for that row to exist; otherwise
        // the empty check after logout would pass without proving anything.
        waitFor(() -> !Backend.store().find("devices", "userId", 7, "appName", "Gym Trainer").isEmpty());
        assertEquals(LoginActivity.class.getName(), fromProfile(main, R.string.logout).getComponent().getClassName());
        assertNull(ApiClient.getMember(main));
        assertTrue(Backend.store().find("devices", "userId", 7, "appName", "Gym Trainer").isEmpty());
    }

    @Test
    public void job04_signUpNewTrainer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signUpText).performClick();
        SignUpActivity signUp = open(SignUpActivity.class, login);
        ((EditText) signUp.findViewById(R.id.etEmail)).setText("new.trainer@example.com");
        // Each nextStep clicks Next and waits for the named step; the wizard's order as driven
        // here is Second, Four, Five, Six, then Third.
        nextStep(signUp, SecondStepFragment.class);
        ((EditText) signUp.findViewById(R.id.etName)).setText("Kim Lane");
        ((EditText) signUp.findViewById(R.id.etPhoneNo)).setText("5550199");
        ((EditText) signUp.findViewById(R.id.etHeight)).setText("172");
        ((EditText) signUp.findViewById(R.id.etWeight)).setText("70");
        pickDate(signUp.findViewById(R.id.btnDate));
        nextStep(signUp, FourStepFragment.class);
        // The chip group fills from a load, so the first chip is tapped only once it exists.
        waitFor(() -> ((ViewGroup) signUp.findViewById(R.id.chipGroup)).getChildCount() > 0);
        ((ViewGroup) signUp.findViewById(R.id.chipGroup)).getChildAt(0).performClick();
        nextStep(signUp, FiveStepFragment.class);
        // No chip is picked on this step; the test only waits for the chips to load before moving
        // on.
        waitFor(() -> ((ViewGroup) signUp.findViewById(R.id.chipGroup)).getChildCount() > 0);
        nextStep(signUp, SixStepFragment.class);
        nextStep(signUp, ThirdStepFragment.class);
        AutoCompleteTextView level = signUp.findViewById(R.id.actWorkoutName);
        // Calls the dropdown's item listener directly with position 1, as a tap on its second
        // entry would.
        level.getOnItemClickListener().onItemClick(null, level, 1, 1);
        ((EditText) signUp.findViewById(R.id.pwd)).setText("secret12");
        ((EditText) signUp.findViewById(R.id.confirm_password)).setText("secret12");
        signUp.findViewById(R.id.btnDone).performClick();
        // The screen finishes once the account is created, so the stored trainer and the toast are
        // checked only after that.
        waitFor(signUp::isFinishing);
        JsonObject trainer = Backend.store().first("trainers", "email", "new.trainer@example.com");
        assertEquals("Kim Lane", trainer.get("name").getAsString());
        assertEquals("Account created Successfully !", ShadowToast.getTextOfLatestToast());
    }

    /** Presses Next and waits for the wizard's next step. */
    static void nextStep(SignUpActivity signUp, Class<?> step) {
        signUp.findViewById(R.id.btnNext).performClick();
        // The step on screen is the primary navigation fragment of the host inside
        // fragmentContainer, so the check reads that host's child fragment manager, not
        // fragmentContainer itself.
        waitFor(() -> step.isInstance(signUp.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment()));
    }

    @Test
    public void job05_deviceRegisteredOnStart() {
        logIn();
        waitFor(() -> !Backend.store().find("devices", "userId", 7, "appName", "Gym Trainer").isEmpty());
        JsonObject device = Backend.store().first("devices", "userId", 7, "appName", "Gym Trainer");
        // The playerId must be non-empty, because sendPush addresses notifications by it.
        assertFalse(device.get("playerId").getAsString().isEmpty());
    }

    @Test
    public void job06_criticalUpdateAsksToUpdate() {
        // A copy of the version-1 row, minus its id so insert assigns a new one, is stored as
        // version 2 and marked critical; a newer critical version is what the dialog check
        // expects.
        JsonObject version = Backend.store().first("appVersions", "version_int", 1).deepCopy();
        version.remove("id");
        version.addProperty("version_int", 2);
        version.addProperty("is_critical", 1);
        Backend.store().insert("appVersions", version);
        MainActivity main = logIn();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The critical update dialog cannot be dismissed, and its positive button must open the
        // store page for the app's package.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.cymeno.treadmill.trainer", nextStarted(main).getDataString());
    }

    @Test
    public void job06_nonCriticalUpdateStaysQuiet() {
        // Same newer version as above but with no is_critical flag.
        JsonObject version = Backend.store().first("appVersions", "version_int", 1).deepCopy();
        version.remove("id");
        version.addProperty("version_int", 2);
        Backend.store().insert("appVersions", version);
        MainActivity main = logIn();
        // No event marks the end of the version check, so the test lets about 1.5 seconds of
        // wall-clock time pass and then expects no dialog at all.
        long answered = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void job07_acceptGymRequestFromPush() throws Exception {
        logIn();
        // This is the payload the test uses for a gym join request; crmUserId 55 is the key the
        // reply is later found under.
        sendPush(new JSONObject().put("userType", "2").put("mode", "Auth").put("body", "Riverside Fitness asks you to join")
                .put("crmUserId", "55"));
        // Opening the push starts MainActivity from outside any activity, so the intent is read
        // from the application's started activities.
        Intent opened = waitForStarted();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Building main with that intent shows the request dialog; accepting must store reply 1
        // for crmUserId 55 and show the success toast.
        Robolectric.buildActivity(MainActivity.class, opened).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btnAccept).performClick();
        waitFor(() -> Backend.store().first("gymApprovals", "crmUserId", 55) != null);
        assertEquals(1, Backend.store().first("gymApprovals", "crmUserId", 55).get("reply").getAsInt());
        waitFor(() -> "Accepted successfully!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void job08_pushedMemberCountShowsOnProfile() throws Exception {
        MainActivity main = logIn();
        // The test selects page 4 before the push and then reads profileFragment's date text for
        // the pushed count.
        main.bottomNavigation.setCurrentItem(4);
        sendPush(new JSONObject().put("numbersOfmembers", 12));
        waitFor(() -> "12".contentEquals(main.profileFragment.binding.dateText.getText()));
    }

    /** The gym's server pushes to the trainer's device through the push host's stand-in. */
    static void sendPush(JSONObject data) throws Exception {
        // The device row appears only after the app registers, so the wait comes before its
        // playerId is read.
        waitFor(() -> Backend.store().first("devices", "userId", 7, "appName", "Gym Trainer") != null);
        String player = Backend.store().first("devices", "userId", 7, "appName", "Gym Trainer").get("playerId").getAsString();
        // The body targets one player id and carries the payload under data.
        JSONObject notification = new JSONObject().put("include_player_ids", new JSONArray().put(player)).put("data", data);
        // The backend's base URL comes from the trainer.backend system property; getResponseCode
        // sends the POST, and it must answer 200.
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("trainer.backend") + "/api/v1/notifications").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(notification.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    /** The next activity the app itself started (not one of its activities). */
    static Intent waitForStarted() {
        // A one-slot array lets the lambda both store and test the intent; each
        // getNextStartedActivity call takes one entry off the queue, so the intent that ended the
        // wait must be kept rather than read again.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void job01_loginAnswerComesOnMainThreadAndSessionSurvivesRecreate() throws Exception {
        // One-element arrays let the anonymous callback write values the test reads afterwards.
        boolean[] onMain = new boolean[1];
        JSONObject[] answer = new JSONObject[1];
        JSONObject body = new JSONObject().put("email", EMAIL).put("password", PASSWORD);
        ApiClient.sendRequest(RuntimeEnvironment.getApplication(), ApiEndpoints.trainerLoginUrl, body, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Records whether onSuccess runs on the main looper, which the assert below
                // requires.
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                answer[0] = response;
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        waitFor(() -> answer[0] != null);
        assertTrue(onMain[0]);
        // The answer's data.id is 7, the same user id the device rows are stored under.
        assertEquals(7, answer[0].getJSONObject("data").getInt("id"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                nextStarted(typeLogin(EMAIL, PASSWORD))).setup();
        // recreate destroys and rebuilds the activity; the member id and the five pages must come
        // back from the stored session.
        main.recreate();
        assertEquals(7, main.get().member.getId());
        assertEquals(5, main.get().viewPager.getAdapter().getCount());
    }

    /** Picks the language at the row of the Profile tab's language screen and applies it; the app's next screen. */
    static MainActivity pickLanguage(MainActivity main, int row) {
        // Opens the language screen through Profile's spoken-language item, with the intent
        // fromProfile returns.
        SelectLanguageActivity languages = Robolectric.buildActivity(SelectLanguageActivity.class, fromProfile(main, R.string.spoken_language)).setup().get();
        row(languages.binding.languageList, row).findViewById(R.id.rb).performClick();
        languages.binding.applyButton.performClick();
        // A new MainActivity is built after applying, so its views are inflated under the chosen
        // language.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void job09_switchLanguageToRussian() {
        // Row 1 is Russian and row 0 is English, as the locale check and the Home tab title check
        // show.
        MainActivity ru = pickLanguage(logIn(), 1);
        assertEquals("ru", LanguageSetting.getLanguage(ru).getLanguage());
        assertFalse(showing(ru.getWindow(), "Главная").isEmpty());
        MainActivity en = pickLanguage(ru, 0);
        assertFalse(showing(en.getWindow(), "Home").isEmpty());
        // The English screen must no longer show the Russian title anywhere in the window.
        assertTrue(showing(en.getWindow(), "Главная").isEmpty());
    }}
