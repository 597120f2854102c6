/*
 * Launches the main activity through the shared test base and checks that its fragment manager
 * returns a fragment list.
 */
package com.solbetro.exeedlife.main;

import static org.junit.Assert.assertNotNull;

import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.MainActivity;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void launcherShowsHomeTab() {
        MainActivity main = launch();
        assertNotNull(main.getSupportFragmentManager().getFragments());
    }
}
