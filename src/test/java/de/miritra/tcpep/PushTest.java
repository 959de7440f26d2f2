/*
 * Robolectric tests of the push service. A received message becomes notification 1 in the message
 * channel, and tapping it opens LoginActivity. A new token is kept in preferences and registered
 * at the backend for the kept login. Reading the data file shows whether token t1 is stored,
 * across a new token, a logout from the user page and a later login.
 */
package de.miritra.tcpep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.EditText;
import androidx.viewpager2.widget.ViewPager2;
import com.google.firebase.messaging.RemoteMessage;
import de.miritra.tcpep.login.LoginActivity;
import de.miritra.tcpep.main.MainActivity;
import de.miritra.tcpep.push.FcmListenerService;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends WithBackend {

    private static FcmListenerService startService() {
        // Only onCreate runs; the tests then call the service's handlers directly.
        return Robolectric.buildService(FcmListenerService.class).create().get();
    }

    private static Notification notification() {
        Context app = RuntimeEnvironment.getApplication();
        // The notification is looked up by id 1, where these messages are expected.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    private static boolean backendHasToken() throws Exception {
        // The quoted token shows up in the data file once the backend has stored it for the user.
        return read().contains("\"t1\"");
    }

    private static void waitForToken(boolean held) {
        waitFor(() -> {
            try {
                return backendHasToken() == held;
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so the IO failure is wrapped.
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void messageShowsNotificationAndTokenFollowsTheLogin() throws Exception {
        saveLogin("secret");
        FcmListenerService service = startService();
        // Creating the service must have filled both repository properties.
        assertNotNull(service.getLoginRepository());
        assertNotNull(service.getPushRepository());

        service.onMessageReceived(new RemoteMessage.Builder("to").addData("text", "Hallo").build());
        Notification notification = notification();
        assertEquals("message", notification.getChannelId());
        assertEquals(service.getString(R.string.push_title), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hallo", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // A new token is kept and registered for the kept login.
        service.onNewToken("t1");
        // The token is in preferences right after the call, while its registration at the backend
        // is awaited.
        assertEquals("t1", PreferenceManager.getDefaultSharedPreferences(service).getString("push_token", null));
        waitForToken(true);

        // Logout on the user page removes it at the backend.
        MainActivity main = startMain();
        waitFor(() -> main.findViewById(R.id.tabLayout).isShown());
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        waitFor(() -> main.findViewById(R.id.closeButton) != null && main.findViewById(R.id.closeButton).isShown());
        main.findViewById(R.id.closeButton).performClick();
        waitForToken(false);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // A later login registers the kept token again.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> login.findViewById(R.id.saveButton).isEnabled());
        ((EditText) login.findViewById(R.id.loginEmployerNumber)).setText("7");
        ((EditText) login.findViewById(R.id.loginPersonnelNumber)).setText("1001");
        ((EditText) login.findViewById(R.id.loginPassword)).setText("secret");
        login.findViewById(R.id.saveButton).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        waitForToken(true);
    }

    @Test
    public void messageWithoutTextShowsTitleOnly() {
        FcmListenerService service = startService();
        // A message without data has no text entry, so the notification gets the title and no body
        // text.
        service.onMessageReceived(new RemoteMessage.Builder("to").build());
        Notification notification = notification();
        assertEquals(service.getString(R.string.push_title), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
