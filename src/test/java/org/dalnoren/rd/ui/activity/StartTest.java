/*
 * Checks the launch flow from the welcome screen. Host.launch and Host.next follow the chain of
 * started activities, and settle(WELCOME) moves the clock past the welcome screen's delayed start.
 * Without Config's bit mark, the welcome screen leads to the tutorial pager, whose last button
 * opens MainActivity on the poems tab and sets that mark. With the mark, it leads straight to
 * MainActivity. Back before the delay finishes the welcome screen and starts nothing. The last
 * test checks that a recreated MainActivity keeps exactly one fragment in main_frame.
 */
package org.dalnoren.rd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;

import org.dalnoren.rd.R;
import org.dalnoren.rd.host.Host;
import org.dalnoren.rd.ui.fragment.poetry.PoetryFragment;
import org.dalnoren.rd.utils.Config;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The clock time each launch is advanced by, so that the welcome screen's delayed start has
     * run.
     */
    private static final Duration WELCOME = Duration.ofMillis(2100);

    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    @Test
    public void firstLaunchShowsTheTutorialWhoseLastButtonOpensThePoemsTabAndIsRemembered() throws Exception {
        Activity welcome = Host.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        Host.settle(WELCOME);
        Activity tutorial = Host.next(welcome);
        assertTrue(tutorial instanceof SplashActivity);
        assertTrue(welcome.isFinishing());

        ViewPager pager = tutorial.findViewById(R.id.viewPager);
        // Page index 2 is the third page. The button is then looked up in the pager's last
        // attached child.
        pager.setCurrentItem(2, false);
        Host.settle();
        View button = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.goto_login);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Activity main = Host.next(tutorial);
        assertTrue(main instanceof MainActivity);
        assertTrue(main.findViewById(R.id.main_poetry).isSelected());
        assertTrue(((MainActivity) main).getSupportFragmentManager().getFragments().get(0) instanceof PoetryFragment);

        // A second launch in the same test finds the mark stored by the tutorial button, so it
        // goes straight to MainActivity.
        Activity later = Host.launch();
        Host.settle(WELCOME);
        assertTrue(Host.next(later) instanceof MainActivity);
    }

    @Test
    public void laterLaunchOpensTheMainScreenAndBackCancelsTheWelcome() throws Exception {
        // Setting bit mark 1 beforehand makes this a device that has already been through the
        // tutorial.
        Config.get(org.robolectric.RuntimeEnvironment.getApplication()).setBitMark(1);
        Activity welcome = Host.launch();
        Host.settle(WELCOME);
        assertTrue(Host.next(welcome) instanceof MainActivity);

        Activity cancelled = Host.launch();
        // Back is sent before the clock has passed the delay.
        cancelled.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.settle(WELCOME);
        assertTrue(cancelled.isFinishing());
        // Even after the delay, nothing was started.
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }

    @Test
    public void aRecreatedMainScreenShowsOneTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Switching to history first checks that the restored activity ends with only the poetry
        // tab in main_frame, not history plus a new poetry tab.
        main.get().findViewById(R.id.main_history).performClick();
        Host.settle();
        main.recreate();
        Host.settle();
        int tabs = 0;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_frame) {
                tabs++;
                assertTrue(fragment instanceof PoetryFragment);
            }
        }
        assertEquals(1, tabs);
    }
}
