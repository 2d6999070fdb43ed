/*
 * Runs the app under Robolectric at 360x640dp xhdpi with native drawing, types the -Demail and
 * -Dpassword values into the login screen and saves it as a PNG. Without an email it stops there;
 * otherwise it taps Log in and pumps the main looper through waitFor until a screen is started or
 * the button is enabled again. A started intent opens MainActivity, which gets 1.5 seconds of
 * looper time before its screen is saved as well.
 */
package com.cymeno.treadmill.trainer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not a test: launches the launcher on the backend stand-in, logs in with
 * -Demail and -Dpassword as a user would, and writes a PNG of each screen into target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        // Missing properties become empty strings, so a run without -Demail only captures the
        // login screen.
        String email = System.getProperty("email", "");
        String password = System.getProperty("password", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailField.setText(email);
        login.passwordField.setText(password);
        screen(login, "login");
        if (email.isEmpty()) {
            return;
        }
        login.loginButton.performClick();
        Intent[] main = new Intent[1];
        // The lambda stores the started intent in the one-element array, since a local it captures
        // must be effectively final; an enabled login button also ends the wait.
        waitFor(() -> (main[0] = shadowOf(login).getNextStartedActivity()) != null || login.loginButton.isEnabled());
        // No started screen means the wait ended on the enabled button alone.
        if (main[0] == null) {
            System.out.println("Login refused for " + email);
            return;
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
        // A fixed stretch of wall time, with the looper pumped throughout, lets the main screen's
        // requests answer before the capture.
        long loaded = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > loaded);
        screen(activity, "main");
    }

    static void screen(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Sized to the decor view as laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; an existing file of the same
        // name is overwritten.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + name + ": " + file.getAbsolutePath());
    }
}
