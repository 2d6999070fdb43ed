package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.network2.ApiClient;

/** Jobs 1-9: the start, the session and what the main screen does on its own. */
public class StartJobsTest extends AppTestCase {

    @Test
    public void job01_logInOpensMainOnHome() {
        MainActivity main = logIn();
        assertNotNull(ApiClient.getMember(main).getToken());
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(5, main.viewPager.getAdapter().getCount());
    }

    @Test
    public void job01_wrongPasswordIsRefused() {
        LoginActivity login = typeLogin(EMAIL, "wrong");
        waitFor(() -> login.loginButton.isEnabled());
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
