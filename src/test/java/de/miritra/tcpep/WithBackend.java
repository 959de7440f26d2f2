package de.miritra.tcpep;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import de.miritra.tcpep.login.LoginActivity;
import de.miritra.tcpep.main.MainActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: runs the backend stand-in (stubs/backend.py) on a free local port over
 * a data file whose weeks lie around today, and points the app at it before the app is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithBackend {
    static File data;
    private static Process process;
    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = File.createTempFile("backend", ".json");
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("tcpep.backend", "http://127.0.0.1:" + port + "/");
    }

    /** Starts the stand-in, if it is not running, over fresh data. */
    @Before
    public void start() throws Exception {
        write(users(user(1001, "secret", "2.5", "12", week(0, day(0, "\"08:00\"", "\"16:30\"", "30", "Lager"), day(1, "null", "null", "null", "Urlaub")))));
        if (process == null || !process.isAlive()) {
            process = new ProcessBuilder("python3", "stubs/backend.py", String.valueOf(port), data.getPath())
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        if (process != null) {
            process.destroy();
            process.waitFor();
        }
    }

    static void write(String json) throws Exception {
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static String read() throws Exception {
        return new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
    }

    static String users(String... users) {
        return "{\"users\": [" + String.join(",", users) + "]}";
    }

    static String user(int personnelNumber, String password, String balance, String balanceWeek, String... weeks) {
        return "{\"arbeitgebernummer\": 7, \"personalnummer\": " + personnelNumber + ", \"passwort\": \"" + password
                + "\", \"tokens\": [], \"benutzer\": {\"name\": \"Anna Berger\", \"strasse\": \"Hauptstr. 5\", \"postleitzahl\": \"10115\","
                + " \"stadt\": \"Berlin\", \"geburtstag\": \"1980-04-12\", \"stundenkonto\": " + balance
                + ", \"stundenkontoKw\": " + balanceWeek + "}, \"wochen\": [" + String.join(",", weeks) + "]}";
    }

    /** The ISO week that lies the given number of weeks from today, with the given days. */
    static String week(int fromNow, String... days) {
        LocalDate monday = monday(fromNow);
        return "{\"jahr\": " + monday.get(WeekFields.ISO.weekBasedYear()) + ", \"kalenderwoche\": "
                + monday.get(WeekFields.ISO.weekOfWeekBasedYear()) + ", \"zeiten\": [" + String.join(",", days) + "]}";
    }

    /** A day of the current week: 0 is Monday. */
    static String day(int weekday, String start, String end, String breakDuration, String department) {
        return "{\"tag\": \"" + monday(0).plusDays(weekday) + "\", \"arbeitsbeginn\": " + start + ", \"arbeitsende\": " + end
                + ", \"pausendauer\": " + breakDuration + ", \"abteilung\": \"" + department + "\"}";
    }

    static LocalDate monday(int fromNow) {
        LocalDate day = LocalDate.now().plusWeeks(fromNow);
        return day.minusDays(day.getDayOfWeek().getValue() - 1);
    }

    /** Saves the credentials of user 1001 as a login with the check box ticked does. */
    static void saveLogin(String password) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("login_employer", "7")
                .putString("login_personnel", "1001").putString("login_password", password).commit();
    }

    /** Starts the app from its launcher activity; with a saved login that opens MainActivity. */
    static MainActivity startMain() {
        Intent intent = nextStarted(Robolectric.buildActivity(LoginActivity.class).setup().get());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Waits for the activity to start another one; the permission request, which names none, is passed over. */
    static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return started[0];
    }

    /** Waits for MainActivity's one-time restore of the last viewed page, which follows its start-up state. */
    static void waitForPageRestore(MainActivity main) throws Exception {
        Field restoring = MainActivity.class.getDeclaredField("shouldRestorePage");
        restoring.setAccessible(true);
        waitFor(() -> {
            try {
                return !restoring.getBoolean(main);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Runs the main looper until the condition holds; background work goes on meanwhile. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
