package app.network2;

import android.util.Patterns;

/**
 * Checks the form of an email address before it is sent.
 */
public class EmailValidator {

    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
