package de.miritra.tcpep;

import static org.junit.Assert.assertEquals;

import de.miritra.tcpep.main.MainActivity;
import org.junit.Test;

public class MainTest extends WithBackend {

    @Test
    public void savedLoginOpensMainWithFourTabs() {
        saveLogin("secret");
        MainActivity main = startMain();
        waitFor(() -> main.findViewById(R.id.tabLayout).isShown());
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabCount());
    }
}
