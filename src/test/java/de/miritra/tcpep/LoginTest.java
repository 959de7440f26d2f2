/*
 * Robolectric tests of the login form against the local backend. The login helper builds a fresh
 * LoginActivity, waits for its button, fills the employer number, the personnel number and the
 * password, and sets the save check box. It then clicks the button. The tests then inspect the
 * next started activity, the default preferences, the field errors and the toasts.
 */
package de.miritra.tcpep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import de.miritra.tcpep.login.LoginActivity;
import de.miritra.tcpep.main.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends WithBackend {
    private LoginActivity activity;

    private void login(String employer, String personnel, String password, boolean save) {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The button is enabled only while no login is kept, so this wait also shows that the form
        // is not forwarding to MainActivity.
        waitFor(() -> activity.findViewById(R.id.saveButton).isEnabled());
        ((EditText) activity.findViewById(R.id.loginEmployerNumber)).setText(employer);
        ((EditText) activity.findViewById(R.id.loginPersonnelNumber)).setText(personnel);
        ((EditText) activity.findViewById(R.id.loginPassword)).setText(password);
        ((CheckBox) activity.findViewById(R.id.agreeCheckBox)).setChecked(save);
        activity.findViewById(R.id.saveButton).performClick();
    }

    @Test
    public void loginStoresDataAndOpensMain() {
        login("7", "1001", "secret", true);

        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The backend's user and week data are kept in preferences as text, so substring checks
        // suffice.
        assertTrue(preferences.getString("user", "").contains("Anna Berger"));
        assertTrue(preferences.getString("weeks", "").contains("Lager"));
        // The password is saved some time after MainActivity is started, so it is polled rather
        // than read once.
        waitFor(() -> "secret".equals(preferences.getString("login_password", null)));
    }

    @Test
    public void emptyFieldsAreMarkedUntilTyping() {
        // An empty employer, the personnel number x and a one-space password each get the required
        // error.
        login("", "x", " ", false);

        EditText employer = activity.findViewById(R.id.loginEmployerNumber);
        EditText password = activity.findViewById(R.id.loginPassword);
        String required = activity.getString(R.string.field_required);
        waitFor(() -> employer.getError() != null);
        assertEquals(required, employer.getError().toString());
        assertEquals(required, ((EditText) activity.findViewById(R.id.loginPersonnelNumber)).getError().toString());
        assertEquals(required, password.getError().toString());
        // Typing into a field clears its error at once, without another submit.
        employer.setText("7");
        password.setText("s");
        assertNull(employer.getError());
        assertNull(password.getError());
    }

    @Test
    public void wrongPasswordFailsAndUnsavedLoginAsksNoPermission() throws Exception {
        // Without the check box the login is not kept, so a wrong password only shows a toast and
        // starts nothing.
        login("7", "1001", "wrong", false);

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The right password without the check box opens MainActivity, which asks for no permission.
        ((EditText) activity.findViewById(R.id.loginPassword)).setText("secret");
        activity.findViewById(R.id.saveButton).performClick();
        // waitForPageRestore lets MainActivity finish its start-up before the test checks that it
        // asked for no permission.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(activity)).setup().get();
        waitForPageRestore(main);
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void noBackendShowsNetworkError() throws Exception {
        // With the backend process stopped, the request cannot connect, and the form reports a
        // network error.
        stop();
        login("7", "1001", "secret", false);

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
    }
}
