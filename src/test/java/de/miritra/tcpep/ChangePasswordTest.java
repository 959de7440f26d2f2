/*
 * Robolectric tests of the change-password screen against the local backend. Each test opens the
 * screen through the user page of a saved login and fills the three fields. It then checks the
 * backend data file, the saved preferences, the field errors and the toasts. The helpers share the
 * activity field, so open must run before submit or error.
 */
package de.miritra.tcpep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import de.miritra.tcpep.changepassword.ChangePasswordActivity;
import de.miritra.tcpep.main.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends WithBackend {
    private ChangePasswordActivity activity;

    /** Opens the screen from the user page of a saved login, as the app does. */
    private void open() throws Exception {
        MainActivity main = UserTest.userPage();
        main.findViewById(R.id.openButton).performClick();
        // The intent the user page fired is replayed into a fresh activity, so the screen starts
        // as it would in the app.
        activity = Robolectric.buildActivity(ChangePasswordActivity.class, nextStarted(main)).setup().get();
    }

    private void submit(String oldPassword, String newPassword, String repeat) {
        ((EditText) activity.findViewById(R.id.oldPassword)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.newPassword)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.repeatPassword)).setText(repeat);
        // The button's enabled state follows the form, so waiting here lets the typed text reach
        // it before the click.
        waitFor(() -> activity.findViewById(R.id.submitButton).isEnabled());
        activity.findViewById(R.id.submitButton).performClick();
    }

    private CharSequence error(int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    private String errorText(int layout) {
        // String.valueOf turns a missing error into the text "null", so assertEquals against a
        // real message fails with a readable diff instead of throwing.
        return String.valueOf(error(layout));
    }

    @Test
    public void changeReachesBackendAndKeepsNewPassword() throws Exception {
        open();
        submit("secret", "neu1", "neu1");

        waitFor(activity::isFinishing);
        // The data file is what the backend keeps, so the new password there shows the request
        // arrived; the preference check shows the saved login was updated as well.
        assertTrue(read().contains("\"passwort\": \"neu1\""));
        assertEquals("neu1", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("login_password", null));
        // The kept login has the new password too: a second change accepts it as the old one.
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        submit("neu1", "neu2", "neu2");
        waitFor(activity::isFinishing);
        assertTrue(read().contains("\"passwort\": \"neu2\""));
    }

    @Test
    public void invalidInputMarksFields() throws Exception {
        open();
        // All-empty input puts the empty-password message on both passwordLayout and emailLayout.
        submit("", "", "");
        waitFor(() -> error(R.id.passwordLayout) != null);
        assertEquals(activity.getString(R.string.form_error_empty_password), errorText(R.id.passwordLayout));
        assertEquals(activity.getString(R.string.form_error_empty_password), errorText(R.id.emailLayout));

        // An old password other than the saved one puts the incorrect-password message on the same
        // two layouts.
        submit("wrong", "x", "x");
        waitFor(() -> error(R.id.passwordLayout) != null);
        assertEquals(activity.getString(R.string.form_error_password_incorrect), errorText(R.id.passwordLayout));
        assertEquals(activity.getString(R.string.form_error_password_incorrect), errorText(R.id.emailLayout));

        // Mismatched new passwords mark only confirmLayout and clear the earlier errors, and the
        // backend still holds secret.
        submit("secret", "neu1", "neu2");
        waitFor(() -> error(R.id.confirmLayout) != null);
        assertEquals(activity.getString(R.string.form_error_passwords_dont_match), errorText(R.id.confirmLayout));
        assertNull(error(R.id.passwordLayout));
        assertNull(error(R.id.emailLayout));
        assertTrue(read().contains("\"passwort\": \"secret\""));
    }

    @Test
    public void failuresShowMessagesAndUpGoesToMain() throws Exception {
        open();
        // The server rejects the kept password (changed elsewhere): the generic message.
        write(users(user(1001, "other", "2.5", "12")));
        submit("secret", "neu1", "neu1");
        waitFor(() -> activity.getString(R.string.error_change_password).equals(ShadowToast.getTextOfLatestToast()));

        // With the backend process ended, the same submit cannot connect and shows the
        // not-connected message instead.
        stop();
        submit("secret", "neu1", "neu1");
        waitFor(() -> activity.getString(R.string.error_not_connected).equals(ShadowToast.getTextOfLatestToast()));

        // Up is handled only when there is a parent intent; it goes there with NavUtils.navigateUpTo,
        // which Robolectric leaves without effect.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
