/*
 * Robolectric tests of the user page, the fourth tab of MainActivity, against the local backend.
 * userPage, which ChangePasswordTest also uses, saves a login, starts the app, waits for the page
 * restore, switches to page 3 and waits for the user's name. The tests then check the shown
 * fields, the hidden balance line, the change-password start and logout.
 */
package de.miritra.tcpep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import de.miritra.tcpep.changepassword.ChangePasswordActivity;
import de.miritra.tcpep.login.LoginActivity;
import de.miritra.tcpep.main.MainActivity;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class UserTest extends WithBackend {

    /** Starts the app with a saved login and shows the user page once its data is there. */
    static MainActivity userPage() throws Exception {
        saveLogin("secret");
        MainActivity main = startMain();
        // MainActivity restores the last viewed page once; select the user page after that.
        waitForPageRestore(main);
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // The field exists only once the page's view is built, and it holds the backend's name
        // only after the user has loaded, so both are awaited.
        waitFor(() -> main.findViewById(R.id.valueThird) != null && text(main, R.id.valueThird).equals("Anna Berger"));
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * This runs inside waitFor, so the checked exception is rethrown unchecked.
     */
    private static boolean stored(String text) {
        try {
            return read().contains(text);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void userPageShowsDataAndOpensChangePassword() throws Exception {
        MainActivity main = userPage();

        assertEquals("1001", text(main, R.id.valueFourth));
        assertEquals("Hauptstr. 5", text(main, R.id.valueFifth));
        assertEquals("10115 Berlin", text(main, R.id.valueSecond));
        // The data's birthday is shown in the device's medium date format, so the expected text is
        // formatted the same way instead of being written out.
        Date birthday = Date.from(LocalDate.of(1980, 4, 12).atStartOfDay(ZoneId.systemDefault()).toInstant());
        assertEquals(android.text.format.DateFormat.getMediumDateFormat(main).format(birthday), text(main, R.id.valueFirst));
        assertEquals(View.VISIBLE, main.findViewById(R.id.detailContainer).getVisibility());
        // hourly_balance gets the balance with its sign, +2.5, and the week 12 from the default
        // data.
        assertEquals(main.getString(R.string.hourly_balance, "+2.5", 12), text(main, R.id.titleText));

        main.findViewById(R.id.openButton).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void balanceLineHiddenWithoutBalance() throws Exception {
        // A null balance and a null balance week in the data hide the balance line.
        write(users(user(1001, "secret", "null", "null")));
        MainActivity main = userPage();
        assertEquals(View.GONE, main.findViewById(R.id.detailContainer).getVisibility());
    }

    @Test
    public void logoutRemovesTokenAndLoginAndOpensLogin() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putString("push_token", "tok-1").commit();
        MainActivity main = userPage();
        // The main screen registers the token of a saved login with the backend.
        waitFor(() -> stored("\"tok-1\""));

        // Logout must remove the token from the backend data, clear all three saved login values
        // and open LoginActivity.
        main.findViewById(R.id.closeButton).performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(read().contains("\"tok-1\""));
        assertNull(preferences.getString("login_employer", null));
        assertNull(preferences.getString("login_personnel", null));
        assertNull(preferences.getString("login_password", null));
        // The next start shows the form: login is enabled only while not logged in (else it opens MainActivity).
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> login.findViewById(R.id.saveButton).isEnabled());
    }
}
