/*
 * Robolectric tests of the main screen's four-tab pager against the local backend, run in German
 * so that weekday abbreviations match. open saves a login and starts MainActivity through
 * LoginActivity. The helpers find a pager page by its fragment tag, the week list on page 1 (the
 * current week), the toolbar's refresh item and the snackbar text. Tests replace the backend data
 * with write and reload it through the refresh item.
 */
package de.miritra.tcpep;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import de.miritra.tcpep.login.LoginActivity;
import de.miritra.tcpep.main.MainActivity;
import java.time.LocalDate;
import java.time.temporal.WeekFields;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Main screen and its week pages, in the app's German locale. */
@Config(qualifiers = "de-rDE")
public class MainTest extends WithBackend {
    private MainActivity main;

    private void open() {
        saveLogin("secret");
        main = startMain();
    }

    private ViewPager2 pager() {
        return main.findViewById(R.id.viewPager);
    }

    private View page(int position) {
        // FragmentStateAdapter tags each fragment "f" plus its item id, which here is the
        // position; a page not yet built gives null.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment == null ? null : fragment.getView();
    }

    private RecyclerView list(int position) {
        return page(position) == null ? null : page(position).findViewById(R.id.weekTimes);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits until the current week lists its header and days with the given first department. */
    private void waitForCurrentWeek(String department) {
        // Three children are the header and the two days in the data. Matching the first day's
        // department shows the list was bound to the expected data, not only laid out.
        waitFor(() -> list(1) != null && list(1).isShown() && list(1).getChildCount() == 3
                && text(list(1).getChildAt(1), R.id.noteText).equals(department));
    }

    private MenuItem refresh() {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_refresh);
    }

    private String snackbar() {
        TextView text = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Stops (or resumes) the stand-in's process so that a request waits for its answer. */
    private static void pauseBackend(boolean pause) throws Exception {
        // The backend runs as a child python process. SIGSTOP freezes it so that a refresh stays
        // in flight, and SIGCONT lets it answer.
        long pid = ProcessHandle.current().descendants()
                .filter(p -> p.info().commandLine().orElse("").contains("backend.py")).findFirst().get().pid();
        new ProcessBuilder("kill", pause ? "-STOP" : "-CONT", String.valueOf(pid)).start().waitFor();
    }

    @Test
    public void currentWeekListsItsDays() {
        open();
        pager().setCurrentItem(1, false);
        waitForCurrentWeek("Lager");

        RecyclerView list = list(1);
        LocalDate monday = monday(0);
        // The header is built from the ISO week and the week-based year of this week's Monday, the
        // same values week(0) writes into the data.
        assertEquals(main.getString(R.string.week_header, monday.get(WeekFields.ISO.weekOfWeekBasedYear()),
                monday.get(WeekFields.ISO.weekBasedYear())), ((TextView) list.getChildAt(0)).getText().toString());
        View day = list.getChildAt(1);
        assertEquals(String.format("%02d.%02d.", monday.getDayOfMonth(), monday.getMonthValue()), text(day, R.id.date));
        assertEquals("Mo", text(day, R.id.weekday));
        // Day 0 in the default data runs from 08:00 to 16:30 with a break of 30, shown as 00:30;
        // day 1 has null times, so its detail group is gone.
        assertEquals("08:00 – 16:30", text(day, R.id.amountText));
        assertEquals("00:30", text(day, R.id.titleText));
        assertEquals(View.VISIBLE, day.findViewById(R.id.detailGroup).getVisibility());
        day = list.getChildAt(2);
        assertEquals("Di", text(day, R.id.weekday));
        assertEquals("Urlaub", text(day, R.id.noteText));
        assertEquals(View.GONE, day.findViewById(R.id.detailGroup).getVisibility());
    }

    @Test
    public void weekWithoutTimesShowsHeaderText() throws Exception {
        open();
        pager().setCurrentItem(1, false);
        waitForCurrentWeek("Lager");

        // A week with no days replaces the data, so after refresh the page hides its list and
        // shows the empty-week text.
        write(users(user(1001, "secret", "2.5", "12", week(0))));
        main.onMenuItemSelected(refresh());
        waitFor(() -> page(1).findViewById(R.id.headerText).isShown() && list(1).getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.week_empty), text(page(1), R.id.headerText));
    }

    @Test
    public void mainShowsTabsAndRefreshes() throws Exception {
        open();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_four), tabs.getTabAt(3).getText().toString());
        // The permission request comes after start-up, so it is awaited before checking that it
        // names only POST_NOTIFICATIONS.
        waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        pager().setCurrentItem(1, false);
        waitForCurrentWeek("Lager");

        write(users(user(1001, "secret", "2.5", "12", week(0, day(0, "\"09:00\"", "\"17:00\"", "45", "Büro"), day(1, "null", "null", "null", "Urlaub")))));
        // The frozen backend holds the refresh request so the disabled item can be seen. finally
        // resumes the backend even if the wait times out, so later requests are not left hanging.
        pauseBackend(true);
        try {
            main.onMenuItemSelected(refresh());
            waitFor(() -> !refresh().isEnabled());
        } finally {
            pauseBackend(false);
        }
        // Once the answer arrives, the list shows the new first day and refresh is enabled again.
        waitForCurrentWeek("Büro");
        assertTrue(refresh().isEnabled());
    }

    @Test
    public void pageComesBackAndNetworkErrorShows() throws Exception {
        open();
        pager().setCurrentItem(2, false);
        // The pager position is stored as viewpager_pos; waiting for 2 makes sure the next start
        // has that page to restore.
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("viewpager_pos", 0) == 2);
        WithBackend.stop();

        // With the backend stopped, this start can only show the network snackbar, yet it still
        // restores page 2.
        main = startMain();
        waitFor(() -> main.getString(R.string.error_network).equals(snackbar()));
        assertEquals(2, pager().getCurrentItem());
    }

    @Test
    public void rejectedLoginReturnsToLogin() {
        // A saved password the backend rejects makes MainActivity go to login, finish, and drop
        // the saved password.
        saveLogin("changed");
        main = startMain();

        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("login_password", null));
    }
}
